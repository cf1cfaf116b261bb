/*
 * Base persisted event. JOINED inheritance lets subtypes such as ApprovalRequestEvent add their
 * own table keyed by the same generated id.
 */
package com.ai.bss.work.task.model.common;

import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.Table;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "WM_WORK_EVENT")
@Inheritance(strategy = InheritanceType.JOINED)
public class WorkEvent {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long workEventId;
    private String eventSpecId;
    private String workOrgRoleId;
    private String workEmployeeRoleId;
    /**
     * JSON object text whose keys are set onto matching writable properties, for example
     * approvalEmployeeRoleId on an approval event.
     */
    private String charValueSet;
    /**
     * The controller tests read SUC here after successful handling and FAI after a failure.
     */
    private String processStatus;
    private Date processTime;
}
