/*
 * Unlike the fixed environment classes, this one re-reads the UrlHostDynamic hosts each time
 * initConfig runs. Hosts changed after class loading therefore still reach the map.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

/**
 * 动态环境：host 来自 APIUrlConstants.UrlHostDynamic.setServerHost 传入的地址。
 */
public class XJLV2DynamicNet extends IEnv {
    /**
     * These fields are static, so all instances share them. Their first values are whatever
     * UrlHostDynamic held when this class was loaded.
     */
    private static String serverHostLogin = APIUrlConstants.UrlHostDynamic.SERVER_HOST_LOGIN;
    private static String serverHost = APIUrlConstants.UrlHostDynamic.SERVER_HOST;
    private static String h5HttpHost = APIUrlConstants.UrlHostDynamic.H5_HTTP_HOST;
    private static String h5HttpsHost = APIUrlConstants.UrlHostDynamic.H5_HTTPS_HOST;

    /** 取 UrlHostDynamic 当前的地址 */
    public static void initHost() {
        serverHostLogin = APIUrlConstants.UrlHostDynamic.SERVER_HOST_LOGIN;
        serverHost = APIUrlConstants.UrlHostDynamic.SERVER_HOST;
        h5HttpHost = APIUrlConstants.UrlHostDynamic.H5_HTTP_HOST;
        h5HttpsHost = APIUrlConstants.UrlHostDynamic.H5_HTTPS_HOST;
    }

    /**
     * initHost must run before putHosts; otherwise the map would get the hosts cached at class
     * load.
     */
    public void initConfig() {
        initHost();
        putHosts(serverHostLogin, serverHost, h5HttpHost, h5HttpsHost);
    }
}
