package com.pingan.hrx.commons.biometric;

import android.os.CancellationSignal;

/**
 * 指纹认证接口
 */

interface IBiometricPromptImpl {

    /**
     * 指纹认证
     */
    void authenticate(boolean show, String params, CancellationSignal cancel, BiometricPromptManager.OnBiometricIdentifyCallback callback);

    /**
     * 取消
     */
    void hideIfShow();

    /**
     * 是否展示
     */
    boolean isShowDialog();
}
