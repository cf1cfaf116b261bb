package com.ai.bss.components.common.util;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the framework's JsonUtils: reads one value of a JSON object.
 */
public class JsonUtils {

    public static String fetchJsonValueString(String json, String key) {
        return json == null ? null : JSON.parseObject(json).getString(key);
    }
}
