package com.pingan.course.module.ai.mobile;

/** What the phone verification pages tell the screen that hosts them. */
public interface MobileVerifyContract {

    interface IActivity {
        /** The code (and, where asked, the password) was verified. */
        void onVerifySuccess(String verifyCode, String password);

        /** The user wants to verify another way. */
        void changeVerifyMethod();
    }
}
