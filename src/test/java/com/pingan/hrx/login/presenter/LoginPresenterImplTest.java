package com.pingan.hrx.login.presenter;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrxsafety.SecureHelper;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Job 10: account + password sign-in with the image captcha, as the account screen runs it
 * through LoginPresenterImpl (password encrypted by the safety module, checked by the backend).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterImplTest {

    private StubServer backend;
    private volatile ResponseBaseBean success;
    private volatile String failure;

    private final Contract.LoginView screen = new Contract.LoginView() {
        @Override public void getMainTabSuccess(ResponseBaseBean mainTabBean) { }
        @Override public void getMainTabFail(String responseCode) { }
        @Override public void UmLoginSuccess(ResponseBaseBean bean) { success = bean; }
        @Override public void UmLoginFail(String responseCode, String errorMsg) { failure = responseCode; }
    };

    @Before
    public void setUp() {
        backend = AppTest.backend();
        LoginBusiness.getInstance().clearLoginItem();
        backend.accounts.add("UMTEN010", "20000010", "Um Ten", "13900000010", null, "Right#10", 1);
    }

    /** The password key is a build setting left as a placeholder; a test deployment sets its own. */
    @Before
    public void setPasswordKey() throws Exception {
        Object helper = SecureHelper.getInstance();
        for (String[] f : new String[][]{{"aesPassword", "0123456789abcdef"}, {"ivParameter", "fedcba9876543210"}}) {
            Field field = Class.forName("com.pingan.hrxsafety.AesHelper").getDeclaredField(f[0]);
            field.setAccessible(true);
            field.set(helper, f[1]);
        }
    }

    /** Loads the captcha picture for this id, as the popup does; answers what it shows. */
    private String captcha(String captchaId) throws Exception {
        new OkHttpClient().newCall(new Request.Builder()
                .url(LoginUrlConstants.BaseUrl + "hbp-userauth-mobile/user/getCaptcha.do?captchaId=" + captchaId).build())
                .execute().close();
        return backend.codes.lastSentTo(captchaId);
    }

    private static ResponseBaseBean fail(String code) {
        throw new AssertionError("refused: " + code);
    }

    @Test
    public void rightPasswordAndCaptcha_signsIn() throws Exception {
        LoginPresenterImpl presenter = new LoginPresenterImpl(screen);
        presenter.umLogin("UMTEN010", "Right#10", false, null, RuntimeEnvironment.getApplication(), "101", captcha("101"));

        ResponseBaseBean bean = AppTest.until(() -> success != null ? success : failure != null ? fail(failure) : null);
        presenter.saveLoginInfo((LoginResponseBean) bean.getData());
        assertEquals("UMTEN010", LoginBusiness.getInstance().getLoginUmid());
    }

    @Test
    public void wrongPassword_isRefused() throws Exception {
        new LoginPresenterImpl(screen).umLogin("UMTEN010", "Wrong#10", false, null,
                RuntimeEnvironment.getApplication(), "102", captcha("102"));

        assertEquals("12041", AppTest.until(() -> failure));
        assertNull(success);
    }
}
