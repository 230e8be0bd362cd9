/*
 * Handles account-and-password login that always goes through an image captcha. The login button
 * appears only while both fields are non-empty. Tapping it opens GetVerCodePopWnd, and submitting
 * the captcha calls LoginPresenterImpl.umLogin with the current captchaId. Results come back
 * through mLoginView. Success saves the login info and routes either to the self-service H5 page
 * or through the tab-icon check to the main route, while captcha-required failures show the popup
 * again. On the first resume, chained LoginAnimFactory animations reveal the header, then the
 * input fields, and then focus the account field and open the keyboard.
 */
package com.pingan.hrx.login.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.Activitiesbean;
import com.pingan.hrx.commons.bean.MaintabIcon;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.Contract;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
import com.pingan.hrx.login.utils.LoginAnimFactory;
import com.pingan.hrx.login.utils.LoginPAData;
import com.pingan.hrx.login.view.GetVerCodePopWnd;

import java.util.Random;

public class UmLoginActivity extends BaseActivity {

    private LoginPresenterImpl mLoginPresenterImpl;
    private EditText umAccountEdit;
    private EditText umPasswordEdit;
    private ImageView loginButt;
    private ProgressBar umLoginProgressB;
    private Activitiesbean activitiesbean;
    private boolean hasMainTabicon;
    private MaintabIcon mainTabdata;//第一个界面入参数据
    /**
     * Together with hasMainTabicon, this gates doGotoMain; both must be true before the main route
     * is opened.
     */
    private boolean jumpToActivities = true;
    private ImageButton identity_back_butt;
    private TextView text1, text2;
    private View line1, line2;
    private GetVerCodePopWnd popWnd;
    /**
     * Each login callback turns the progress bar back into the login button, undoing what
     * umLoginAction did.
     */
    private Contract.LoginView mLoginView = new Contract.LoginView() {
        @Override
        public void UmLoginSuccess(ResponseBaseBean responseBaseBean) {
            if (popWnd != null && popWnd.isShowing()) {
                popWnd.dismiss();
            }
            umLoginProgressB.setVisibility(View.GONE);
            loginButt.setVisibility(View.VISIBLE);
            LoginResponseBean beans = (LoginResponseBean) responseBaseBean.getData();
            mLoginPresenterImpl.saveLoginInfo(beans);
            LoginPAData.onTcAgentLoginSuccess(HrxApplication.getInstance(), R.string.ei_login,R.string.el_login_um_success);

            // User type 2 goes to the self-service H5 page once the module info has loaded, and
            // this screen closes inside that callback. Every other type runs the tab-icon check,
            // which ends in getMainTabSuccess or getMainTabFail.
            if (beans.getUserType() == 2) {
                Object serviceByObj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if (serviceByObj instanceof HrxWebService) {
                    HrxWebService hrxWebService = ((HrxWebService) serviceByObj);
                    hrxWebService.getAllH5ModuleInfo(UmLoginActivity.this, () -> {
                        WebViewParam param = new WebViewParam();
                        param.setUrl("/html/selfEntry/index.html");
                        Fragment fragment = hrxWebService.getWebFragment(param);
                        PushFragmentToDetailsNoAnima((BaseFragment) fragment);
                        finish();
                    });
                }
            } else {
                mLoginPresenterImpl.checkTabIconAndGetGuesturesAuth();
            }
        }

        @Override
        public void UmLoginFail(String code, String msg) {
            umLoginProgressB.setVisibility(View.GONE);
            loginButt.setVisibility(View.VISIBLE);
            // Codes 12038 and 12039 keep the popup open and load a new captcha with the server
            // message as its prompt. Any other code closes the popup and shows the message as a
            // toast. Every failure is still reported to analytics.
            if (!"12038".equals(code) && !"12039".equals(code)) {//12038、12039 需要验证码
                if (popWnd != null && popWnd.isShowing()) {
                    popWnd.dismiss();
                }
                ToastManager.show_center(msg, 0);
            } else {
                getPicCode(msg);
            }
            LoginPAData.onTcAgentFail(HrxApplication.getInstance(), R.string.ei_login,R.string.el_login_um_fail, false, code);
        }

        @Override
        public void getMainTabSuccess(ResponseBaseBean response) {
            mainTabdata = (MaintabIcon) response.getData();
            // hasMainTabicon is set here and in getMainTabFail, so the main route opens once the tab
            // fetch ends.
            hasMainTabicon = true;
            gotoMain();
        }

        @Override
        public void getMainTabFail(String msg) {
            LogUtils.d("Activities", "" + msg);
            // A failed fetch also sets hasMainTabicon, so doGotoMain navigates without new tab
            // icon data.
            hasMainTabicon = true;
            jumpToActivities = true;
            gotoMain();
        }

    };

