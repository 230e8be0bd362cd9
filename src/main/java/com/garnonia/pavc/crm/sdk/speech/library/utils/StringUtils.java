package com.garnonia.pavc.crm.sdk.speech.library.utils;

import com.google.gson.Gson;

/**
 * JSON helpers of the speech library.
 */
public class StringUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null when the text is null or not valid JSON for the class.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
