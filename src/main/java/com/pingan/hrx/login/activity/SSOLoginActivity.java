/*
 * Runs a single sign-on login: a button opens an OAuth authorization page in the web module, and
 * the returned authorization code is exchanged with the login service for a session. The exchange
 * result is stored through LoginPresenterImpl, and the user type then chooses the next screen.
 * That is either the native main screen, reached after the tab-icon check reports back through
 * mLoginView, or an H5 entry page. A one-time phone-state permission request runs on the first
 * window focus, and the back key sends the app to the home screen instead of closing this screen.
 */
package com.pingan.hrx.login.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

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

import java.security.SecureRandom;

import okhttp3.RequestBody;

import retrofit2.Call;

public class SSOLoginActivity extends BaseActivity{

    private LoginPresenterImpl mLoginPresenterImpl;
    /**
     * Never assigned in this class, so the null check in onWindowFocusChanged always passes and
     * the stored flag alone limits the permission request.
     */
    private HrxCustomDialog privacyDialog;
    //添加隐私相关存储字段
    private static final String SP_PRIVACY_SET = "privacy";
    /**
     * Boolean stored in the SP_PRIVACY_SET preferences; once true, the permission request in
     * onWindowFocusChanged is skipped for good.
     */
    private static final String SP_SAVE_SET_KEY = "privacy_login";

