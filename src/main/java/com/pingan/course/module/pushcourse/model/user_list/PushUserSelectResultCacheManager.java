/*
 * Remembers, per push-course item, what the user picker last returned, so reopening the picker
 * shows the same choice and list. The result is kept on the item itself, so the presenter that
 * applies a choice and the screen that reopens the picker see the same one.
 */
package com.pingan.course.module.pushcourse.model.user_list;

import com.pingan.course.module.pushcourse.model.push_course.PushCourseQualityItemModel;

public class PushUserSelectResultCacheManager {

    public PushUserSelectResult getPushUserSelectResult(PushCourseQualityItemModel model) {
        return model == null ? null : model.getUserSelectResult();
    }

    public void putPushUserSelectResult(PushCourseQualityItemModel model, PushUserSelectResult result) {
        model.setUserSelectResult(result);
    }
}
