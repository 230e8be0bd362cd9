package com.pingan.xjl.framework.interfaces.api;

import android.app.Application;
import android.content.Context;

/**
 * Start and stop of the learning app's framework.
 */
public interface XjlFwCommonApi {

    void init(Application application);

    void deInit(Context context);
}
