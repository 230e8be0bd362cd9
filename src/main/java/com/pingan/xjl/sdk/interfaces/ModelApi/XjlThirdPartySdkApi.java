package com.pingan.xjl.sdk.interfaces.ModelApi;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Outside SDKs the host hands to the learning app.
 */
public interface XjlThirdPartySdkApi {
    void initWeiXinSdKManager(IWXAPI iwxapi);

    void initDeviceId(String deviceId, String agreementId);
}
