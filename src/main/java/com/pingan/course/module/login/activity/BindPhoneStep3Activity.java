/*
 * Collects the code sent to the new number and posts it through LoginHttpModel.sendBindPhone,
 * which picks the plain bind request or the change-number request by whether an old phone was
 * passed in. The activity is its own click and HTTP listener. onCreate reads the intent extras and
 * wires the views, and onClick checks the input and sends it. onHttpFinish or onHttpError then
 * either closes the screen with a result or shows a toast.
 */
package com.pingan.course.module.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.common.bean.receive.RegistVertifyCodeReceivePacket;
import com.pingan.course.module.login.core.http.LoginHttpModel;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

/**
 * Last step of binding or changing a phone number: the user types the code sent to the new number
 * (user_name); type 2 also sends the old number and password. Success answers 103 to step 2.
 */
public class BindPhoneStep3Activity extends BaseActivity implements View.OnClickListener, BaseHttpController.HttpListener {

    /**
     * The isSuccess value that means the server accepted the code; any other value, null included,
     * is handled as a failure.
     */
    private static final String VERTIFY_CODE_SUCCESS = "1";

    private EditText mCodeEt;
    private String mPhone;
    /**
     * Stays null unless the type extra is 2; that null is what makes sendBindPhone choose the
     * plain bind request.
     */
    private String mOldPhone;
    private String mOldPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phonenum_second);
        mPhone = getIntent().getStringExtra("user_name");
        // With -1 as the default, a missing type extra is handled like any type other than 2.
        if (getIntent().getIntExtra("type", -1) == 2) {
            mOldPhone = getIntent().getStringExtra("oldPhoneNum");
            mOldPassword = getIntent().getStringExtra("oldPassword");
        }
        mCodeEt = (EditText) findViewById(R.id.editText_bindPhoneNum);
        // The hint and both titles are set in code on the layout's views.
        mCodeEt.setHint(getString(R.string.please_input_ver_code));
        ((TextView) findViewById(R.id.textView_title1)).setText(getString(R.string.bind_phonenum));
        ((TextView) findViewById(R.id.textView_title2)).setText(getString(R.string.step3));
        ((Button) findViewById(R.id.button_next)).setOnClickListener(this);
        findViewById(R.id.leftbutton).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.leftbutton) {
            // No setResult here, so the caller gets the default cancelled result.
            finish();
            return;
        }
        // The keyboard is hidden even when the code turns out empty and nothing is sent.
        CommonUtil.shrinkKeyboard(this);
        // Trimmed, so a code of only spaces counts as empty.
        String code = mCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastN.show(this, getString(R.string.please_input_ver_code), 1);
            return;
        }
        // Old phone and password are passed even when null; sendBindPhone decides the endpoint
        // from oldPhone alone.
        LoginHttpModel.sendBindPhone(this, mPhone, code, mOldPhone, mOldPassword);
    }

    @Override
    public void onHttpFinish(BaseReceivePacket packet) {
        // The cast matches because sendBindPhone asks for a RegistVertifyCodeReceivePacket; result
        // 103 tells the previous step the number was bound.
        if (VERTIFY_CODE_SUCCESS.equals(((RegistVertifyCodeReceivePacket) packet).getIsSuccess())) {
            setResult(103);
            finish();
        } else {
            // On a refusal the server's message is shown and the screen stays open for another
            // try.
            ToastN.show(this, packet.getMessage(), 1);
        }
    }

    @Override
    public void onHttpError(int errorCode, Response response) {
        ToastN.show(this, response.getMessage(), 1);
    }
}
