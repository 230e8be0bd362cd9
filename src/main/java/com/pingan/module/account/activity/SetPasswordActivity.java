/*
 * Last step of resetting a forgotten password (/xjl/SetPassword): the account (user_name) and its
 * verification code (opt) come from the verify screen; the user types the new password twice and
 * the server sets it. On success the screen closes and the login screen opens.
 */
package com.pingan.module.account.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.account.R;
import com.pingan.module.account.activity.widget.CommonLoginInputLayout;
import com.pingan.module.account.api.PasswordResetApi;

@Route(path = "/xjl/SetPassword", group = "注册登录", name = "设置密码")
public class SetPasswordActivity extends LoginBaseActivity {

    /**
     * Taken from the "user_name" extra and passed unchanged to PasswordResetApi; it is null when
     * the extra is absent.
     */
    private String mUserName;
    private String mOpt;
    /**
     * Taken from the "type" extra and 0 when it is absent; PasswordResetApi turns it into the
     * string form it sends.
     */
    private int mRegisterType;

    private CommonLoginInputLayout mLayoutPassword;
    private CommonLoginInputLayout mLayoutPasswordAgain;
    private Button mConfirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs before attachListener because the listener is set on mConfirmButton, which
        // only initView assigns; reversing them would throw a NullPointerException.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        attachListener();
    }

    @Override
    protected void initView() {
        super.initView();
        // The lookups below search this layout, so they must come after it is attached.
        attachView(R.layout.account_activity_set_password);
        setImageViewBack();
        mLayoutPassword = (CommonLoginInputLayout) findViewById(R.id.layout_password);
        mLayoutPasswordAgain = (CommonLoginInputLayout) findViewById(R.id.layout_password_again);
        mConfirmButton = (Button) findViewById(R.id.button_confirm);
    }

    @Override
    protected void initData() {
        super.initData();
        mUserName = getIntent().getStringExtra("user_name");
        mOpt = getIntent().getStringExtra("opt");
        mRegisterType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void attachListener() {
        super.attachListener();
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, so the toasts below and the waiting state show
                // over the whole screen.
                CommonUtil.shrinkKeyboard(SetPasswordActivity.this);
                String password = mLayoutPassword.getEditText();
                // Only the first field is checked for emptiness; an empty second field then fails
                // the equality check instead.
                if (TextUtils.isEmpty(password)) {
                    toast(getString(R.string.account_password_empty));
                    return;
                }
                // The comparison is exact, with no trimming: "abc" against "abc " shows the
                // mismatch toast.
                if (!password.equals(mLayoutPasswordAgain.getEditText())) {
                    toast(getString(R.string.account_password_not_same));
                    return;
                }
                resetPassword(password);
            }
        });
    }

    private void resetPassword(String password) {
        // Both subscriber callbacks call cancelWaiting, so the waiting state ends on every
        // outcome.
        addWaiting();
        XJLApiExecutor.execute(new PasswordResetApi(mUserName, mOpt, password, mRegisterType).build(),
                new XJLApiSubscriber<XJLResp>() {
                    @Override
                    public void onNext(XJLResp resp) {
                        cancelWaiting();
                        if (resp.isSuccess()) {
                            toast(getString(R.string.account_password_reset_success));
                            // The login screen opens before finish, so Back from it does not
                            // return to this step.
                            ARouter.getInstance().build("/xjl/Login").navigation(SetPasswordActivity.this);
                            finish();
                        } else {
                            // The server's message is shown when it has one; a null or empty
                            // message falls back to the generic failure string.
                            toast(TextUtils.isEmpty(resp.getMessage())
                                    ? getString(R.string.account_password_reset_failed) : resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors that produce no response, such as network failures, always show
                        // the generic failure text.
                        cancelWaiting();
                        toast(getString(R.string.account_password_reset_failed));
                    }
                }, this);
    }
}
