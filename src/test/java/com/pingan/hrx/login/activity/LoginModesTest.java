package com.pingan.hrx.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.responseBean.GetSlideResponseBean;
import com.pingan.hrx.login.view.DragImagePopWnd;
import com.pingan.hrx.login.view.DragImageView;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.ShadowRetrofitPlatform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * From the start: the login screen's account sign-in behind the slide captcha (a miss
 * retried on the same picture), a two-step account's second step (the SMS code the password step
 * sent), and a foreign phone number (retried after the backend refused a wrong one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginModesTest {
    private StubServer backend;
    private LoginActivity screen;

    @Before
    public void setUp() throws Exception {
        backend = AppTest.backend();
        LoginBusiness.getInstance().clearLoginItem();
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
        screen = AppTest.launch(LoginActivity.class, 0);
    }

    @After
    public void close() {
        AppTest.close();
    }

    private void tap(int id) {
        DoubleClickUtils.lastClickTime = 0;
        screen.findViewById(id).performClick();
    }

    /** Where the gap is in the background the popup shows: the first pixel of its dark square. */
    private static int gapOf(DragImageView view) {
        Bitmap big = ReflectionHelpers.getField(view, "big");
        GetSlideResponseBean data = ReflectionHelpers.getField(view, "data");
        int y = data.getYHeight() + 20;
        for (int x = 0; x < big.getWidth(); x++) {
            if ((big.getPixel(x, y) & 0xFFFFFF) == 0x3A4F6B) {
                return x;
            }
        }
        throw new AssertionError("no gap");
    }

    /** Drags the piece by this many background pixels and lets go. */
    private static void drag(DragImageView view, int imagePixels) {
        view.measure(View.MeasureSpec.makeMeasureSpec(560, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, 560, view.getMeasuredHeight());
        Bitmap big = ReflectionHelpers.getField(view, "big");
        float to = 1 + imagePixels * 560f / big.getWidth();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 300, 0));
    }

    /** Types the account and password on the account page, taps sign-in and waits for the slide captcha. */
    private DragImageView signInBehindSlider(String account, String password) throws Exception {
        tap(R.id.login_international_tv);
        AppTest.idleFor(1500);
        ((EditText) screen.findViewById(R.id.et_um_number)).setText(account);
        ((EditText) screen.findViewById(R.id.et_computer_pwd)).setText(password);
        ((CheckBox) screen.findViewById(R.id.privacy_check)).setChecked(true);
        tap(R.id.um_login_sign_in_iv);
        DragImagePopWnd popup = ReflectionHelpers.getField(screen, "popWnd");
        DragImageView slider = popup.getContentView().findViewById(R.id.dragView);
        AppTest.until(() -> ReflectionHelpers.getField(slider, "big") != null);
        assertTrue(popup.isShowing());
        return slider;
    }

    @Test
    public void accountSignIn_passesTheSlideCaptchaRetriedAfterAMiss() throws Exception {
        backend.accounts.add("SLIDE008", "20000008", "Slide Eight", "13900000008", null, "Right#08", 1);
        DragImageView slider = signInBehindSlider("SLIDE008", "Right#08");

        // A piece dropped far from the gap is refused: it goes back, nobody is signed in.
        drag(slider, gapOf(slider) + 40 > 200 ? gapOf(slider) - 40 : gapOf(slider) + 40);
        AppTest.until(() -> (float) ReflectionHelpers.getField(slider, "offset") == 0f);
        AppTest.idleFor(500);
        assertNull(LoginBusiness.getInstance().getLoginItem());

        // The same picture again, the piece on its gap: the account sign-in goes on with that captcha
        // (the password sent encrypted with the safety module's key) and the H5 shell opens.
        drag(slider, gapOf(slider));
        AppTest.until(() -> "SLIDE008".equals(LoginBusiness.getInstance().getLoginUmid()));
        assertEquals("DetailActivity", AppTest.follow(screen, null, 3000).getClass().getSimpleName());
    }

    @Test
    public void twoStepAccount_signsInWithTheCodeSentToItsPhone() throws Exception {
        DragImageView slider = signInBehindSlider("LISI002", "Secret#22");
        drag(slider, gapOf(slider));
        SecondLoginActivity second = AppTest.follow(screen, SecondLoginActivity.class, 0);
        assertTrue(((TextView) second.findViewById(R.id.text2)).getText().toString().endsWith("13800000002"));
        String sent = AppTest.until(() -> backend.codes.lastSentTo("13800000002"));
        // The back icon, the title and the code's row lie apart, inside the screen's side margins.
        HostStart.assertApart(second.findViewById(R.id.iv_back), second.findViewById(R.id.text1), second.findViewById(R.id.input_code_layout));
        assertInsideMargins(second.findViewById(R.id.input_code_layout));
        HostStart.show(second, "login-second-step.png");

        // Once the countdown is over, "get again" shows. A wrong code is refused; "get again" sends
        // a new code to that phone, which signs the user in and opens the H5 shell.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
        assertTrue(second.findViewById(R.id.tv_regetCode).isShown());
        ((EditText) second.findViewById(R.id.et_code)).setText("000000".equals(sent) ? "111111" : "000000");
        AppTest.idleFor(1500);
        assertNull(LoginBusiness.getInstance().getLoginItem());
        DoubleClickUtils.lastClickTime = 0;
        second.findViewById(R.id.tv_regetCode).performClick();
        String again = AppTest.until(() -> sent.equals(backend.codes.lastSentTo("13800000002")) ? null : backend.codes.lastSentTo("13800000002"));
        ((EditText) second.findViewById(R.id.et_code)).setText(again);
        assertEquals("DetailActivity", AppTest.follow(second, null, 3000).getClass().getSimpleName());
        assertEquals("LISI002", LoginBusiness.getInstance().getLoginUmid());
    }

    /** Fails unless the view keeps the screen's 24dp side margins. */
    private static void assertInsideMargins(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int margin = Math.round(24 * view.getResources().getDisplayMetrics().density);
        int width = view.getRootView().getWidth();
        assertTrue(at[0] + " to " + (at[0] + view.getWidth()) + " of " + width, at[0] >= margin && at[0] + view.getWidth() <= width - margin);
    }

    @Test
    public void foreignPhone_getsItsCodeWithTheCountryPrefix() throws Exception {
        // The phone page's links lie apart, the phone's row inside the side margins.
        HostStart.assertApart(screen.findViewById(R.id.login_way_tv), screen.findViewById(R.id.login_international_tv));
        assertInsideMargins(screen.findViewById(R.id.phone_login_rl));
        HostStart.show(screen, "login-phone.png");
        tap(R.id.tv_nation_num);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        CountrySelectActivity countries = AppTest.open(Robolectric.buildActivity(CountrySelectActivity.class, pick).setup());
        ListView list = countries.findViewById(R.id.country_list);
        list.performItemClick(null, 1, 1);
        assertEquals("00852", shadowOf(countries).getResultIntent().getStringExtra("selectedNum"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(countries).getResultIntent());

        // A number the backend does not know is refused; corrected, it gets its code.
        ((CheckBox) screen.findViewById(R.id.privacy_check2)).setChecked(true);
        ((EditText) screen.findViewById(R.id.et_phone)).setText("61000009");
        AppTest.idleFor(300);
        tap(R.id.tv_get_code);
        AppTest.until(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("61000004");
        AppTest.idleFor(300);
        assertTrue(screen.findViewById(R.id.tv_get_code).isShown());
        tap(R.id.tv_get_code);
        String code = AppTest.until(() -> backend.codes.lastSentTo("0085261000004"));

        AppTest.idleFor(1000);
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        AppTest.until(() -> "CHENLIU004".equals(LoginBusiness.getInstance().getLoginUmid()));
        // On to the H5 main page: the login screen closes.
        AppTest.until(screen::isFinishing);
    }
}
