/*
 * Tests candidate registration through PRegisterPresenterImpl for phones and
 * ERegisterPresenterImpl for e-mails, both reporting to one recording Screen. A test requests a
 * code, waits for the code-sent callback, reads the code the stub backend recorded and finishes
 * with it or with a different code. E-mail registration has an extra step: the code is checked
 * first, and only after checkEmailCodeSuccess is registration sent with the same code. Success is
 * judged by the callback and by finding the account under its phone or e-mail in the backend.
 */
package com.pingan.hrx.login.presenter;

import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Candidate registration by phone and by e-mail, with the codes the backend sends. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPresenterTest {

    private StubServer backend;

    @Before
    public void setUp() {
        backend = AppTest.backend();
    }

    /** Records what the presenters tell their screen. */
    static class Screen implements PRegisterContract.mView, ERegisterContract.mView {
        /**
         * Boolean objects stay null until their callback fires, so AppTest.until keeps waiting;
         * volatile since callbacks may arrive on another thread.
         */
        volatile Boolean codeSent;
        volatile Boolean emailChecked;
        volatile LoginResponseBean registered;
        volatile String failure;

        @Override public void getRegisterCodeSuccess(boolean isReget, String phone) { codeSent = true; }
        /**
         * Both code callbacks set codeSent, so the phone and e-mail tests wait on the same field.
         */
        @Override public void getCodeSuccess(int step, boolean isReget, String account) { codeSent = true; }
        @Override public void checkEmailCodeSuccess() { emailChecked = true; }
        @Override public void registerSuccess(LoginResponseBean data) { registered = data; }
        @Override public void registerComplete() { }
        @Override public void updatePasswordSuccess() { }
        @Override public void getEmailCodeSuccess(String email) { }
        @Override public void bindSuccess() { }
        @Override public void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg) {
            // Joins step and error code, so step 2 with 12011 gives "2:12011".
            failure = step + ":" + errorCode;
        }
    }

    @Test
    public void phoneRegistration_withTheSmsCode_createsACandidate() throws Exception {
        Screen screen = new Screen();
        PRegisterPresenterImpl presenter = new PRegisterPresenterImpl(screen);
        presenter.getRegisterCode(false, "13700000011", null, null);
        AppTest.until(() -> screen.codeSent);

        // Registers with country code 0086 and the code the backend recorded for that phone.
        presenter.phoneRegister(RuntimeEnvironment.getApplication(), "13700000011", "0086", "New Candidate",
                backend.codes.lastSentTo("13700000011"), null, null);

        LoginResponseBean data = AppTest.until(() -> screen.registered);
        // The new account comes back as user type 3, the type the other tests give candidates.
        assertEquals(3, data.getUserType());
        assertNotNull(backend.accounts.find("13700000011"));
    }

    @Test
    public void phoneRegistration_withAWrongCode_isRefused() throws Exception {
        Screen screen = new Screen();
        PRegisterPresenterImpl presenter = new PRegisterPresenterImpl(screen);
        presenter.getRegisterCode(false, "13700000012", null, null);
        AppTest.until(() -> screen.codeSent);
        String sent = backend.codes.lastSentTo("13700000012");

        presenter.phoneRegister(RuntimeEnvironment.getApplication(), "13700000012", "0086", "Someone",
                "000000".equals(sent) ? "111111" : "000000", null, null);

        assertEquals("2:12011", AppTest.until(() -> screen.failure));
        // A refused registration leaves no account under that phone.
        assertNull(backend.accounts.find("13700000012"));
    }

    @Test
    public void emailRegistration_checksTheCodeThenRegisters() throws Exception {
        Screen screen = new Screen();
        ERegisterPresenterImpl presenter = new ERegisterPresenterImpl(screen);
        presenter.getEmailRegisterCode(false, "new.candidate@mail.example");
        AppTest.until(() -> screen.codeSent);
        String code = backend.codes.lastSentTo("new.candidate@mail.example");

        presenter.checkEmailRegisterCode("new.candidate@mail.example", code, null, null);
        // Registration is sent only after the check succeeds, and reuses the same code.
        AppTest.until(() -> screen.emailChecked);
        presenter.emailRegister(RuntimeEnvironment.getApplication(), "new.candidate@mail.example", "Start#2026", code, null, null);

        AppTest.until(() -> screen.registered);
        // The backend now finds the account under the e-mail it registered with.
        assertNotNull(backend.accounts.find("new.candidate@mail.example"));
    }
}
