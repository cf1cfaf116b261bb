/*
 * Persisted work order owned by a task. Both of its foreign keys are mapped twice: once as a
 * writable id or association, and once as a read-only mirror.
 */
package com.ai.bss.work.task.model.common;

import com.fasterxml.jackson.annotation.JsonIgnore;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "WM_WORK_ORDER")
public class WorkOrder {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long workOrderId;

    @Column(name = "WORK_ORDER_SPEC_ID")
    private Long workOrderSpecId;

    /**
     * Read-only over WORK_ORDER_SPEC_ID: the stored value is written only through workOrderSpecId,
     * so setting this object alone persists nothing.
     */
    @ManyToOne
    @JoinColumn(name = "WORK_ORDER_SPEC_ID", insertable = false, updatable = false)
    private WorkOrderSpec workOrderSpec;

    /**
     * Owning side of the task link. JsonIgnore stops the task, orders, task cycle when a task is
     * serialized with its orders.
     */
    @JsonIgnore
    @ManyToOne
    @JoinColumn(name = "WORK_TASK_ID")
    private WorkTask workTask;

    /**
     * Read-only mirror of WORK_TASK_ID; the column itself is written through workTask.
     */
    @Column(name = "WORK_TASK_ID", insertable = false, updatable = false)
    private Long workTaskId;
    private String workEmployeeRoleId;
    private String status;
    private Date statusTime;
    private String processResult;
    private String charValueSet;
}
