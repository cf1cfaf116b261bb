/*
 * Spring Data JPA repository for WorkTask entities with two native SQL lookups. Both find one
 * employee role's tasks of a given spec whose belong time falls in a window; one returns whole
 * tasks and the other returns only their ids.
 */
package com.ai.bss.work.repository.task;

import com.ai.bss.work.task.model.common.WorkTask;

import java.io.Serializable;
import java.util.ArrayList;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkTaskRepository extends JpaRepository<WorkTask, Serializable> {
    /**
     * Selects the listed WM_WORK_TASK columns so each row maps onto WorkTask. BETWEEN is inclusive
     * at both ends, and the time bounds are passed as strings, so the database's conversion of
     * them against TASK_BELONG_TIME decides which rows match.
     */
    @Query(nativeQuery = true, value =
            "SELECT work_task_id, work_task_spec_id, work_employee_role_id, work_task_spec_name, quantity, " +
                    "char_value_set, task_create_time, task_belong_time, status, status_time " +
                    " FROM WM_WORK_TASK\n" +
                    "WHERE WORK_TASK_SPEC_ID=:workTaskSpecId\n" +
                    "  AND WORK_EMPLOYEE_ROLE_ID=:employeeRoleId\n" +
                    "  AND TASK_BELONG_TIME BETWEEN :beginTime AND :endTime")
    ArrayList<WorkTask> selectWorkTaskByWorkTaskSpecIdAndBelongTime(@Param("workTaskSpecId") String workTaskSpecId,
                                                                    @Param("employeeRoleId") String employeeRoleId,
                                                  @Param("beginTime") String beginTime, @Param("endTime") String endTime);
    /**
     * Uses the same filter as above but returns only work_task_id values, and here the spec id is
     * a Long, not a String.
     */
    @Query(nativeQuery = true, value =
            "SELECT work_task_id " +
                    " FROM WM_WORK_TASK\n" +
                    "WHERE WORK_TASK_SPEC_ID=:workTaskSpecId\n" +
                    "  AND WORK_EMPLOYEE_ROLE_ID=:employeeRoleId\n" +
                    "  AND TASK_BELONG_TIME BETWEEN :beginTime AND :endTime")
    ArrayList<String> selectWorkTaskIdByWorkTaskSpecIdAndBelongTime(@Param("workTaskSpecId") Long workTaskSpecId,
                                                                     @Param("employeeRoleId") String employeeRoleId,
                                                                     @Param("beginTime") String beginTime, @Param("endTime") String endTime);
}
