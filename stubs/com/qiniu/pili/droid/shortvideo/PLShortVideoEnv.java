/*
 * Stand-in for the Qiniu short-video SDK (not served; native). The SDK needs a paid licence that is
 * checked against Qiniu's servers; that check stays in force: checkAuthentication always answers
 * "not authorized" (0), so recording stays closed.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoEnv {

    public static void init(Context context) {
    }

    public static void checkAuthentication(Context context, PLAuthenticationResultCallback callback) {
        if (callback != null) {
            callback.onAuthorizationResult(PLAuthenticationResultCallback.UnAuthorized);
        }
    }
}
