/*
 * Integration tests of two repository queries against the configured database: shift lookup and
 * deletion by a list of ids, and selection of task ids by spec, employee role and belong-time
 * range. The helpers save minimal rows and return the generated ids, and a random role name keeps
 * this run's tasks apart from any others.
 */
package com.ai.bss.work;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ai.bss.work.repository.task.WorkShiftRepository;
import com.ai.bss.work.repository.task.WorkTaskRepository;
import com.ai.bss.work.task.model.common.WorkShift;
import com.ai.bss.work.task.model.common.WorkTask;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The repositories' own queries against the MariaDB database.
 */
@SpringBootTest
class RepositoryQueryTest {
    @Autowired
    WorkShiftRepository workShiftRepository;

    @Autowired
    WorkTaskRepository workTaskRepository;

    @Autowired
    TransactionTemplate transactionTemplate;

    /**
     * Saves a shift with no fields set; only its generated id is used.
     */
    private Long shift() {
        WorkShift workShift = new WorkShift();
        return workShiftRepository.save(workShift).getWorkShiftId();
    }

    /**
     * Gathers the ids into a set, so the order of the returned rows does not matter.
     */
    private Set<Long> shiftIds(List<Long> workShiftIds) {
        Set<Long> ids = new HashSet<>();
        workShiftRepository.findByWorkShiftIdIn(workShiftIds).forEach(item -> ids.add(item.getWorkShiftId()));
        return ids;
    }

    private Long task(Long workTaskSpecId, String employeeRoleId, String belongTime) {
        WorkTask workTask = new WorkTask();
        workTask.setWorkTaskSpecId(workTaskSpecId);
        workTask.setWorkEmployeeRoleId(employeeRoleId);
        workTask.setTaskBelongTime(Timestamp.valueOf(belongTime));
        return workTaskRepository.save(workTask).getWorkTaskId();
    }

    @Test
    void findsAndDeletesShiftsById() {
        Long first = shift();
        Long second = shift();
        // Id -1 matches no row and is simply ignored, so only the two saved shifts come back.
        assertEquals(Set.of(first, second), shiftIds(List.of(first, second, -1L)));
        // The derived delete needs an active transaction, and the template supplies one.
        transactionTemplate.executeWithoutResult(status -> workShiftRepository.deleteByWorkShiftIdIn(List.of(first)));
        assertEquals(Set.of(second), shiftIds(List.of(first, second)));
    }

    @Test
    void selectsIdsOfTasksOfSpecAndRoleInBelongTimeRange() {
        String role = "EMP-" + UUID.randomUUID();
        Long begin = task(1L, role, "2026-01-01 00:00:00");
        Long inside = task(1L, role, "2026-01-15 12:00:00");
        Long end = task(1L, role, "2026-01-31 00:00:00");
        task(1L, role, "2026-02-01 00:00:00");
        task(2L, role, "2026-01-15 12:00:00");
        task(1L, role + "-other", "2026-01-15 12:00:00");
        // Both bounds are inclusive: the tasks at the first and last instants count, while the
        // task a day past the end, the task of spec 2 and the task of the other role are all
        // excluded.
        List<String> ids = workTaskRepository.selectWorkTaskIdByWorkTaskSpecIdAndBelongTime(1L, role,
                "2026-01-01 00:00:00", "2026-01-31 00:00:00");
        // The query returns ids as strings, so the expected Long ids are converted and both sides
        // are compared as sets.
        assertEquals(Set.of(begin.toString(), inside.toString(), end.toString()), new HashSet<>(ids));
    }
}
