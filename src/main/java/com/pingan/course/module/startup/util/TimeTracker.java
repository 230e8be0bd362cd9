/*
 * Times code sections by tag. The first track call for a tag stores the current time; the next
 * call with that tag logs the thread, tag and elapsed milliseconds and forgets the tag.
 */
package com.pingan.course.module.startup.util;

import com.pingan.common.core.log.XJLLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 Tag 来将开始事件和结束事件对上的时间追踪类
 */
public class TimeTracker {

    private static final String TAG = "TimeTracker";

    private static final Map<String, Long> mTagMap = new HashMap<>();

    public static synchronized void track(String tag) {

        long currentTime = System.currentTimeMillis();

        Long beginTime = mTagMap.get(tag);
        // For example, calls at 1000 ms and 1250 ms log "Time:250ms", and a third call starts a
        // new pair.
        if(null != beginTime) {
            XJLLog.i(TAG, "Thread:" + Thread.currentThread().getName()
                    + " Tag:" + tag + " Time:" + (currentTime - beginTime) + "ms");
            mTagMap.remove(tag);
        }
        else {
            mTagMap.put(tag, currentTime);
        }
    }
}
