/*
 * Spring Data JPA repository for WorkTaskSpecPolicy entities whose one native query finds the
 * policies that apply when a given event reaches a given work organization role.
 */
package com.ai.bss.work.repository.task;

import com.ai.bss.work.task.model.common.WorkTaskSpecPolicy;

import java.io.Serializable;
import java.util.ArrayList;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkTaskSpecPolicyRepository extends JpaRepository<WorkTaskSpecPolicy, Serializable> {
    /**
     * Joins plan to spec by spec id and policy to spec by spec type: the org role selects its
     * plans, each plan's spec type selects policies, and the event spec id narrows them. With no
     * DISTINCT or ORDER BY, a policy matched through several plans appears once per match, in
     * whatever order the database returns.
     */
    @Query(nativeQuery=true,value=" SELECT\n" +
            "        PO.POLICY_SET,\n" +
            "        PO.WORK_TASK_SPEC_POLICY_ID,\n" +
            "        PO.NAME,\n" +
            "        S.WORK_TASK_SPEC_ID,\n" +
            "        PO.EVENT_SEPC_ID,\n" +
            "        PO.STATUS \n" +
            "    FROM\n" +
            "        WM_WORK_TASK_SPEC S,\n" +
            "        WM_WORK_TASK_SPEC_PLAN PL,\n" +
            "        WM_WORK_TASK_SPEC_POLICY PO \n" +
            "    WHERE\n" +
            "        PL.WORK_ORG_ROLE_ID = :workOrderRoleId    \n" +
            "        AND S.WORK_TASK_SPEC_ID=PL.WORK_TASK_SPEC_ID   \n" +
            "        AND PO.WORK_SPEC_TYPE_ID=S.WORK_TASK_SPEC_TYPE_ID   \n" +
            "        AND PO.EVENT_SEPC_ID=:eventSpecId")
    ArrayList<WorkTaskSpecPolicy> selectWorkTaskSpecPolicyByWorkOrgRoleIdAndEventSpecId(@Param("workOrderRoleId") String workOrderRoleId,
                                                                                        @Param("eventSpecId") String eventSpecId);
}
