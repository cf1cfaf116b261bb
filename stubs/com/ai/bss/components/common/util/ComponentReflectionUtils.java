package com.ai.bss.components.common.util;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the framework's ComponentReflectionUtils: finds Spring beans by class name, calls
 * their methods by a "package.Class.method" string, and copies properties between objects.
 */
@Component
public class ComponentReflectionUtils implements ApplicationContextAware {
    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        context = applicationContext;
    }

    public static Object getBeanByClassName(String className) throws ClassNotFoundException {
        return context.getBean(Class.forName(className));
    }

    public static Object invokeMethodByFullMethodString(String fullMethodString, Object... args) throws Throwable {
        int dot = fullMethodString.lastIndexOf('.');
        Object bean = getBeanByClassName(fullMethodString.substring(0, dot));
        String methodName = fullMethodString.substring(dot + 1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(bean, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(fullMethodString);
    }

    public static void copyAttributeFromParent(Object parent, Object child) {
        BeanUtils.copyProperties(parent, child);
    }

    public static void setAttributesByValueCharSet(Object target, String charValueSet) {
        if (charValueSet == null) {
            return;
        }
        BeanWrapper wrapper = new BeanWrapperImpl(target);
        for (Map.Entry<String, Object> entry : JSON.parseObject(charValueSet).entrySet()) {
            if (wrapper.isWritableProperty(entry.getKey())) {
                wrapper.setPropertyValue(entry.getKey(), entry.getValue());
            }
        }
    }
}
