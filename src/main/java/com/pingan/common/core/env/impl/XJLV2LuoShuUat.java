/*
 * Fills the map from UrlHostForLuoshuUat through putHosts; repeated initHost calls overwrite the
 * same keys with freshly mapped host values.
 */
package com.pingan.common.core.env.impl;

import com.pingan.common.core.env.IEnv;
import com.pingan.common.core.http.api.APIUrlConstants;

public class XJLV2LuoShuUat extends IEnv {
    public void initHost() {
        putHosts(APIUrlConstants.UrlHostForLuoshuUat.SERVER_HOST_LOGIN, APIUrlConstants.UrlHostForLuoshuUat.SERVER_HOST,
                APIUrlConstants.UrlHostForLuoshuUat.H5_HTTP_HOST, APIUrlConstants.UrlHostForLuoshuUat.H5_HTTPS_HOST);
    }
}
