/*
 * Work order type with a generated id and a workOrderProcessor string; new orders get their spec
 * id from the task spec's workOrderSpecId.
 */
package com.ai.bss.work.task.model.common;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "WM_WORK_ORDER_SPEC")
public class WorkOrderSpec {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long workOrderSpecId;
    private String workOrderProcessor;
}
