/*
 * initHost fills the inherited map from the UrlHostForXJLV2Sit2 constants; each instance has its
 * own map, separate from other environments.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2Sit2 extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForXJLV2Sit2.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForXJLV2Sit2.SERVER_HOST,
                APIUrlConstants.UrlHostForXJLV2Sit2.H5_HTTP_HOST, APIUrlConstants.UrlHostForXJLV2Sit2.H5_HTTPS_HOST);
    }
}
