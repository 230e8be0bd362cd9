/*
 * Requests of the case center: reports that a course opened from the case center was learned.
 */
package com.pingan.xjl.module.casecenter;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseJson;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

public class CaseCenterHttpMode {

    public static void sendCaseCenterAction(String courseCode) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_CASE_CENTER_GET_ACTION);
        param.addQuery("courseCode", courseCode);
        new HttpRequest(null, param, new BaseJson()).run();
    }
}
