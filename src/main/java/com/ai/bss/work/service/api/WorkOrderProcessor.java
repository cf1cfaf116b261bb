/*
 * Contract for a processor that runs when a work order's result is reported and returns a
 * WorkTask.
 */
package com.ai.bss.work.service.api;

import com.ai.bss.work.task.model.common.WorkOrder;
import com.ai.bss.work.task.model.common.WorkTask;

public interface WorkOrderProcessor {
    WorkTask whenReportWorkOrderResult(WorkOrder workOrder) throws Exception;
}
