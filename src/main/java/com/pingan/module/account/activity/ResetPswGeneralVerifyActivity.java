/*
 * Lets a user who forgot a password enter a mobile number or email address, checks its format and
 * opens a verification-code popup for it. onCreate inflates the layout, binds the views, reads the
 * requestType and type extras, enables the next button and then wires its click handler. goNext
 * checks a code against the server through CheckOpt. When the return code is "0", goSetPwd logs an
 * analytics event and starts SetPasswordActivity with the account, the code and both extras. On
 * destroy the register controller is detached from two ids.
 */
package com.pingan.module.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.module.http.api.learlogin.CheckOpt;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.padata.PAData;
import com.pingan.course.module.login.activity.widget.GetVerCodePopWnd;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.StrUtils;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.account.R;
import com.pingan.module.account.activity.widget.CommonLoginInputLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:通用的重置密码页面，只需要验证手机或邮箱即可
 */
@Route(path = "/xjl/ResetPswGeneralVerify", group = "注册登录", name = "重置密码")
public class ResetPswGeneralVerifyActivity extends LoginBaseActivity{
    private final String TAG = ResetPswGeneralVerifyActivity.class.getSimpleName();
    private final static int CUTDOWN_TOTAL_TIME = 60;
    /**
     * Read from the requestType extra with a default of 0, and forwarded unchanged to
     * SetPasswordActivity.
     */
    private int mRequestType;
    /**
     * Read from the type extra with a default of 0, and forwarded as type to SetPasswordActivity.
     */
    private int mRegisterType;

    private CharSequence temp;
    private CharSequence tempCode;
    private int editStart;
    private int editEnd;

    private CommonLoginInputLayout mLayoutPhone;
    private Button mNextButton;
    private final boolean isCounting = false;
    private final TextView mLoginTextView = null;
    private final LinearLayout mInputLayout = null;
    private final RelativeLayout mLoginLayout = null;
    private final View mView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initView must bind mNextButton before initData sets its state and
        // attachListener sets its click handler, or both calls would use a null field.
        initView();
        initOther();
        initData();
        attachListener();
    }

    @Override
    protected void initView() {
        super.initView();
        attachView(R.layout.account_activity_reset_psw_general_verify);
        mLayoutPhone = (CommonLoginInputLayout) findViewById(R.id.layout_phone);
        mNextButton = (Button) findViewById(R.id.button_next);
    }

    private void initOther(){
        setImageViewBack();
        configKeyboard();
    }

    @Override
    protected void initData() {
        super.initData();
        mRequestType =getIntent().getIntExtra("requestType",0);
        mRegisterType =getIntent().getIntExtra("type",0);
        setBtnState(true);
    }

    @Override
    protected void attachListener() {
        super.attachListener();
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobileNum = getPhoneNum();
                // The input passes when either format check succeeds, so the one field accepts
                // both a phone number and an email address.
                if (!isPhone(mobileNum) && !isEmail(mobileNum)) {
                    toast("手机号码或邮箱格式不正确");
                    CommonUtil.shrinkKeyboard(ResetPswGeneralVerifyActivity.this);
                    return;
                }
                CommonUtil.shrinkKeyboard(ResetPswGeneralVerifyActivity.this);
                // The popup gets the account read again from the input field, together with the
                // fixed argument "2".
                final GetVerCodePopWnd dlg = new GetVerCodePopWnd(ResetPswGeneralVerifyActivity.this, getPhoneNum(), "2");
                dlg.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                dlg.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Runs however the popup is closed; only a successful verification
                        // moves on to the set-password screen.
                        if (dlg.isVerSucc()) {
                            goSetPwd();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Detaches the register controller for ids 7 and 1 before the base class is torn down.
        getRegisterController().onDetach(7);
        getRegisterController().onDetach(1);
        super.onDestroy();
    }

    private void configKeyboard() {
        ControlKeyboardLayoutUtil.keyboardLayout(mBackgroundView, mTitleLayout, mLoginTextView, mInputLayout,
                mView, mLoginLayout);
    }

    private void goNext(){
        String mobileNum = getPhoneNum();
        if (!isPhone(mobileNum) && !isEmail(mobileNum)) {
            toast("手机号码或邮箱格式不正确");
            CommonUtil.shrinkKeyboard(this);
            return;
        }
        String opt = getCode();
        if (TextUtils.isEmpty(opt)) {
            toast(getString(R.string.vertification_code_not_null));
            CommonUtil.shrinkKeyboard(this);
            return;
        }
        // Removes spaces, so a code typed as "12 34" is sent as "1234".
        opt = opt.replaceAll(" ", "");
        // The waiting indicator is cancelled in both onNext and onError, so it is cleared however
        // the request ends.
        addWaiting();
        XJLApiExecutor.execute(new CheckOpt(mobileNum, opt).build(), new XJLApiSubscriber<CheckOpt.Entity>() {
            @Override
            public void onNext(CheckOpt.Entity entity) {
                cancelWaiting();
                // Only return code "0" moves on. Any other code shows the server message, or the
                // generic code-error string when that message is empty.
                if ("0".equals(entity.getReturnCode())) {
                    goSetPwd();
                } else {
                    if (TextUtils.isEmpty(entity.getMessage())) {
                        toast(getString(R.string.vertification_code_error));
                    } else {
                        toast(entity.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                toast(getString(R.string.vertification_code_error));
                cancelWaiting();
            }
        },this);
    }

    /**
     * The disabled state sets the background alpha to 180 of 255 and uses the disabled white text
     * colour. The enabled state restores full opacity and plain white text.
     */
    private void setBtnState(boolean isEnable) {
        mNextButton.setEnabled(isEnable);
        if (isEnable) {
            mNextButton.getBackground().setAlpha(255);
            mNextButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            mNextButton.getBackground().setAlpha(180);
            mNextButton.setTextColor(getResources().getColor(R.color.white_disable));
        }
    }

    private boolean isPhone(CharSequence s) {
        // toString is called on the argument, so a null input throws before the check runs.
        return Utils.isMobileNO(s.toString());
    }

    private boolean isEmail(CharSequence s) {
        return Utils.checkEmail(s.toString());
    }

    /**
     * 输入的手机号码或邮箱
     */
    private String getPhoneNum() {
        return mLayoutPhone.getEditText();
    }

    /**
     * 页面没有验证码输入，始终返回空字符串
     */
    private String getCode() {
        return "";
    }

    private void goSetPwd() {
        // Logs the enter-set-password event before leaving, with the typed account attached.
        reportFindPassword(R.string.forget_password_enter_setpasswd);
        Intent intent = new Intent(this, SetPasswordActivity.class);
        intent.putExtra("user_name", getPhoneNum());
        intent.putExtra("opt", getCode());
        intent.putExtra("type",mRegisterType);
        intent.putExtra("requestType",mRequestType);
        // from carries the find_password_verifition_code string to the next screen.
        intent.putExtra("from", getString(R.string.find_password_verifition_code));
        startActivity(intent);
    }

    private String getLocalDeviceId(){
        return StrUtils.getDeviceId(this);
    }

    private void reportFindPassword(int event1) {
        // The account is put under the key read from the key_mobile string, and the
        // forget_password string and the given event resource go in as the event names.
        Map<String, String> m = new HashMap<>();
        m.put(getString(R.string.key_mobile), getPhoneNum());
        PAData.onEvent(getApplicationContext(), getResources().getString(R.string.forget_password), getResources().getString(event1), m);
    }

    private void reportFindPassword(String event0,String event1,String lable,String counter) {
    }

}
