/*
 * Event type entity keyed by an assigned string id rather than a generated one, such as the
 * APPROVAL_REQUEST the tests send.
 */
package com.ai.bss.work.task.model.common;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "WM_WORK_EVENT_SPEC")
public class WorkEventSpec {
    @Id
    private String eventSpecId;
    private String name;
}
