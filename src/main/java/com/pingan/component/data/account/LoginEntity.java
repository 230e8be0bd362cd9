/*
 * Login reply: the account data (as a LoginItem) plus the reply's body code, the mobile number
 * used and the company identities the user may bind. Body code "0" is a completed login; "2"
 * means the number is not registered.
 */
package com.pingan.component.data.account;

import android.text.TextUtils;

import java.util.ArrayList;

public class LoginEntity extends LoginItem {
    private static final long serialVersionUID = 1L;
    public static final String BODY_CODE_SUCCESS = "0";

    private String bodyCode;
    private String mobilePhone;
    private ArrayList<UserInformation> userArr;

    public String getBodyCode() {
        return bodyCode == null ? "" : bodyCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public ArrayList<UserInformation> getUserArr() {
        return userArr;
    }

    /** The reply names a user, so a session exists. */
    public boolean isLoginSuccess() {
        return !TextUtils.isEmpty(getUmId());
    }

    public boolean isLoginSuccessWithBodyCode() {
        return isLoginSuccess() && BODY_CODE_SUCCESS.equals(bodyCode);
    }
}
