/*
 * Turns an approval request event into a saved approval task with its work orders. The event is
 * saved first, and an ApprovalTaskSpec is built from the policy's generic spec. The task and its
 * orders are then created and assigned to the event's approver role, linked to the related task,
 * and saved. The event is marked SUC and saved again only after that. A null approver role id
 * stops processing with EmployeeIdIsNull after the event's first save.
 */
package com.ai.bss.work.service.processor.approval;

import com.ai.abc.api.exception.ComponentBusinessException;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.util.ComponentReflectionUtils;
import com.ai.bss.work.repository.approval.ApprovalRequestEventRepository;
import com.ai.bss.work.repository.approval.ApprovalTaskRepository;
import com.ai.bss.work.repository.task.WorkTaskSpecRepository;
import com.ai.bss.work.service.api.EventProcessorInterface;
import com.ai.bss.work.service.helper.WorkTaskHelper;
import com.ai.bss.work.task.model.WorkManagementResponseCode;
import com.ai.bss.work.task.model.approval.ApprovalRequestEvent;
import com.ai.bss.work.task.model.approval.ApprovalTask;
import com.ai.bss.work.task.model.approval.ApprovalTaskSpec;
import com.ai.bss.work.task.model.common.WorkEvent;
import com.ai.bss.work.task.model.common.WorkTask;
import com.ai.bss.work.task.model.common.WorkTaskSpecPolicy;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApprovalRequestEventProcessor implements EventProcessorInterface {
    private static final Logger log = LoggerFactory.getLogger(ApprovalRequestEventProcessor.class);

    @Autowired
    ApprovalTaskRepository approvalTaskRepository;

    @Autowired
    ApprovalRequestEventRepository approvalRequestEventRepository;

    @Autowired
    WorkTaskSpecRepository workTaskSpecRepository;

    public CommonResponse<WorkTask> handleWorkEvent(CommonResponse response, WorkEvent requestWorkEvent, WorkTaskSpecPolicy workTaskSpecPolicy) throws Exception {

        ApprovalRequestEvent approvalRequestEvent =WorkTaskHelper.createExtendEventObject(requestWorkEvent,ApprovalRequestEvent.class);

        // This first save happens before any task is built, so the event has not yet been marked
        // SUC.
        approvalRequestEventRepository.save(approvalRequestEvent);

        ApprovalTaskSpec approvalTaskSpec =new ApprovalTaskSpec();
        // The generic spec's attributes are copied first, and then values from its characteristic
        // set are applied on top.
        ComponentReflectionUtils.copyAttributeFromParent(workTaskSpecPolicy.getWorkTaskSpec(),approvalTaskSpec);
        ComponentReflectionUtils.setAttributesByValueCharSet(approvalTaskSpec,workTaskSpecPolicy.getWorkTaskSpec().getCharValueSet());

        ApprovalTask workTask = WorkTaskHelper.newWorkTaskAndOrder(approvalRequestEvent, approvalTaskSpec, new Date(), ApprovalTask.class);


        // A request without an approver role is rejected; no task is saved for it.
        if(approvalRequestEvent.getApprovalEmployeeRoleId() != null) {
            workTask.setWorkEmployeeRoleId(approvalRequestEvent.getApprovalEmployeeRoleId());
            // Each work order created with the task gets the same role as the task, so the orders
            // match the task's assignment.
            workTask.getWorkOrderList().forEach(item->item.setWorkEmployeeRoleId(approvalRequestEvent.getApprovalEmployeeRoleId()));
        } else {
            throw new ComponentBusinessException(CommonResponse.fail(WorkManagementResponseCode.EmployeeIdIsNull.getCode(), WorkManagementResponseCode.EmployeeIdIsNull.getMessage()));
        }
        workTask.setRelateWorkTaskId(approvalRequestEvent.getRelateWorkTaskId());
        approvalTaskRepository.save(workTask);

        approvalRequestEvent.setProcessStatus("SUC");
        // This second save stores the SUC status, which is reached only when the task save above
        // did not throw.
        approvalRequestEventRepository.save(approvalRequestEvent);

        return CommonResponse.ok(workTask);
    }
}
