/*
 * Wraps one private SharedPreferences file, chosen by name when the object is built. Plain values
 * go through typed put and get pairs that fall back to a default when the key is missing. Objects
 * and lists are written as Gson JSON strings and parsed back on read. Every write except
 * putStringCommit is queued with apply and does not wait for the disk.
 */
package com.pingan.hrx.commons.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A named SharedPreferences file with typed readers and writers; objects and lists are kept as
 * Gson JSON strings.
 */
public class SPUtils {
    /**
     * Every reader and writer goes through this one preferences file, so two instances built with
     * the same name see the same keys.
     */
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public SPUtils(String spName, Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void putStringCommit(String key, String value) {
        // commit writes to disk before it returns, unlike apply; its boolean result is dropped.
        sp.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        // -1 comes back both for a missing key and for a stored -1; use contains to tell them
        // apart.
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        // As with getInt, a stored -1 looks the same as a missing key.
        return getLong(key, -1L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        // Removes every key in this one file only; other preference files are untouched.
        sp.edit().clear().apply();
    }

    /** Stores an object as its JSON text under key. */
    public void setObject(String key, Object value) {
        // A null value puts a null string, which removes the key, so a later getObject returns
        // null.
        sp.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /** Reads back an object stored by setObject; null when missing or unreadable. */
    public Object getObject(String key, Class<?> clazz) {
        // An empty string is treated like a missing key, and so is JSON that Gson cannot map to
        // clazz.
        String json = sp.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Stores each module of the map under "moduleName_version", read back by getObject, and the
     * module names, comma-separated, under "h5moduleNames".
     */
    public <T> void putObjectMapForH5(Map<String, T> map, Class<T> clazz) {
        // A null map writes nothing and leaves the previous "h5moduleNames" list in place.
        if (map == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, T> entry : map.entrySet()) {
            // The module key gets a suffix, e.g. module "hrx-app" is stored under
            // "hrx-app_version" as clazz's JSON.
            editor.putString(entry.getKey() + "_version", gson.toJson(entry.getValue(), clazz));
        }
        // The names are joined in the map's iteration order, e.g. {a, b} gives "a,b"; an empty map
        // stores "".
        editor.putString("h5moduleNames", android.text.TextUtils.join(",", map.keySet()));
        // All module entries and the name list go out in one apply, so they are written together.
        editor.apply();
    }

    public <T> void setDataList(String key, List<T> list) {
        sp.edit().putString(key, gson.toJson(list)).apply();
    }

    public <T> List<T> getDataList(String key, TypeToken<T> type) {
        List<T> list = new ArrayList<>();
        String json = sp.getString(key, null);
        if (json == null || json.isEmpty()) {
            return list;
        }
        try {
            // With a TypeToken for the whole list type, e.g. List<Foo>, Gson reads the array in
            // one step; otherwise each array element is parsed as T.
            if (List.class.isAssignableFrom(type.getRawType())) { // the caller named the list's own type
                return gson.fromJson(json, type.getType());
            }
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement element : array) {
                list.add(gson.<T>fromJson(element, type.getType()));
            }
        } catch (Exception ignored) {
        }
        return list;
    }
}
