/*
 * Setup saves a login item for a fixed umid with login status 1 before anything starts. The test
 * asks XjlApiManager to open the loading page from a plain host activity and replays the recorded
 * intent into a LoadingActivity. It then idles until that screen starts the next one. The next
 * screen has to be MainActivity, and the loading screen must be finishing.
 */
package com.pingan.course.module.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.course.module.startup.activity.LoadingActivity;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.sdk.XjlApiManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The learning app's own start screen runs its start-up tasks, finds the stored login,
 * asks the backend for the start config and the company style, and then opens the main screen
 * in place of itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XjlLoadingTest {

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        XjlTestEnv.init(server.url());
        // The login is stored before the start screen opens, because the start screen looks for a
        // stored login.
        LoginItem stored = new LoginItem();
        stored.setUmId("ZHANGSAN001");
        LoginBusiness.getInstance().saveLoginItem(stored);
        LoginBusiness.getInstance().setLoginStatus(1);
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void startScreenGoesOnToTheMainScreen() {
        // The host is a bare FragmentActivity that only serves as the context gotoLoadingPage
        // starts from.
        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());

        XjlApiManager.getInstance().gotoLoadingPage(host);
        Intent start = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), start.getComponent().getClassName());

        LoadingActivity loading = AppTest.open(Robolectric.buildActivity(LoadingActivity.class, start).setup());
        ShadowActivity shadow = Shadows.shadowOf(loading);
        // peek leaves the intent in place, so the get on the next line still returns it.
        XjlTestEnv.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
        // The finishing screen is handed back to AppTest.
        AppTest.finished(loading);
    }
}
