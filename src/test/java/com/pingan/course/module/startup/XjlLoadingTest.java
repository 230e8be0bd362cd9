package com.pingan.course.module.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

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
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.course.module.startup.activity.LoadingActivity;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.stubserver.StubServer;
import com.pingan.xjl.sdk.XjlApiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 42: the learning app's own start screen runs its start-up tasks, finds the stored login,
 * asks the backend for the start config and the company style, and then opens the main screen
 * in place of itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XjlLoadingTest {

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url());
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        LoginItem stored = new LoginItem();
        stored.setUmId("ZHANGSAN001");
        LoginBusiness.getInstance().saveLoginItem(stored);
        LoginBusiness.getInstance().setLoginStatus(1);
    }

    @Test
    public void startScreenGoesOnToTheMainScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        XjlApiManager.getInstance().gotoLoadingPage(host);
        Intent start = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(LoadingActivity.class.getName(), start.getComponent().getClassName());

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, start).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(loading);
        Intent next = null;
        long end = System.currentTimeMillis() + 5000;
        while ((next = shadow.getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }
}
