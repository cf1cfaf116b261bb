package com.ai.bss.work.service.helper;

import com.ai.bss.components.common.util.ComponentReflectionUtils;
import com.ai.bss.work.task.model.common.WorkEvent;
import com.ai.bss.work.task.model.common.WorkOrder;
import com.ai.bss.work.task.model.common.WorkTask;
import com.ai.bss.work.task.model.common.WorkTaskSpec;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;

public class WorkTaskHelper {
    /** Status of a task and its orders when they are created. */
    public static final String STATUS_NEW = "NEW";

    /**
     * A new event of the given subclass with the event's properties, then its char values, set on it.
     */
    public static <T extends WorkEvent> T createExtendEventObject(WorkEvent workEvent, Class<T> eventClass) {
        T extendEvent = BeanUtils.instantiateClass(eventClass);
        ComponentReflectionUtils.copyAttributeFromParent(workEvent, extendEvent);
        ComponentReflectionUtils.setAttributesByValueCharSet(extendEvent, workEvent.getCharValueSet());
        return extendEvent;
    }

    /**
     * A new task of the spec for the event's employee role, with one work order of the spec's order spec.
     */
    public static <T extends WorkTask> T newWorkTaskAndOrder(WorkEvent workEvent, WorkTaskSpec workTaskSpec, Date date,
                                                             Class<T> taskClass) {
        T workTask = BeanUtils.instantiateClass(taskClass);
        workTask.setWorkTaskSpecId(workTaskSpec.getWorkTaskSpecId());
        workTask.setWorkTaskSpecName(workTaskSpec.getWorkTaskSpecName());
        workTask.setWorkEmployeeRoleId(workEvent.getWorkEmployeeRoleId());
        workTask.setCharValueSet(workEvent.getCharValueSet());
        workTask.setTaskCreateTime(date);
        workTask.setTaskBelongTime(date);
        workTask.setStatus(STATUS_NEW);
        workTask.setStatusTime(date);

        WorkOrder workOrder = new WorkOrder();
        workOrder.setWorkTask(workTask);
        workOrder.setWorkOrderSpecId(workTaskSpec.getWorkOrderSpecId());
        workOrder.setWorkEmployeeRoleId(workTask.getWorkEmployeeRoleId());
        workOrder.setStatus(STATUS_NEW);
        workOrder.setStatusTime(date);
        List<WorkOrder> workOrderList = new ArrayList<>();
        workOrderList.add(workOrder);
        workTask.setWorkOrderList(workOrderList);
        return workTask;
    }

    /**
     * The order takes the status; the task takes it too once all of its orders have it.
     */
    public static void processWorkOrderStatusChange(WorkTask workTask, WorkOrder workOrder, String status) {
        Date now = new Date();
        workOrder.setStatus(status);
        workOrder.setStatusTime(now);
        if (workTask.getWorkOrderList().stream().allMatch(item -> status.equals(item.getStatus()))) {
            workTask.setStatus(status);
            workTask.setStatusTime(now);
        }
    }
}
