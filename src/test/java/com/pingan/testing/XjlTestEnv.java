package com.pingan.testing;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.common.core.env.CompanyConfig;
import com.pingan.common.core.env.CompanyEnum;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.env.EvnProvider;
import com.pingan.common.core.env.NetEnum;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;

import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.stubserver.StubServer;
import com.thirdlib.config.ConfigManager;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** Sets the learning app up as its start does, with its server host pointed at the stand-in backend. */
public final class XjlTestEnv {

    private XjlTestEnv() {
    }

    public static void init(String serverHost) {
        // A fresh start: each test class may run in another Robolectric sandbox, with its own
        // stand-in backend and its own copy of the app's statics; the host setting (a JVM-wide
        // property) may still name an earlier sandbox's backend, which knows none of this one's
        // sessions, and the learning app's login holder keeps the user of an earlier test.
        StubServer running = StubServer.get();
        if (running != null && System.getProperty(ConfigManager.HOST_SETTING) != null) {
            System.setProperty(ConfigManager.HOST_SETTING, running.url());
        }
        resetStatic(LoginBusiness.class, "sInstance");
        HeaderParam.setxHrxSession("");
        APIUrlConstants.UrlHostDynamic.setServerHost(serverHost);
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    private static void resetStatic(Class<?> type, String field) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets up on the server's bare host: the old requests append paths that start with "/" to it,
     * and the host setting would add a second "/". Returns the cleared setting, for restoreHostSetting.
     */
    public static String initOnBareHost(StubServer server) {
        String savedHost = System.clearProperty(ConfigManager.HOST_SETTING);
        init(server.url().replaceAll("/$", ""));
        return savedHost;
    }

    public static void restoreHostSetting(String savedHost) {
        if (savedHost != null) {
            System.setProperty(ConfigManager.HOST_SETTING, savedHost);
        }
    }

    /** Adds a new user to the backend and signs the app in as that user; returns the user's umid. */
    public static String signIn(StubServer server, String umidPrefix, String name) {
        String umid = umidPrefix + System.nanoTime();
        server.accounts.add(umid, "4" + System.nanoTime() % 10000000, name, "137" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
        return umid;
    }

    /** Runs the main looper until done holds, for a few seconds at most. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
