/*
 * Caches one tracking event in private SharedPreferences so that later code can read back its
 * event type, event name and data map. saveTrackDataToCache adds an ioKey to the map and maps the
 * scene to a TKType. It then stores type, name and the map as JSON in one commit, replacing the
 * earlier entry. Unknown scenes optionally clear the cache. The getters return empty values when
 * nothing is stored.
 */
package com.pingan.course.module.statistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.track.util.TKType;
import com.pingan.jar.utils.MD5Util;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 关于event来源数据采集统计总结，最簡單的示例，需要更多实现可自行添加
 */
public class TrackStatisticsHelper {

    private static volatile TrackStatisticsHelper helper;
    private static final String PREF_NAME = "pref_temp_track";
    private static final String TRACK_MAP_KEY = "track_map_key";
    private static final String EVENT_TYPE_KEY = "event_type_key";
    private static final String EVENT_NAME_KEY = "event_name_key";
    /**
     * Private preference file shared by every method; each save replaces the whole entry in it.
     */
    private final SharedPreferences preferences;

    private TrackStatisticsHelper() {
        preferences = XBaseApplication.getXJLApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Lazily created singleton with a double null check, so only one instance opens the preference
     * file.
     */
    public static TrackStatisticsHelper getInstance() {
        if (helper == null) {
            synchronized (TrackStatisticsHelper.class) {
                if (helper == null) {
                    helper = new TrackStatisticsHelper();
                }
            }
        }
        return helper;
    }

    /**
     * 保存埋点数据至本地缓存中
     *
     * @param sceneType   场景对象
     * @param trackMap    埋点提交数据(包含ioKey也会被提交过去)
     * @param courseId    课程id,生成ioKey
     * @param purgeCache: 是否清除缓存
     */
    public void saveTrackDataToCache(TKType.SceneType sceneType, Map<String, String> trackMap, String courseId, boolean purgeCache) {
        if (preferences == null) return;
        if (trackMap == null) {
            // A null map is replaced by a new one; a supplied map is changed in place by adding
            // ioKey.
            trackMap = new HashMap<>();
        }
        //添加额外已知数据信息至提交数据中
        trackMap.put("ioKey", createCourseMd5Random(courseId));

        TKType event = TKType.courseDetailStudyFromScene(sceneType);
        // Unknown scenes store nothing. With purgeCache they clear every key; without it the
        // previous entry stays.
        if (event != TKType.NONE_DEF) {
            // commit writes synchronously, so the getters see the new values as soon as this
            // returns.
            preferences.edit().putString(EVENT_TYPE_KEY, event.getEventType())
                    .putString(EVENT_NAME_KEY, event.getEventName())
                    .putString(TRACK_MAP_KEY, new Gson().toJson(trackMap))
                    .commit();
        } else if (purgeCache) {
            preferences.edit().clear().commit();
        }
    }

    /**
     * 从缓存中读取EventType
     *
     * @return
     */
    public String getEventTypeFromCache() {
        if (preferences == null) return "";
        return preferences.getString(EVENT_TYPE_KEY, "");
    }

    /**
     * 从缓存中读取EventName
     *
     * @return
     */
    public String getEventNameFromCache() {
        if (preferences == null) return "";
        return preferences.getString(EVENT_NAME_KEY, "");
    }

    /**
     * 从缓存中读取埋点发送的信息
     *
     * @return
     */
    public Map<String, String> getTrackMapFromCache() {
        if (preferences == null) return new HashMap<>();
        String content = preferences.getString(TRACK_MAP_KEY, "");
        // A missing entry yields an empty map; otherwise the JSON is parsed back into a string
        // map.
        if (TextUtils.isEmpty(content)) return new HashMap<>();

        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        return new Gson().fromJson(content, type);
    }

    /**
     * 创建唯一验证随机数
     *
     * @param courseId
     * @return
     */
    private String createCourseMd5Random(String courseId) {

        // 时间戳
        String timeStamp = HttpDataSource.getInstance().getTimeStamp();

        // 随机数
        int serverTrackRandomNumber = (int) ((Math.random() * 9 + 1) * 1000);

        // Hashes the course id, the server timestamp and the random number joined as one string,
        // so repeated calls for one course give different keys.
        return MD5Util.getMD5String(courseId.concat(timeStamp).concat("" + serverTrackRandomNumber));
    }

}
