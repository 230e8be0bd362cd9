/*
 * initHost passes the four APIUrlConstants.UrlHostForBeta hosts to putHosts; until it is called,
 * getMap on an instance returns an empty map.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class Beta extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForBeta.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForBeta.SERVER_HOST,
                APIUrlConstants.UrlHostForBeta.H5_HTTP_HOST, APIUrlConstants.UrlHostForBeta.H5_HTTPS_HOST);
    }
}
