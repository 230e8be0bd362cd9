/*
 * Opens UserCenterChildActivity through FunctionHelper routes, or through an intent built
 * directly, and checks which page fragment it hosts and what that page shows. The routed intent is
 * read from the shadow application and used to build the screen. Two tests also save and restore
 * state, or recreate the activity. They then check that the invite QR image and the card header
 * rows are still built from the intent's extras.
 */
package com.pingan.hrx.mine;

import com.pingan.testing.AppTest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.util.router.FunctionHelper;
import com.pingan.hrx.commons.widget.UISwitchButton;
import com.pingan.hrx.mine.fragments.InviteColleagueFragment;
import com.pingan.hrx.mine.fragments.UnlockingMethodFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine links open UserCenterChildActivity through /mine/UpGradeFragment with the page they name. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterChildActivityTest {

    @Before
    public void setUp() {
        // ARouter needs the Robolectric application before FunctionHelper can resolve its routes.
        ARouter.init((Application) RuntimeEnvironment.getApplication());
        // ARouter keeps the application it was first initialised with; a process has one, this test's.
        AppTest.resetARouterContext();
        // The signed-in user is the same in every test, and the lock test relies on a fresh
        // sign-in having no gesture pattern.
        CommonsTestEnv.signIn("ZHANGSAN001");
    }

    /**
     * Asserts the next recorded start targets UserCenterChildActivity, then builds the screen from
     * that intent so its extras reach the page.
     */
    private static UserCenterChildActivity opened() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserCenterChildActivity.class.getName(), intent.getComponent().getClassName());
        return AppTest.open(Robolectric.buildActivity(UserCenterChildActivity.class, intent).setup());
    }

    private static Fragment content(UserCenterChildActivity activity) {
        // The page the screen shows is whichever fragment sits in fl_user_center_child.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_user_center_child);
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void inviteLinkShowsTheQrCodeOfTheInviteUrl() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("qrCodeUrl", "https://hr.example/invite?u=ZHANGSAN001");
        params.put("outerUrl", "https://hr.example/logo-missing.png");
        // The invite route gets the QR text and a logo URL, and the started intent carries them on
        // to the page.
        FunctionHelper.invite(params);
        UserCenterChildActivity activity = opened();

        // The invite route leads to InviteColleagueFragment in the content container.
        assertTrue(content(activity) instanceof InviteColleagueFragment);
        ImageView code = activity.findViewById(R.id.img_QRCode);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
        // On the invite page the mask is hidden and the head shade is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.mask).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.head_shade).getVisibility());
    }

    @Test
    public void lockSettingOpensTheUnlockSwitchesOffWithoutAPattern() {
        // The lock-setting route is taken with a null argument.
        FunctionHelper.set(null);
        UserCenterChildActivity activity = opened();

        // The fragment's toString is the failure message, so a wrong page is named in the report.
        assertTrue(String.valueOf(content(activity)), content(activity) instanceof UnlockingMethodFragment);
        // With no pattern stored, the switch starts off and the row for changing the pattern is
        // gone.
        assertFalse(((UISwitchButton) activity.findViewById(R.id.pwd_switch)).isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_modify_pwd).getVisibility());
        // Turning the gesture switch on starts the pattern set-up.
        ((UISwitchButton) activity.findViewById(R.id.pwd_switch)).setChecked(true);
        // The started screen is checked by class name only.
        assertEquals("com.pingan.hrx.commons.gesturelock.UI.SetsecretActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInviteQrCodeStaysWhenTheScreenIsRestored() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("qrCodeUrl", "https://hr.example/invite?u=ZHANGSAN001");
        params.put("outerUrl", "https://hr.example/logo-missing.png");
        FunctionHelper.invite(params);
        // The one intent is kept, so the first screen and the restored screen get the same extras.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<UserCenterChildActivity> controller = Robolectric.buildActivity(UserCenterChildActivity.class, intent).setup();
        AppTest.open(controller);
        // the screen comes back from its saved state, as after the process was let go
        Bundle saved = new Bundle();
        // Fills the bundle from the live screen's saved state; setup(saved) then hands it to the
        // new screen's creation and restore steps.
        controller.saveInstanceState(saved);

        // The QR image must be rebuilt from the intent and the saved state, not carried over from
        // the first instance.
        ImageView code = AppTest.open(Robolectric.buildActivity(UserCenterChildActivity.class, intent).setup(saved)).findViewById(R.id.img_QRCode);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    @Test
    public void theCardsStayWhenTheScreenIsRebuilt() {
        HashMap<String, Object> card = new HashMap<>();
        card.put("headerFields", Arrays.asList("emp_name"));
        HashMap<String, Object> names = new HashMap<>();
        names.put("emp_name", "Zhang San");
        card.put("headerFieldsMap", names);
        ArrayList<Object> cards = new ArrayList<>();
        cards.add(card);
        // "item_msg" set to "msg_user_card" picks the card page directly, without going through a
        // route, and the cards ride along as a serializable list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterChildActivity.class)
                .putExtra("item_msg", "msg_user_card").putExtra("user_Msg_item", cards);
        ActivityController<UserCenterChildActivity> controller = Robolectric.buildActivity(UserCenterChildActivity.class, intent).setup();
        AppTest.open(controller);

        // recreate() destroys the screen and builds a new instance through the saved-state path,
        // and get() returns the new one.
        LinearLayout header = controller.recreate().get().findViewById(R.id.header);
        // If the card page is not rebuilt, the header is missing and this check fails before the
        // text is compared.
        assertNotNull(header);
        assertEquals("Zhang San", ((TextView) header.getChildAt(0)).getText().toString());
    }
}
