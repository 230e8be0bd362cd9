package com.pingan.course.module.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.jar.utils.MD5Util;

/**
 * The play session of the course being studied: opening a course detail starts a new session id
 * (an MD5 of the course id, the server timestamp and a random number), which every learning-time
 * report sent for that course carries until another course is opened.
 */
public class CourseStatisticsHelper {
    private static final String PREF_NAME = "pref_course_session";
    private static final String SESSION_KEY = "course_session_key";
    private static volatile CourseStatisticsHelper helper;
    private final SharedPreferences preferences;

    private CourseStatisticsHelper() {
        preferences = XBaseApplication.getXJLApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static CourseStatisticsHelper getInstance() {
        if (helper == null) {
            synchronized (CourseStatisticsHelper.class) {
                if (helper == null) {
                    helper = new CourseStatisticsHelper();
                }
            }
        }
        return helper;
    }

    public void saveCourseSessionToCache(String courseId) {
        String id = courseId == null ? "" : courseId;
        int random = (int) ((Math.random() * 9 + 1) * 1000);
        String session = MD5Util.getMD5String(id.concat(HttpDataSource.getInstance().getTimeStamp()).concat("" + random));
        preferences.edit().putString(SESSION_KEY, session).commit();
    }

    public String getCourseSessionFromCache() {
        return preferences.getString(SESSION_KEY, "");
    }
}
