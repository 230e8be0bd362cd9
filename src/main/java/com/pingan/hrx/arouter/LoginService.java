/*
 * Contract for the login provider. gotoLogin starts login from an Activity, and the two string
 * constants are keys shared with other modules.
 */
package com.pingan.hrx.arouter;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginService extends IProvider {

    String ROUTER_PATH = "/hrxLogin/LoginServiceImpl";

    String SP_SAVE_SET_KEY = "privacy_login";
     String SP_PRIVACY_SET = "privacy";


    public void gotoLogin(Activity activity);
}
