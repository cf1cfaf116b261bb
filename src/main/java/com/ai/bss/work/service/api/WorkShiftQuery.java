/*
 * Read contract behind the loadWorkShift endpoint: it takes a shift id in the envelope and returns
 * the shift.
 */
package com.ai.bss.work.service.api;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.task.model.common.WorkShift;

public interface WorkShiftQuery {
    CommonResponse<WorkShift> loadWorkShift(CommonRequest<Long> workShiftIdRequest);
}
