/*
 * Named work shift with a generated id. The load endpoint returns it, and the tests save shifts
 * with only a name or with no fields set.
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
@Table(name = "WM_WORK_SHIFT")
public class WorkShift {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long workShiftId;
    private String name;
}
