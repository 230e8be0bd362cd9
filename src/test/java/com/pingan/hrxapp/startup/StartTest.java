package com.pingan.hrxapp.startup;

import android.app.Activity;

import com.pingan.hrx.login.activity.LoginActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
    }

    /** No stored login: the launcher reaches the login screen (/hi/login). */
    @After
    public void close() {
        HostStart.close();
    }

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
    }
}
