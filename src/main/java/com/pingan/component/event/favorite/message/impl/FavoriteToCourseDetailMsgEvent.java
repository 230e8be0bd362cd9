/*
 * Carries what is needed to open a course detail page from a favorite: course ids, type, name,
 * tracking data and scene, plus the starting Activity.
 */
package com.pingan.component.event.favorite.message.impl;

import android.app.Activity;

import com.pingan.common.core.track.util.TKType;
import com.pingan.component.event.favorite.message.FavoriteMsgEvent;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 收藏跳转课程详情事件
 */
public class FavoriteToCourseDetailMsgEvent extends FavoriteMsgEvent {
    public String courseType;
    public String resourceType;
    public String courseId;
    public String courseName;
    public Map<String, Object> trackMap;
    public TKType.SceneType sceneType;

    /**
     * Held weakly so a pending event does not keep the Activity alive; get() can return null.
     */
    public WeakReference<Activity> refAct;
}
