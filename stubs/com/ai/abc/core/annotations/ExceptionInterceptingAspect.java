package com.ai.abc.core.annotations;

import com.ai.abc.api.exception.ComponentBusinessException;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's interception of @EnableExceptionIntercepting: a business
 * exception becomes the response it carries; other exceptions pass through.
 */
@Aspect
@Component
public class ExceptionInterceptingAspect {

    @Around("@annotation(com.ai.abc.core.annotations.EnableExceptionIntercepting)")
    public Object intercept(ProceedingJoinPoint joinPoint) throws Throwable {
        try {
            return joinPoint.proceed();
        } catch (ComponentBusinessException e) {
            return e.getResponse();
        }
    }
}
