/*
 * Builds a GET request from the configured server host plus a fixed API path and runs it. Results
 * go to the caller's listener.
 */
package com.pingan.course.module.downgrade.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.course.module.downgrade.core.bean.DowngradeBean;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

/** Asks the server whether the app must run in downgrade mode; the reply is a DowngradeBean. */
public class DowngradeHttpClient {

    public void requestDowngradeData(BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        // The host comes from the XJL config under the server host's tag, so the URL follows
        // whichever host is configured.
        param.setUrl(PAConfig_XJL.getConfig(HttpCore.HostType.SERVER_HOST.getTag())
                + APIUrlConstants.COMMON_FRAMEWORK_API_INTERCEPT_GET_STATUS);
        param.setMethod(0);// GET
        // The bean class tells HttpRequest which type to parse the reply into.
        new HttpRequest(listener, param, DowngradeBean.class).run();
    }
}