    @Override
    public int getLayoutId() {
        return com.pingan.hrx.login.R.layout.login_activity_um_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mLoginPresenterImpl = new LoginPresenterImpl(mLoginView);
        findLayoutViews();
    }

    private void findLayoutViews() {
        identity_back_butt = (ImageButton) findViewById(com.pingan.hrx.login.R.id.identity_back_butt);
        identity_back_butt.setOnClickListener((v) -> {
            finish();
            overridePendingTransition(0, 0);
        });
        umAccountEdit = (EditText) findViewById(com.pingan.hrx.login.R.id.um_account_editTx);
        umPasswordEdit = (EditText) findViewById(com.pingan.hrx.login.R.id.um_password_editTx);

        loginButt = (ImageView) findViewById(com.pingan.hrx.login.R.id.login_butt);
        // The button and progress bar both start hidden; the text watchers show the button once
        // both fields have text.
        loginButt.setVisibility(View.GONE);
        umLoginProgressB = (ProgressBar) findViewById(com.pingan.hrx.login.R.id.um_login_sign_in_pb);
        umLoginProgressB.setVisibility(View.GONE);

        text1 = (TextView) findViewById(com.pingan.hrx.login.R.id.text1);

        text2 = (TextView) findViewById(com.pingan.hrx.login.R.id.text2);

        line1 = findViewById(com.pingan.hrx.login.R.id.line1);
        line2 = findViewById(com.pingan.hrx.login.R.id.line2);

        // The button does not log in directly; it opens the captcha popup, and the popup's submit
        // listener starts the login.
        loginButt.setOnClickListener((v) ->getPicCode(getString(com.pingan.hrx.login.R.string.login_get_code)));

        umAccountEdit.addTextChangedListener(editValueChangeListener());
        umPasswordEdit.addTextChangedListener(editValueChangeListener());
    }

