/*
 * Exposes three POST endpoints that each pass the whole request envelope to an injected service
 * bean and return that bean's response unchanged. Only the work-order report endpoint carries
 * @EnableExceptionIntercepting, so a business exception thrown there comes back as the response it
 * carries instead of as an error.
 */
package com.ai.bss.work.controller;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.abc.core.annotations.EnableExceptionIntercepting;
import com.ai.bss.work.service.WorkOrderCommand;
import com.ai.bss.work.service.api.EventHandleCommand;
import com.ai.bss.work.service.api.WorkShiftQuery;
import com.ai.bss.work.task.model.common.WorkEvent;
import com.ai.bss.work.task.model.common.WorkOrder;
import com.ai.bss.work.task.model.common.WorkShift;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WorkManagementController {
    @Autowired
    EventHandleCommand eventHandleCommand;

    @Autowired
    WorkOrderCommand workOrderCommand;

    @Autowired
    WorkShiftQuery workShiftQuery;

    /**
     * The tests expect failure codes such as EmployeeIdIsNull in this endpoint's response body,
     * even though it has no interception annotation.
     */
    @PostMapping("/event/handleEvent")
    public CommonResponse handleEvent(@RequestBody CommonRequest<WorkEvent> eventRequest) throws Throwable {
        return eventHandleCommand.handleEvent(eventRequest);
    }

    /**
     * An unknown order id, for example, comes back as a response with code WM-0002 rather than as
     * a thrown error.
     */
    @EnableExceptionIntercepting
    @PostMapping("/workOrder/reportWorkOrderResult")
    public CommonResponse reportWorkOrderResult(@RequestBody CommonRequest<WorkOrder> workOrderRequest) throws Throwable {
        return workOrderCommand.reportWorkOrderResult(workOrderRequest);
    }

    /**
     * The tests expect code OK with no data when no shift has the given id.
     */
    @PostMapping("/workShift/loadWorkShift")
    public CommonResponse<WorkShift> loadWorkShift(@RequestBody CommonRequest<Long> workShiftIdRequest) {
        return workShiftQuery.loadWorkShift(workShiftIdRequest);
    }
}
