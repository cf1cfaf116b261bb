package com.ai.abc.api.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Stand-in for the framework's CommonRequest: the request envelope that carries the data.
 */
@Getter
@Setter
public class CommonRequest<T> {
    private T data;
}
