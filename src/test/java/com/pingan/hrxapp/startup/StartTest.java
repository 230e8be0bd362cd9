package com.pingan.hrxapp.startup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.widget.UpdateAppDialog;
import com.pingan.hrx.login.activity.LoginActivity;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric is the host. It builds HrxApplication from the manifest, launches the
 * launcher activity (LoadingActivity) with the launcher intent and follows the app to the screen
 * it reaches, which it prints (activity and visible texts) and saves as a PNG in target/.
 * The stand-in backend (stubs/com/pingan/stubserver) is started first and the environment
 * setting "hrx.server" points the app at it.
 *
 *     mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartTest {

    private StubServer backend;

    @Before
    public void startBackend() {
        backend = AppTest.backend();
        // as in a new process: the upgrade prompt's store, kept statically, may hold an earlier test's "shown today"
        ReflectionHelpers.setStaticField(UpdateAppDialog.class, "spUtils", null);
    }

    @After
    public void close() {
        HostStart.close();
    }

    /** No stored login: the launcher reaches the login screen (/hi/login). */
    @Test
    public void notLoggedIn_reachesLoginScreen() throws Exception {
        Activity screen = HostStart.launch();
        HostStart.show(screen, "start-screen.png");
        assertEquals(LoginActivity.class, screen.getClass());
    }

    /** A stored login item (and consent given): the launcher reaches the H5 shell. */
    @Test
    public void storedLogin_reachesH5Shell() throws Exception {
        HostStart.storeLogin(backend);

        Activity screen = HostStart.launch();
        HostStart.show(screen, "start-screen-logged-in.png");
        String name = screen.getClass().getName();
        assertTrue(name, name.endsWith(".H5MainActivity") || name.endsWith(".DetailActivity"));
        // the installed version is older than the backend's newest: the shell offers the upgrade
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.pingan.hrx.commons.widget.UpdateAppDialog);
    }

    /**
     * Stored login, then the same user signs in on another device: the app's next request is refused
     * as signed in elsewhere, and the start shows the kick-out dialog.
     */
    @Test
    public void signedInAgainElsewhere_showsTheKickOutDialog() throws Exception {
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
        backend.accounts.add("KICKED05", "20000005", "Kicked Five", "13900000005", null, "Kick#05", 1);
        String request = "{\"umid\":\"KICKED05\",\"password\":\"Kick#05\"}";
        new LoginPresenterImpl(null).saveLoginInfo(HostStart.signIn(backend, "login4CheckTwice.do", request));
        HostStart.signIn(backend, "login4CheckTwice.do", request);

        AppTest.launch(null, 3000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        List<String> texts = HostStart.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("您的账号已在其他设备登录，请重新登录"));
    }

    /**
     * Consent given, a new process: the user leaves the loading screen with back while the home
     * dependencies still load; once they are loaded the destroyed screen hears no more events.
     */
    @Test
    public void leftWhileLoading_destroyedScreenHearsNoEvents() throws Exception {
        XjlTestEnv.freshProcess();
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LoadingActivity.class);
        // up on the screen, and left before the main thread hears that the loading ended
        LoadingActivity screen = AppTest.open(Robolectric.buildActivity(LoadingActivity.class, intent)
                .create().start().postCreate(null).resume());
        AppTest.back(screen);
        assertTrue(screen.isDestroyed());

        // the loading ends as it would have on the screen: the login screen opens
        AppTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }
}
