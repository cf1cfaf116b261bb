/*
 * Spring Data JPA repository giving the inherited persistence operations for WorkEvent entities;
 * it declares no queries of its own.
 */
package com.ai.bss.work.repository.task;

import com.ai.bss.work.task.model.common.WorkEvent;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EventRepository extends JpaRepository<WorkEvent, Serializable> {
}
