/*
 * Tests RcrtLoginPresenterImpl's candidate phone sign-in through an anonymous LoginView that
 * stores what each callback reports in volatile fields, which AppTest.until polls. Each test first
 * asks for an SMS code, waits for getPhoneCodeSuccess, and then signs in with either the code the
 * stub backend recorded or one that differs from it.
 */
package com.pingan.hrx.login.presenter;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Candidate side: phone + SMS-code sign-in with the code the backend sends. */
@RunWith(RobolectricTestRunner.class)
public class RcrtLoginPresenterImplTest {

    private StubServer backend;
    /**
     * A Boolean object, not a boolean, stays null until the callback fires, so the wait on it
     * lasts until then.
     */
    private volatile Boolean codeSent;
    private volatile ResponseBaseBean signedIn;
    private volatile String failure;

    private final RcrtLoginContract.LoginView screen = new RcrtLoginContract.LoginView() {
        @Override public void getPhoneCodeSuccess(String phone, boolean isReget) { codeSent = true; }
        @Override public void loginSuccess(ResponseBaseBean bean) { signedIn = bean; }
        @Override public void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg) {
            // Joins step and error code, so step 2 with 12011 gives "2:12011" and one assert
            // checks both.
            failure = step + ":" + errorCode;
        }
    };

    @Before
    public void setUp() {
        backend = AppTest.backend();
    }

    @Test
    public void smsCodeTheServerSent_signsIn() throws Exception {
        backend.accounts.add("C900008", "C900008", "Candidate", "13600000008", null, null, 3);
        RcrtLoginPresenterImpl presenter = new RcrtLoginPresenterImpl(screen);
        presenter.getPhoneCode("13600000008", null, null);
        AppTest.until(() -> codeSent);

        // Signs in with the code the backend recorded as sent to that phone.
        presenter.loginByPhoneCode("13600000008", backend.codes.lastSentTo("13600000008"), null, null);

        ResponseBaseBean bean = AppTest.until(() -> signedIn);
        assertEquals("C900008", ((LoginResponseBean) bean.getData()).getUmId());
    }

    @Test
    public void wrongSmsCode_isRefused() throws Exception {
        backend.accounts.add("C900018", "C900018", "Candidate", "13600000018", null, null, 3);
        RcrtLoginPresenterImpl presenter = new RcrtLoginPresenterImpl(screen);
        presenter.getPhoneCode("13600000018", null, null);
        AppTest.until(() -> codeSent);
        String sent = backend.codes.lastSentTo("13600000018");

        // Picks a code that cannot match: 111111 if the backend sent 000000, otherwise 000000.
        presenter.loginByPhoneCode("13600000018", "000000".equals(sent) ? "111111" : "000000", null, null);

        assertEquals("2:12011", AppTest.until(() -> failure));
        // No loginSuccess came alongside the failure.
        assertNull(signedIn);
    }
}
