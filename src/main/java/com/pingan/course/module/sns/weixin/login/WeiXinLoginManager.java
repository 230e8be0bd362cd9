package com.pingan.course.module.sns.weixin.login;

import android.content.Context;
import android.widget.Toast;

import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.sns.weixin.WeiXinSDKManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/** Signs in with WeChat: asks the WeChat app for an authorization code (scope snsapi_userinfo). */
public class WeiXinLoginManager {
    public static final String SCOPE = "snsapi_userinfo";
    public static final String STATE = "xjl_wx_login";

    /** False when WeChat is not installed (the user is told) or the request was not sent. */
    public static boolean sendAuthRequest(Context context) {
        if (!WeiXinSDKManager.isWXAppInstalled(context)) {
            ToastN.show(context, "未安装微信", Toast.LENGTH_SHORT);
            return false;
        }
        IWXAPI api = WeiXinSDKManager.getWxApi(context);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = SCOPE;
        req.state = STATE;
        return api.sendReq(req);
    }
}
