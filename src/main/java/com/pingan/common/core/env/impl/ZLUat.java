/*
 * initHost hands the UrlHostForZLUat hosts to putHosts, storing them and the derived h5 URLs in
 * the map this instance owns.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class ZLUat extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForZLUat.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForZLUat.SERVER_HOST,
                APIUrlConstants.UrlHostForZLUat.H5_HTTP_HOST, APIUrlConstants.UrlHostForZLUat.H5_HTTPS_HOST);
    }
}
