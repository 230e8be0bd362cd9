/*
 * Controller of the registration and account screens (bind phone, identity binding, password
 * reset). The screen hands it its context when it starts and detaches it, by request kind, when it
 * goes away, so that the controller holds no closed screen.
 */
package com.pingan.course.module.login.activity.controller;

import android.content.Context;

public class RegisterController {

    private Context mContext;

    public void initContext(Context context) {
        mContext = context;
    }

    public void onDetach(int kind) {
        mContext = null;
    }
}
