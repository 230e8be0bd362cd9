/*
 * Builds and starts the HTTP request for a page of published courses. The reply is parsed into
 * PublishCourseReceivePacket and delivered to the given listener.
 */
package com.pingan.course.module.mine.core.http;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.module.mine.core.entity.PublishCourseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.xjl.utils.http.HttpModel;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;

/** Requests of a user's published courses. */
public class PublishHttpModel {

    /** One page of the courses the user (the signed-in one when umId is empty) has published. */
    public static void sendPublishCourseHttpRequest(BaseHttpController.HttpListener listener, String umId,
                                                    String page, String pageSize) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_PUBLISH_COURSE_LIST);
        // TextUtils.isEmpty is true for null as well as "", so either leaves the searchedUserId
        // query out.
        if (!TextUtils.isEmpty(umId)) {
            param.addQuery("searchedUserId", umId);
        }
        // Page and page size go out as the given strings, with no checks.
        param.addQuery("curPage", page);
        param.addQuery("numPerPage", pageSize);
        param.setMethod(0);
        // run() is called here, and the result arrives through the listener, not as a return
        // value.
        new HttpRequest(listener, param, PublishCourseReceivePacket.class).run();
    }
}
