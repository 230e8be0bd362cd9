package com.pingan.hrx.login.presenter;

import android.content.Context;

import com.pingan.hrx.login.net.responseBean.LoginResponseBean;

/**
 * Candidate registration by phone, then its password and a bound e-mail address. Steps in
 * commentOnFail: 1 send SMS code, 2 register, 3 send e-mail code, 4 set password, 5 bind e-mail.
 */
public class PRegisterContract {

    public interface mView {
        void getRegisterCodeSuccess(boolean isReget, String phone);

        void registerSuccess(LoginResponseBean data);

        void updatePasswordSuccess();

        void getEmailCodeSuccess(String email);

        void bindSuccess();

        void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg);
    }

    public interface RegisterPresenter {
        void getRegisterCode(boolean isReget, String phoneNumber, String captchaId, String captchaCode);

        void phoneRegister(Context context, String mobile, String areaCode, String realName, String validateCode, String captchaId, String captchaCode);

        void updatePassword(String id, String password);

        void getBindEmailCode(String email);

        void bindEmail(String email, String emplId, String code);
    }
}
