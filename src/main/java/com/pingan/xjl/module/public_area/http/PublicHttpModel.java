/*
 * Requests of the learning app's shared pages: the last ten courses a user learned (the signed-in
 * user when umId is empty), answered as a LastTenCourseReceivePackect.
 */
package com.pingan.xjl.module.public_area.http;

import android.text.TextUtils;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.module.public_area.entity.LastTenCourseReceivePackect;
import com.pingan.xjl.utils.http.HttpModel;

public class PublicHttpModel {

    public static void sendLastTenCourseHttpRequest(BaseHttpController.HttpListener listener, String umId) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_LEARNEDCOURSELIST);
        if (!TextUtils.isEmpty(umId)) {
            param.addQuery("searchedUserId", umId);
        }
        param.addQuery("numPerPage", "10");
        param.setMethod(0);
        new HttpRequest(listener, param, LastTenCourseReceivePackect.class).run();
    }
}
