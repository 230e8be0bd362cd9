package com.pingan.hrx.contact;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.h5.bean.http.SysConfigBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.contact.ui.ContactSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 35: the search keyboard's assistant logo opens the robot chat, or the customer-service chat when a reply is unread. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceEntryTest {

    private static String openedByLogo() {
        ContactSearchActivity search = Robolectric.buildActivity(ContactSearchActivity.class).setup().get();
        search.findViewById(R.id.iv_scs_logo).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void logoOpensTheRobotOrTheUnreadChat() {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(CustomerServiceEntryTest.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        LoginBusiness.getInstance().setSysConfigBean(new Gson().fromJson(
                "{\"keyboardStatus\":1,\"keyboardForwardUrl\":\"/native/yd/page/AAT\"}", SysConfigBean.class));

        assertEquals("com.pingan.sdk.customerim.RobotIMActivity2", openedByLogo());

        new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "SMReddot", HrxApplication.getInstance()).putBoolean("showReddot", true);
        assertEquals("com.pingan.sdk.customerim.SMCustomerIMActivity", openedByLogo());
    }
}
