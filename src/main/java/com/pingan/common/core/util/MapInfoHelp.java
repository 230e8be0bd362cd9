package com.pingan.common.core.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/** Reads typed values out of the loose property maps that come with server data. */
public class MapInfoHelp {
    private static final Gson GSON = new Gson();

    /**
     * The value under key as a cls object: taken as is when it already is one, else converted
     * from its JSON form (a map or a JSON string). null when missing or not convertible.
     */
    public static <T> T getExtObj(Map<String, Object> map, String key, Class<T> cls) {
        if (map == null || key == null) {
            return null;
        }
        Object value = map.get(key);
        if (value == null) {
            return null;
        }
        if (cls.isInstance(value)) {
            return cls.cast(value);
        }
        try {
            String json = value instanceof String ? (String) value : GSON.toJson(value);
            return GSON.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
