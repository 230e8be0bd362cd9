/*
 * initHost loads the UrlHostForZLPrePrd hosts into this instance's map, with the point mall
 * prefixes built from both the HTTP and HTTPS hosts.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class ZLPrePrd extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForZLPrePrd.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForZLPrePrd.SERVER_HOST,
                APIUrlConstants.UrlHostForZLPrePrd.H5_HTTP_HOST, APIUrlConstants.UrlHostForZLPrePrd.H5_HTTPS_HOST);
    }
}
