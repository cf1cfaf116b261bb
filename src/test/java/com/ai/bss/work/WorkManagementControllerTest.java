/*
 * End-to-end tests that post JSON to the three endpoints through MockMvc, then check the response
 * body and the rows in the database. Every body is wrapped as a data field to match the request
 * envelope. The approval tests first save a plan linking spec 1 to the test's random org role,
 * then send an APPROVAL_REQUEST event and read its stored process status back by that org role.
 * The report test reuses the order id from the created task's response.
 */
package com.ai.bss.work;

import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.ai.abc.api.model.CommonResponse;
import com.ai.bss.work.repository.task.WorkShiftRepository;
import com.ai.bss.work.repository.task.WorkTaskSpecPlanRepository;
import com.ai.bss.work.task.model.WorkManagementResponseCode;
import com.ai.bss.work.task.model.common.WorkShift;
import com.ai.bss.work.task.model.common.WorkTaskSpecPlan;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jayway.jsonpath.JsonPath;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The service's endpoints against the MariaDB database; each test uses its own org role.
 */
@SpringBootTest
@AutoConfigureMockMvc
class WorkManagementControllerTest {
    @Autowired
    MockMvc mockMvc;

    @Autowired
    JdbcTemplate jdbcTemplate;

    @Autowired
    WorkTaskSpecPlanRepository workTaskSpecPlanRepository;

    @Autowired
    WorkShiftRepository workShiftRepository;

    /**
     * Random per test instance, and JUnit makes a new instance for each test method, so each
     * test's event rows and plan are separate from the others'.
     */
    private final String orgRoleId = "ORG-" + UUID.randomUUID();

    /**
     * Puts the value under a data key, matching CommonRequest's field, and posts it as JSON.
     */
    private ResultActions call(String url, Object data) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON)
                .content(JSON.toJSONString(Map.of("data", data))));
    }

    /** Plans the approval task spec of data.sql for this test's org role and sends an approval request. */
    private ResultActions requestApproval(String employeeRoleId, String charValueSet) throws Exception {
        WorkTaskSpecPlan plan = new WorkTaskSpecPlan();
        plan.setWorkOrgRoleId(orgRoleId);
        plan.setWorkTaskSpecId(1L);
        workTaskSpecPlanRepository.save(plan);
        JSONObject event = new JSONObject();
        event.put("eventSpecId", "APPROVAL_REQUEST");
        event.put("workOrgRoleId", orgRoleId);
        event.put("workEmployeeRoleId", employeeRoleId);
        event.put("charValueSet", charValueSet);
        return call("/event/handleEvent", event);
    }

    /**
     * queryForObject requires exactly one row, so each test may send at most one event for its org
     * role.
     */
    private String storedEventStatus() {
        return jdbcTemplate.queryForObject("SELECT PROCESS_STATUS FROM WM_WORK_EVENT WHERE WORK_ORG_ROLE_ID = ?",
                String.class, orgRoleId);
    }

    @Test
    void approvalRequestCreatesApprovalTaskAndOrderForTheApprover() throws Exception {
        // The charValueSet supplies approver E2 and related task 7, so the created task and its
        // single order are assigned to E2, not to the sender E1.
        requestApproval("E1", "{\"approvalEmployeeRoleId\":\"E2\",\"relateWorkTaskId\":7}")
                .andExpect(jsonPath("$.code").value(CommonResponse.OK))
                .andExpect(jsonPath("$.data.workEmployeeRoleId").value("E2"))
                .andExpect(jsonPath("$.data.relateWorkTaskId").value(7))
                .andExpect(jsonPath("$.data.workOrderList", hasSize(1)))
                .andExpect(jsonPath("$.data.workOrderList[0].workEmployeeRoleId").value("E2"));
        assertEquals("SUC", storedEventStatus());
    }

    @Test
    void approvalRequestWithoutApproverFailsAndStoredEventKeepsFai() throws Exception {
        // Without approvalEmployeeRoleId there is no approver, so the call answers
        // EmployeeIdIsNull, yet the event row is still stored, with FAI.
        requestApproval("E1", "{\"relateWorkTaskId\":7}")
                .andExpect(jsonPath("$.code").value(WorkManagementResponseCode.EmployeeIdIsNull.getCode()));
        assertEquals("FAI", storedEventStatus());
    }

    @Test
    void eventWithoutEmployeeRoleIdFails() throws Exception {
        // A null sender role fails with the same code even when an approver is given.
        requestApproval(null, "{\"approvalEmployeeRoleId\":\"E2\"}")
                .andExpect(jsonPath("$.code").value(WorkManagementResponseCode.EmployeeIdIsNull.getCode()));
    }

    @Test
    void reportedApprovalResultLandsOnTheTask() throws Exception {
        String created = requestApproval("E1", "{\"approvalEmployeeRoleId\":\"E2\"}")
                .andReturn().getResponse().getContentAsString();
        // Read as a Number because JsonPath picks the numeric type from the value; it is passed on
        // unchanged.
        Number workOrderId = JsonPath.read(created, "$.data.workOrderList[0].workOrderId");
        // The reported FIN status and the charValueSet fields land on the approval task: result
        // and comment come from the JSON, and the task becomes FIN because its only order now has
        // that status.
        call("/workOrder/reportWorkOrderResult", Map.of("workOrderId", workOrderId, "status", "FIN",
                "processResult", "done", "charValueSet", "{\"approvalResult\":\"agree\",\"approvalComment\":\"fine\"}"))
                .andExpect(jsonPath("$.code").value(CommonResponse.OK))
                .andExpect(jsonPath("$.data.approvalResult").value("agree"))
                .andExpect(jsonPath("$.data.approvalComment").value("fine"))
                .andExpect(jsonPath("$.data.status").value("FIN"));
        // CONCAT_WS joins the five columns with spaces, checking in one query that the order, task
        // and approval subtype rows were all updated.
        assertEquals("agree fine FIN FIN done", jdbcTemplate.queryForObject("SELECT CONCAT_WS(' ', A.APPROVAL_RESULT,"
                + " A.APPROVAL_COMMENT, T.STATUS, O.STATUS, O.PROCESS_RESULT) FROM WM_WORK_ORDER O"
                + " JOIN WM_WORK_TASK T ON T.WORK_TASK_ID = O.WORK_TASK_ID"
                + " JOIN WM_APPROVAL_TASK A ON A.WORK_TASK_ID = O.WORK_TASK_ID WHERE O.WORK_ORDER_ID = ?",
                String.class, workOrderId));
    }

    @Test
    void reportOfUnknownWorkOrderFails() throws Exception {
        // Id -1 matches no order, so the intercepted business failure answers with WM-0002 instead
        // of an error.
        call("/workOrder/reportWorkOrderResult", Map.of("workOrderId", -1, "status", "FIN"))
                .andExpect(jsonPath("$.code").value(WorkManagementResponseCode.WorkOrderNotFound.getCode()));
    }

    @Test
    void loadWorkShiftGivesTheStoredShiftOrNullData() throws Exception {
        WorkShift workShift = new WorkShift();
        workShift.setName(orgRoleId);
        workShiftRepository.save(workShift);
        // The body is just the shift id under data, matching CommonRequest<Long>.
        call("/workShift/loadWorkShift", workShift.getWorkShiftId())
                .andExpect(jsonPath("$.code").value(CommonResponse.OK))
                .andExpect(jsonPath("$.data.name").value(orgRoleId));
        // An unknown id still answers OK, with data null or left out of the JSON.
        call("/workShift/loadWorkShift", -1)
                .andExpect(jsonPath("$.code").value(CommonResponse.OK))
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
