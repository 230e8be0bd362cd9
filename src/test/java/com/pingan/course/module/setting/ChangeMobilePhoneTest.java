package com.pingan.course.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
import com.pingan.course.module.login.activity.BindPhoneStep2Activity;
import com.pingan.course.module.setting.activity.ChangeMobilePhoneActivity;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.stubserver.StubServer;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xueyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 53, change phone, step 1: the screen shows the stored number, the backend checks it with the
 * password, and only a right pair leads on to the new-number step (type 2, old number and password
 * passed on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChangeMobilePhoneTest {

    @Test
    public void onlyTheRightPasswordLeadsToTheNewNumberStep() throws Exception {
        StubServer server = StubServer.start();
        // the learning app's host ends in "training/", as XjlApiManager sets it
        APIUrlConstants.UrlHostDynamic.setServerHost(server.url() + "training/");
        XJLV2DynamicNet.initHost();
        EvnProvider.init(CompanyEnum.Com_zl, NetEnum.Net_V2DynamicNet);
        EnvConfig.init(RuntimeEnvironment.getApplication());
        EnvConfig.switchConfigTag(RuntimeEnvironment.getApplication(), EnvConfig.getConfigTag());
        CoreConfig.init(CompanyConfig.getCompanyId(), "1.1.9.2", "key");
        HttpCore.getInstance().initialize(RuntimeEnvironment.getApplication());
        CommonUtil.init(RuntimeEnvironment.getApplication());
        ARouter.init(RuntimeEnvironment.getApplication());
        String umid = "CMP" + System.nanoTime();
        String mobile = "136" + (10000000 + System.nanoTime() % 90000000);
        server.accounts.add(umid, "5" + System.nanoTime() % 1000000, "Phone User", mobile, null, "Passw0rd!", 1);
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(umid)).accessToken);
        LoginBusiness.getInstance().setUmid(umid);
        ModifyPersonalInformation stored = new ModifyPersonalInformation();
        stored.setUmId(umid);
        stored.setPhoneNum(mobile);
        new ModifyPersonalInformationDao().updateModifyPersonalInformation(stored);

        ChangeMobilePhoneActivity activity = Robolectric.buildActivity(ChangeMobilePhoneActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        EditText phone = (EditText) activity.findViewById(R.id.editText_changPhoneNum);
        EditText password = (EditText) activity.findViewById(R.id.editText_oldPassword);
        assertEquals(mobile, phone.getText().toString().replace(" ", ""));

        password.setText("Passw0rd?");
        activity.findViewById(R.id.button_next).performClick();
        for (int i = 0; i < 50; i++) {
            settle();
        }
        assertNull(shadow.getNextStartedActivity());

        password.setText("Passw0rd!");
        activity.findViewById(R.id.button_next).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            settle();
            next = shadow.getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(BindPhoneStep2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals(mobile, next.getStringExtra(ChangeMobilePhoneActivity.OLD_PHONE_NUM));
        assertEquals("Passw0rd!", next.getStringExtra(ChangeMobilePhoneActivity.OLD_PASSWORD));
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
