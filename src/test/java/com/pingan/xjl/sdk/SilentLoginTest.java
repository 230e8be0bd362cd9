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
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.base.entity.LocalEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The first link from the host's shell into the learning app opens the transparent
 * waiting page, which starts the learning app; once the host hands over its session, the page signs
 * the user in silently at the backend and replays the link (here: the user's head picture).
 */
@RunWith(RobolectricTestRunner.class)
public class SilentLoginTest {

    private static final String ICON = "http://img.test/head.png";
    /** As the host sends it: the picture's address URL-encoded. */
    private static final String LINK = "/native/xjl/function/getHeadImageUrl?headImageUrl=http%3A%2F%2Fimg.test%2Fhead.png";

    @After
    public void close() {
        HostStart.close();
    }

    @Test
    public void theFirstLinkWaitsForTheHostSessionThenSignsInAndReplays() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();

        XjlTestEnv.openWindow(shell, LINK);
        EmptyActivity page = AppTest.follow(shell, EmptyActivity.class, 8000);
        AppTest.until(page::isFinishing);

        String umid = com.pingan.hrx.commons.login.LoginBusiness.getInstance().getLoginUmid();
        assertEquals(umid, StubServer.get().sessions.accountOf(HeaderParam.getxHrxSession()).umid);
        assertEquals(umid, LoginBusiness.getInstance().getUmid());
        assertEquals(ICON, LoginBusiness.getInstance().getLoginItem().getUserPhoto());
    }

    /** A silent login whose request cannot be built (no server host configured) fails too: the waiting page closes. */
    @Test
    @Config(application = Application.class)
    public void silentLoginThatCannotBeSentClosesTheWaitingPage() {
        XjlTestEnv.init(StubServer.start().url());
        java.util.Map<String, String> config = ReflectionHelpers.getStaticField(EnvConfig.class, "configMap");
        config.remove("SERVER_HOST");
        ActivityController<EmptyActivity> waitingPage = Robolectric.buildActivity(EmptyActivity.class, new Intent()
                .putExtra("enumType", LocalEnum.LOGIN_BREAK).putExtra("code", EmptyActivity.CODE_NO_LOGIN)
                .putExtra("sTempUrl", LINK)).setup();

        FragmentActivity host = AppTest.open(Robolectric.buildActivity(FragmentActivity.class).setup());
        XjlApiManager.getInstance().resolveTranslateContent(host, "native/xjl/hrxSession?hrxSession=S-1");

        XjlTestEnv.idleUntil(waitingPage.get()::isFinishing);
        assertTrue(waitingPage.get().isFinishing());
        waitingPage.destroy();
    }
}
