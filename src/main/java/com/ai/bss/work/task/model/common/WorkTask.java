/*
 * Persisted work task and base of JOINED subtypes such as ApprovalTask; it holds its spec,
 * assigned employee role, times, status and work orders.
 */
package com.ai.bss.work.task.model.common;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "WM_WORK_TASK")
@Inheritance(strategy = InheritanceType.JOINED)
public class WorkTask {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long workTaskId;
    private Long workTaskSpecId;
    private String workEmployeeRoleId;
    private String workTaskSpecName;
    private Integer quantity;
    private String charValueSet;
    private Date taskCreateTime;
    private Date taskBelongTime;
    /**
     * Follows the orders: WorkTaskHelper copies an order's status here only once every order of
     * the task has that status.
     */
    private String status;
    private Date statusTime;

    /**
     * Inverse side of the link, so each order must have workTask set to be linked. Cascade ALL
     * means saving the task also saves its new orders.
     */
    @OneToMany(mappedBy = "workTask", cascade = CascadeType.ALL)
    private List<WorkOrder> workOrderList;
}
