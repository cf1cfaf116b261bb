package com.ai.bss.work.task.model.common;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Read through WorkTaskSpecPolicyRepository's native query, which takes WORK_TASK_SPEC_ID from the
 * task spec; the table itself links a policy to a spec type (WORK_SPEC_TYPE_ID).
 */
@Getter
@Setter
@Entity
@Table(name = "WM_WORK_TASK_SPEC_POLICY")
public class WorkTaskSpecPolicy {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long workTaskSpecPolicyId;
    private String name;
    private String policySet;

    @ManyToOne
    @JoinColumn(name = "WORK_TASK_SPEC_ID")
    private WorkTaskSpec workTaskSpec;

    @Column(name = "EVENT_SEPC_ID")
    private String eventSpecId;
    private String status;
}
