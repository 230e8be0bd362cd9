/*
 * First step of changing a password: the user enters the current password, which is checked on the
 * server by ValidateMobileAndPassword. A result of "1" opens ModifyPasswordStep2Activity for
 * result with the old password and type 1. A result of "3" hides the keyboard and toasts an error,
 * and any other value does nothing. When step 2 returns result code 103 for REQUEST_CODE, this
 * screen finishes too, so the whole flow closes.
 */
package com.pingan.course.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.LoadingUI;
import com.pingan.base.module.http.api.learlogin.ValidateMobileAndPassword;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.login.util.ControlPassWordShowOrHideUtil;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

/**
 * 修改密码第一步 输入旧密码
 */
@Route(group = "注册登录", name = "未知", path = "/xjl/ModifyPasswordStep1")
public class ModifyPasswordStep1Activity extends BaseActivity {
    private static final String TAG = ModifyPasswordStep1Activity.class.getSimpleName();
    /**
     * Compared with the entity's getIsSuccess value, not with an HTTP status.
     */
    private static final String MODIFY_PASSWORD_SUCCESS = "1";
    private static final String MODIFY_PASSWORD_ERROR = "3";
    /**
     * Request code for step 2; onActivityResult reacts only when it matches together with result
     * code 103.
     */
    private static final int REQUEST_CODE = 102;
    private RelativeLayout mTitleLayout = null;
    private ImageView mEyeImageView = null;
    private ImageView mLeftImageView = null;
    private EditText mPasswordEditText = null;
    private Button mNextButton = null;
    private Button mLeftButton = null;
    private TextView mTitleTextView = null;
    private TextView mStepTextView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password_first);
        initView();
        attachListener();
    }


    private void initView() {
        mTitleLayout = (RelativeLayout) this.findViewById(R.id.relativeLayout_title);
        mEyeImageView = (ImageView) this.findViewById(R.id.imageView_showPassword);
        mLeftImageView = (ImageView) this.findViewById(R.id.imageView_left);
        mPasswordEditText = (EditText) this.findViewById(R.id.editText_old_password);
        mNextButton = (Button) this.findViewById(R.id.button_next);
        mLeftButton = (Button) this.findViewById(R.id.leftbutton);
        mTitleTextView = (TextView) this.findViewById(R.id.textView_title1);
        mStepTextView = (TextView) this.findViewById(R.id.textView_title2);
        View v = this.findViewById(R.id.view_middleLine);
        // The middle line and step label are hidden, although updateView still sets the step text.
        v.setVisibility(View.INVISIBLE);
        mStepTextView.setVisibility(View.GONE);
        updateView();
        updateSkin();

    }

    private void updateView() {
        mTitleTextView.setText(getString(R.string.reset_password));
        mStepTextView.setText(getString(R.string.step1));
    }

    private void updateSkin(){
        // Chooses the left icon for app styles 0 to 3; any other style id keeps the icon from the
        // layout.
        switch (LoadingUI.appStyleId) {
            case 0:
                mLeftImageView.setImageResource(R.drawable.ic_code);
                break;
            case 1:
                mLeftImageView.setImageResource(R.drawable.ic_code_code_style_blue);
                break;
            case 2:
                mLeftImageView.setImageResource(R.drawable.ic_code_style_green);
                break;
            case 3:
                mLeftImageView.setImageResource(R.drawable.ic_code_style_yellow);
                break;
            default:
                break;
        }

        //edittext 光标 统一
        ControlKeyboardLayoutUtil.setCursorDrawable(mPasswordEditText, R.drawable.xjl_common_ic_edit_text_cursor);
    }

    private void attachListener() {
        mEyeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows or hides the password text and updates the eye icon through
                // ControlPassWordShowOrHideUtil.
                ControlPassWordShowOrHideUtil.showOrHidePassword(mPasswordEditText, mEyeImageView);
            }
        });

        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealNext();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 下一步
     */
    protected void dealNext() {
        String password = getPassword();
        // An empty password shows a toast and sends no request.
        if (StringUtils.isEmpty(password)) {
            toast(getString(R.string.password_not_null));
            return;
        }

        // The waiting indicator is cancelled in both onNext and onError.
        addWaiting();
        XJLApiExecutor.execute(new ValidateMobileAndPassword(password).build(), new XJLApiSubscriber<ValidateMobileAndPassword.Entity>() {
            @Override
            public void onNext(ValidateMobileAndPassword.Entity entity) {
                cancelWaiting();
                onCheckPassword(entity);
            }

            @Override
            public void onError(Throwable t) {
                cancelWaiting();
                // A failed request only hides the keyboard; no message is shown here.
                CommonUtil.shrinkKeyboard(ModifyPasswordStep1Activity.this);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == 103) {
            finish();
        }
    }

    private String getPassword() {
        return mPasswordEditText.getText().toString();
    }

    public void toast(String sMsg) {
        ToastN.show(this, sMsg, Toast.LENGTH_LONG);
    }

    public void onCheckPassword(ValidateMobileAndPassword.Entity data) {
        String temp = data.getIsSuccess();
        // Constant first in equals, so a null result falls through both branches without an
        // exception.
        if (MODIFY_PASSWORD_SUCCESS.equals(temp)) {

            Intent intent = new Intent(this, ModifyPasswordStep2Activity.class);
            // The old password is passed to step 2 in plain form under the "oldPassword" extra.
            intent.putExtra("oldPassword", getPassword());
            intent.putExtra("type", 1);
            startActivityForResult(intent, REQUEST_CODE);

        } else if (MODIFY_PASSWORD_ERROR.equals(temp)) {
            CommonUtil.shrinkKeyboard(ModifyPasswordStep1Activity.this);
            toast(getString(R.string.old_password_error));
        }
    }

    /**
     * 请求失败
     *
     * @param statusCode
     * @param response
     */
    public void onFail(final int statusCode, final Response response) {
        // Cancels the waiting indicator and hides the keyboard, the same as the onError path in
        // dealNext.
        cancelWaiting();
        CommonUtil.shrinkKeyboard(ModifyPasswordStep1Activity.this);
    }
}
