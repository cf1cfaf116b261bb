/*
 * WorkTask subtype whose result, comment and related task id are stored in WM_APPROVAL_TASK,
 * joined to WM_WORK_TASK on WORK_TASK_ID.
 */
package com.ai.bss.work.task.model.approval;

import com.ai.bss.work.task.model.common.WorkTask;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "WM_APPROVAL_TASK")
public class ApprovalTask extends WorkTask {
    private String approvalResult;
    private String approvalComment;
    private Long relateWorkTaskId;
}
