/*
 * Requests of the course detail screen in the listener style: paying for a course with gold
 * (chargeUp); the reply's body gives its retCode (bought, not enough gold, paid already, ...).
 */
package com.pingan.xjl.module.courseDetail.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.common.bean.receive.VertifyGoldReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.utils.http.HttpModel;

public class CourseDetailHttpModel {

    public static void HttpRequestGoldCharge(BaseHttpController.HttpListener listener, String courseId, String type) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_CHARGE_UP);
        param.addQuery("courseId", courseId);
        param.addQuery("type", type);
        param.setMethod(0);
        new HttpRequest(listener, param, VertifyGoldReceivePacket.class).run();
    }
}
