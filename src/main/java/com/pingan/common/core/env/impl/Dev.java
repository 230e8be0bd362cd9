/*
 * Works the same way with UrlHostForDev. Each initHost call rewrites the same map keys, so calling
 * it twice leaves the map's size unchanged.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class Dev extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForDev.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForDev.SERVER_HOST,
                APIUrlConstants.UrlHostForDev.H5_HTTP_HOST, APIUrlConstants.UrlHostForDev.H5_HTTPS_HOST);
    }
}
