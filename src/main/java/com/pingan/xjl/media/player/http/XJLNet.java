/*
 * The player's server calls: that a courseware was opened (uploadCourseLearnStatus) and how long
 * was learned in one stretch (courseLearnTime). Both go to the configured SERVER_HOST with the
 * user's session (the sid field and the host's session header).
 */
package com.pingan.xjl.media.player.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers; each call builds new parameter and header maps, with sid added first, then
 * passes them to TinyHttp.post.
 */
public class XJLNet {

    public static void uploadCourseLearnStatus(String courseId, String coursewareId, TinyHttp.CallBack callBack) {
        Map<String, String> params = baseParams();
        params.put("courseId", courseId);
        params.put("coursewareId", coursewareId);
        TinyHttp.post(url(APIUrlConstants.APP_COURSE_UPLOAD_COURSE_LEARN_STATUS), headers(), params, callBack);
    }

    /**
     * duration, startTime and endTime are sent exactly as the caller formatted them.
     */
    public static void courseLearnTime(String courseId, String coursewareId, String duration, String startTime,
                                       String endTime, TinyHttp.CallBack callBack) {
        Map<String, String> params = baseParams();
        params.put("courseId", courseId);
        params.put("coursewareId", coursewareId);
        params.put("duration", duration);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        TinyHttp.post(url(APIUrlConstants.APP_COURSE_LEARN_TIME), headers(), params, callBack);
    }

    private static Map<String, String> baseParams() {
        Map<String, String> params = new HashMap<>();
        // A null sid is sent as an empty value, because TinyHttp replaces null values.
        params.put("sid", LoginBusiness.getInstance().getSid());
        return params;
    }

    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        // A null session value means TinyHttp leaves this header out.
        headers.put("X-HRX-SESSION", HeaderParam.getxHrxSession());
        return headers;
    }

    private static String url(String path) {
        String host = PAConfig_XJL.getConfig("SERVER_HOST");
        if (host == null) {
            host = "";
        }
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        return host + path;
    }
}
