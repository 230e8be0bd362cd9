package com.pingan.xjl.sdk.interfaces.ModelApi;

import android.app.Activity;

/**
 * Entry of the host's links into the learning app (native/xjl/... contents).
 */
public interface XjlMainApi {
    void resolveTranslateContent(Activity activity, String content);
}
