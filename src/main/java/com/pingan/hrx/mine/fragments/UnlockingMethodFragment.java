/*
 * Settings screen where the signed-in user turns a gesture unlock pattern on or off, changes it,
 * and turns biometric unlock on or off. The gesture switch launches SetsecretActivity to create a
 * pattern, or VerifyActivity to confirm the current one, and onActivityResult applies their
 * results to the switch and the stored secret. The biometric switch runs
 * BiometricPromptManager.authenticate and stores "success" or "fail" under a per-user key in the
 * "bio" SPUtils store. Listeners are detached whenever switches are set from code, so only user
 * taps start these flows. When opened with a non-null param1, a successful enable finishes the
 * host activity and posts a LockEvent carrying it, and backing out posts a failed LockEvent.
 */
package com.pingan.hrx.mine.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.hrx.commons.EventBusMessage.GestureEvent;
import com.pingan.hrx.commons.EventBusMessage.LockEvent;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.biometric.BiometricPromptManager;
import com.pingan.hrx.commons.gesturelock.SecretUtil;
import com.pingan.hrx.commons.gesturelock.SecurityUtil;
import com.pingan.hrx.commons.gesturelock.UI.ReSetPwdActivity;
import com.pingan.hrx.commons.gesturelock.UI.SetsecretActivity;
import com.pingan.hrx.commons.gesturelock.UI.VerifyActivity;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginUtils;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.widget.UISwitchButton;

import java.io.PipedOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 解锁方式Fragment
 */
