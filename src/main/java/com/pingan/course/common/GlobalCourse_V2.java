/*
 * Process-wide singleton holding whether the current course is external, written through
 * setSourceType and read through isOutSideCourse.
 */
package com.pingan.course.common;

import com.pingan.common.core.log.XJLLog;

/**
 * Description:跨模块全局变量
 */
public class GlobalCourse_V2 {

    public static final String TAG = "GlobalCourse_V2";

    private static volatile GlobalCourse_V2 instance;

    private GlobalCourse_V2() {

    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads from both creating one.
     */
    public static GlobalCourse_V2 getInstance() {
        if (instance == null) {
            synchronized (GlobalCourse_V2.class) {
                if (instance == null) {
                    instance = new GlobalCourse_V2();
                }
            }
        }
        return instance;
    }

    /**
     * 当前类型 （1：外部课程； 其他：内部课程）
     */
    private String sourceType = "";


    /**
     * 当前课程是否是外部课程
     *
     * @return true 则是外部课程，否则为内部课程
     */
    public boolean isOutSideCourse() {
        // Only the exact string "1" counts; the default empty string and null both mean internal.
        return "1".equals(sourceType);
    }

    /**
     * 设置外部课程或者内部课程
     *
     * @param sourceType 1：外部课程； 其他：内部课程
     */
    public void setSourceType(String sourceType) {
        XJLLog.d(TAG, " XSC事件上报---> 当前课程是否是外部课程 = " + sourceType);
        this.sourceType = sourceType;
    }

}
