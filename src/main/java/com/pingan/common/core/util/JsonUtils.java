/*
 * JSON conversion with Gson: object to JSON text, JSON text to an object, and indented text for
 * logs. Conversion failures give null instead of throwing.
 */
package com.pingan.common.core.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtils {
    private static final Gson GSON = new Gson();
    private static final Gson PRETTY = new GsonBuilder().setPrettyPrinting().create();

    public static String javaObj2String(Object obj) {
        try {
            return GSON.toJson(obj);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T string2Obj(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T string2Obj(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String formatJsonPretty(Object obj) {
        try {
            return PRETTY.toJson(obj);
        } catch (RuntimeException e) {
            return String.valueOf(obj);
        }
    }

    /** A JSON array as a list of clazz elements; null when the text is not such an array. */
    public static <T> List<T> string2List(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
