/*
 * Approval request event stored with JOINED inheritance: its own columns go in
 * WM_APPROVAL_REQUEST_EVENT and the shared event columns in WM_WORK_EVENT.
 */
package com.ai.bss.work.task.model.approval;

import com.ai.bss.work.task.model.common.WorkEvent;

import jakarta.persistence.Entity;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "WM_APPROVAL_REQUEST_EVENT")
public class ApprovalRequestEvent extends WorkEvent {
    private String approvalEmployeeRoleId;
    private Long relateWorkTaskId;
}
