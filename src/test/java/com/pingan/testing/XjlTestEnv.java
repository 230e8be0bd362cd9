package com.pingan.testing;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.component.ComponentFactory;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.auth.AuthController;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.tools.ForegroundCallbacks;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrxapp.loader.manager.SDKLoadManager;
import com.pingan.hrxapp.loader.manager.SDKManager;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.stubserver.StubServer;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.sdk.EmptyActivity;
import com.pingan.xjl.sdk.XjlApiManager;
import com.thirdlib.config.ConfigManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a learning-app test: the host setting pointed at the stand-in backend, then
 * the learning app opened the way the host opens it (HrxRouterUtil.handleXJL hands it the
 * environment from ConfigManager, the waiting page runs its framework init), which configures it.
 * Or, through the program's own start, the host's start to the H5 shell with a stored login
 * (openShell), whose page opens native/xjl/... links (openWindow, openFromTheShell).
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
        // the company's value-added operations the learning app's start asked for
        AuthController.getInstance().setData(null);
        // the host's start-up loading (its app-wide set-up watches the app come to the foreground)
        ReflectionHelpers.setStaticField(SDKManager.class, "instance", null);
        ReflectionHelpers.setStaticField(SDKLoadManager.class, "instance", null);
        ReflectionHelpers.setStaticField(ForegroundCallbacks.class, "instance", null);
        EmptyActivity.isInitApp = false;
        // the gesture check passed last, which spares the next check for five minutes
        SecurityUtil.reset();
        // the course last opened, whose speed rule a live playback follows
        com.pingan.module.live.live.core.presenter.LiveUtils.setCourseInfo(null);
        // the application the app's helpers fall back to, and the learning app's own context
        ReflectionHelpers.setStaticField(Utils.class, "sApp", null);
        ReflectionHelpers.setStaticField(CommonUtil.class, "sContext", null);
        // the process lifecycle, which the lifecycle library's provider starts once a process
        ReflectionHelpers.<AtomicBoolean>getStaticField(ReflectionHelpers.loadClass(XjlTestEnv.class.getClassLoader(),
                "android.arch.lifecycle.LifecycleDispatcher"), "sInitialized").set(false);
        LifecycleOwner process = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(process, "mRegistry", new LifecycleRegistry(process));
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
    }

    /** As Android does when a process starts: creates each content provider the manifest declares. */
    private static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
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

    /**
     * The host's start as a new process has it: the manifest's providers, the backend's address
     * and key, a stored login; the launcher reaches the H5 shell, which is given back.
     */
    public static FragmentActivity openShell() throws Exception {
        freshProcess();
        installProviders();
        HostStart.storeLogin(AppTest.backend());
        return (FragmentActivity) HostStart.launch();
    }

    /** The hrxapi bridge the shell's page calls. */
    public static JSNativeInterface hrxapi(FragmentActivity shell) {
        WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(R.id.ll_detail_panel);
        return (JSNativeInterface) Shadows.shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("hrxapi");
    }

    /** The shell's page calls hrxapi.openWindow with the link, as the H5 pages open native pages. */
    public static void openWindow(FragmentActivity shell, String link) throws Exception {
        hrxapi(shell).openWindow("{\"hrxCallbackName\":\"w1\",\"url\":\"" + link + "\"}");
        AppTest.idleFor(300);
    }

    /** The shell's page opens the link; follows the screens the app opens until one of the class reach. */
    public static <T extends Activity> T openFromTheShell(FragmentActivity shell, String link, Class<T> reach) throws Exception {
        openWindow(shell, link);
        return AppTest.follow(shell, reach, 8000);
    }

    /** Once the screen shows the text, taps it (the nearest view around it that takes taps). */
    public static void tap(Activity screen, String text) throws Exception {
        AppTest.tap(AppTest.until(() -> AppTest.find(screen.getWindow().getDecorView(), text)));
    }

    /** Runs the main looper until done holds, for a few seconds at most; its clock moves on as the wait does (delayed posts run). */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
    }
}
