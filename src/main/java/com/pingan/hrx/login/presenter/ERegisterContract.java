package com.pingan.hrx.login.presenter;

import android.content.Context;

import com.pingan.hrx.login.net.responseBean.LoginResponseBean;

/**
 * Candidate registration by e-mail and binding a phone number. Steps in the view's callbacks:
 * 1 send e-mail code, 2 check it, 4 register, 5 send SMS code, 6 bind phone.
 */
public class ERegisterContract {

    public interface mView {
        void getCodeSuccess(int step, boolean isReget, String account);

        void checkEmailCodeSuccess();

        void registerSuccess(LoginResponseBean data);

        void registerComplete();

        void bindSuccess();

        void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg);
    }

    public interface RegisterPresenter {
        void getEmailRegisterCode(boolean isLogin, String email);

        void checkEmailRegisterCode(String email, String code, String captchaId, String captchaCode);

        void emailRegister(Context context, String email, String password, String code, String captchaId, String captchaCode);

        void getBindPhoneCode(String phone, String captchaId, String captchaCode);

        void bindPhone(String phone, String areaCode, String id, String name, String code, String captchaId, String captchaCode);
    }
}