public class UnlockingMethodFragment extends BaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onAttach.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private UISwitchButton switch2;
    private UISwitchButton switch3;
    /**
     * Request code for verifying the current pattern before modifying it; onActivityResult routes
     * on it.
     */
    private final int REQUESTCODE_VERIFY = 1110;
    /**
     * Request code for verifying the current pattern before switching gesture unlock off.
     */
    private final int REQUESTCODE_VERIFY_COLSE = 1111;
    /**
     * Set true by onGestureChange and false on the close path with no result data; while true,
     * checkedChangeListener does not swallow a change even if isActive is set.
     */
    private boolean IsReSetPwd = false;
    private boolean mGoClose = false;
    private View line;
    /**
     * Copied from ARG_PARAM2; when true, leaving the screen posts a failed LockEvent even if
     * params is null.
     */
    boolean needFinish;

    /**
     * 标记位，用于区分是页面自身的变化还是由于接受手势改变事件而导致的变化
     */
    private boolean isActive = false;

    /**
     * Row for changing the pattern; it is visible only while a pattern is stored.
     */
    private RelativeLayout modifyLayout;

    /**
     * Non-null only when a non-empty param1 was supplied; it is passed to authenticate and carried
     * in every LockEvent.
     */
    String params;

    /**
     * Arguments are attached only when param1 is non-null, so with a null param1 the boolean is
     * dropped too and needFinish stays false.
     */
    public static UnlockingMethodFragment newInstance(String param1, boolean param2) {
        UnlockingMethodFragment fragment = new UnlockingMethodFragment();
        if (param1 != null) {
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putBoolean(ARG_PARAM2, param2);
            fragment.setArguments(args);
        }
        new PipedOutputStream();
        return fragment;
    }

    private String mParam1;
    private String mParam2;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Null when the fragment was built with a null param1, in which case params and needFinish
        // keep their defaults.
        Bundle args = getArguments();
        if (args != null) {
            String param1 = args.getString(ARG_PARAM1);
            needFinish = args.getBoolean(ARG_PARAM2);
            // An empty param1 leaves params null, so it behaves exactly like passing no param.
            if(!TextUtils.isEmpty(param1)) {
                params = param1;
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so GestureEvent delivery stops with the
        // fragment.
        EventBus.getDefault().unregister(this);


    }

    @Override
    public int getLayoutResId() {
        return com.pingan.hrx.mine.R.layout.mine_fragment_unlocking_method;
    }

    @Override
    public void initViewsAndEvents() {
        SecurityUtil.reset();
    }

    @Override
    public void finishCreateView(Bundle state) {
        initView();
    }

    /**
     * Re-reads whether a pattern is stored every time the screen returns, for example from
     * SetsecretActivity or VerifyActivity. The listener is removed around setChecked so this
     * resync cannot launch set() or open().
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean showGesture = SecretUtil.HaveSecret(getActivity(), LoginBusiness.getInstance().getLoginUmid());
        switch2.setOnCheckedChangeListener(null);
        if (showGesture) {
            switch2.setChecked(true);
            modifyLayout.setVisibility(View.VISIBLE);
        } else {
            modifyLayout.setVisibility(View.GONE);
            switch2.setChecked(false);
        }
        switch2.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Builds the screen: the biometric row and its divider are hidden when the manager reports
     * biometrics unavailable, then both switches take their initial state from stored data.
     * retryCount is reset here.
     */
    private void initView() {
        retryCount = 0;

        BaseTextView();
        if (mManager == null) {
            mManager = BiometricPromptManager.from(getActivity());
        }
        boolean isEnabled = mManager.isBiometricPromptEnable();
        baseView.findViewById(com.pingan.hrx.mine.R.id.bio_root).setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        line = baseView.findViewById(com.pingan.hrx.mine.R.id.bottomline);
        line.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        //通过手势登录开关按钮
        switch2 = (UISwitchButton) baseView.findViewById(com.pingan.hrx.mine.R.id.pwd_switch);
        switch3 = (UISwitchButton) baseView.findViewById(com.pingan.hrx.mine.R.id.bio_switch);
        modifyLayout = (RelativeLayout) baseView.findViewById(com.pingan.hrx.mine.R.id.rl_modify_pwd);
        modifyLayout.setOnClickListener(view -> {
            PAData.onTCAgentEventParam(HrxApplication.getInstance(), R.string.ei_mine_setting,R.string.el_mine_setting_modify_gesture, getUmParamMapByTD());
            onModifyPwd(REQUESTCODE_VERIFY);
        });
        boolean showGesture = SecretUtil.HaveSecret(getActivity(), LoginBusiness.getInstance().getLoginUmid());
        initData(showGesture);
        switch2.setOnCheckedChangeListener(checkedChangeListener);

        // The key is "bio" plus the user's umid, so each account has its own biometric setting;
        // any value other than "success", including "fail" or no value, shows the switch off.
        String bio = new SPUtils("bio", HrxApplication.getInstance().getApplicationContext()).getString("bio" + LoginBusiness.getInstance().getLoginUmid());
        if ("success".equals(bio)) {
            initBioData(true);
        } else {
            initBioData(false);
        }
        switch3.setOnCheckedChangeListener(biocheckedChangeListener);

    }

    /**
     * 开关按钮状态变法监听事件
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
        // A change arriving while isActive is set and IsReSetPwd is false is treated as
        // programmatic: the flag is cleared and nothing is launched. For example, when close
        // verification returns no data, isActive becomes true, initData(true) flips the switch
        // back on, and this branch absorbs that flip instead of opening SetsecretActivity.
        if (isActive && !IsReSetPwd) {
            isActive = false;
            return;
        }

        LogUtils.i("-------有变动:" + isChecked);
        if (isChecked) {
            LogUtils.i("----打开手势密码");
            ExceptionUtils.i("HRX_APP_MINE", null, "打开手势密码");
            PAData.onTCAgentEventParam(HrxApplication.getInstance(), R.string.ei_mine_setting,R.string.el_mine_setting_open_gesture, getUmParamMapByTD());
            set();
        } else {
            // Switching off asks for verification only when the stored secret is not the empty
            // string; otherwise nothing is launched and the switch stays off.
            if (!"".equals(SecretUtil.getSecretString(getActivity(), LoginBusiness.getInstance().getLoginUmid()))) {
                LogUtils.i("-----关闭手势密码");
                ExceptionUtils.i("HRX_APP_MINE", null, "关闭手势密码");
                PAData.onTCAgentEventParam(HrxApplication.getInstance(), R.string.ei_mine_setting,R.string.el_mine_setting_close_gesture, getUmParamMapByTD());
                open(REQUESTCODE_VERIFY_COLSE, true);
            }
        }
    };

    /**
     * Unlike initBioData, this keeps the gesture listener attached, so its setChecked calls reach
     * checkedChangeListener unless isActive absorbs them.
     */
    private void initData(boolean isEnabled) {
        if (isEnabled) {
            switch2.setChecked(true);
            modifyLayout.setVisibility(View.VISIBLE);
        } else {
            modifyLayout.setVisibility(View.GONE);
            switch2.setChecked(false);
        }
    }

    /**
     * Detaches the biometric listener while setting the state, so the authentication callbacks can
     * correct the switch without starting another prompt.
     */
    private void initBioData(boolean isEnabled) {
        switch3.setOnCheckedChangeListener(null);
        if (isEnabled) {
            switch3.setChecked(true);
        } else {
            switch3.setChecked(false);
        }
        switch3.setOnCheckedChangeListener(biocheckedChangeListener);
    }

    /**
     * 忘记密码
     */
    private void onResetPwd() {
        Intent it = new Intent(getActivity(), ReSetPwdActivity.class);
        getActivity().startActivity(it);
    }

    /**
     * 修改解锁密码
     *
     * @param requestcode 类型
     */
    private void onModifyPwd(int requestcode) {
        // Passing false makes open add the "Modify" type extra for VerifyActivity.
        open(requestcode, false);
    }

    /**
     * Counts failed biometric attempts. It is reset to 0 on a successful prompt and in initView;
     * at 5 the biometric switch refuses changes.
     */
    private int retryCount = 0;

    /**
     * Starts pattern creation; the result comes back under request code 1109 in onActivityResult.
     */
    private void set() {
        Intent mIntent = new Intent(getActivity(), SetsecretActivity.class);
        startActivityForResult(mIntent, 1109);
        getActivity().overridePendingTransition(com.pingan.hrx.mine.R.anim.activity_anim_right_in, com.pingan.hrx.mine.R.anim.activity_anim_stay);
    }

    BiometricPromptManager mManager = null;

    private void setBio() {
        // Back navigation is blocked while the prompt is up and re-allowed by the success, failure,
        // error and cancel callbacks.
        canBack = false;
        if (mManager == null) {
            mManager = BiometricPromptManager.from(getActivity());
        }
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(false, params, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                    Toast.makeText(getContext(), "onUsePassword", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSucceeded() {
                    canBack = true;
                    retryCount = 0;
                    // Writes the same per-user key that initView reads, so the switch shows on the
                    // next time the screen opens.
                    new SPUtils("bio", HrxApplication.getInstance().getApplicationContext()).putString("bio" + LoginBusiness.getInstance().getLoginUmid(), "success");

                    ToastManager.show_short("生物识别认证开启成功");
                    initBioData(true);
                    // When the screen was opened with params, success closes the host and reports
                    // the enable to the waiting subscriber.
                    if (params != null) {

                        getActivity().finish();
                        EventBus.getDefault().post(new LockEvent(true, params, ""));
                    }
                }

                @Override
                public void onFailed() {
                    canBack = true;
                    initBioData(false);
                    // Each failure counts toward the limit of five checked in
                    // biocheckedChangeListener.
                    retryCount++;
                    ToastManager.show_short("生物识别认证开启失败");
                }

                @Override
                public void onError(int code, String error) {
                    canBack = true;
                    initBioData(false);
                }

                @Override
                public void onCancel() {
                    canBack = true;
                }
            });
        }
    }

    private CompoundButton.OnCheckedChangeListener biocheckedChangeListener = (buttonView, isChecked) -> {
        // Example: after five failures, tapping the switch on is reverted at once by
        // initBioData(false), a toast is shown and no prompt opens; tapping it off is reverted to
        // on in the same way.
        if (retryCount >= 5) {
            initBioData(!isChecked);
            ToastManager.show_short("生物认证失败次数达到上限，请稍后再试");
            return;
        }

        LogUtils.i("-------有变动:" + isChecked);
        if (isChecked) {
            LogUtils.i("----打开bio");
            ExceptionUtils.i("HRX_APP_MINE", null, "打开手势密码");
            PAData.onTCAgentEventParam(HrxApplication.getInstance(), R.string.ei_mine_setting,R.string.el_mine_setting_open_gesture, getUmParamMapByTD());
            setBio();
        } else {
            LogUtils.i("-----关闭手势密码");
            ExceptionUtils.i("HRX_APP_MINE", null, "关闭手势密码");
            PAData.onTCAgentEventParam(HrxApplication.getInstance(), R.string.ei_mine_setting,R.string.el_mine_setting_close_gesture, getUmParamMapByTD());
            closeBio();
        }
    };

    /**
     * Mirrors setBio but for turning biometrics off. Success stores "fail" and shows the switch
     * off; failure or error puts the switch back on, since the setting did not change.
     */
    private void closeBio() {
        canBack = false;
        if (mManager == null) {
            mManager = BiometricPromptManager.from(getActivity());
        }
        if (mManager.isBiometricPromptEnable()) {
            mManager.authenticate(false, params, new BiometricPromptManager.OnBiometricIdentifyCallback() {
                @Override
                public void onUsePassword() {
                    Toast.makeText(getContext(), "onUsePassword", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSucceeded() {
                    canBack = true;
                    retryCount = 0;
                    new SPUtils("bio", HrxApplication.getInstance().getApplicationContext()).putString("bio" + LoginBusiness.getInstance().getLoginUmid(), "fail");

                    ToastManager.show_short("生物识别认证关闭成功");
                    initBioData(false);
                }

                @Override
                public void onFailed() {
                    canBack = true;
                    retryCount++;
                    initBioData(true);
                    ToastManager.show_short("生物识别认证关闭失败");
                }

                @Override
                public void onError(int code, String error) {
                    canBack = true;
                    initBioData(true);
                }

                @Override
                public void onCancel() {
                    canBack = true;
                }
            });
        }
    }

    /**
     * 打开手势密码验证页面
     *
     * @param isClose 是否为关闭手势密码的验证
     */
    private void open(int requestCode, boolean isClose) {
        SecurityUtil.resetLastCheckTime();
        Intent verifyIntent = new Intent(getActivity(), VerifyActivity.class);
        // Only modify requests carry the "Modify" type; close requests send no type extra.
        if (!isClose) {
            verifyIntent.putExtra("type", "Modify");
        }
        // This screen always tells VerifyActivity not to finish anything on its own.
        verifyIntent.putExtra("needFinish", false);
        startActivityForResult(verifyIntent, requestCode);
        getActivity().overridePendingTransition(com.pingan.hrx.mine.R.anim.activity_anim_right_in, com.pingan.hrx.mine.R.anim.activity_anim_stay);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored here; the gesture switch is then corrected by
        // onResume from the stored secret.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_VERIFY:
                    if (data != null) {
                        // A result without the "verify" extra is treated as verified.
                        boolean isVerify = data.getBooleanExtra("verify", true);
                        boolean isCancel = data.getBooleanExtra("OverCount", false);
                        // Too many wrong pattern entries: the stored pattern is cleared and the
                        // user is logged out.
                        if (!isVerify && isCancel) {
                            //验证失败，强制安全退出
                            ExceptionUtils.i("HRX_APP_MINE", null, "手势密码输错次数超限，强制退出登录");
                            SecretUtil.clearData(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid());
                            String username = LoginBusiness.getInstance().getTel();
                            String umid = LoginBusiness.getInstance().getLoginUmid();
                            LoginUtils.logout(getActivity(), umid, username);
                        }
                        if (isVerify) {
                            SecurityUtil.resetLastCheckTime();// 重新设置验证成功时间
                            EventBus.getDefault().post(new GestureEvent(true, true, false));
                        }// 验证不通过，不用改变switch状态，保持手势开启
                    }
                    break;
                case REQUESTCODE_VERIFY_COLSE:
                    // No result data means the close was not completed, so the switch is set back
                    // on. isActive makes the listener absorb that change instead of starting
                    // pattern creation.
                    if (data == null) {
                        isActive = true;
                        IsReSetPwd = false;
                        initData(true);
                        mGoClose = true;
                        return;
                    }
                    boolean isVerify = data.getBooleanExtra("verify", true);
                    boolean isCancel = data.getBooleanExtra("OverCount", false);
                    // Over-count failure logs the user out; any other result clears the stored
                    // pattern and shows gesture unlock as off.
                    if (!isVerify && isCancel) {
                        //验证失败，强制安全退出
                        SecretUtil.clearData(HrxApplication.getInstance(), LoginBusiness.getInstance().getLoginUmid());
                        String username = LoginBusiness.getInstance()
                                .getTel();
                        String umid = LoginBusiness.getInstance()
                                .getLoginUmid();
                        LoginUtils.logout(getActivity(), umid, username);

                    } else {
                        SecretUtil.clearData(getActivity(), LoginBusiness.getInstance().getLoginUmid());
                        SecurityUtil.resetLastCheckTime();// 重新设置验证成功时间
                        EventBus.getDefault().post(new GestureEvent(true, true, false));
                        initData(false);
                    }
                    break;
                // Result of set(): non-null data means a pattern was saved, and otherwise the
                // switch is shown off.
                case 1109:
                    // 手势密码设置成功
                    ExceptionUtils.i("HRX_APP_MINE", null, "手势密码设置成功");
                    if (data != null) {
                        initData(true);
                        // As with biometrics, a caller that supplied params gets the activity
                        // closed and a successful LockEvent.
                        if (params != null) {

                            getActivity().finish();
                            EventBus.getDefault().post(new LockEvent(true, params, ""));
                        }
                    } else {
                        initData(false);
                    }
                    break;
                default:

                    break;
            }

        }

    }

    /**
     * Sets the title and shows the back arrow, whose click mirrors onBackPressed.
     */
    private void BaseTextView() {
        TextView tvTitle = (TextView) baseView.findViewById(com.pingan.hrx.mine.R.id.tv_msg_title);
        tvTitle.setText(com.pingan.hrx.mine.R.string.mine_unlock_method_title);

        ImageView imgback = (ImageView) baseView.findViewById(com.pingan.hrx.mine.R.id.img_back);
        imgback.setVisibility(View.VISIBLE);
        imgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canBack) {
                    LogUtils.i("------拦截到了吗？？？？");
                    finishFragment();
                    // Tells a waiting subscriber that setup did not complete when the user leaves
                    // without enabling anything.
                    if (params != null || needFinish) {
                        EventBus.getDefault().post(new LockEvent(false, params, "设置失败"));
                    }
                }

            }
        });

    }

    private void finishFragment() {
        getActivity().finish();
    }

    /**
     * Always returns false; while canBack is false, the press finishes nothing and posts nothing
     * here.
     */
    @Override
    public boolean onBackPressed() {
        if (canBack) {

            LogUtils.i("------拦截到了吗？？？？");
            finishFragment();
            if (params != null || needFinish) {
                EventBus.getDefault().post(new LockEvent(false, params, "设置失败"));
            }
        }

        return false;
    }

    /**
     * Cleared while a biometric prompt runs so the user cannot leave mid-authentication.
     */
    private boolean canBack = true;

    /**
     * If the biometric dialog is showing when the screen pauses, the pending toggle is undone
     * silently and the dialog is hidden, so the switch matches the stored setting.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mManager != null && mManager.isShowDialog()) {
            switch3.setOnCheckedChangeListener(null);
            switch3.setChecked(!switch3.isChecked());
            switch3.setOnCheckedChangeListener(biocheckedChangeListener);
            mManager.hideIfShow();
        }
    }

    /**
     * Handles pattern changes reported from elsewhere, that is isChange without isUnlockFragment.
     * The gesture switch is resynced from the stored secret with its listener detached, and both
     * flags are set so that the next user change is not swallowed by the isActive check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGestureChange(GestureEvent event) {
        if (event.isChange && !event.isUnlockFragment) {
            isActive = true;
            IsReSetPwd = true;
            boolean showGesture = SecretUtil.HaveSecret(getActivity(), LoginBusiness.getInstance().getLoginUmid());
            switch2.setOnCheckedChangeListener(null);
            if (showGesture) {
                switch2.setChecked(true);
                modifyLayout.setVisibility(View.VISIBLE);
            } else {
                modifyLayout.setVisibility(View.GONE);
                switch2.setChecked(false);
            }
            switch2.setOnCheckedChangeListener(checkedChangeListener);
        }
    }


}
