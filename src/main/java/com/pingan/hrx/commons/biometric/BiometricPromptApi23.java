/*
 * Runs a fingerprint check through FingerprintManager while showing a prompt dialog, and reports
 * the outcome to a BiometricPromptManager callback. authenticate stores the show flag, params and
 * callback, and sets up a CancellationSignal that dismisses the dialog when cancelled. It then
 * starts authentication with a crypto object and shows a dialog that the user cannot cancel;
 * dismissing it cancels the signal and reports onCancel. The single inner callback updates a
 * static failure counter, closes the dialog and either calls the manager callback or, at five
 * failures, opens a fallback dialog offering the gesture password.
 */
package com.pingan.hrx.commons.biometric;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.commons.EventBusMessage.LockEvent;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.ThemeUtil;
import com.pingan.hrx.commons.widget.HrxCustomDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 生物识别认证(23 及其以上 只支持指纹)
 */

public class BiometricPromptApi23 implements IBiometricPromptImpl {

    private static final String TAG = "BiometricPromptApi23";

    private Activity mActivity;
    private FingerprintManager mFingerprintManager;
    private FingerprintManager.AuthenticationCallback mFmAuthCallback;

    /**
     * Holds either the caller's signal or a fresh one; each authenticate call replaces it.
     */
    private CancellationSignal mCancellationSignal;

    private BiometricPromptManager.OnBiometricIdentifyCallback mManagerIdentifyCallback;
    private HrxCustomDialog mDialog;
    /**
     * Static, so the count is shared by all instances and survives between sessions. For example,
     * five onAuthenticationFailed calls with no success in between bring it to 5.
     */
    public static int errorTime;
    /**
     * When false, reaching five failures still ends in onFailed and no fallback dialog appears.
     */
    private boolean isShow = false;
    /**
     * Passed on unchanged in LockEvent posts and route arguments, so later screens receive the
     * caller's value.
     */
    private String  params;

    public BiometricPromptApi23(Activity activity) {
        // One callback instance serves every authenticate call, so it acts on whatever dialog,
        // signal and manager callback the latest call stored.
        mFmAuthCallback = new FingerprintManageCallbackImpl();
        mActivity = activity;
        mFingerprintManager = getFingerprintManager(activity);
    }

