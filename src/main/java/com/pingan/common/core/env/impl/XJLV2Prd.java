/*
 * initHost writes the UrlHostForXJLV2Prd hosts and their derived h5 URLs into the map returned by
 * getMap, replacing earlier values for the same keys.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2Prd extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForXJLV2Prd.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForXJLV2Prd.SERVER_HOST,
                APIUrlConstants.UrlHostForXJLV2Prd.H5_HTTP_HOST, APIUrlConstants.UrlHostForXJLV2Prd.H5_HTTPS_HOST);
    }
}
