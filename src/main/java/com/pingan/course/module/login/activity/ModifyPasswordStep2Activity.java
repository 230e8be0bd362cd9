/*
 * Sends the new password, together with the old one passed in by the previous step, through
 * LoginHttpModel.sendUpdatePassword. The activity is its own click and HTTP listener: onCreate
 * wires the views, and onClick handles back, the show/hide eye and the send. onHttpFinish closes
 * with a result on success or shows a toast otherwise.
 */
package com.pingan.course.module.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.common.bean.receive.RegistVertifyCodeReceivePacket;
import com.pingan.course.module.login.core.http.LoginHttpModel;
import com.pingan.course.module.login.util.ControlPassWordShowOrHideUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

/**
 * Second step of changing the password: the new password replaces the old one checked in step 1
 * (oldPassword extra). Success answers 103 to step 1.
 */
public class ModifyPasswordStep2Activity extends BaseActivity implements View.OnClickListener, BaseHttpController.HttpListener {

    /**
     * The isSuccess value that marks the password as changed; anything else, null included, is a
     * failure.
     */
    private static final String MODIFY_PASSWORD_SUCCESS = "1";

    private EditText mPasswordEt;
    private ImageView mEyeIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field with the old-password id holds the new password on this screen, so its hint is
        // replaced in code.
        setContentView(R.layout.modify_password_first);
        mPasswordEt = (EditText) findViewById(R.id.editText_old_password);
        mPasswordEt.setHint(getString(R.string.new_password));
        mEyeIv = (ImageView) findViewById(R.id.imageView_showPassword);
        mEyeIv.setOnClickListener(this);
        ((TextView) findViewById(R.id.textView_title1)).setText(getString(R.string.reset_password));
        // The second title line is hidden on this step.
        findViewById(R.id.textView_title2).setVisibility(View.GONE);
        findViewById(R.id.button_next).setOnClickListener(this);
        findViewById(R.id.leftbutton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leftbutton) {
            finish();
        } else if (id == R.id.imageView_showPassword) {
            // Flips between masked and plain text and keeps the cursor at the end of the field.
            ControlPassWordShowOrHideUtil.showOrHidePassword(mPasswordEt, mEyeIv);
        } else if (id == R.id.button_next) {
            CommonUtil.shrinkKeyboard(this);
            // Not trimmed, so spaces count as password characters; the only check is that the
            // field is not empty.
            String password = mPasswordEt.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastN.show(this, getString(R.string.password_not_null), 1);
                return;
            }
            // The old password is read from the intent at send time; if that extra is missing,
            // null is sent.
            LoginHttpModel.sendUpdatePassword(this, getIntent().getStringExtra("oldPassword"), password);
        }
    }

    @Override
    public void onHttpFinish(BaseReceivePacket packet) {
        // Result 103 tells step 1 the password was changed, and this screen closes.
        if (MODIFY_PASSWORD_SUCCESS.equals(((RegistVertifyCodeReceivePacket) packet).getIsSuccess())) {
            setResult(103);
            finish();
        } else {
            // On a refusal the server's message is shown and the user can edit and send again.
            ToastN.show(this, packet.getMessage(), 1);
        }
    }

    @Override
    public void onHttpError(int errorCode, Response response) {
        // A transport error shows the response's message and leaves the screen open.
        ToastN.show(this, response.getMessage(), 1);
    }
}
