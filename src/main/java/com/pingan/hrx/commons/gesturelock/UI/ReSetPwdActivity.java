/*
 * Re-checks the signed-in account's computer password before the user may set a new gesture.
 * initViews reads the needFinish and params extras and wires the back arrow, the confirm button
 * and the text watchers. The confirm button is enabled only while the password field has text. On
 * confirm, validationUmAction builds a ValidationUmParam from the upper-cased login id, the user
 * type and the password encrypted by a routed safety service, then posts it. On a non-null reply
 * it passes forget, needFinish and params to SetsecretActivity and hands its answer back.
 */
package com.pingan.hrx.commons.gesturelock.UI;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.ISafetyService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.bean.ValidationUmParam;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.ThemeUtil;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ReSetPwdActivity extends BaseActivity {
    private EditText et_um_number;
    private EditText et_computer_pwd;
    private Button btn_confirm;
    /**
     * params is never parsed here; it is only carried forward unchanged to SetsecretActivity.
     */
    private String params;
    private boolean needFinish;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // needFinish defaults to true when the caller omits it, and it is always forwarded
        // explicitly to SetsecretActivity.
        needFinish=getIntent().getBooleanExtra("needFinish",true);
        params = getIntent().getStringExtra("params");
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.activity_anim_stay, R.anim.activity_anim_right_out);
        });
        ((TextView)findViewById(R.id.toolbar_title)).setText(R.string.commons_changeguesture);
        findViewById(R.id.h5_title_right).setVisibility(View.GONE);
        TextView accoutn = (TextView) findViewById(R.id.accoutn);
        // The login id is appended to the label's layout text, so the account shown, and the one
        // validated, is always the signed-in one, not typed input.
        accoutn.setText(accoutn.getText()+ LoginBusiness.getInstance().getLoginUmid());
        et_um_number =(EditText) findViewById(R.id.et_um_number);
        et_computer_pwd=(EditText) findViewById(R.id.et_computer_pwd);
        btn_confirm=(Button) findViewById(R.id.btn_confirm);
        int theme= ThemeUtil.getTheme();
        // A value of -1 is treated as no theme colour, which leaves the button with its layout
        // background.
        if(theme != -1){
            btn_confirm.setBackgroundColor(theme);
        }
        btn_confirm.setOnClickListener(v -> {
            // isFastClick returns false for a tap that comes too soon after the previous one, so
            // the request is not sent twice.
            if (!DoubleClickUtils.isFastClick()) return;
            validationUmAction();
        });

        // Both fields share the same watcher logic, so typing in either one re-runs the check.
        // Only the password field decides whether the button is enabled.
        et_um_number.addTextChangedListener(editValueChangeListener());
        et_computer_pwd.addTextChangedListener(editValueChangeListener());
    }

    @Override
    public void setIsForceCatchScreen() {

    }

    /** The new gesture's answer (set=true once saved) is this screen's answer to VerifyActivity. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1109) {
            setResult(resultCode, data);
            finish();
        }
    }

    private TextWatcher editValueChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the button at full alpha, and an empty field disables it at
                // half alpha. For example, deleting the last character drops it back to 0.5.
                if (!TextUtils.isEmpty(et_computer_pwd.getText().toString())) {
                    btn_confirm.setEnabled(true);
                    btn_confirm.setAlpha(1.0f);
                } else {
                    btn_confirm.setEnabled(false);
                    btn_confirm.setAlpha(0.5f);
                }
            }
        };
    }
    private void validationUmAction(){
        String umcode = LoginBusiness.getInstance().getLoginUmid();
        String Computer_pwd = et_computer_pwd.getText().toString();
        // This is checked again because the watcher only runs after an edit and never looks at the
        // login id. Either value being empty shows a toast and sends nothing.
        if (TextUtils.isEmpty(umcode) || TextUtils.isEmpty(Computer_pwd)){
            ToastManager.show_center("请输入账号和密码", 0);
            return;
        }
        // The dialog opened here is closed in onFinally, which runs after either the success
        // callback or the failure callback.
        createLoadingDialog("");
        ValidationUmParam param = new ValidationUmParam();
        param.setUm(umcode.toUpperCase());
        param.setUserType(""+ LoginBusiness.getInstance().getUserType());
        //加密密码
        Object serviceObject = ARouter.getInstance().build("/safety/passUtils").navigation();
        // If the routed service is absent or of another type, the password field of the request is
        // left unset.
        if(serviceObject instanceof ISafetyService){
            param.setPassword(((ISafetyService)serviceObject).encrypt(Computer_pwd));
        }
        RequestBody requestBody = HttpUtils.getRequestBody(param);
        LogUtils.i("验证账号", requestBody.toString());
        RetrofitManager.getNewInstance(com.thirdlib.config.ConfigManager.getInstancs().getHost("https://hr-app.example/hbp/"),false).createReq(ApiService.class)
                .validationUserUM(requestBody).enqueue(new ICallBack<ResponseBaseBean<ValidationUmParam>>() {
            @Override
            public void onSuceess(ResponseBaseBean body) {
                // Any non-null body counts as success; its content is not inspected.
                if (body != null){
                    Intent intent = new Intent(ReSetPwdActivity.this, SetsecretActivity.class);
                    intent.putExtra("forget", true);
                    intent.putExtra("needFinish", needFinish);
                    intent.putExtra("params",params);

                    // This screen stays under the new gesture until it answers (onActivityResult).
                    startActivityForResult(intent, 1109);
                    ReSetPwdActivity.this.overridePendingTransition(R.anim.activity_anim_right_in, R.anim.activity_anim_stay);
                }else {
                    // A null body is only logged and reported: no toast is shown and this screen
                    // stays open.
                    LogUtils.i("重置手势密码失败", "body=" + body);
                    ExceptionUtils.e("HRX_APP_MINE",new Exception("body= null"),"重置手势密码失败");
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<ValidationUmParam>> call, Throwable t, String errorCode, boolean isNetWorkError) {
                LogUtils.i("重置手势密码失败", t.getMessage());
                // Every failure shows the same wrong-credentials toast, whether it came from the
                // network or from the server; errorCode and isNetWorkError are not consulted.
                ToastManager.show_center("账号密码有误，请重新输入",0);
                ExceptionUtils.e("HRX_APP_MINE",new Exception(t),"重置手势密码失败");

            }

            @Override
            public void onFinally() {
                finishDialog();
            }
        });
    }
}