    @SuppressLint("NewApi")
    @Override
    public void authenticate(boolean show, String params, CancellationSignal cancel,
                             BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        this.isShow = show;
        mManagerIdentifyCallback = callback;
        this.params = params;
        mCancellationSignal = cancel;
        // A null signal from the caller is replaced so that the later cancel() and isCanceled()
        // calls have an object to act on.
        if (mCancellationSignal == null) {
            mCancellationSignal = new CancellationSignal();
        }
        // Cancelling the signal from outside dismisses the dialog, which then runs the dismiss
        // listener set below.
        mCancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }
        });

        // Errors from building the crypto object or starting authentication are printed and
        // reported through onFailed, and no dialog is shown.
        try {
            CryptoObjectHelper cryptoObjectHelper = new CryptoObjectHelper();
            // With a null handler, FingerprintManager delivers the callbacks on the main thread,
            // which is where the dialog work in the callback runs.
            getFingerprintManager(mActivity).authenticate(cryptoObjectHelper.buildCryptoObject(),
                    mCancellationSignal, 0, mFmAuthCallback, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (mManagerIdentifyCallback != null) {
                mManagerIdentifyCallback.onFailed();
            }
            return;
        }
        // A new dialog is built on every call and replaces the previous reference.
        mDialog = new HrxCustomDialog(mActivity, R.layout.dialog_biometric, new int[]{}, false);
        mDialog.show();
        // The dialog cannot be cancelled by touch, and back press is turned off through
        // setBackPressEnable, so it closes through the signal, hideIfShow or the authentication
        // callbacks.
        mDialog.setCancelable(false);
        mDialog.setBackPressEnable(false);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The isCanceled check skips a second cancel when the dismissal itself came from
                // the signal's cancel listener.
                if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
                    mCancellationSignal.cancel();
                }
                if (mManagerIdentifyCallback != null) {
                    mManagerIdentifyCallback.onCancel();
                }
            }
        });
    }

    @Override
    public void hideIfShow() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public boolean isShowDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }
        return false;
    }

    @SuppressLint("NewApi")
    private FingerprintManager getFingerprintManager(Context context) {
        // The constructor fills the field, so later calls return the cached manager.
        if (mFingerprintManager == null) {
            mFingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return mFingerprintManager;
    }

    /**
     * 硬件是否支持生物识别
     */
    @SuppressLint("NewApi")
    public boolean isHardwareDetected() {
        // A null manager, where the system gave no fingerprint service, counts as having no
        // hardware.
        return mFingerprintManager != null ? mFingerprintManager.isHardwareDetected() : false;
    }

    /**
     * 是否注册了生物识别
     */
    @SuppressLint("NewApi")
    public boolean hasEnrolledFingerprints() {
        return mFingerprintManager != null ? mFingerprintManager.hasEnrolledFingerprints() : false;
    }

    /**
     * 超过5次失败次数，就取消后提示用户使用手势
     */
    private void hanldeErrorOverTime() {
        // Below five failures this method does nothing.
        if (errorTime >= 5) {
            HrxCustomDialog dialog = new HrxCustomDialog(mActivity, R.layout.dialog_h5_confirm, new int[]{R.id.dialog_cancel, R.id.dialog_sure}, 0);
            dialog.show();
            TextView tvLeft = (TextView) dialog.findViewById(R.id.dialog_cancel);
            TextView tvRight = (TextView) dialog.findViewById(R.id.dialog_sure);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.dialog_content);
            TextView tvTitle = (TextView) dialog.findViewById(R.id.dialog_title);

            tvTitle.setText("生物识别认证失败！");
            tvMessage.setText("请稍后再试，或使用手势密码验证");
            // hasSecret sets both the right button's label and its action: a gesture check, or
            // navigation to the setup route.
            final boolean hasSecret = SecretUtil.HaveSecret(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid());
            tvRight.setText(hasSecret ? "手势密码验证" : "开启手势密码");
            tvLeft.setText("取消");
            ThemeUtil.syncTheme(tvRight);
            // Cancel closes the dialog and finishes the current activity but leaves errorTime as
            // it is. The next failure with isShow true raises it to 6, which is still at least 5,
            // so this dialog opens again at once.
            tvLeft.setOnClickListener(click -> {
                dialog.dismiss();
                HrxApplication.getInstance().finishCurrentActivity();
            });

            tvRight.setOnClickListener(click -> {

                dialog.dismiss();
                // The count is reset only when the user takes the gesture path.
                errorTime = 0;
                if (hasSecret) {
                    SecurityUtil.startSecurityCheck(mActivity, new SecurityUtil.OnGesturePwdCheckListener() {
                        @Override
                        public void onGesturePwdSuccess() {
                            // Gesture results are not passed to mManagerIdentifyCallback; they are
                            // broadcast as a LockEvent carrying params, with a message only on
                            // failure.
                            EventBus.getDefault().post(new LockEvent(true,params,""));
                        }

                        @Override
                        public void onGesturePwdFail() {
                            EventBus.getDefault().post(new LockEvent(false,params,"手势验证失败"));
                        }
                    });
                } else {

                    // Without a gesture secret, the app opens the setup route with params and
                    // needFinish set to true, then finishes the current activity.
                    ARouter.getInstance().build("/mine/UpGradeFragment")
                            .withString("item_msg", "msg_set")
                            .withString("params",params)
                            .withBoolean("needFinish", true)
                            .navigation();

                    HrxApplication.getInstance().finishCurrentActivity();
                }
            });

        }

    }

    @SuppressLint("NewApi")
    private class FingerprintManageCallbackImpl extends FingerprintManager.AuthenticationCallback {

        /**
         * 不可恢复的错误
         */
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Unrecoverable errors close a dialog that is still showing and report onFailed.
            super.onAuthenticationError(errorCode, errString);
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.setOnDismissListener(null);
                mDialog.dismiss();
                if (mManagerIdentifyCallback != null) {
                    mManagerIdentifyCallback.onFailed();
                }
            }
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // Each failed match raises the count and ends the session by cancelling the signal, so
            // another try needs a new authenticate call.
            errorTime++;
            if (mDialog != null) {
                mDialog.setOnDismissListener(null);
                mDialog.dismiss();
            }
            if (mCancellationSignal != null) {
                mCancellationSignal.cancel();
            }
            // For example, the fourth failure calls onFailed, while the fifth with isShow true
            // opens the fallback dialog and skips onFailed.
            if (isShow && errorTime >= 5) {
                hanldeErrorOverTime();
                return;
            }
            mManagerIdentifyCallback.onFailed();

        }

        /**
         * 可恢复的错误
         */
        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            // Help messages close the dialog, cancel the signal and report onFailed, like a
            // failure, but they do not raise errorTime.
            super.onAuthenticationHelp(helpCode, helpString);
            if (mDialog != null) {
                mDialog.setOnDismissListener(null);
                mDialog.dismiss();
            }
            if (mCancellationSignal != null) {
                mCancellationSignal.cancel();
            }
            mManagerIdentifyCallback.onFailed();
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // A success clears the shared count, so the next session starts again from zero
            // failures.
            errorTime = 0;
            if (mDialog != null) {
                mDialog.setOnDismissListener(null);
                mDialog.dismiss();
            }
            mManagerIdentifyCallback.onSucceeded();
        }
    }
}
