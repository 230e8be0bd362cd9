/*
 * Keeps the push-user picker's last result per course row, so reopening the picker for a row
 * starts from what was chosen before.
 */
package com.pingan.course.module.pushcourse.model.user_list;

import com.pingan.course.module.pushcourse.model.push_course.PushCourseQualityItemModel;

import java.util.HashMap;
import java.util.Map;

public class PushUserSelectResultCacheManager {

    private final Map<PushCourseQualityItemModel, PushUserSelectResult> mCache = new HashMap<>();

    public PushUserSelectResult getPushUserSelectResult(PushCourseQualityItemModel model) {
        return mCache.get(model);
    }

    public void putPushUserSelectResult(PushCourseQualityItemModel model, PushUserSelectResult result) {
        mCache.put(model, result);
    }
}
