/*
 * Fills the map from UrlHostForZLSit. putHosts appends page paths directly, so these hosts are
 * expected to end with a slash.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class ZLSit extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForZLSit.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForZLSit.SERVER_HOST,
                APIUrlConstants.UrlHostForZLSit.H5_HTTP_HOST, APIUrlConstants.UrlHostForZLSit.H5_HTTPS_HOST);
    }
}
