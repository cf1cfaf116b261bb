/*
 * JPA repository for WorkShift entities, adding bulk lookup and delete by lists of shift ids.
 */
package com.ai.bss.work.repository.task;

import com.ai.bss.work.task.model.common.WorkShift;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

@Repository
public interface WorkShiftRepository extends JpaRepository<WorkShift, Serializable> {

	List<WorkShift> findByWorkShiftIdIn(List<Long> workShiftIds);

	/**
	 * A derived delete loads each matching shift and then removes it, so callers need an active
	 * transaction.
	 */
	void deleteByWorkShiftIdIn(List<Long> workShiftIds);
}
