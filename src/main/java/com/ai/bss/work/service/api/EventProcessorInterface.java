package com.ai.bss.work.service.api;

/**
 * Marks a processor whose methods a policy names as its policyMethod.
 */
public interface EventProcessorInterface {
}