    private TextView loginBtn;
    @Override
    public int getLayoutId() {
        return R.layout.login_activity_login_sso;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The presenter reports the tab-icon results back through mLoginView, which is what
        // eventually calls gotoMain.
        mLoginPresenterImpl = new LoginPresenterImpl(mLoginView);
        loginBtn = findViewById(R.id.btn_login);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues only when DoubleClickUtils.isFastClick returns true; otherwise the tap
                // is ignored.
                if (!DoubleClickUtils.isFastClick()) {
                    return;
                }
                // Ten random decimal digits, sent as the OAuth state parameter at the end of
                // whichever authorization URL is built below.
                String state = getRandomNickname(10);
                //点击登录
                String ssourl="";
                if(HrxConfigUtil.isPrd())
                {
                    ssourl = "https://sso.example/as/authorization.oauth2?client_id=YOUR_CLIENT_ID&scope=profile+openid+GDPR&redirect_uri=hrxpg://native/yd/login/pgsso&pfidpadapterid=OAuth&response_type=code&state="+ state;
                }
                else {
                    ssourl = "https://sso-test.example/as/authorization.oauth2?client_id=YOUR_TEST_CLIENT_ID&scope=profile+openid+GDPR&redirect_uri=hrxpg://native/yd/login/pgsso&pfidpadapterid=OAuth&response_type=code&state="+ state;
                }


                // The web module is looked up through ARouter at run time; if the lookup returns
                // something other than an HrxWebService, the tap does nothing.
                Object serviceByObj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if(serviceByObj instanceof HrxWebService){
                    ((HrxWebService)serviceByObj).openH5WithRequestCode(SSOLoginActivity.this, ssourl);
                }
            }
        });
    }

    //收集信息
    private void checkTabIcon() {
        // Each call starts separate background work; only the presenter call leads on to
        // getMainTabSuccess or getMainTabFail and then to gotoMain.
        MessageUtil.checkApproval(null);//获取审批数据
        MessageUtil.CheckPosition();//检查定位数据
        if (mLoginPresenterImpl != null) {
            mLoginPresenterImpl.checkTabIconAndGetGuesturesAuth();//检查图标
        }
    }


    /**
     * Only the tab-icon callbacks do work here; the UM login callbacks are left empty because this
     * screen logs in through GoLogin instead.
     */
    private Contract.LoginView mLoginView = new Contract.LoginView() {
        @Override
        public void UmLoginSuccess(ResponseBaseBean responseBaseBean) {

        }

        @Override
        public void UmLoginFail(String code, String msg) {
        }

        @Override
        public void getMainTabSuccess(ResponseBaseBean response) {
            MaintabIcon maintabIcon = (MaintabIcon) response.getData();
            // The cache key includes the app language, so each language keeps its own tab data;
            // for example, a language of "en" gives the key "mainTabdataen".
            String key = "mainTabdata" + LanguageUtil.getAppLanguage(HrxApplication.getInstance());
            HttpCache.cacheToFile(key, new Gson().toJson(maintabIcon));
            gotoMain();
        }

        @Override
        public void getMainTabFail(String msg) {
            LogUtils.d("Activities", "" + msg);
            // A failed tab fetch still continues to the main screen, just without writing new tab
            // data to the cache.
            gotoMain();
        }


    };

    //收到登录响应：
    private void dealLoginSuccess(ResponseBaseBean response) {
        // The cast assumes the response carries a LoginResponseBean, as the callback in GoLogin is
        // typed to return.
        LoginResponseBean beans = (LoginResponseBean) response.getData();
        if (mLoginPresenterImpl != null){
            mLoginPresenterImpl.saveLoginInfo(beans);
        }
        LogUtils.i("um账号:" + beans.getUmId());
        // A user type of 1, or any value other than 2 or 3, takes the native path through the
        // tab-icon check. Types 2 and 3 open an H5 entry page once the web module has loaded its
        // module info.
        switch (beans.getUserType()) {
            case 1:
                checkTabIcon();

                break;
            case 2://自助业务
                Object serviceByObj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if(serviceByObj instanceof HrxWebService){
                    ((HrxWebService)serviceByObj).getAllH5ModuleInfo(this,()->{
                        goToH5("/html/selfEntry/index.html");
                    });
                }
                break;
            case 3://候选人
                Object serviceByObj1 = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                if(serviceByObj1 instanceof HrxWebService){
                    ((HrxWebService)serviceByObj1).getAllH5ModuleInfo(this,()->{
                        goToH5("/html/candidate/index.html");
                    });
                }
                break;
            default:
                checkTabIcon();
                break;
        }
    }

    /**
     * 去访问H5
     */
    private void goToH5(String url) {
        // The URL is a relative H5 path; the web fragment from HrxWebService resolves it.
        WebViewParam param = new WebViewParam();
        param.setUrl(url);
        Object serviceByObj = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        if(serviceByObj instanceof HrxWebService){
            PushFragmentToH5MainNoAnima((BaseFragment) ((HrxWebService)serviceByObj).getWebFragment(param));
        }
        // The login screen closes even when the web service lookup fails, in which case no page is
        // shown.
        finish();
    }

    //跳转首页
    private void gotoMain() {
        //隐藏键盘
        CommonUtil.shrinkKeyboard(this);
        // The main screen is started through an implicit intent by action name. Any exception, for
        // example when no activity matches the action, is caught so that finish still runs.
        try {
            Intent intent = new Intent();
            intent.setAction("com.pingan.hrxapp.MainActivity");
            startActivity(intent);
            overridePendingTransition(R.anim.login_activity_enter, R.anim.activity_anim_stay);
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();

        // Called after finish, this sets the exit animation of the closing login screen.
        overridePendingTransition(R.anim.activity_anim_stay,R.anim.login_activity_exit);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setIsForceCatchScreen() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (privacyDialog == null) {
            SPUtils spUtils = new SPUtils(SP_PRIVACY_SET, HrxApplication.getInstance());
            boolean isAgreePrivacy = spUtils.getBoolean(SP_SAVE_SET_KEY, false);
            if (isAgreePrivacy) {
                return;
            }
            // The flag is written before the request is made, so the permission is asked for at
            // most once even if the user denies it or the window gains focus again.
            spUtils.putBoolean(SP_SAVE_SET_KEY, true);
            String[] permission = new String[]{
                    Manifest.permission.READ_PHONE_STATE
            };
            PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFaile() {
                    // Only a denied request reaches this point; a granted one needs no further
                    // action.
                    showPrivacyDenyDialog(getString(R.string.login_permission_location_fail));
                }
            }, this, permission);
        }
    }

    private void showPrivacyDenyDialog(String showText) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled. The authorization code is read from the "code" extra
        // of the returned intent.
        if (requestCode == 200) {
            if (data == null) {
                ToastManager.showToast("Intent data == null");
                return;
            }
            // The loading dialog shown here is closed in onFinally of GoLogin, whether the request
            // succeeds or fails.
            createLoadingDialog(null);
            GoLogin(data.getStringExtra("code"));
        }

    }

    private void GoLogin(String code){
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,com.pingan.hrx.commons.R.string.el_login);
        PGLoginRequestBean params = new PGLoginRequestBean();
        params.setAppId("YOUR_APP_ID");
        params.setLoginType("60");
        params.setOsType("a");
        Object serviceByObj = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        // Uses the push registration ID as the device ID when the push service can be found, and
        // an empty string otherwise.
        params.setDeviceID(serviceByObj instanceof IPushManagerService?((IPushManagerService) serviceByObj).getRegisterId(HrxApplication.getInstance()):"");
        params.setTenantId("YOUR_TENANT_ID");
        // The OAuth authorization code is sent as the token; if the "code" extra was missing, this
        // is null.
        params.setToken(code);

        RequestBody body = HttpUtils.getRequestBody(params);
        // A new RetrofitManager is built for the login base URL on each call.
        RetrofitManager instance = RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false);
        LoginService loginService = instance.createReq(LoginService.class);
        Call<ResponseBaseBean<LoginResponseBean>> call = loginService.PgLoginNew(body);
        // The callback runs asynchronously. The login way is recorded only after dealLoginSuccess
        // has started the routing.
        call.enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean response) {
                ToastManager.debugShowToast("oauthTokenLogin 成功");
                LogUtils.i("bodyStr=>" + new Gson().toJson(response));
                dealLoginSuccess(response);
                LoginBusiness.getInstance().saveLoginWay("phoneLoginWay");
                LoginPAData.onTcAgentLoginSuccess(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,com.pingan.hrx.commons.R.string.el_login_phone_success);
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable t, String msg, boolean isErrorInterface) {
                LogUtils.i("------code login fail" + t.getMessage() + "--------" + msg);
                ToastManager.debugShowToast("oauthTokenLogin 失败" + msg);
                LoginPAData.onTcAgentFail(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,com.pingan.hrx.commons.R.string.el_login_phone_fail, isErrorInterface, msg);
            }

            @Override
            public void onFinally() {
                LogUtils.i("----code login end");
                finishDialog();
            }
        });

    }


    /**
     * 捕捉返回键，将 APP 切至后台而不是关闭登录页
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the launcher as a new task, so the login screen stays in place underneath
        // instead of being finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Builds n decimal digits by string concatenation, so leading zeros are kept; for example, n =
     * 3 could return "057". An n of zero or less returns an empty string.
     */
    public static String getRandomNickname(int n) {
        String nickname = "";
        SecureRandom rn = new SecureRandom();
        for (int i = 0; i < n; i++) {
            nickname += String.valueOf(rn.nextInt(10));
        }
        return nickname;
    }
}
