/*
 * Spring Data JPA repository giving the inherited CRUD and paging operations for WorkEventSpec
 * entities, with no extra queries.
 */
package com.ai.bss.work.repository.task;

import com.ai.bss.work.task.model.common.WorkEventSpec;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface EventSpecRepository extends JpaRepository<WorkEventSpec, Serializable> {
}
