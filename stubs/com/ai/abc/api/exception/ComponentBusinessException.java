package com.ai.abc.api.exception;

import com.ai.abc.api.model.CommonResponse;

/**
 * Stand-in for the framework's ComponentBusinessException: a checked business failure that
 * carries the response to give the caller.
 */
public class ComponentBusinessException extends Exception {
    private final CommonResponse response;

    public ComponentBusinessException(CommonResponse response) {
        super(response.getMessage());
        this.response = response;
    }

    public CommonResponse getResponse() {
        return response;
    }
}
