/*
 * Records the reported outcome of a work order and lets the order spec's processor update the
 * owning task. The stored order is loaded and given the reported result and characteristic values.
 * Its spec and task are loaded if they are not yet attached, and the status change is applied
 * through WorkTaskHelper. The processor bean named by the spec then returns the task, which is
 * saved in the same transaction.
 */
package com.ai.bss.work.service;

import com.ai.abc.api.exception.ComponentBusinessException;
import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.components.common.util.ComponentReflectionUtils;
import com.ai.bss.work.repository.task.WorkOrderRepository;
import com.ai.bss.work.repository.task.WorkOrderSpecRepository;
import com.ai.bss.work.repository.task.WorkTaskRepository;
import com.ai.bss.work.service.api.WorkOrderProcessor;
import com.ai.bss.work.service.helper.WorkTaskHelper;
import com.ai.bss.work.task.model.WorkManagementResponseCode;
import com.ai.bss.work.task.model.common.WorkOrder;
import com.ai.bss.work.task.model.common.WorkOrderSpec;
import com.ai.bss.work.task.model.common.WorkTask;
import com.alibaba.fastjson.JSON;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class WorkOrderCommand {
    private static final Logger log = LoggerFactory.getLogger(WorkOrderCommand.class);
    @Autowired
    WorkOrderRepository workOrderRepository;

    @Autowired
    WorkOrderSpecRepository workOrderSpecRepository;

    @Autowired
    WorkTaskRepository workTaskRepository;

    /**
     * 上报工单结果
     */
    @Transactional
    public CommonResponse reportWorkOrderResult(CommonRequest<WorkOrder> workOrderRequest) throws Throwable {
        //接收到的workOrder
        WorkOrder sourceWorkOrder = workOrderRequest.getData();
        //查找到work_order的对象，更新该工单状态
        WorkOrder workOrder = workOrderRepository.findById(sourceWorkOrder.getWorkOrderId()).orElse(null);
        // An unknown work order id fails with WorkOrderNotFound before anything changes.
        if(workOrder == null) {
            throw new ComponentBusinessException(CommonResponse.fail(WorkManagementResponseCode.WorkOrderNotFound.getCode(), WorkManagementResponseCode.WorkOrderNotFound.getMessage()));
        }
        // Only the result and the characteristic values are copied here; the reported status goes
        // to WorkTaskHelper below.
        workOrder.setProcessResult(sourceWorkOrder.getProcessResult());
        workOrder.setCharValueSet(sourceWorkOrder.getCharValueSet());
        //查找工单规范，查找 工单当时取的 派工任务
        if (workOrder.getWorkOrderSpec() == null || workOrder.getWorkOrderSpec().getWorkOrderSpecId() == null) {
            workOrder.setWorkOrderSpec(workOrderSpecRepository.findById(workOrder.getWorkOrderSpecId()).get());
        }
        if (workOrder.getWorkTask() == null || workOrder.getWorkTask().getWorkTaskId() == null) {
            workOrder.setWorkTask(workTaskRepository.findById(workOrder.getWorkTaskId()).get());
        }
        log.info("className: {}", workOrder.getWorkTask().getClass().getName());
        log.info("workOrder.getWorkTask(): {}", JSON.toJSONString(workOrder.getWorkTask(), true));
        WorkTaskHelper.processWorkOrderStatusChange(workOrder.getWorkTask(), workOrder, sourceWorkOrder.getStatus());
        // The spec's processor string is a class name resolved to a Spring bean, which must
        // implement WorkOrderProcessor or the cast fails.
        String workOrderProcessorName = workOrder.getWorkOrderSpec().getWorkOrderProcessor();
        //取到工单后处理类对象
        WorkOrderProcessor workOrderProcessor = (WorkOrderProcessor) ComponentReflectionUtils.getBeanByClassName
                (workOrderProcessorName);
        WorkTask workTask = workOrderProcessor.whenReportWorkOrderResult(workOrder);
        //保存workTask
        workTaskRepository.save(workTask);
        return CommonResponse.ok(workTask);
    }
}
