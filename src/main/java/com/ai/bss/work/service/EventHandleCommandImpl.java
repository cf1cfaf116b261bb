/*
 * Handles an incoming work event by running a chain of policy methods chosen from the database.
 * The policies are found from the event's org role and event spec, and each policy's JSON policy
 * set names a method that ComponentReflectionUtils invokes with the previous result, the event and
 * the policy, all in one transaction.
 */
package com.ai.bss.work.service;

import com.ai.abc.api.exception.ComponentBusinessException;
import com.ai.abc.api.model.CommonRequest;
import com.ai.abc.api.model.CommonResponse;
import com.ai.abc.core.annotations.EnableExceptionIntercepting;
import com.ai.bss.components.common.util.ComponentReflectionUtils;
import com.ai.bss.work.repository.task.EventRepository;
import com.ai.bss.work.repository.task.WorkTaskSpecPolicyRepository;
import com.ai.bss.work.service.api.EventHandleCommand;
import com.ai.bss.work.task.model.WorkManagementResponseCode;
import com.ai.bss.work.task.model.common.WorkEvent;
import com.ai.bss.work.task.model.common.WorkTaskSpecPolicy;
import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EventHandleCommandImpl implements EventHandleCommand {
    private static final Logger log = LoggerFactory.getLogger(EventHandleCommandImpl.class);
    @Autowired
    WorkTaskSpecPolicyRepository workTaskSpecPolicyRepository;

    @Autowired
    EventRepository eventRepository;


    /**
     * 处理事件，调用里面的策略方法
     */
    @Transactional
    @EnableExceptionIntercepting
    @Override
    public CommonResponse handleEvent(CommonRequest<WorkEvent> eventRequest) throws Throwable {
        log.info("eventRequest: \n{}", JSON.toJSONString(eventRequest, true));
        // 查询可以处理该事件的策略方法
        List<WorkTaskSpecPolicy> workTaskSpecPolicies = workTaskSpecPolicyRepository
                .selectWorkTaskSpecPolicyByWorkOrgRoleIdAndEventSpecId
                        (eventRequest.getData().getWorkOrgRoleId(), eventRequest.getData().getEventSpecId());
        log.info("workTaskSpecPolicies: {}", JSON.toJSONString(workTaskSpecPolicies, true));
        // 校验必要参数
        WorkEvent workEvent = eventRequest.getData();
        String employeeRoleId = workEvent.getWorkEmployeeRoleId();
        // A missing employee role id fails the request with EmployeeIdIsNull, and by then the
        // policy query above has already run.
        if(employeeRoleId == null) {
            throw new ComponentBusinessException(CommonResponse.fail(WorkManagementResponseCode.EmployeeIdIsNull.getCode(), WorkManagementResponseCode.EmployeeIdIsNull.getMessage()));

        }
        // 更新事件处理情况
        workEvent.setProcessStatus("FAI");
        workEvent.setProcessTime(new Date());
        log.debug("workEvent: {}", JSON.toJSONString(workEvent, true));
        // This seeds the chain: the first policy receives an ok response with no data, and if
        // there are no policies this is what gets returned.
        Object result = CommonResponse.ok(null);
        for (WorkTaskSpecPolicy workTaskSpecPolicy : workTaskSpecPolicies) {
            // 依次调用策略方法，上一个结果传给下一个
            String policyMethod = JSON.parseObject(workTaskSpecPolicy.getPolicySet()).getString("policyMethod");
            result = ComponentReflectionUtils.invokeMethodByFullMethodString(policyMethod, result,
                    eventRequest.getData(), workTaskSpecPolicy);
        }
        // The last policy's return value must be a CommonResponse, or this cast throws
        // ClassCastException.
        return (CommonResponse) result;
    }
}
