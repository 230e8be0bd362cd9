/*
 * initHost loads the UrlHostForSit hosts into the inherited map; the agreement URL in it uses the
 * companyId that is current at call time.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class Sit extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForSit.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForSit.SERVER_HOST,
                APIUrlConstants.UrlHostForSit.H5_HTTP_HOST, APIUrlConstants.UrlHostForSit.H5_HTTPS_HOST);
    }
}
