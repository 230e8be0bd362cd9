package com.pingan.hrx.login.presenter;

import android.content.Context;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;

/**
 * The recruitment-side (candidate) sign-in: SMS code, phone + password or e-mail + password.
 * Failures report which step failed (1 send code, 2 code login, 3 phone password, 4 e-mail).
 */
public class RcrtLoginContract {

    public interface LoginView {
        void getPhoneCodeSuccess(String phone, boolean isReget);

        void loginSuccess(ResponseBaseBean bean);

        void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg);
    }

    public interface LoginPresenter {
        void getPhoneCode(String phoneNumber, String captchaId, String captchaCode);

        void loginByPhoneCode(String phone, String validateCode, String captchaId, String captchaCode);

        void loginByPhonePassword(Context context, String account, String password, String captchaId, String captchaCode);

        void loginByEmail(Context context, String account, String password, String captchaId, String captchaCode);
    }
}
