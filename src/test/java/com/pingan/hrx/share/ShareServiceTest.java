/*
 * Gets the share service from ARouter and checks that a link share starts WXShareActivity with the
 * link, and that the share screen finishes as soon as it is set up.
 */
package com.pingan.hrx.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.share.IHrxShareService;
import com.pingan.hrx.share.wxshare.WXShareActivity;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareServiceTest {

    /**
     * Initialises ARouter on every call, then resolves the service path to a provider and casts it
     * to IHrxShareService.
     */
    private static IHrxShareService service() {
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        return (IHrxShareService) ARouter.getInstance().build(IHrxShareService.ROUTER_PATH).navigation();
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void linkShareOpensTheShareScreenWhichSendsAndCloses() {
        Activity host = AppTest.open(Robolectric.buildActivity(Activity.class).setup());
        // The third argument is the link URL, and it reaches the started intent as the "linkURL"
        // extra.
        service().actionStart(host, 1, "https://hr.example/a/1", "入职指引", "欢迎加入", "", "", "1");
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The service starts the share screen from the host activity it is given, so the intent is
        // read from that host's shadow.
        assertEquals(WXShareActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://hr.example/a/1", intent.getStringExtra("linkURL"));

        Activity share = AppTest.open(Robolectric.buildActivity(WXShareActivity.class, intent).setup());
        // The share screen is already finishing right after setup, with no user action.
        assertTrue(share.isFinishing());
    }
}
