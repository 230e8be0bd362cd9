package com.pingan.xjl.framework.interfaces.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.common.core.bean.ReportEntity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * What the host hands on from outside SDKs: WeChat, the push device id, push messages, scheme
 * links, and activity reports.
 */
public interface XjlFwThirdPartySdkApi {

    void initWeiXinSdKManager(IWXAPI api);

    void initDeviceId(String deviceToken, String devicePlatform);

    void resolveXjlPushContent(Context context, Bundle extras);

    void parseSchemeData(Context context, Intent intent);

    void reportData(ReportEntity entity);
}
