package com.pingan.testing;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.component.ComponentFactory;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.stubserver.StubServer;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.sdk.EmptyActivity;
import com.pingan.xjl.sdk.XjlApiManager;
import com.thirdlib.config.ConfigManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * The host's part of a learning-app test: the host setting pointed at the stand-in backend, then
 * the learning app opened the way the host opens it (HrxRouterUtil.handleXJL hands it the
 * environment from ConfigManager, the waiting page runs its framework init), which configures it.
 */
public final class XjlTestEnv {

    private XjlTestEnv() {
    }

    /** backendUrl: the stand-in backend's address (StubServer.url()), which the host setting names. */
    public static void init(String backendUrl) {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty(ConfigManager.HOST_SETTING, backendUrl);
        freshProcess();
        ARouter.init(app);
        ComponentFactory.getHrxBridgeComponent().initEvn(ConfigManager.getInstancs().getHost("https://app.example/app-api/")
                .replace("/app-api/", ""), ConfigManager.getInstancs().getCompanyName(app));
        XjlApiManager.getInstance().init(app);
    }

    /**
     * The statics a new process would start without: each test class may run in a Robolectric
     * sandbox where an earlier test already opened the learning app (its configuration and the
     * host's first-link set-up run once a process) and signed a user in.
     */
    public static void freshProcess() {
        // the learning app's framework keeps the host's event listeners until it is taken down
        XjlApiManager.getInstance().deInit(RuntimeEnvironment.getApplication());
        // ARouter keeps the application it was first initialised with.
        AppTest.resetARouterContext();
        ReflectionHelpers.setStaticField(LoginBusiness.class, "sInstance", null);
        ReflectionHelpers.setStaticField(HrxRouterUtil.class, "isInitXjl", false);
        ReflectionHelpers.setStaticField(XJLApplication.class, "sObserver", null);
        ReflectionHelpers.setStaticField(EnvConfig.class, "IS_INIT", false);
        HeaderParam.setxHrxSession("");
        EmptyActivity.isInitApp = false;
        // the application the app's helpers fall back to, and the learning app's own context
        ReflectionHelpers.setStaticField(Utils.class, "sApp", null);
        ReflectionHelpers.setStaticField(CommonUtil.class, "sContext", null);
    }

    /** Opens the learning app on the running stand-in backend, keeping the host setting a test had; returns it for restoreHostSetting. */
    public static String initOnBareHost(StubServer server) {
        String savedHost = System.getProperty(ConfigManager.HOST_SETTING);
        init(server.url());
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
