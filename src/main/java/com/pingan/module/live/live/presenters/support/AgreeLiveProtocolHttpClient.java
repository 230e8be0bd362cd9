/*
 * Asks whether the user agreed to the live protocol (isSchoolLive "1" for a school live, "0"
 * otherwise; the reply's body.result is 0 while not agreed) and records his agreement.
 */
package com.pingan.module.live.live.presenters.support;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.xml.PAConfig_XJL;

/**
 * Both calls share send and differ only in path and GET or POST.
 */
public class AgreeLiveProtocolHttpClient {

    /**
     * Method codes handed to HttpRequestParam.setMethod: 0 for GET, 1 for POST.
     */
    private static final int METHOD_GET = 0;
    private static final int METHOD_POST = 1;

    public void checkAgreeLiveProtocol(String isSchoolLive, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_CHECKAGREEMENT, METHOD_GET, isSchoolLive, listener);
    }

    public void agreeLiveProtocol(String isSchoolLive, BaseHttpController.HttpListener listener) {
        send(APIUrlConstants.LIVE_AGREE, METHOD_POST, isSchoolLive, listener);
    }

    /**
     * The URL is the SERVER_HOST config value plus path, the only query is isSchoolLive, and the
     * reply body is parsed into BaseReceivePacket for the listener.
     */
    private static void send(String path, int method, String isSchoolLive, BaseHttpController.HttpListener listener) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(PAConfig_XJL.getConfig("SERVER_HOST") + path);
        // A null flag is sent as an empty value rather than leaving the query out.
        param.addQuery("isSchoolLive", isSchoolLive == null ? "" : isSchoolLive);
        param.setMethod(method);
        new HttpRequest(listener, param, BaseReceivePacket.class).run();
    }
}
