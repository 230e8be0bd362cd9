/*
 * Hands the UrlHostForUat hosts to putHosts in its argument order: login server, server, plain h5
 * host, then HTTPS h5 host.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class Uat extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForUat.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForUat.SERVER_HOST,
                APIUrlConstants.UrlHostForUat.H5_HTTP_HOST, APIUrlConstants.UrlHostForUat.H5_HTTPS_HOST);
    }
}
