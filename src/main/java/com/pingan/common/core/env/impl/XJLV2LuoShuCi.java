/*
 * initHost stores the UrlHostForLuoshuCI hosts, after ConfigManager host mapping, in this
 * instance's map together with each derived page URL.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2LuoShuCi extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForLuoshuCI.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForLuoshuCI.SERVER_HOST,
                APIUrlConstants.UrlHostForLuoshuCI.H5_HTTP_HOST, APIUrlConstants.UrlHostForLuoshuCI.H5_HTTPS_HOST);
    }
}
