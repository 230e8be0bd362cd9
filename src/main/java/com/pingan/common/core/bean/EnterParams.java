/*
 * Parameters for opening a native page: the resource id, title, image and source, plus an ext map
 * of extra values. The setters and add methods return this so calls can be chained. The getExt*
 * readers never create the map and fall back to a default when a key is missing or its value has
 * another type.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class EnterParams implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String image;
    private String from;
    private Map<String, Object> ext;

    public static EnterParams create() {
        return new EnterParams();
    }

    public static EnterParams create(String id) {
        EnterParams params = new EnterParams();
        params.id = id;
        return params;
    }

    /**
     * Params from a page's JSON arguments: every entry goes to ext (strings, numbers and booleans
     * as such, objects and arrays as JSON elements, JSON null left out); "id", "title" and "image"
     * also fill those fields. A null object gives empty params.
     */
    public static EnterParams create(com.google.gson.JsonObject json) {
        EnterParams params = new EnterParams();
        if (json == null) {
            return params;
        }
        for (Map.Entry<String, com.google.gson.JsonElement> e : json.entrySet()) {
            com.google.gson.JsonElement value = e.getValue();
            if (value == null || value.isJsonNull()) {
                continue;
            }
            Object v = value;
            if (value.isJsonPrimitive()) {
                com.google.gson.JsonPrimitive p = value.getAsJsonPrimitive();
                v = p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? p.getAsNumber() : p.getAsString();
            }
            params.add(e.getKey(), v);
        }
        params.id = params.getExtStr("id", null);
        params.title = params.getExtStr("title", null);
        params.image = params.getExtStr("image", null);
        return params;
    }

    /**
     * Copies id, title, image, source and the ext entries into a new instance, so changes to the
     * copy leave the original alone.
     */
    public static EnterParams createNew(EnterParams src) {
        EnterParams params = new EnterParams();
        if (src != null) {
            params.id = src.id;
            params.title = src.title;
            params.image = src.image;
            params.from = src.from;
            if (src.ext != null) {
                params.ext = new HashMap<>(src.ext);
            }
        }
        return params;
    }

    public String getId() {
        return id;
    }

    public EnterParams setId(String id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public EnterParams setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImage() {
        return image;
    }

    public EnterParams setImage(String image) {
        this.image = image;
        return this;
    }

    public String getFrom() {
        return from;
    }

    public EnterParams setFrom(String from) {
        this.from = from;
        return this;
    }

    public Map<String, Object> getExt() {
        if (ext == null) {
            ext = new HashMap<>();
        }
        return ext;
    }

    public EnterParams setExt(Map<String, Object> ext) {
        this.ext = ext;
        return this;
    }

    public EnterParams add(String key, Object value) {
        getExt().put(key, value);
        return this;
    }

    public EnterParams addObject(String key, Object value) {
        return add(key, value);
    }

    public EnterParams addAll(Map<String, ?> values) {
        if (values != null) {
            getExt().putAll(values);
        }
        return this;
    }

    public Object getExtObject(String key) {
        return ext == null ? null : ext.get(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T getExtObj(String key, Class<T> clazz) {
        Object value = getExtObject(key);
        return clazz.isInstance(value) ? (T) value : null;
    }

    public String getExtStr(String key) {
        return getExtStr(key, "");
    }

    public String getExtStr(String key, String defaultValue) {
        Object value = getExtObject(key);
        return value == null ? defaultValue : value.toString();
    }

    /**
     * Numbers are returned as ints and numeric strings are parsed; anything else gives 0.
     */
    public int getExtInt(String key) {
        Object value = getExtObject(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble(((String) value).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public boolean getExtBoolean(String key) {
        Object value = getExtObject(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String && Boolean.parseBoolean((String) value);
    }
}
