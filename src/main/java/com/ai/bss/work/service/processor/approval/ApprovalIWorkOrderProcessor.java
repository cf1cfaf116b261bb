/*
 * Records an approval decision reported through a work order on the approval task it belongs to.
 * The task is looked up by the order's work task id, and approvalResult and approvalComment are
 * read from the order's characteristic values. The updated task is returned; this method does not
 * save it.
 */
package com.ai.bss.work.service.processor.approval;

import com.ai.bss.components.common.util.JsonUtils;
import com.ai.bss.work.repository.task.WorkTaskRepository;
import com.ai.bss.work.service.api.WorkOrderProcessor;
import com.ai.bss.work.task.model.approval.ApprovalTask;
import com.ai.bss.work.task.model.common.WorkOrder;
import com.ai.bss.work.task.model.common.WorkTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApprovalIWorkOrderProcessor implements WorkOrderProcessor {

    @Autowired
    WorkTaskRepository workTaskRepository;

    @Override
    public WorkTask whenReportWorkOrderResult(WorkOrder workOrder) throws Exception {
        // Optional.get() throws if no task has this id, and the cast throws if the stored task is
        // not an ApprovalTask.
        ApprovalTask approvalTask = (ApprovalTask) workTaskRepository.findById(workOrder.getWorkTaskId()).get();

        approvalTask.setApprovalResult(JsonUtils.fetchJsonValueString(workOrder.getCharValueSet(),"approvalResult"));
        approvalTask.setApprovalComment(JsonUtils.fetchJsonValueString(workOrder.getCharValueSet(),"approvalComment"));

        return approvalTask;
    }
}
