/*
 * Assigns a task spec to an org role; the controller tests save one for spec 1 and their own org
 * role before each approval request.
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
@Table(name = "WM_WORK_TASK_SPEC_PLAN")
public class WorkTaskSpecPlan {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long workTaskSpecPlanId;
    private String workOrgRoleId;
    private Long workTaskSpecId;
}
