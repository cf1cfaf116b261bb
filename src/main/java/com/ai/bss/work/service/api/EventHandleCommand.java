/*
 * Contract for handling a work event wrapped in a request envelope; the handleEvent endpoint
 * delegates to it.
 */
package com.ai.bss.work.service.api;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.task.model.common.WorkEvent;

public interface EventHandleCommand {
    CommonResponse handleEvent(CommonRequest<WorkEvent> eventRequest) throws Throwable;
}
