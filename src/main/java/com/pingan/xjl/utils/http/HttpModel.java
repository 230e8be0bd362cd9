/*
 * Shared pieces of the learning app's older request style: the configured server host that the
 * request urls start with, the reply parser that keeps the whole reply as text, and the request
 * for which of a batch of courses the user has learned.
 */
package com.pingan.xjl.utils.http;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.course.common.bean.receive.LearnedReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.utils.file.JsonAnalyze;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import org.json.JSONObject;

public class HttpModel {

    /** The SERVER_HOST entry of the app's configuration, read on every call. */
    public static String getServerHost() {
        return PAConfig_XJL.getConfig("SERVER_HOST");
    }

    /** Hands the whole reply on as the packet's result text. */
    public static class NewContentJson implements BaseHttpController.JsonResult {
        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject json) {
            BaseReceivePacket packet = new BaseReceivePacket();
            packet.setResult(json.toString());
            return packet;
        }
    }

    /**
     * Asks which of the courses (ids, comma separated) the user has learned; the answer is a
     * LearnedReceivePacket for page no.
     */
    public static void sendLearant(BaseHttpController.HttpListener listener, String ids, String type, String no) {
        HttpRequestParam request = new HttpRequestParam();
        request.setUrl(getServerHost() + APIUrlConstants.APP_COURSE_IS_LEARNT_ARR);
        request.addQuery("ids", ids);
        request.addQuery("type", type);
        request.addQuery("no", no);
        request.setMethod(0);
        new HttpRequest(listener, request, new BaseHttpController.JsonResult() {
            @Override
            public BaseReceivePacket onJsonAnalysis(JSONObject json) {
                return JsonAnalyze.parse(json, LearnedReceivePacket.class);
            }
        }).run();
    }
}
