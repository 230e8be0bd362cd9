/*
 * initHost hands UrlHostForLuoshuSit's login, server, HTTP and HTTPS hosts to putHosts, which
 * derives most h5 page URLs from the HTTPS one.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2LuoShuSit extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForLuoshuSit.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForLuoshuSit.SERVER_HOST,
                APIUrlConstants.UrlHostForLuoshuSit.H5_HTTP_HOST, APIUrlConstants.UrlHostForLuoshuSit.H5_HTTPS_HOST);
    }
}
