/*
 * Feeds the UrlHostForPrd constants through putHosts, so the stored hosts are those values after
 * ConfigManager.getHost has processed them.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class Prd extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForPrd.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForPrd.SERVER_HOST,
                APIUrlConstants.UrlHostForPrd.H5_HTTP_HOST, APIUrlConstants.UrlHostForPrd.H5_HTTPS_HOST);
    }
}
