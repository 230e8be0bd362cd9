/*
 * Room type converters that store a string-to-string map as a JSON text column and read it back.
 * Both directions fall back to an empty map instead of failing.
 */
package com.pingan.common.core.track.db

import android.arch.persistence.room.TypeConverter
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class TrackMapConverters {

    @TypeConverter
    fun stringToObject(value: String?): Map<String, String> {
        try {
            // Null, empty or malformed stored text all read back as an empty map.
            if (TextUtils.isEmpty(value)) {
                return mapOf()
            }
            val listType = object : TypeToken<Map<String, String>>() {}.type
            return Gson().fromJson<Map<String, String>>(value, listType)
        } catch (e: Exception) {
            // 解析失败时返回空表
        }
        return mapOf()
    }

    @TypeConverter
    fun objectToString(map: Map<String, String>?): String {
        try {
            // A null map is stored as the JSON of an empty map, so the column never holds null.
            if (map == null) {
                return Gson().toJson(mapOf<String, String>())
            }
            return Gson().toJson(map)
        } catch (e: Exception) {
            return Gson().toJson(mapOf<String, String>())
        }
    }
}
