package com.pingan.testing;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Host part: on a device Retrofit hands every call's result to the main thread (it recognises the
 * Android VM); under Robolectric it sees a plain JVM and would call back on OkHttp's threads. This
 * gives it the main thread's executor, as on a device. Use with
 * {@code @Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")}.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        final Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
