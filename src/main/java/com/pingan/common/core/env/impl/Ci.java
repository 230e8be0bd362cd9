/*
 * initHost supplies the UrlHostForCi hosts to putHosts, which fills this instance's map with those
 * hosts and their page URLs.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class Ci extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForCi.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForCi.SERVER_HOST,
                APIUrlConstants.UrlHostForCi.H5_HTTP_HOST, APIUrlConstants.UrlHostForCi.H5_HTTPS_HOST);
    }
}
