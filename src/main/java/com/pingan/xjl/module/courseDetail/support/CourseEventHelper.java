/*
 * Holds the inputs for course event tracking, all fixed at construction: the track map, the scene
 * type, the course item and the application context. The event methods take details such as audio
 * or video, speed position, seek start and full-screen state. getCurClassItem resolves the
 * courseware at the course item's current position.
 */
package com.pingan.xjl.module.courseDetail.support;

import android.content.Context;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.track.util.TKType;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;

import java.util.Map;

/**
 * 课程埋点
 */
public class CourseEventHelper {
    private final Map<String, String> mTrackMap;
    private final TKType.SceneType mType;
    private final Context mContext;
    private final CourseItem mCourseItem;

    /**
     * 构造方法
     *
     * @param trackMap
     * @param type
     * @param courseItem
     */
    public CourseEventHelper(Map<String, String> trackMap, TKType.SceneType type, CourseItem courseItem) {
        mTrackMap = trackMap;
        mCourseItem = courseItem;
        mType = type;
        // Uses the application context rather than a caller's context, so the helper keeps no
        // activity reference.
        mContext = XBaseApplication.getAppInstance();
    }

    public void bgAudioEnterDetail() {
    }

    public void bgAudioPlay() {
    }

    public void bgAudioPause() {
    }

    public void bgAudioClose() {
    }

    public void swichSpeed(boolean videoOrAudio, String postion) {
    }

    public void clickSpeed(boolean videoOrAudio) {
    }

    public void clickPause(boolean videoOrAudio) {
    }

    public void clickPlay(boolean videoOrAudio) {
    }

    public void dragSeekBar(boolean start, boolean videoOrAudio) {
    }

    public void swichScreen(boolean fullScreen) {
    }

    public void bgAudioSwitch(boolean on) {
    }

    private ClassItem getCurClassItem(){
        if(mCourseItem == null){
            return null;
        }
        // Returns the entry only when the current position is below the list size, for example
        // position 2 in a three-item list. A null course item also gives null.
        if(mCourseItem.getCourseWareList().size() > mCourseItem.getCurClassPos()){
            return mCourseItem.getCourseWareList().get(mCourseItem.getCurClassPos());
        } else {
            return null;
        }
    }

}
