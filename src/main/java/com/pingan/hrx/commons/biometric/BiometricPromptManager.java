package com.pingan.hrx.commons.biometric;

import android.app.Activity;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Entry to the fingerprint check: whether the device can do it (hardware present and a
 * fingerprint enrolled) and starting it through the API 23 prompt.
 */
public class BiometricPromptManager {

    /** Told how a fingerprint check ended. */
    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded();

        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    private final BiometricPromptApi23 impl;

    private BiometricPromptManager(Activity activity) {
        impl = new BiometricPromptApi23(activity);
    }

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    /** True when the hardware is there and at least one fingerprint is enrolled. */
    public boolean isBiometricPromptEnable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && impl.isHardwareDetected() && impl.hasEnrolledFingerprints();
    }

    public void authenticate(boolean show, String params, OnBiometricIdentifyCallback callback) {
        impl.authenticate(show, params, new CancellationSignal(), callback);
    }

    public void hideIfShow() {
        impl.hideIfShow();
    }

    public boolean isShowDialog() {
        return impl.isShowDialog();
    }
}
