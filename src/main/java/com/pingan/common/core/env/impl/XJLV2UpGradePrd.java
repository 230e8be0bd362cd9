/*
 * initHost runs putHosts with the UrlHostForXJLV2UpGradePrd hosts, so this instance's map gets
 * those hosts, the RSA key entry and each derived page URL.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2UpGradePrd extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForXJLV2UpGradePrd.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForXJLV2UpGradePrd.SERVER_HOST,
                APIUrlConstants.UrlHostForXJLV2UpGradePrd.H5_HTTP_HOST, APIUrlConstants.UrlHostForXJLV2UpGradePrd.H5_HTTPS_HOST);
    }
}
