/*
 * Passes the UrlHostForZLPrd hosts to putHosts; the map's H5_HOST and REFERER_URL both end up
 * equal to the mapped HTTPS host.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class ZLPrd extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForZLPrd.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForZLPrd.SERVER_HOST,
                APIUrlConstants.UrlHostForZLPrd.H5_HTTP_HOST, APIUrlConstants.UrlHostForZLPrd.H5_HTTPS_HOST);
    }
}
