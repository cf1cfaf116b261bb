package com.ai.bss.work.task.model.approval;

import com.ai.bss.work.task.model.common.WorkTaskSpec;

/**
 * The approval policy's task spec, built in memory from the policy's WorkTaskSpec; not stored.
 */
public class ApprovalTaskSpec extends WorkTaskSpec {
}
