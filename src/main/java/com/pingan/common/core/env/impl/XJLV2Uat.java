/*
 * Supplies UrlHostForXJLV2Uat's four hosts to putHosts, which also stores the RSA public key from
 * ConfigManager alongside them.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2Uat extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForXJLV2Uat.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForXJLV2Uat.SERVER_HOST,
                APIUrlConstants.UrlHostForXJLV2Uat.H5_HTTP_HOST, APIUrlConstants.UrlHostForXJLV2Uat.H5_HTTPS_HOST);
    }
}
