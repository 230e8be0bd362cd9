package com.pingan.hrx.commons.util;

import com.google.gson.Gson;

/** Whether a JSON text can be read as the given bean. */
public class JsonUtil {
    public static boolean isGoodGson(String json, Class<?> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return false;
        }
        try {
            return new Gson().fromJson(json, clazz) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
