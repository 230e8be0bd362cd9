/*
 * Reads the account field with its spaces removed and picks one of three presenter logins: SMS
 * code when the code field is filled, e-mail when the account contains "@", and otherwise phone
 * with password. The presenter answers through the LoginView callbacks. On a success with code
 * "10001", the login data is saved, and once the web service has loaded the H5 module info, the
 * candidate page opens and this screen closes. Other answers, failures and sent codes appear in
 * the message line and a toast.
 */
package com.pingan.hrx.login.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.RcrtLoginContract;
import com.pingan.hrx.login.presenter.RcrtLoginPresenterImpl;

/**
 * Candidate sign-in (recruitment side), opened from the login screen: phone number or e-mail
 * address with a password, or phone number with an SMS code. Signed in, the candidate's H5 page
 * opens.
 */
public class HxrLoginActivity extends Activity implements RcrtLoginContract.LoginView {

    private RcrtLoginPresenterImpl presenter;
    private EditText accountEdit;
    private EditText passwordEdit;
    private EditText codeEdit;
    private TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_hxr_login);
        presenter = new RcrtLoginPresenterImpl(this);
        accountEdit = findViewById(R.id.hxr_account);
        passwordEdit = findViewById(R.id.hxr_password);
        codeEdit = findViewById(R.id.hxr_code);
        messageView = findViewById(R.id.hxr_message);
        findViewById(R.id.hxr_back).setOnClickListener(v -> finish());
        findViewById(R.id.hxr_get_code).setOnClickListener(v -> {
            String phone = account();
            // The code is requested for whatever the account field holds once spaces are removed;
            // an empty field sends no request.
            if (!TextUtils.isEmpty(phone)) {
                presenter.getPhoneCode(phone, null, null);
            }
        });
        findViewById(R.id.hxr_sign_in).setOnClickListener(v -> signIn());
    }

    private String account() {
        // Only spaces are removed; for example, "123 456" becomes "123456", while tabs or other
        // whitespace stay.
        return accountEdit.getText().toString().replace(" ", "");
    }

    private void signIn() {
        String account = account();
        String password = passwordEdit.getText().toString();
        // The code is trimmed but the password is not, so spaces in a password are kept.
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            return;
        }
        // Hides the previous message before each new attempt.
        messageView.setVisibility(View.GONE);
        // The check order matters: a filled code field wins even for an account with "@", so a
        // leftover code turns any attempt into an SMS login.
        if (!TextUtils.isEmpty(code)) {
            presenter.loginByPhoneCode(account, code, null, null);
        } else if (account.contains("@")) {
            presenter.loginByEmail(this, account, password, null, null);
        } else {
            presenter.loginByPhonePassword(this, account, password, null, null);
        }
    }

    @Override
    public void getPhoneCodeSuccess(String phone, boolean isReget) {
        showMessage(getString(R.string.login_sendto) + phone);
    }

    @Override
    public void loginSuccess(ResponseBaseBean bean) {
        // An answer that reaches this callback is treated as a failure unless its code is "10001",
        // and then its message is shown instead.
        if (!"10001".equals(bean.getResponseCode())) {
            showMessage(bean.getResponseMsg());
            return;
        }
        presenter.saveLoginInfo((LoginResponseBean) bean.getData());
        // Looks up the web service by its router path; if the result is not a HrxWebService,
        // nothing more happens and this screen stays open.
        Object service = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (service instanceof HrxWebService) {
            ((HrxWebService) service).getAllH5ModuleInfo(this, () -> {
                // Runs only when the module info load calls back, and finish() then closes this
                // screen.
                HrxRouterUtil.router("/html/candidate/index.html", null);
                finish();
            });
        }
    }

    @Override
    public void commentOnFail(int step, boolean isReget, String account, String errorCode, String errorMsg) {
        // Falls back to the common network error text when the presenter passes no message.
        showMessage(TextUtils.isEmpty(errorMsg) ? getString(R.string.commons_net_error) : errorMsg);
    }

    private void showMessage(String text) {
        messageView.setText(text);
        messageView.setVisibility(View.VISIBLE);
        // Each message shows both in the message line and as a short toast.
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
