/*
 * Spring Data JPA repository for WorkOrder entities, which WorkOrderCommand uses to look up orders
 * by id.
 */
package com.ai.bss.work.repository.task;

import com.ai.bss.work.task.model.common.WorkOrder;

import java.io.Serializable;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkOrderRepository extends JpaRepository<WorkOrder, Serializable> {

}