    /**
     * 获取验证码 并弹出pop
     * @param text 弹窗提示文字
     */
    private void getPicCode(String text) {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(), R.string.ei_login_check,R.string.el_login_check_piccode);
        // A fresh ID in the range 1 to 100000 is stored as text for each captcha request. Later,
        // the popup's new-code listener may replace it with an ID the popup supplies.
        captchaId = "" + getRandomCatchaId();
        // The popup and its listeners are created once and then reused; later calls only change
        // the prompt and reload the picture for a new ID.
        if (popWnd == null) {
            popWnd = new GetVerCodePopWnd(UmLoginActivity.this, captchaId, text);
            popWnd.setOnVerCodeListener((picCode) -> {
                umLoginAction(picCode);
            });
            popWnd.setNewCodeListener((picCode) -> {
                captchaId = picCode;
            });
            popWnd.setOnDismissListener(() -> {

            });
        } else {
            popWnd.setShowText(text);
            captchaId = "" + getRandomCatchaId();
            popWnd.resetPic(captchaId);
        }
        popWnd.showAtLocation(identity_back_butt.getRootView(), Gravity.CENTER, -1, -1);
    }

    private int getRandomCatchaId() {
        Random random = new Random();
        // nextInt(100000) gives 0 to 99999, so the result ranges from 1 to 100000.
        return random.nextInt(100000) + 1;
    }

    /**
     * Holds the ID of the captcha currently shown, which umLogin sends together with the typed
     * code; getPicCode replaces the starting value before any login.
     */
    private String captchaId = "12345";

    private void umLoginAction(String verifyCode){
        umLoginProgressB.setVisibility(View.VISIBLE);
        loginButt.setVisibility(View.GONE);
        String loginName = umAccountEdit.getText().toString();
        String password = umPasswordEdit.getText().toString();
        // A non-empty "phone" extra from the starting intent sets the third umLogin argument to
        // true and is passed along with it.
        String phone = this.getIntent().getStringExtra("phone");

        mLoginPresenterImpl.umLogin(loginName, password, !TextUtils.isEmpty(phone),phone, UmLoginActivity.this, captchaId, verifyCode);
    }

    private TextWatcher editValueChangeListener() {

        // One watcher is created per field, but each one checks both fields, so editing either
        // field updates the button.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(umAccountEdit.getText().toString()) || TextUtils.isEmpty(umPasswordEdit.getText().toString())){
                    loginButt.setVisibility(View.GONE);
                }else {
                    loginButt.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void gotoMain() {
        doGotoMain();
    }

    private void doGotoMain() {
        LanManager.getLanMap();
        // Opening "/app/main" needs both flags set. Otherwise the call returns without navigating,
        // and this screen stays open.
        if (hasMainTabicon && jumpToActivities) {
            CommonUtil.shrinkKeyboard(this);
            Postcard postcard = ARouter.getInstance().build("/app/main");
            if (activitiesbean != null) {
                LogUtils.i("活动链接2:" + activitiesbean.getPhaseHref());
                postcard.withString("activitiesUUID", activitiesbean.getUuid());
                postcard.withBoolean("activeFlag", activitiesbean.isActiveFlag());
                postcard.withString("homeDisplay", activitiesbean.getHomeDisplay());
                // An active campaign passes its phase link; an inactive one passes the
                // coming-phase foreshow URL under the same "phaseHref" key.
                if (activitiesbean.isActiveFlag()) {
                    postcard.withString("phaseHref", activitiesbean.getPhaseHref());
                } else {
                    postcard.withString("phaseHref", activitiesbean.getComingPhaseForeshowUrl());
                }
            }

            if (mainTabdata != null) {
                postcard.withSerializable("mainTabIcon", mainTabdata);
            }
            postcard.navigation();
            finish();
            overridePendingTransition(com.pingan.hrx.login.R.anim.login_activity_enter, com.pingan.hrx.login.R.anim.login_activity_exit);
        }
    }

    @Override
    public void setIsForceCatchScreen() {

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The show flag limits the entrance animation to the first resume; it hides the header
        // views before animation type 0 reveals them.
        if (show) {
            show = false;
            identity_back_butt.setVisibility(View.INVISIBLE);
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            getLoginAnimFactory().showOtherText(false, 0, identity_back_butt, text1, text2);
        }
    }

    private boolean show = true;

    private LoginAnimFactory mLoginAnimFactory;

    /**
     * The factory is created on first use, and the finish listener is attached only once, so the
     * animation chain keeps one listener.
     */
    private LoginAnimFactory getLoginAnimFactory() {
        if (mLoginAnimFactory == null) {
            mLoginAnimFactory = new LoginAnimFactory();
            mLoginAnimFactory.setLoginAnimiFinishListener(loginAnimiFinishListener);
        }
        return mLoginAnimFactory;
    }

    private LoginAnimFactory.LoginAnimiFinishListener loginAnimiFinishListener = new LoginAnimFactory.LoginAnimiFinishListener() {
        @Override
        public void onLoginAnimFinish() {
            LogUtils.i("email login anim end");
        }

        @Override
        public void onLoginAnimFinish(View view, int animType, boolean show) {
            // Animation type 0 (the header) chains animation type 1 over the input fields and
            // their lines. When type 1 finishes, the account field gets focus, and the keyboard
            // opens 200 ms later.
            if (animType == 0) {
                getLoginAnimFactory().showOtherText(true, 1, umAccountEdit, line1, umPasswordEdit, line2);
            } else if (animType == 1) {
                umAccountEdit.requestFocus();
                umAccountEdit.postDelayed(() -> {
                    CommonUtil.showKeyboard(UmLoginActivity.this);
                }, 200);
            }
        }
    };
}
