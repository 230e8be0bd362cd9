/*
 * Checks which chat the contact search screen's assistant logo opens, first with no unread flag
 * and then after one is stored. The test signs in, sets up ARouter and waits for the H5 module
 * info to arrive before any tap, because the logo's target comes from that config. openedByLogo
 * opens a new search screen on each call and reads the next activity the application recorded as
 * started. The unread flag lives in a preference file named from the signed-in UM id, so it only
 * takes effect after the sign-in.
 */
package com.pingan.hrx.contact;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.h5.H5UpdateManager;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.contact.ui.ContactSearchActivity;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The search keyboard's assistant logo opens the robot chat, or the customer-service chat when a reply is unread. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceEntryTest {

    /**
     * Each call builds a fresh ContactSearchActivity, so the second tap reads the preference as it
     * is at that moment. If the tap started no activity, getNextStartedActivity returns null and
     * getComponent throws.
     */
    private static String openedByLogo() {
        ContactSearchActivity search = AppTest.open(Robolectric.buildActivity(ContactSearchActivity.class).setup());
        search.findViewById(R.id.iv_scs_logo).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void logoOpensTheRobotOrTheUnreadChat() throws Exception {
        CommonsTestEnv.signIn("ZHANGSAN001");
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        AppTest.resetARouterContext();
        // the app's config, as the start fetches it, names the assistant's link
        AtomicBoolean fetched = new AtomicBoolean();
        new H5UpdateManager(RuntimeEnvironment.getApplication()).getAllH5ModuleInfo(() -> fetched.set(true));
        // Blocks until the callback sets the flag, so the first tap happens only after the config
        // has been fetched.
        AppTest.until(fetched::get);

        assertEquals("com.pingan.sdk.customerim.RobotIMActivity2", openedByLogo());

        // The key is the signed-in user's UM id plus "SMReddot". Setting showReddot there marks a
        // reply as unread, which switches the logo's target.
        new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "SMReddot", HrxApplication.getInstance()).putBoolean("showReddot", true);
        assertEquals("com.pingan.sdk.customerim.SMCustomerIMActivity", openedByLogo());
    }
}
