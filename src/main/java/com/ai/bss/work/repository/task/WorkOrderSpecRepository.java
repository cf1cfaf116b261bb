/*
 * Spring Data JPA repository for work order specs, with the id type declared as Serializable
 * rather than Long.
 */
package com.ai.bss.work.repository.task;

import com.ai.bss.work.task.model.common.WorkOrderSpec;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkOrderSpecRepository extends JpaRepository<WorkOrderSpec, Serializable> {
}
