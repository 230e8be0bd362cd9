/*
 * Drives the SSO, e-mail and binding flows of the login module end to end against the stub backend
 * from AppTest.backend(), with Retrofit's platform shadowed so requests reach it. Each test starts
 * with no stored login and the privacy_login flag already true, and @After closes the app and
 * clears the environment-type property the SSO tests set. signInOnSsoPage acts as the SSO page: it
 * asks the backend's authorize endpoint for a code, hands the page's WebViewClient the redirect
 * link carrying it, then gives the finished page's result back to the login screen. The binding
 * test skips the screens and drives the presenters through the recording Screen class.
 */
package com.pingan.hrx.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.ERegisterContract;
import com.pingan.hrx.login.presenter.ERegisterPresenterImpl;
import com.pingan.hrx.login.presenter.PRegisterContract;
import com.pingan.hrx.login.presenter.PRegisterPresenterImpl;
import com.pingan.hrx.hrhome.ui.hrhome.HrHomeFragment;
import com.pingan.hrxapp.main.MainActivity;
import com.pingan.stubserver.BackendAccounts;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.ShadowRetrofitPlatform;
import com.thirdlib.config.ConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * PG sign-in in the PG environment (the setting hrx.envType 3; the screen opens the SSO page,
 * the backend's authorize step gives the code, the page's redirect to the app's link hands it back
 * to the screen) into the native tabs' home, a candidate's e-mail sign-in from the phone screen into
 * the candidate page, and binding a phone or an e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class SsoAndEmailLoginTest {
    /**
     * Stub server shared by the tests and helpers: tests add accounts to it and read back the
     * codes it records as sent.
     */
    private StubServer backend;

    @Before
    public void setUp() {
        backend = AppTest.backend();
        // Clears any stored login, so the assertNull checks on the login item only pass if the
        // test itself signed nobody in.
        LoginBusiness.getInstance().clearLoginItem();
        // Stores privacy_login as true in the "privacy" preferences before any login screen is
        // launched.
        new SPUtils("privacy", RuntimeEnvironment.getApplication()).putBoolean("privacy_login", true);
    }

    @After
    public void defaultEnvironment() {
        AppTest.close();
        // Removes the environment-type setting, so a test that does not set it runs with the
        // default environment.
        System.clearProperty(ConfigManager.ENV_TYPE_SETTING);
    }

    private static WebViewFragment page(DetailActivity shell) {
        // The shell's web page is the fragment in its ll_detail_panel container; the cast fails if
        // some other fragment is there.
        return (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(com.pingan.hrx.commons.R.id.ll_detail_panel);
    }

    private static String urlOf(DetailActivity shell) {
        // Reads the URL from the serializable "param" argument the fragment was built with, not
        // from what the WebView loaded, so it is there before any load.
        return ((WebViewParam) page(shell).getArguments().getSerializable("param")).getUrl();
    }

    /** What the SSO page answers for this account and password. */
    private String authorize(String umid, String password) throws Exception {
        // Posts the account and password as JSON to the backend's oauth/authorize.do, the call the
        // SSO page's own form would make.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "oauth/authorize.do")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"umid\":\"" + umid + "\",\"password\":\"" + password + "\"}")).build())
                .execute().body().string();
        // Takes data.code from the answer; a reply without a data object or a code field throws,
        // which fails the test.
        return new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("code").getAsString();
    }

    /** Taps the screen's sign-in; on the SSO page it opens, the user signs in and the page goes to the app's link. */
    private void signInOnSsoPage(Activity screen, String umid, String password) throws Exception {
        // Zeroes DoubleClickUtils.lastClickTime before the click, as every tap in these tests
        // does, so a recent click time cannot hold this one back.
        DoubleClickUtils.lastClickTime = 0;
        screen.findViewById(R.id.btn_login).performClick();
        DetailActivity sso = AppTest.follow(screen, DetailActivity.class, 0);
        // The shell must open the OAuth authorization URL with the app's hrxpg link as
        // redirect_uri; the message shows the URL when it does not.
        assertTrue(urlOf(sso), urlOf(sso).contains("authorization.oauth2?") && urlOf(sso).contains("redirect_uri=hrxpg://native/yd/login/pgsso"));
        android.webkit.WebView view = (android.webkit.WebView) page(sso).getWebView().getView();
        // Instead of loading the page, hands its WebViewClient the redirect the page would follow,
        // with the backend's code and a fixed state value.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "hrxpg://native/yd/login/pgsso?code=" + authorize(umid, password) + "&state=0123456789");
        // Overriding the app's link ends the SSO shell.
        assertTrue(sso.isFinishing());
        // Delivers the finished shell's result to the login screen, which then signs in with the
        // code.
        AppTest.answer(sso, screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pgEnvironment_signsInWithTheCodeOfItsSsoPage_intoTheNativeHome() throws Exception {
        // Adds the account the SSO page signs in; the authorize call checks its password.
        backend.accounts.add("PGUSER11", "20000011", "Pg Eleven", "13900000011", null, "Tenant#11", 1);
        // Selects environment type 3 for this test only; @After removes it.
        System.setProperty(ConfigManager.ENV_TYPE_SETTING, "3");
        // Places the device at latitude 39.9, longitude 116.4, so the home header has a place to
        // show, whose text is later expected to start with 北纬.
        AppTest.deviceAt(39.9, 116.4);
        PGLoginActivity screen = AppTest.launch(PGLoginActivity.class, 0);
        ((CheckBox) screen.findViewById(R.id.privacy_check2)).setChecked(true);

        signInOnSsoPage(screen, "PGUSER11", "Tenant#11");
        MainActivity main = AppTest.follow(screen, MainActivity.class, 0);
        assertEquals("PGUSER11", LoginBusiness.getInstance().getLoginUmid());
        HrHomeFragment home = (HrHomeFragment) main.getSupportFragmentManager().findFragmentById(com.pingan.hrx.commons.R.id.main_container);
        assertTrue(home.isVisible());
        // Waits until the home fragment holds its response bean, so the home data is in before the
        // welcome button is tapped.
        AppTest.until(() -> home.hrHomeResponseBean);
        // Past the welcome pages, the home's header greets the user above the weather of the place.
        AppTest.tap(main, main.getString(com.pingan.hrx.hrhome.R.string.hrhome_welcome_ok));
        TextView weather = home.getView().findViewById(com.pingan.hrx.hrhome.R.id.placeTV);
        // The place text fills in after the data, so it is polled instead of read once.
        AppTest.until(() -> weather.getText().toString().startsWith("北纬"));
        HostStart.show(main, "hr-home-pg.png");
        // The greeting is found by its full text, so the seeded name Pg Eleven must follow 您好，
        // exactly.
        assertSeen(AppTest.find(home.getView(), "您好，Pg Eleven"));
        assertSeen(weather);
    }

    /** Fails unless the view is drawn on the screen: shown, with a size, not faded out. */
    private static void assertSeen(View view) {
        // Climbs from the view through each View parent; an ancestor with alpha 0 hides it even
        // though the view's own state looks visible.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertTrue(v + " faded out", v.getAlpha() > 0f);
        }
        // isShown needs every ancestor visible; getGlobalVisibleRect is false when no part of the
        // view lies in the window, such as at zero size.
        assertTrue(view + " drawn on the screen", view.isShown() && view.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void productionEnvironment_opensTheProductionSsoPage() throws Exception {
        System.setProperty(ConfigManager.ENV_TYPE_SETTING, "3");
        // Keeps the current environment name, so finally can restore it after switching to "prd".
        String env = ConfigManager.getEnv(RuntimeEnvironment.getApplication());
        ConfigManager.getInstancs().setEnv("prd");
        try {
            // Runs the same check for PGLoginActivity and SSOLoginActivity, each opening its own
            // SSO shell from btn_login.
            for (Class<? extends Activity> type : java.util.Arrays.asList(PGLoginActivity.class, SSOLoginActivity.class)) {
                Activity screen = AppTest.open(Robolectric.buildActivity(type).setup());
                DoubleClickUtils.lastClickTime = 0;
                screen.findViewById(R.id.btn_login).performClick();
                String url = urlOf(AppTest.follow(screen, DetailActivity.class, 0));
                // The trailing & makes the match take the whole client_id value, not the start of
                // a longer id.
                assertTrue(url, url.contains("client_id=YOUR_CLIENT_ID&"));
            }
        } finally {
            // Restores the saved environment even when an assertion failed inside the loop.
            ConfigManager.getInstancs().setEnv(env);
        }
    }

    @Test
    public void codeTheSsoNeverGave_isRefused() throws Exception {
        PGLoginActivity activity = AppTest.open(Robolectric.buildActivity(PGLoginActivity.class).setup());
        // Calls onActivityResult directly with request code 200 and a code the backend never
        // issued, as if the SSO page had returned it.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult",
                ClassParameter.from(int.class, 200), ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, new Intent().putExtra("code", "0123456789abcdef")));

        AppTest.idleFor(1500);
        // After 1.5 seconds for the backend to answer, nobody is signed in.
        assertNull(LoginBusiness.getInstance().getLoginItem());
    }

    @Test
    public void candidatePhone_isSentToTheEmailSignIn_whichTakesOnlyTheEmailOfThatPhone() throws Exception {
        backend.accounts.add("MAILCAND11", "20000112", "Mail Candidate", "13900000112", "cand112@mail.example", null, 3);
        // Both accounts are type 3 with their own e-mail; the second one's e-mail exists but
        // belongs to another phone.
        backend.accounts.add("MAILOTHER11", "20000113", "Other Candidate", "13900000113", "cand113@mail.example", null, 3);
        LoginActivity login = AppTest.launch(LoginActivity.class, 0);
        ((CheckBox) login.findViewById(R.id.privacy_check2)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText("139 0000 0112");
        AppTest.idleFor(300);
        login.findViewById(R.id.tv_get_code).performClick();
        // The number was typed with spaces, but the code is looked up under 13900000112, so the
        // spaces are gone by the time the backend records it.
        String code = AppTest.until(() -> backend.codes.lastSentTo("13900000112"));
        AppTest.idleFor(1000);
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        // the phone's user is a candidate, who signs in here with the e-mail of that phone
        EmailLoginActivity screen = AppTest.follow(login, EmailLoginActivity.class, 0);
        // The e-mail screen gets the phone in its "phone" extra; the next steps show an e-mail of
        // another account is refused there.
        assertEquals("13900000112", screen.getIntent().getStringExtra("phone"));

        ((EditText) screen.findViewById(R.id.email_text)).setText("cand113@mail.example");
        screen.findViewById(R.id.login_butt).performClick();
        AppTest.idleFor(1000);
        // cand113 belongs to MAILOTHER11, not to this phone's account, so no login item is stored.
        assertNull(LoginBusiness.getInstance().getLoginItem());

        ((EditText) screen.findViewById(R.id.email_text)).setText("cand112@mail.example");
        screen.findViewById(R.id.login_butt).performClick();
        AppTest.until(() -> "MAILCAND11".equals(LoginBusiness.getInstance().getLoginUmid()));
        // the shell opens the candidate page
        DetailActivity shell = AppTest.follow(screen, DetailActivity.class, 0);
        // The shell's parameter URL is the relative candidate path; the WebView's last loaded URL
        // only has to end with /candidate/index.html.
        assertEquals("/html/candidate/index.html", urlOf(shell));
        assertTrue(AppTest.until(() -> shadowOf((android.webkit.WebView) page(shell).getWebView().getView()).getLastLoadedUrl())
                .endsWith("/candidate/index.html"));
    }

    /** Records what the presenters tell their screen. */
    static class Screen implements PRegisterContract.mView, ERegisterContract.mView {
        /**
         * Volatile because the presenter's callbacks may set these fields on another thread while
         * AppTest.until polls them.
         */
        volatile boolean bound;
        volatile String failed;

        /**
         * Only bindSuccess and commentOnFail record anything; the binding test never looks at the
         * other callbacks.
         */
        @Override public void getRegisterCodeSuccess(boolean isReget, String phone) { }
        @Override public void getCodeSuccess(int step, boolean isReget, String account) { }
        @Override public void checkEmailCodeSuccess() { }
        @Override public void registerSuccess(LoginResponseBean data) { }
        @Override public void registerComplete() { }
        @Override public void updatePasswordSuccess() { }
        @Override public void getEmailCodeSuccess(String email) { }
        @Override public void bindSuccess() { bound = true; }
        @Override public void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg) {
            // Keeps only the latest error code; step, account and message are dropped.
            failed = errorCode;
        }
    }

    @Test
    public void binding_takesTheCodeSentToTheNewPhoneOrEmail() throws Exception {
        BackendAccounts.Account byPhone = backend.accounts.add("BINDP11", "20000114", "Bind Phone", "13900000114", null, null, 3);
        // One account has a phone and no e-mail, the other the reverse; the returned records are
        // kept to check the field binding fills in.
        BackendAccounts.Account byEmail = backend.accounts.add("BINDE11", "20000115", "Bind Mail", null, "bind115@mail.example", null, 3);

        // A candidate who registered by phone adds an e-mail.
        Screen s1 = new Screen();
        PRegisterPresenterImpl phoneSide = new PRegisterPresenterImpl(s1);
        phoneSide.getBindEmailCode("new114@mail.example");
        String mailed = AppTest.until(() -> backend.codes.lastSentTo("new114@mail.example"));
        // Binds with a code that differs from the mailed one: 111111 if the mail sent 000000,
        // otherwise 000000.
        phoneSide.bindEmail("new114@mail.example", "20000114", "000000".equals(mailed) ? "111111" : "000000");
        // The wrong code comes back as error code 12011, and nothing is bound yet.
        assertEquals("12011", AppTest.until(() -> s1.failed));
        phoneSide.bindEmail("new114@mail.example", "20000114", mailed);
        AppTest.until(() -> s1.bound);
        // The backend's record of BINDP11 now holds the new e-mail.
        assertEquals("new114@mail.example", byPhone.email);

        // A candidate who registered by e-mail adds a phone.
        Screen s2 = new Screen();
        ERegisterPresenterImpl emailSide = new ERegisterPresenterImpl(s2);
        emailSide.getBindPhoneCode("13900000115", null, null);
        String texted = AppTest.until(() -> backend.codes.lastSentTo("13900000115"));
        // Binds with country code 0086 and the code the backend texted to 13900000115.
        emailSide.bindPhone("13900000115", "0086", "20000115", "Bind Mail", texted, null, null);
        AppTest.until(() -> s2.bound);
        // The backend's record of BINDE11 now holds the new phone.
        assertEquals("13900000115", byEmail.mobile);
    }
}
