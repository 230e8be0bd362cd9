package com.pingan.hrx.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.Global;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.ERegisterContract;
import com.pingan.hrx.login.presenter.ERegisterPresenterImpl;
import com.pingan.hrx.login.presenter.PRegisterContract;
import com.pingan.hrx.login.presenter.PRegisterPresenterImpl;
import com.pingan.stubserver.BackendAccounts;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.ShadowRetrofitPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Job 11: SSO sign-in, a candidate's e-mail sign-in, and binding a phone or an e-mail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class SsoAndEmailLoginTest {
    private StubServer backend;

    @Before
    public void setUp() {
        backend = AppTest.backend();
        LoginBusiness.getInstance().clearLoginItem();
        // ARouter keeps the application it was first initialised with (once per JVM).
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
    }

    private static String pageShown() {
        return ((WebViewParam) Global.getInstance().mDetailFragment.getArguments().getSerializable("param")).getUrl();
    }

    @Test
    public void ssoPage_givesTheCodeThatSignsTheCandidateIn() throws Exception {
        backend.accounts.add("SSOCAND11", "20000111", "Sso Candidate", "13900000111", null, "Sso#11", 3);
        SSOLoginActivity screen = Robolectric.buildActivity(SSOLoginActivity.class).setup().get();
        DoubleClickUtils.lastClickTime = 0;
        screen.findViewById(R.id.btn_login).performClick();
        Intent sso = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.pingan.hrx.commons.webview.openh5.DetailActivity", sso.getComponent().getClassName());
        assertTrue(pageShown().contains("authorization.oauth2?") && pageShown().contains("response_type=code"));

        // The SSO page's answer for the candidate's account and password comes back as the result.
        String answer = new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "oauth/authorize.do")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"umid\":\"SSOCAND11\",\"password\":\"Sso#11\"}"))
                .build()).execute().body().string();
        String code = new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("code").getAsString();
        shadowOf(screen).receiveResult(sso, Activity.RESULT_OK, new Intent().putExtra("code", code));

        AppTest.until(() -> "SSOCAND11".equals(LoginBusiness.getInstance().getLoginUmid()));
        AppTest.until(screen::isFinishing);
        assertEquals("/html/candidate/index.html", pageShown());
    }

    @Test
    public void emailLogin_signsInOnlyWithTheEmailOfThatPhone() throws Exception {
        backend.accounts.add("MAILCAND11", "20000112", "Mail Candidate", "13900000112", "cand112@mail.example", null, 3);
        backend.accounts.add("MAILOTHER11", "20000113", "Other Candidate", "13900000113", "cand113@mail.example", null, 3);
        // As the login screen hands a phone over to the e-mail step.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), EmailLoginActivity.class).putExtra("phone", "13900000112");
        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class, start).setup().get();

        ((EditText) screen.findViewById(R.id.email_text)).setText("cand113@mail.example");
        screen.findViewById(R.id.login_butt).performClick();
        AppTest.idleFor(1000);
        assertNull(LoginBusiness.getInstance().getLoginItem());

        ((EditText) screen.findViewById(R.id.email_text)).setText("cand112@mail.example");
        screen.findViewById(R.id.login_butt).performClick();
        AppTest.until(() -> "MAILCAND11".equals(LoginBusiness.getInstance().getLoginUmid()));
        AppTest.until(screen::isFinishing);
        assertEquals("/html/candidate/index.html", pageShown());
    }

    /** Records what the presenters tell their screen. */
    static class Screen implements PRegisterContract.mView, ERegisterContract.mView {
        volatile boolean bound;
        volatile String failed;

        @Override public void getRegisterCodeSuccess(boolean isReget, String phone) { }
        @Override public void getCodeSuccess(int step, boolean isReget, String account) { }
        @Override public void checkEmailCodeSuccess() { }
        @Override public void registerSuccess(LoginResponseBean data) { }
        @Override public void registerComplete() { }
        @Override public void updatePasswordSuccess() { }
        @Override public void getEmailCodeSuccess(String email) { }
        @Override public void bindSuccess() { bound = true; }
        @Override public void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg) {
            failed = errorCode;
        }
    }

    @Test
    public void binding_takesTheCodeSentToTheNewPhoneOrEmail() throws Exception {
        BackendAccounts.Account byPhone = backend.accounts.add("BINDP11", "20000114", "Bind Phone", "13900000114", null, null, 3);
        BackendAccounts.Account byEmail = backend.accounts.add("BINDE11", "20000115", "Bind Mail", null, "bind115@mail.example", null, 3);

        // A candidate who registered by phone adds an e-mail.
        Screen s1 = new Screen();
        PRegisterPresenterImpl phoneSide = new PRegisterPresenterImpl(s1);
        phoneSide.getBindEmailCode("new114@mail.example");
        String mailed = AppTest.until(() -> backend.codes.lastSentTo("new114@mail.example"));
        phoneSide.bindEmail("new114@mail.example", "20000114", "000000".equals(mailed) ? "111111" : "000000");
        assertEquals("12011", AppTest.until(() -> s1.failed));
        phoneSide.bindEmail("new114@mail.example", "20000114", mailed);
        AppTest.until(() -> s1.bound);
        assertEquals("new114@mail.example", byPhone.email);

        // A candidate who registered by e-mail adds a phone.
        Screen s2 = new Screen();
        ERegisterPresenterImpl emailSide = new ERegisterPresenterImpl(s2);
        emailSide.getBindPhoneCode("13900000115", null, null);
        String texted = AppTest.until(() -> backend.codes.lastSentTo("13900000115"));
        emailSide.bindPhone("13900000115", "0086", "20000115", "Bind Mail", texted, null, null);
        AppTest.until(() -> s2.bound);
        assertEquals("13900000115", byEmail.mobile);
    }
}
