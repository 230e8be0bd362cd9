/*
 * Signs in, opens MainActivity with Retrofit's platform shadowed, and waits until Robolectric's
 * latest dialog is a WelcomeDialog. The test checks that the dialog's pager uses a looping
 * adapter. It also checks that the "welcome" preferences already record it as shown while it is
 * still open. The welcome button then closes it.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import android.app.Dialog;

import com.jude.rollviewpager.RollPagerView;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrxapp.main.MainActivity;
import com.pingan.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import com.pingan.testing.ShadowRetrofitPlatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** With no upgrade pending, the home tab shows the welcome pages once and remembers it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class WelcomeDialogTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void welcomePagesShowOnceAndCloseOnTheButton() throws Exception {
        CommonsTestEnv.signIn("ZHANGSAN001");
        AppTest.open(Robolectric.buildActivity(MainActivity.class).setup());

        // Returns the latest dialog only once it is a WelcomeDialog. Until then the poll keeps
        // waiting.
        Dialog welcome = AppTest.until(() -> ShadowDialog.getLatestDialog() instanceof WelcomeDialog ? ShadowDialog.getLatestDialog() : null);
        assertTrue(welcome.isShowing());
        // Three pages from the backend: the looping pager.
        RollPagerView pager = welcome.findViewById(R.id.welcom_view_pager);
        assertTrue(pager.getViewPager().getAdapter() instanceof com.jude.rollviewpager.adapter.LoopPagerAdapter);
        // The flag is stored while the dialog is still showing, so the pages count as seen even if
        // the user never taps the button.
        assertTrue(new SPUtils("welcome", HrxApplication.getInstance()).getBoolean("isShowWelcome", false));

        welcome.findViewById(R.id.welcome_button).performClick();
        assertFalse(welcome.isShowing());
    }
}
