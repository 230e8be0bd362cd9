package com.pingan.xjl.sdk.interfaces.ModelApi;

import android.app.Application;
import android.content.Context;

/**
 * Start and stop of the learning app inside the host.
 */
public interface XjlCommonApi {
    void init(Application application);

    void deInit(Context context);
}
