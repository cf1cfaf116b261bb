/*
 * Looks up one work shift by the id carried in the request; an unknown id still gives a successful
 * response, only with null data.
 */
package com.ai.bss.work.service;

import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.repository.task.WorkShiftRepository;
import com.ai.bss.work.service.api.WorkShiftQuery;
import com.ai.bss.work.task.model.common.WorkShift;

import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WorkShiftQueryImpl implements WorkShiftQuery {
    @Autowired
    WorkShiftRepository workShiftRepository;

    @Override
    public CommonResponse<WorkShift> loadWorkShift(CommonRequest<Long> workShiftIdRequest) {

        Optional<WorkShift> result = workShiftRepository.findById(workShiftIdRequest.getData());
        // Callers must check the data for null, not the response status, to detect a missing
        // shift.
        return result.isPresent() ?
                CommonResponse.ok(result.get()) :
                CommonResponse.ok(null);

    }
}
