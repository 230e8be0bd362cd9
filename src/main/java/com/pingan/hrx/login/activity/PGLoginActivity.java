/*
 * Runs the single sign-on login screen. The login button builds an OAuth authorize URL and opens
 * it through the web service resolved by ARouter. A result with request code 200 carries a "code"
 * extra, which is posted to the PgLoginNew endpoint while a loading dialog is shown. On success
 * the login info is saved and the flow branches on user type: H5 users get a web fragment, and the
 * rest reach the main activity through the presenter callbacks in mLoginView. A privacy checkbox
 * gates the button, and a one-time phone-state permission request runs on the first window focus.
 */
package com.pingan.hrx.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.MaintabIcon;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.HttpCache;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.MessageUtil;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.requestbean.PGLoginRequestBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.Contract;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
import com.pingan.hrx.login.utils.LoginPAData;
import com.thirdlib.config.ConfigManager;

import java.security.SecureRandom;
import java.util.Random;

import okhttp3.RequestBody;

import retrofit2.Call;

@Route(path = "/hi/pglogin")
public class PGLoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The checked state of this box drives loginBtn through checkPhoneLoginElement; in the CTG
     * branch of initViews the button also starts disabled until the box is ticked.
     */
    private CheckBox privacy_check2;
    private TextView loginBtn;
    private HrxCustomDialog privacyDialog;
    /**
     * Created in initViews with mLoginView as its view, so its tab-icon results come back through
     * the callbacks below.
     */
    private LoginPresenterImpl mLoginPresenterImpl;
    /**
     * The presenter calls back here after checkTabIconAndGetGuesturesAuth; both the success and
     * failure branches end in gotoMain, so a failed tab fetch still lets the user into the main
     * screen.
     */
    private Contract.LoginView mLoginView = new Contract.LoginView() {

        @Override
        public void getMainTabSuccess(ResponseBaseBean responseBean) {
            MaintabIcon data = (MaintabIcon) responseBean.getData();
            // The cache key appends the app language, so a language value of "en" would give
            // "mainTabdataen" and each language keeps its own cached tab data.
            HttpCache.cacheToFile("mainTabdata" + LanguageUtil.getAppLanguage(
                    HrxApplication.getInstance()), new Gson().toJson(data));
            gotoMain();
        }

        @Override
        public void getMainTabFail(String message) {
            LogUtils.d("Activities", "" + message);
            gotoMain();
        }

        @Override
        public void UmLoginSuccess(ResponseBaseBean responseBean) {

        }

        @Override
        public void UmLoginFail(String errorCode, String errorMessage) {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_login_pg;
    }

    @Override
    public void setIsForceCatchScreen() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before any login result arrives, because checkTabIcon and dealLoginSuccess rely
        // on it and quietly skip their presenter calls while it is null.
        mLoginPresenterImpl = new LoginPresenterImpl(mLoginView);
        findViewById(R.id.privacy_click2).setOnClickListener(this);
        privacy_check2 = (CheckBox) findViewById(R.id.privacy_check2);
        loginBtn = (TextView) findViewById(R.id.btn_login);
        // The CTG configuration shows the privacy block, greys out and disables the button, and
        // swaps the logos and texts; other configurations keep the layout's own state.
        if (ConfigManager.getInstancs().isCTG(this)) {
            findViewById(R.id.loginprivacy).setVisibility(View.VISIBLE);
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundColor(getResources().getColor(R.color.gray));
            ((ImageView) findViewById(R.id.componyicon)).setImageResource(R.mipmap.zlssologon);
            ((ImageView) findViewById(R.id.ourcomponyicon)).setImageResource(R.mipmap.hrx_sso_ctg);
            ((TextView) findViewById(R.id.text2)).setText(R.string.login_ctg_welcome);
            ((TextView) findViewById(R.id.btn_login)).setText(R.string.login_pg_gologin_ctg);
        }
        // Every toggle re-applies the enabled state and colour, so the button always follows the
        // checkbox after the first change.
        privacy_check2.setOnCheckedChangeListener((buttonView, isChecked) -> checkPhoneLoginElement());


        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The click goes ahead only when isFastClick returns true; any other result drops
                // it silently.
                if (!DoubleClickUtils.isFastClick()) {
                    return;
                }
                // Ten random digits used as the state parameter; only the PG URLs append it, and
                // the CTG URLs carry no state.
                String temp = getRandomNickname(10);
                String url = "";
                // If neither isCTG nor isPG holds, url stays empty and that empty string is still
                // handed to openH5WithRequestCode.
                if (ConfigManager.getInstancs().isCTG(PGLoginActivity.this)) {
                    if (HrxConfigUtil.isPrd()) {
                        url = "https://idp.example/asd/sso/oauth2.0/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=hrxctg://native/yd/login/sso&response_type=code";
                    } else {
                        url = "http://idp-test.example:9020/asd/sso/oauth2.0/authorize?client_id=YOUR_TEST_CLIENT_ID&redirect_uri=hrxctg://native/yd/login/sso&response_type=code";
                    }
                } else if (ConfigManager.getInstancs().isPG(PGLoginActivity.this)) {
                    if (HrxConfigUtil.isPrd()) {
                        url = "https://auth.example/as/authorization.oauth2?client_id=YOUR_CLIENT_ID&scope=profile+openid+GDPR&redirect_uri=hrxpg://native/yd/login/pgsso&pfidpadapterid=OAuth&response_type=code&state=" + temp;
                    } else {
                        url = "https://auth-test.example/as/authorization.oauth2?client_id=YOUR_TEST_CLIENT_ID&scope=profile+openid+GDPR&redirect_uri=hrxpg://native/yd/login/pgsso&pfidpadapterid=OAuth&response_type=code&state=" + temp;
                    }
                }
                // The web module is looked up by route path; if the result is not a HrxWebService,
                // nothing opens and the click has no effect.
                Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if (navigation instanceof HrxWebService) {
                    ((HrxWebService) navigation).openH5WithRequestCode(PGLoginActivity.this, url);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the privacy link is handled here; the login button has its own listener set in
        // initViews.
        if (v.getId() == R.id.privacy_click2) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
            if (navigation instanceof HrxWebService) {
                ((HrxWebService) navigation).openH5(this, "https://hrapp.example/app/webBbs/privacy.html#/");
            }
        }
    }

    /**
     * Fires the approval and position checks, then asks the presenter for tab icons; the answer
     * arrives in mLoginView and ends in gotoMain.
     */
    private void checkTabIcon() {
        MessageUtil.checkApproval(null);
        MessageUtil.CheckPosition();
        if (null != mLoginPresenterImpl) mLoginPresenterImpl.checkTabIconAndGetGuesturesAuth();
    }

    /**
     * Saves the returned login data, then chooses the next screen from getUserType(): types 2 and
     * 3 open H5 entry pages, and every other value goes through checkTabIcon.
     */
    private void dealLoginSuccess(ResponseBaseBean responseBean) {
        LoginResponseBean data = (LoginResponseBean) responseBean.getData();
        if (null != mLoginPresenterImpl) mLoginPresenterImpl.saveLoginInfo(data);
        LogUtils.i("um account:" + data.getUmId());

        // Resolved once before the switch and used only by cases 2 and 3; if it is not a
        // HrxWebService, those users stay on this screen with no navigation.
        Object navigationObj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        //根据登录用户类型分别处理
        switch (data.getUserType()) {
            case 1:
                checkTabIcon();
                break;
            // The H5 page opens only after getAllH5ModuleInfo calls back, so the module info is
            // loaded before goToH5 builds the fragment from a relative path.
            case 2:
                if (navigationObj instanceof HrxWebService) {
                    ((HrxWebService) navigationObj).getAllH5ModuleInfo(this, () -> goToH5(
                            "/html/selfEntry/index.html"));
                }
                break;
            case 3://候选人
                if (navigationObj instanceof HrxWebService) {
                    ((HrxWebService) navigationObj).getAllH5ModuleInfo(this, () -> goToH5(
                            "/html/candidate/index.html"));
                }
                break;
            default:
                checkTabIcon();
                break;
        }
    }

    /**
     * Wraps the path in a WebViewParam and pushes the web module's fragment without animation.
     */
    private void goToH5(String url) {
        WebViewParam webViewParam = new WebViewParam();
        webViewParam.setUrl(url);
        Object navigationObj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if (navigationObj instanceof HrxWebService) {
            PushFragmentToH5MainNoAnima((BaseFragment) ((HrxWebService) navigationObj).getWebFragment(
                    webViewParam));
        }
        // Runs even when the web service lookup fails, so in that case this activity closes
        // without showing a fragment.
        finish();

    }

    /**
     * Builds len characters, each a decimal digit from SecureRandom.nextInt(10); for len 3 a
     * result could be "407". Leading zeros survive because the value is a string, and len 0
     * returns "".
     */
    public static String getRandomNickname(int len) {
        String nickname = "";
        Random r = new SecureRandom();
        for (int i = 0; i < len; i++) {
            nickname = nickname + String.valueOf(r.nextInt(10));
        }
        return nickname;
    }


    /**
     * 检查用户是否勾选隐私协议，勾选后才允许登录，未勾选不允许点击
     */
    private void checkPhoneLoginElement() {
        // Ticked enables the button with the login colour; unticked disables it and turns it gray.
        if (privacy_check2.isChecked()) {
            loginBtn.setEnabled(true);
            loginBtn.setBackgroundColor(getResources().getColor(R.color.login_pg_unclick));
        } else {
            loginBtn.setEnabled(false);
            loginBtn.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }


    /**
     * Sends the authorization code from the web login to the back end, first logging a login
     * analytics event.
     */
    private void GoLogin(String auth_code) {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,
                com.pingan.hrx.commons.R.string.el_login);
        PGLoginRequestBean oauthRequestBean = new PGLoginRequestBean();
        oauthRequestBean.setAppId("YOUR_APP_ID");
        // The request carries a fixed app id, login type "60", OS type "a" and a tenant id; the
        // auth code travels in the token field.
        oauthRequestBean.setLoginType("60");
        oauthRequestBean.setOsType("a");

        Object navigation = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        // The push register id serves as the device id; when the push module route does not
        // resolve to IPushManagerService, an empty string is sent instead.
        oauthRequestBean.setDeviceID(navigation instanceof IPushManagerService ? ((IPushManagerService) navigation).getRegisterId(HrxApplication.getInstance()) : "");
        oauthRequestBean.setTenantId("YOUR_TENANT_ID");
        oauthRequestBean.setToken(auth_code);
        // HttpUtils serializes the bean into an OkHttp body, and enqueue runs the Retrofit call
        // asynchronously with the callbacks below.
        RequestBody requestBody = HttpUtils.getRequestBody(oauthRequestBean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false)
                       .createReq(LoginService.class)
                       .PgLoginNew(requestBody)
                       .enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {

                           @Override
                           public void onSuceess(ResponseBaseBean login) {
                               ToastManager.debugShowToast("oauthTokenLogin ok");
                               LogUtils.i("bodyStr=>" + new Gson().toJson(login));
                               // Navigation starts in dealLoginSuccess before the login way and
                               // the success event are recorded.
                               dealLoginSuccess(login);
                               LoginBusiness.getInstance()
                                            .saveLoginWay("phoneLoginWay");
                               LoginPAData.onTcAgentLoginSuccess(HrxApplication.getInstance(),
                                       com.pingan.hrx.commons.R.string.ei_login,
                                       com.pingan.hrx.commons.R.string.el_login_phone_success);
                           }

                           @Override
                           public void onFaild(final Call<ResponseBaseBean<LoginResponseBean>> call,
                                               Throwable exception, String failReason, boolean isRetry) {

                               // 请求失败
                               LogUtils.i("------code login fail" + exception.getMessage() + "--------" + failReason);
                               ToastManager.debugShowToast("oauthTokenLogin fail:" + failReason);
                               LoginPAData.onTcAgentFail(HrxApplication.getInstance(),
                                       com.pingan.hrx.commons.R.string.ei_login,
                                       com.pingan.hrx.commons.R.string.el_login_phone_fail, isRetry, failReason);
                           }

                           @Override
                           public void onFinally() {
                               // 请求完成后的处理
                               LogUtils.i("----code login end");
                               // Closes the loading dialog opened in onActivityResult before
                               // GoLogin, whichever way the request ended.
                               finishDialog();

                           }
                       });
    }


    private void gotoMain() {
        CommonUtil.shrinkKeyboard(PGLoginActivity.this);
        try {
            // The main screen is started by an implicit action string; if nothing resolves,
            // startActivity throws, the catch logs it, and this activity still finishes below.
            Intent intent = new Intent("com.pingan.hrxapp.MainActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.login_activity_enter, R.anim.activity_anim_stay);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The exit transition is applied after finish so this screen animates out while the main
        // one animates in.
        finish();
        overridePendingTransition(R.anim.activity_anim_stay, R.anim.login_activity_exit);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // privacyDialog is checked first; the request then depends on the stored flag, so the
        // prompt appears at most once per install.
        if (privacyDialog == null) {
            SPUtils spUtils = new SPUtils(SP_PRIVACY_SET, HrxApplication.getInstance());
            boolean hasWindowFocus = spUtils.getBoolean(SP_SAVE_SET_KEY, false);
            if (hasWindowFocus) {
                return;
            }
            // The flag is stored before the permission result is known, so a later denial does not
            // prompt again on the next focus.
            spUtils.putBoolean(SP_SAVE_SET_KEY, true);
            String[] phonePermission = {Manifest.permission.READ_PHONE_STATE};
            PermissionHelper.getInstance()
                            .requestPermission(new PermissionHelper.HRxPermissionCallback() {
                                @Override
                                public void onFaile() {
                                    String text =
                                            getString(R.string.login_permission_location_fail);
                                    // A denial passes the localized failure text to
                                    // showPrivacyDenyDialog.
                                    showPrivacyDenyDialog(text);

                                }

                                @Override
                                public void onSuccess() {

                                }
                            }, PGLoginActivity.this, phonePermission);
        }
    }

    /**
     * Preference file and key that record whether the first-focus permission request has already
     * run.
     */
    private static final String SP_PRIVACY_SET = "privacy";

    private static final String SP_SAVE_SET_KEY = "privacy_login";

    private void showPrivacyDenyDialog(String tips) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 marks the result of the web login; when data is null a toast is shown
        // and no dialog or request starts.
        if (requestCode == 200) {
            if (data == null) {
                ToastManager.showToast("Intent data == null");
                return;
            }
            // The dialog must exist before GoLogin because its onFinally callback is what
            // dismisses it.
            createLoadingDialog(null);
            // If the result has no "code" extra, getStringExtra yields null and that null becomes
            // the token.
            GoLogin(data.getStringExtra("code"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown here; it brings the home screen to the front in a new
        // task and leaves this activity in place.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launcherIntent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
