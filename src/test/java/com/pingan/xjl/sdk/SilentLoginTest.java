package com.pingan.xjl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.base.entity.LocalEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs 39 and 40: a host link into the learning app without a learning-app session opens the
 * transparent waiting page; once the host hands over its session, the page signs the user in
 * silently at the backend and replays the link (here: the user's head picture).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SilentLoginTest {

    private static final String ICON = "http://img.test/head.png";
    /** As the host sends it: the picture's address URL-encoded. */
    private static final String LINK = "native/xjl/function/getHeadImageUrl?headImageUrl=http%3A%2F%2Fimg.test%2Fhead.png";

    private StubServer server;
    private String umid;

    @Before
    public void setUp() {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        umid = XjlTestEnv.signIn(server, "BRK", "Break User");
        EmptyActivity.isInitApp = true;
        // the learning app has no session yet
        HeaderParam.setxHrxSession("");
    }

    @Test
    public void linkWithoutSessionWaitsForTheHostSessionThenSignsInAndReplays() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        XjlApiManager.getInstance().resolveTranslateContent(host, LINK);

        Intent waiting = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), waiting.getComponent().getClassName());
        assertEquals(EmptyActivity.CODE_NO_LOGIN, waiting.getStringExtra("code"));
        assertEquals(LINK, waiting.getStringExtra("sTempUrl"));
        org.robolectric.android.controller.ActivityController<EmptyActivity> waitingPage =
                Robolectric.buildActivity(EmptyActivity.class, waiting).setup();
        EmptyActivity page = waitingPage.get();

        // the host hands over its session: the header is set and the waiting page signs in
        String token = server.sessions.open(server.accounts.find(umid)).accessToken;
        XjlApiManager.getInstance().resolveTranslateContent(host, "native/xjl/hrxSession?hrxSession=" + token);

        XjlTestEnv.idleUntil(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals(token, HeaderParam.getxHrxSession());
        assertEquals(umid, LoginBusiness.getInstance().getUmid());
        assertEquals(ICON, LoginBusiness.getInstance().getLoginItem().getUserPhoto());
        // a page left open would sign in again on a later test's session
        waitingPage.destroy();
    }

    /** A silent login whose request cannot be built (no server host configured) fails too: the waiting page closes. */
    @Test
    public void silentLoginThatCannotBeSentClosesTheWaitingPage() {
        java.util.Map<String, String> config = ReflectionHelpers.getStaticField(EnvConfig.class, "configMap");
        config.remove("SERVER_HOST");
        ActivityController<EmptyActivity> waitingPage = Robolectric.buildActivity(EmptyActivity.class, new Intent()
                .putExtra("enumType", LocalEnum.LOGIN_BREAK).putExtra("code", EmptyActivity.CODE_NO_LOGIN)
                .putExtra("sTempUrl", LINK)).setup();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XjlApiManager.getInstance().resolveTranslateContent(host, "native/xjl/hrxSession?hrxSession=S-1");

        XjlTestEnv.idleUntil(waitingPage.get()::isFinishing);
        assertTrue(waitingPage.get().isFinishing());
        waitingPage.destroy();
    }
}
