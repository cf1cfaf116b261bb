/*
 * Business error codes with their messages; the tests compare a response's code against getCode(),
 * for example WM-0001 when an employee role id is missing.
 */
package com.ai.bss.work.task.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum WorkManagementResponseCode {
    EmployeeIdIsNull("WM-0001", "The employee role id is null"),
    WorkOrderNotFound("WM-0002", "The work order is not found");

    private final String code;
    private final String message;
}
