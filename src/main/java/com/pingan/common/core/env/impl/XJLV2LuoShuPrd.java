/*
 * Follows the same pattern as the other environment classes, sourced from UrlHostForLuoshuPrd;
 * nothing is stored until initHost runs on the instance.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2LuoShuPrd extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForLuoshuPrd.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForLuoshuPrd.SERVER_HOST,
                APIUrlConstants.UrlHostForLuoshuPrd.H5_HTTP_HOST, APIUrlConstants.UrlHostForLuoshuPrd.H5_HTTPS_HOST);
    }
}
