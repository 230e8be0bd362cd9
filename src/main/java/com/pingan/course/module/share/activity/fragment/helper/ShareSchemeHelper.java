/*
 * Routes a stored share link once. It reads the link from preferences and clears it, then picks a
 * target from its source or page parameter. A course opens its detail page, a live room is entered
 * through LiveComponent, and a study map opens in the web screen.
 */
package com.pingan.course.module.share.activity.fragment.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xjl.utils.UrlUtils;

/**
 * Follows the share link that opened the app (kept as "schemeData" by the scheme entry) once the
 * main screen is up, then forgets it: a shared course, live room or study map opens its page.
 */
public class ShareSchemeHelper {

    public static void parseSchemeData(Activity activity, LiveEnterCallback callback) {
        // A missing value comes back as an empty string, which ends the call.
        String data = PreferenceUtils.getStringVal(ShareParam.SCHEME_KEY, "");
        // Returning here leaves the stored link in place, so a later call with an activity can
        // still follow it.
        if (activity == null || TextUtils.isEmpty(data)) {
            return;
        }
        // The link is cleared before routing, so it is followed at most once even when no branch
        // matches or an id is empty.
        PreferenceUtils.saveStringVal(ShareParam.SCHEME_KEY, "");
        String source = UrlUtils.getUrlParam(data, ShareParam.URI_PARAMETER_SOURCE);
        String page = UrlUtils.getUrlParam(data, ShareParam.URI_PARAMETER_PAGE);
        // source is checked first, and page only when source matches neither case. A courseDetail
        // link from an activity that is not a BaseActivity falls through to the studyMap check.
        if ("courseDetail".equals(source) && activity instanceof BaseActivity) {
            String courseId = UrlUtils.getUrlParam(data, "courseId");
            if (!TextUtils.isEmpty(courseId)) {
                EnterHelp.enterCourseDetail((BaseActivity) activity, false, EnterParams.create(courseId));
            }
        } else if ("liveShow".equals(source)) {
            String roomId = UrlUtils.getUrlParam(data, "liveRoomId");
            if (!TextUtils.isEmpty(roomId)) {
                // The room is entered with the caller's callback; the values 0 and null are passed
                // as they stand.
                Components.find(LiveComponent.class).enterRoom(activity, callback, roomId, 0, null);
            }
        } else if ("studyMap".equals(page)) {
            WebEnter.enterStudyMap(activity, UrlUtils.getUrlParam(data, "mapId"), "share");
        }
    }
}
