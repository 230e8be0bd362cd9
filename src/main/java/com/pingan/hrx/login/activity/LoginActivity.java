/*
 * Runs a login screen with three modes: a domestic phone number with an SMS code, a foreign number
 * with a country prefix, and account/password login. phoneToUm3DRotation turns the root view
 * through the first half of a 3D flip, DisplayNextView and SwapViews start the second half in
 * UmToPhone3DRotation, and its end callback calls goToUmLogin or onBack. LoginAnimFactory then
 * reveals widgets group by group through numbered flags handled in loginAnimiFinishListener.
 * currentType (0 domestic, 1 foreign, 2 account) and lastType are shared by all paths and decide
 * which number is sent and which page is restored. Code requests record a 60-second lock per
 * number in TimeMap and may be interrupted by the DragImagePopWnd slider; both login routes end in
 * dealLoginSuccess, which picks the next screen from the user type.
 */
package com.pingan.hrx.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.PrivacyService;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.bean.MaintabIcon;
import com.pingan.hrx.commons.env.HrxBuildConfig;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.AresContent;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.http.picupload.ResIobsEntity;
import com.pingan.hrx.commons.http.upload.UploadBussiness;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.AccountValidatorUtil;
import com.pingan.hrx.commons.util.AppInforUtils;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.HttpCache;
import com.pingan.hrx.commons.util.IpGetUtil;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.MessageUtil;
import com.pingan.hrx.commons.util.NetworkStatUtils;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.commons.util.StatusBarUtil;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.commons.util.listener.SoftKeyboardListener;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.commons.widget.HRxPhotoSelectDialog;
import com.pingan.hrx.commons.widget.HrxCustomDialog;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.inteface.EditTextChangeListener;
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.requestbean.LoginRequestBean;
import com.pingan.hrx.login.net.requestbean.SendMqBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.Contract;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
import com.pingan.hrx.login.utils.LoginAnimFactory;
import com.pingan.hrx.login.utils.LoginPAData;
import com.pingan.hrx.login.utils.TimeCutDowmUtils;
import com.pingan.hrx.login.utils.Utils;
import com.pingan.hrx.login.view.DragImagePopWnd;
import com.pingan.hrx.login.view.GetVerCodePopWnd;
import com.pingan.hrx.login.view.MyRelativeLayout;
import com.pingan.hrx.login.view.Rotate3DAnimation;
import com.pingan.spartasdk.SpartaHandler;
import com.thirdlib.config.ConfigManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered under an ARouter path so other modules can open it by path. It reads the extras
 * "phone" (number to prefill), "um" (account to prefill) and "ISCANDIDATE" from the starting
 * intent.
 */
@Route(path = "/hi/login")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Maps a phone key to the epoch millisecond before which no new code may be requested. A
     * successful send stores now plus 60 000 ms; the phone watcher, getCodeListener, onBack and
     * the login-failure path read it to resume a countdown. Domestic keys are the digits with
     * spaces removed, and foreign keys are the prefix text joined to the raw input. A lookup only
     * finds an entry when it builds the key the same way, and a missing key is treated as 0,
     * meaning not locked.
     */
    private Map<String, Long> TimeMap = new HashMap<>();
    /**
     * Sent with a typed captcha code. getPicCode replaces it with a random id before showing the
     * slider, and onVerifySuccess replaces it again with the id the slider reports, so the initial
     * value is overwritten before any captcha request.
     */
    private String captchaId = "12345";

    private RelativeLayout mInputPhoneLayout, phone_login_ll;
    private RelativeLayout mInputCodeLayout;
    /**
     * Seconds given to the re-get countdown after a code is sent. It is one second longer than the
     * 60-second lock written to TimeMap.
     */
    private static int CUTDOWN_TOTAL_TIME = 61;
    private EditText mEtPhone;
    private TextView mTvGetCode, mTvReGetCode, login_way_tv, login_international_tv, tvNationNum;
    private TextView text1;
    private TextView text2;
    private String phone;
    private boolean isCandidate = false;
    private TextView um_login_reset;

    private ImageView ivLogo, ivLogo2;
    private LinearLayout user_privacy_layout2;
    /**
     * Set by both tab-icon callbacks in mLoginView. doGotoMain continues only when this and
     * jumpToActivities are both true.
     */
    private boolean hasMainTabicon;

    private ProgressBar mLoginProgress, mGetCodeProgress;
    private EditText et_code;
    private ImageView iv_back, um_number_delete, um_pwd_delete;
    private View line_get_code_view;
    private View code_line_view;

    private View um_login_layout;
    private View line_view1;
    private View line_view2;

    private View bottom_line;
    private EditText et_um_number;
    private EditText et_computer_pwd;
    private HrxCustomDialog explainDialog;

    private ImageView um_login_sign_in_iv;
    private TextView um_login_sign_in_Tv;
    private ProgressBar um_login_sign_in_pb;

    /**
     * mCountDown drives the get-code button on the phone page and mCountDownCode drives the re-get
     * label on the code page. Both are created in initCountHandler and stopped in onDestroy.
     */
    private TimeCutDowmUtils mCountDown, mCountDownCode;
    /**
     * Set only by the two countdown listeners, so they reflect whether each countdown is ticking.
     * Most call sites check the matching flag before calling cutdown, so a running countdown is
     * not restarted with a different length.
     */
    private boolean mIsCountTing, mIsCodeCounting;
    private String mPhone;
    private DragImagePopWnd popWnd;

    /**
     * Filled by getWindowHeight. onResume passes both to the enter animation, and mWindowH is also
     * logged when the phone page finishes its reveal.
     */
    private int mWindowH, mZzImageLogoMoveY;
    /**
     * Both keys live in the "privacy" preferences. SP_SAVE_SET_KEY is read in
     * onWindowFocusChanged, where true suppresses the privacy dialog; SP_SAVE_SET_Keyboard is read
     * when the phone page finishes revealing and decides whether the keyboard opens.
     */
    private static final String SP_SAVE_SET_KEY = "privacy_login";
    private static final String SP_SAVE_SET_Keyboard = "privacy_login_Keyboard";
    /**
     * Starts true and is set true again on a tab-icon failure. doGotoMain requires it together
     * with hasMainTabicon.
     */
    private boolean jumpToActivities = true;

    private MyRelativeLayout root;
    //功能切换相关变量
    private int currentType = 0;
    /**
     * Holds the mode that was active before the last switch. getCode sets it to 0 and
     * getNationCodeSuccess sets it to 1. onBack only rebuilds the phone page when this is not 1 or
     * currentType is 0.
     */
    private int lastType = 0;
    /**
     * Toggled on every tap of the mode link (left) or candidate link (right), so consecutive flips
     * alternate between -90 and +90 degrees.
     */
    private boolean leftLastIsCW = true;
    private boolean rightLastIsCW = true;

    /**
     * Sets the default soft-input mode to resize. reSetWindowSoftKey may later switch to pan when
     * the content would not fit.
     */
    @Override
    public void setWindowSoftKey() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private int softKeyBoardHeight = 0;

    /**
     * Chooses pan over resize when the status bar plus cdPx dp of content, plus the keyboard
     * height, 50 dp and the navigation bar, would be taller than the screen. Example at density 3:
     * a 72 px status bar plus 218 dp (654 px) gives 726, and a 900 px keyboard plus 150 px plus a
     * 0 px bar gives 1050. The total of 1776 stays in resize on a 1920 px screen but pans on a
     * 1600 px one. softKeyBoardHeight is 0 until the keyboard has been seen once.
     */
    private void reSetWindowSoftKey(int cdPx) {
        int softInputMode = this.getWindow().getAttributes().softInputMode;
        int softKeyCurHeight = softKeyBoardHeight + DensityUtil
                .dip2px(this, 50) + DensityUtil
                .getVirtualBarHeigh(this);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this) + DensityUtil
                .dip2px(this, cdPx);
        //内容加软键盘超出屏幕高度时改为平移窗口
        boolean isPhone = statusBarHeight + softKeyCurHeight > DensityUtil.getScreenHeight(this);
        if (isPhone) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Binds each countdown to its listener and creates its handler. It must run before any cutdown
     * or endDown call; initViews calls it after the views are found, and onDestroy relies on both
     * objects existing.
     */
    private void initCountHandler() {
        mCountDownCode = new TimeCutDowmUtils(mReTimeCutListener);
        mCountDownCode.createHandler();
        mCountDown = new TimeCutDowmUtils(mTimeCutListener);
        mCountDown.createHandler();
    }

    /**
     * Besides returning the layout, this fires an asynchronous theme-config request on every call.
     * On a response, the "data" object is stored as a string under "getThemeConfig" in preferences
     * of the same name.
     */
    @Override
    public int getLayoutId() {

        ApiService service = RetrofitManager
                .getNewInstance(ConfigManager.getInstancs().getHost("https://portal-c2.example/hbp/"), false)
                .createReq(ApiService.class);
        service.getThemeConfig().enqueue(new retrofit2.Callback<JsonElement>(){
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                try{
                    // A non-success status gives a null body, and a missing "data" object gives a
                    // null data. Both throw inside this try and are only printed, so the
                    // previously stored value stays.
                    String result = response.body().getAsJsonObject().toString();
                    JSONObject json = new JSONObject(result);
                    JSONObject data = json.optJSONObject("data");
                    SPUtils sp = new SPUtils("getThemeConfig", HrxApplication.getInstance());
                    sp.putString("getThemeConfig", data.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            // Network failures are ignored, so whatever theme config was cached before remains in
            // use.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
        return R.layout.login_activity_login_new;
    }

    /**
     * Created lazily by getLoginAnimFactory, which also attaches the finish listener, so every
     * animation reports back here.
     */
    private LoginAnimFactory mLoginAnimFactory;
    /**
     * LoginAnimFactory reports the end of each staged reveal with the flag it was given. Most
     * branches hide the next group of views and ask the factory to reveal them under a new flag.
     * This forms chains: 1→2→4 rebuilds the phone page, 0→3→end builds the code page, and
     * 5→6→7→9→8 builds the account page.
     */
    private LoginAnimFactory.LoginAnimiFinishListener loginAnimiFinishListener = new LoginAnimFactory.LoginAnimiFinishListener() {
        @Override
        public void onLoginAnimFinish() {
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            ivLogo2.setVisibility(View.GONE);
            line_get_code_view.setVisibility(View.VISIBLE);
            getLoginAnimFactory().showOtherText(false, 1, text1, text2);
        }

        @Override
        public void onLoginAnimFinish(View view, int flag, boolean hasAnim) {
            RelativeLayout relativeLayout = mInputCodeLayout != null ? phone_login_ll : null;
            // Code page, second step: the greeting and code field are in place, so the re-get
            // label is revealed under flag 3. Flag 3 falls into the final else branch below and
            // ends the chain.
            if (flag == 0) {//success中的重新获取验证码标签
                mTvReGetCode.setVisibility(View.INVISIBLE);
                getLoginAnimFactory().showOtherTextTogether(hasAnim, 3, mTvReGetCode);
            } else if (flag == 1) {//电话1号码 2区号 3获取验证码按钮
                mEtPhone.setVisibility(View.INVISIBLE);
                mTvGetCode.setVisibility(View.INVISIBLE);
                tvNationNum.setVisibility(View.INVISIBLE);
                getLoginAnimFactory().showOtherTextTogether(hasAnim, 2, mEtPhone, mTvGetCode, tvNationNum);
            } else if (flag == 2) {//国内登录 境外登录Tv
                login_way_tv.setVisibility(View.GONE);
                //登录状态切换境外
                login_international_tv.setVisibility(View.VISIBLE);
                login_international_tv.setText(R.string.login_um_login);

                bottom_line.setVisibility(View.GONE);
                getLoginAnimFactory().showOtherTextTogether(hasAnim, 4, login_way_tv, login_international_tv, bottom_line);
                if (ConfigManager.getInstancs().isCTG(HrxApplication.getInstance())) {
                    login_way_tv.setVisibility(View.GONE);
                    login_international_tv.setVisibility(View.GONE);
                }
            } else if (flag == 4) {//倒回去的 电话1 区号2 按钮3
                mTvGetCode.clearAnimation();
                mTvGetCode.requestLayout();
                mTvGetCode.setOnClickListener(getCodeListener);
                mEtPhone.requestFocus();
                mEtPhone.setCursorVisible(true);
                SPUtils spUtils = new SPUtils("privacy", HrxApplication.getInstance());
                boolean hadShow = spUtils.getBoolean(SP_SAVE_SET_Keyboard, false);
                if (hadShow) {
                    CommonUtil.showKeyboard(LoginActivity.this);
                }

                LogUtils.i("X--->" + ivLogo2.getX() + "   Y--->" + ivLogo2.getY() + "   height--->" + mWindowH);
            } else if (flag == 5) {//境外登录的logo text1 为hello text2为welcome
                getLoginAnimFactory().showOtherTextTogether(true, 6, line_view1);
            } else if (flag == 6) {
                getLoginAnimFactory().showOtherTextTogether(true, 7, et_um_number, line_view2);
            } else if (flag == 7) {
                login_way_tv.setVisibility(View.GONE);
                bottom_line.setVisibility(View.GONE);
                login_international_tv.setVisibility(View.GONE);
                // When the password is empty, only the password field is revealed and the sign-in
                // button stays as goToUmLogin left it. A prefilled password reveals the button
                // together with the field.
                if (TextUtils.isEmpty(et_computer_pwd.getText().toString())) {

                    getLoginAnimFactory().showOtherText(true, 9,
                            et_computer_pwd);
                } else {
                    getUmLoginView().setVisibility(View.GONE);
                    getLoginAnimFactory().showOtherText(true, 9,
                            et_computer_pwd, getUmLoginView());
                }
            } else if (flag == 9) {
                getLoginAnimFactory().showOtherTextTogether(true, 8, login_way_tv, bottom_line, login_international_tv);
                if (ConfigManager.getInstancs().isCTG(HrxApplication.getInstance())) {
                    login_way_tv.setVisibility(View.GONE);
                    login_international_tv.setVisibility(View.GONE);
                }
            } else if (flag == 8) {
                if (et_um_number != null && et_um_number.getVisibility() == View.VISIBLE) {
                    et_um_number.requestFocus();
                    et_um_number.setCursorVisible(true);
                } else if (et_um_number != null && (et_um_number.getVisibility() == View.GONE || et_um_number.getVisibility() == View.INVISIBLE)) {
                    et_um_number.clearFocus();
                    et_um_number.setCursorVisible(false);
                }
                CommonUtil.showKeyboard(LoginActivity.this);
            } else if (flag != 10 && flag != 11 && flag != 12 && flag != 13) {
                if (flag == 14) {
                    getLoginAnimFactory().showOtherTextTogether(true, 15,
                            login_way_tv, bottom_line, login_international_tv);
                    if (ConfigManager.getInstancs().isCTG(HrxApplication.getInstance())) {
                        login_way_tv.setVisibility(View.GONE);
                        login_international_tv.setVisibility(View.GONE);
                    }
                } else if (flag != 15) {
                    LogUtils.i("------anim end");

                    if (!isShowPicCode) {
                        et_code.requestFocus();
                        et_code.setCursorVisible(true);
                    } else {//当图形验证码出现时，验证码输入框不能获取焦点
                        et_code.clearFocus();
                        et_code.setCursorVisible(false);
                    }

                    CommonUtil.showKeyboard(LoginActivity.this);

                    // Starts the 61-second re-get countdown only if it is not already running and
                    // this reveal ran without animation. The key is the field text with spaces
                    // removed, so for foreign numbers it lacks the prefix.
                    if (!mIsCodeCounting && !hasAnim) {
                        mTvReGetCode.setVisibility(View.VISIBLE);
                        mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                        String phoneNumText = removeBlank(mEtPhone.getText().toString());
                        mCountDownCode.cutdown(CUTDOWN_TOTAL_TIME, phoneNumText);
                    }
                }
            }

            // Applied after every flag, so on that configuration both links stay hidden whichever
            // branch ran.
            if (ConfigManager.getInstancs().isCTG(HrxApplication.getInstance())) {
                login_way_tv.setVisibility(View.GONE);
                login_international_tv.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Counts how often GoLogin re-entered while waiting for a push registration id. It is only
     * incremented, so the cap of five applies across all logins during this activity's life.
     */
    int retryCount = 0;

    /**
     * Receives results from LoginPresenterImpl for account login and for the tab-icon check.
     */
    private Contract.LoginView mLoginView = new Contract.LoginView() {
        @Override
        public void UmLoginSuccess(ResponseBaseBean bean) {
            LoginResponseBean bean1 = (LoginResponseBean) bean.getData();
            getUmLoginView().setVisibility(View.VISIBLE);
            um_login_sign_in_pb.setVisibility(View.GONE);
            if (bean1.isNeedCheckTwice()) {
                ARouter.getInstance().build("/hi/secondlogin").withString("phone", bean1.getMobile()).withString("requestID", bean1.getRequestId()).navigation();
            } else {
                if (HrxConfigUtil.isDebug()) {
                    LogUtils.i("um登录接口成功:" + new Gson().toJson(bean));
                }
                if (popWnd != null && popWnd.isShowing()) {
                    popWnd.dismiss();
                }
                LogUtils.i("um登录接口成功+++: dealLoginSuccess" + LoginActivity.this);
                dealLoginSuccess(bean);
                LogUtils.i("um登录接口成功+++:  saveLoginWay;" + LoginActivity.this);
                LoginBusiness.getInstance().saveLoginWay("umLoginWay");
                LogUtils.i("um登录接口成功+++: onTcAgentLoginSuccess;"+LoginActivity.this);
            }
        }

        @Override
        public void UmLoginFail(String code, String message) {
            getUmLoginView().setVisibility(View.VISIBLE);
            um_login_sign_in_pb.setVisibility(View.GONE);
            if (!isFinishing() && !isDestroyed()) {

                StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                if (stackTrace != null) {
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        LogUtils.i(stackTraceElement.getClassName() + "/t" + stackTraceElement.getFileName() + "/t" + stackTraceElement.getLineNumber() + "/t" + stackTraceElement.getMethodName());
                    }
                }
                LogUtils.i("um登录接口失败code:" + code + "----->" + message);
                LoginPAData.onTcAgentFail(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,
                        com.pingan.hrx.commons.R.string.el_login_um_fail, false, code);

                // The isCTG branch returns early, so it also skips the slider dismissal at the end
                // of this method.
                if ("12042".equals(code)) {
                    if (ConfigManager.getInstancs().isCTG(LoginActivity.this)) {
                        ToastManager.show_center(message, Toast.LENGTH_SHORT);
                        return;
                    }
                    HrxCustomDialog hrxCustomDialog = new HrxCustomDialog(LoginActivity.this, R.layout.login_dialog_error_um_hint, new int[]{R.id.um_phone_sign_in_tv, R.id.login_dialog_content_tv, R.id.login_dialog_close_iv});
                    hrxCustomDialog.setCancelable(false);
                    hrxCustomDialog.show();
                    TextView dialogContentTv = (TextView) hrxCustomDialog.findViewById(R.id.login_dialog_content_tv);
                    dialogContentTv.setText(message);
                    hrxCustomDialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
                        @Override
                        public void OnMyItemClick(HrxCustomDialog dialog, View view) throws Exception {

                            if (view.getId() == R.id.login_dialog_close_iv) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else if (view.getId() == R.id.um_phone_sign_in_tv) {
                                um_login_layout.setVisibility(View.GONE);
                                phone_login_ll.setVisibility(View.VISIBLE);
                                phoneToUm3DRotation(root, 1, 0f, 90f, false);
                            }
                        }
                    });

                } else if ("10002".equals(code)) {
                    et_um_number.requestFocus();
                    ToastManager.show_center(message, Toast.LENGTH_SHORT);
                } else if ("12041".equals(code)) {
                    et_um_number.requestFocus();
                    ToastManager.show_center(message, Toast.LENGTH_SHORT);
                } else if ("12038".equals(code) || "12039".equals(code)) { // 12038 12039 图形验证
                    getPicCode(message, false);
                } else {
                    if (TextUtils.isEmpty(message)) {
                        if (!LoginActivity.this.isFinishing() && !LoginActivity.this.isDestroyed()) {
                            ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
                        }
                    } else {
                        ToastManager.show_center(message, Toast.LENGTH_SHORT); // 其它错误信息提示
                    }
                }
                // The slider stays open for "12038"/"12039" because getPicCode has just reloaded
                // it. For every other code it is closed.
                if (!"12038".equals(code) && !"12039".equals(code) && popWnd != null && popWnd.isShowing()) {
                    popWnd.dismiss();
                }

            }
        }

        @Override
        public void getMainTabSuccess(ResponseBaseBean bean) {
            mainTabdata = (MaintabIcon) bean.getData();
            HttpCache.cacheToFile("mainTabdata" + LanguageUtil.getAppLanguage(HrxApplication.getInstance()), new Gson().toJson(mainTabdata));
            hasMainTabicon = true;
            gotoMain();
        }

        @Override
        public void getMainTabFail(String message) {
            LogUtils.d("Activities", message + "");
            jumpToActivities = true;
            hasMainTabicon= true;
            gotoMain();
        }

    };

    private LoginAnimFactory getLoginAnimFactory() {
        if (mLoginAnimFactory == null) {
            mLoginAnimFactory = new LoginAnimFactory();
            mLoginAnimFactory.setLoginAnimiFinishListener(loginAnimiFinishListener);
        }
        return mLoginAnimFactory;
    }

    /**
     * mZzImageLogoMoveY is the screen height minus 320 dp. For example, 1920 px at density 3 gives
     * 1920 - 960 = 960 px.
     */
    private void getWindowHeight() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        //屏幕高度
        mWindowH = outMetrics.heightPixels;
        mZzImageLogoMoveY = DensityUtil.getScreenHeight(getApplicationContext()) - DensityUtil.dip2px(getApplicationContext(), 320);//图片越界，上移距离
    }

    /**
     * Enables the get-code button only when the privacy box is ticked and isGnContent accepts the
     * text; it also stores "is_hide_update_key" as true. It does not check the countdown state, so
     * the phone watcher avoids calling it while the current number is still locked.
     */
    private void checkPhoneLoginElement() {

        //判断输入的手机号是否正确
        boolean selected = privacy_check2.isChecked();
        String phone = mEtPhone.getText().toString();
        LogUtils.e("HR-X_Log--------:","手机号：" + phone + "同意：" + selected);
        if (selected && isGnContent(phone)){
            SPUtils spUtils = new SPUtils( "privacy",HrxApplication.getInstance());
            spUtils.putBoolean("is_hide_update_key",true);
            mTvGetCode.setEnabled(true);
            mTvGetCode.setText(getString(R.string.login_get_code));
            mTvGetCode.setTextColor(Color.parseColor("#14336F"));
        }else{
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(getResources().getColor(R.color.login_code_unclick));
        }

    }

    /**
     * The sign-in button is shown only when the privacy box is ticked and both fields are
     * non-empty. The log line prints the password as six asterisks or as an empty string, never
     * its text.
     */
    private void checkUmLoginElement() {
        //判断输入的用户名是否正确
        String um = et_um_number.getText().toString();
        String pwd = et_computer_pwd.getText().toString();
        boolean selected = privacy_check.isChecked();
        LogUtils.e("HR-X_Log--------:","UM:" + um + "密码：" + (TextUtils.isEmpty(pwd) ? "" : "******") + "同意 ：" + selected);
        if (selected && !TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(um)){
            getUmLoginView().setVisibility(View.VISIBLE);
            SPUtils spUtils = new SPUtils( "privacy",HrxApplication.getInstance());
            spUtils.putBoolean("is_hide_update_key",true);
        }else {
            getUmLoginView().setVisibility(View.GONE);
        }

    }

    /**
     * Picks the text button for one specific package name and the image button otherwise. Every
     * visibility change and click handler for the sign-in control goes through here so both
     * variants behave the same.
     */
    private View getUmLoginView() {
        if (getPackageName().equals("com.chinaconch.hrfly")) {
            return um_login_sign_in_Tv;
        } else {
            return um_login_sign_in_iv;
        }
    }

    /**
     * Finds the account-login views once and returns at once on later calls. It is called from the
     * mode link and from getCodeListener, so the account fields exist before onBack, which
     * dereferences them without a null check.
     */
    private void initUmLogin() {
        if (um_login_layout != null) {
            return;
        }
        um_login_layout = findViewById(R.id.um_login_layout);
        line_view1 = um_login_layout.findViewById(R.id.line_view1);
        line_view2 = um_login_layout.findViewById(R.id.line_view2);
        phone_login_ll = findViewById(R.id.phone_login_rl);
        et_um_number = um_login_layout.findViewById(R.id.et_um_number);
        et_computer_pwd = um_login_layout.findViewById(R.id.et_computer_pwd);
        um_number_delete = um_login_layout.findViewById(R.id.um_number_delete);
        um_pwd_delete = um_login_layout.findViewById(R.id.um_pwd_delete);

        um_login_sign_in_iv = um_login_layout.findViewById(R.id.um_login_sign_in_iv);
        um_login_sign_in_Tv = um_login_layout.findViewById(R.id.um_login_sign_in_Tv);
        um_login_sign_in_pb = um_login_layout.findViewById(R.id.um_login_sign_in_pb);

        //um隐私协议点击
        ImageView iv = um_login_layout.findViewById(R.id.privacy_click);
        iv.setOnClickListener(this);
        //um隐私同意复选框
        privacy_check = um_login_layout.findViewById(R.id.privacy_check);
        privacy_check.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            checkUmLoginElement();
        }));

        TextView tv = um_login_layout.findViewById(R.id.privacy_notice_);
        //限制隐私说明文字的最大宽度
        int spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        privacy_check.measure(spec, 0);
        int spec1 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        iv.measure(spec1, 0);
        tv.setMaxWidth(HrxApplication.W - privacy_check.getMeasuredWidth()
                        - iv.getMeasuredWidth() - DensityUtil.dip2px(this, 70));

        um_number_delete.setOnClickListener(v -> {
            et_um_number.setText("");

        });
        um_pwd_delete.setOnClickListener(v -> {
            et_computer_pwd.setText("");

        });
        et_um_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any space typed or pasted into the account field is removed. setText calls this
                // watcher once more with text that has no spaces, so the call chain stops there,
                // and setSelection(start) keeps the cursor where the space was, e.g. "ab c"
                // becomes "abc" with the cursor at 2.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    et_um_number.setText(str1);
                    et_um_number.setSelection(start);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_um_number.getText().toString())) {
                    um_number_delete.setVisibility(View.GONE);
                } else {
                    um_number_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        et_computer_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(et_computer_pwd.getText().toString())) {
                    um_pwd_delete.setVisibility(View.GONE);
                } else {
                    um_pwd_delete.setVisibility(View.VISIBLE);
                }
            }
        });
        setHintTextSize(et_computer_pwd, getString(R.string.login_hint_input_password), 14);
        setHintTextSize(et_um_number, getString(R.string.login_hint_input_account), 14);
        // Prefills the account from the intent or the stored account before the button watcher is
        // attached.
        initUmNum();
        // CheckEditForButton reports whether both fields have content. The callback ignores that
        // value and re-runs checkUmLoginElement, which also takes the privacy box into account.
        checkEditForButton = new CheckEditForButton(getUmLoginView());
        checkEditForButton.addEditText(et_um_number,et_computer_pwd);
        checkEditForButton.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean allHasContent) {
                checkUmLoginElement();
            }
        });


    }
    private CheckEditForButton checkEditForButton;
    private String um;
    private CheckBox privacy_check, privacy_check2;
    private void initFocusListener() {
        //同意勾选
        privacy_check2.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            checkPhoneLoginElement();
        }));

        mEtPhone.setOnFocusChangeListener(getOnFocusChangeListener(mEtPhone));

        // mPreviousNumber holds the text before each change so Utils.formatPhoneNumber can compare
        // old and new input. For the domestic prefix, its return value replaces the raw text for
        // all checks below.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            String mPreviousNumber;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mPreviousNumber = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString();
                if (Utils.isGuoNie(tvNationNum)) {
                    phone = Utils.formatPhoneNumber(s, start, before, count, mEtPhone, this, mPreviousNumber);
                }
                // For a complete number: if it is the number the countdown was started for and its
                // lock is still active, a stopped countdown resumes with the remaining seconds. If
                // the lock has expired, the button state is recalculated. Typing a different
                // number stops a running countdown and restores the button label.
                if (isGnContent(phone)) {
                    String phoneText = removeBlank(phone);
                    Long time = TimeMap.get(phoneText);
                    if (time == null) {
                        time = 0L;
                    }
                    if (phoneText.equals(mCountDown.getCutDownNumber())) {//是正在计时的电话号码
                        if (time > System.currentTimeMillis()) {
                            mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                            if (!mIsCountTing) {
                                mGetCodeProgress.setVisibility(View.GONE);
                                mTvGetCode.setVisibility(View.VISIBLE);
                                mTvGetCode.setText("");
                                // Adds 1500 ms before dividing so the resumed countdown rounds up.
                                // Example: 30 200 ms left gives 31 700 / 1000 = 31 seconds.
                                mCountDown.cutdown((int) ((time - System.currentTimeMillis() + 1500) / 1000), phoneText);
                            }
                        } else {
                            checkPhoneLoginElement();
                        }
                    } else {//不是正在计时的电话号码
                        if (mIsCountTing) {
                            mGetCodeProgress.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.VISIBLE);
                            mCountDown.endDown(getString(R.string.login_get_code));
                        } else {
                            checkPhoneLoginElement();
                        }
                    }

                } else {
                    checkPhoneLoginElement();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_code.setOnFocusChangeListener(getOnFocusChangeListener(et_code));
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reaching exactly 6 characters submits the code at once. The cursor focus
                // listener is removed while a full code is present and attached again on any
                // further edit.
                if (isCodeFull()) {
                    et_code.setOnFocusChangeListener(null);
                    login();
                } else {
                    et_code.setOnFocusChangeListener(getOnFocusChangeListener(et_code));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On the code page, back returns to the phone page. On the account page, it flips with
        // flag 1 from 0 to 90 degrees, and the second half calls onBack.
        iv_back.setOnClickListener((v) -> {
            if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                onBack();
            } else {
                if (um_login_layout != null && um_login_layout.getVisibility() == View.VISIBLE) {
                    phoneToUm3DRotation(root, 1, 0f, 90f, false);
                }
            }
        });
    }
    /**
     * Domestic input, as judged by Utils.isGuoNie, must be exactly 13 characters, which is 11
     * digits with two spaces, e.g. "138 1234 5678". Any other prefix accepts any non-empty text.
     */
    private boolean isGnContent(String phone){
        if (Utils.isGuoNie(tvNationNum)) {
            if (!TextUtils.isEmpty(phone) && phone.length() == 13) {
                return  true;
            }
        } else {
            if (!TextUtils.isEmpty(phone)) {
                return  true;
            }
        }
        return false;
    }

    /**
     * Removes only ASCII spaces, e.g. "138 1234 5678" becomes "13812345678"; other whitespace
     * stays.
     */
    private String removeBlank(String Blank) {
        return Blank.replaceAll(" ", "");
    }

    private View.OnFocusChangeListener getOnFocusChangeListener(EditText editText) {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setCursorVisible(true);
                } else {
                    editText.setCursorVisible(false);
                }
            }
        };
    }

    /**
     * Hides the keyboard, sends the code login, then stops the re-get countdown. A "12011" failure
     * can later resume that countdown from TimeMap.
     */
    private void login() {
        CommonUtil.shrinkKeyboard(this);
        GoLogin();
        mCountDownCode.endDown();
    }

    /**
     * The request uses mPhone, which getCode or getNationCode stored when the code was sent. The
     * login therefore targets the number the code went to, even if the field has changed since.
     * Device id, IP, app and OS versions, and an AresContent with login type 2 and the
     * SpartaHandler response are attached before sending.
     */
    private void GoLogin() {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,
                com.pingan.hrx.commons.R.string.el_login);
        mTvReGetCode.setVisibility(View.GONE);
        mLoginProgress.setVisibility(View.VISIBLE);
        StringBuffer codeBuffer = new StringBuffer().append(et_code.getText().toString());
        LoginRequestBean bean = new LoginRequestBean(mPhone, codeBuffer.toString());
        Object service = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        String deviceID = "";
        if (service instanceof IPushManagerService) {
            deviceID = ((IPushManagerService) service).getRegisterId(HrxApplication.getInstance());
            //推送注册ID为空时稍后重试，最多5次
            if (StringUtils.isEmpty(deviceID) && retryCount < 5) {
                try {
                    Thread.sleep(500L);
                    retryCount++;
                    GoLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        bean.setDeviceID(deviceID);
        bean.setIp(IpGetUtil.getIPAddress(this));
        bean.setAppName(getResources().getString(R.string.app_name));
        bean.setAppVersion(AppConfig.getAppVersionName());
        bean.setSystemVersion(Build.VERSION.SDK_INT + "");
        AresContent content = new AresContent("02");
        content.setIpAddress(IpGetUtil.getIPAddress(this));
        SpartaHandler spartaHandler = new SpartaHandler(HrxApplication.getInstance());
        String responsed = spartaHandler.getResponsed();
        content.setBlackBox(responsed);
        content.setLoginType(2);
        bean.setAresContent(content);
        bean.setTenantid("TENANT_ID_PLACEHOLDER");
        RequestBody requestBody = HttpUtils.getRequestBody(bean);
        LoginService loginService = RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false)
                .createReq(LoginService.class);
        Call<ResponseBaseBean<LoginResponseBean>> call = loginService.secondeLogin(requestBody);
        call.enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean bean) {
                LogUtils.i("bodyStr=>" + new Gson().toJson(bean));
                LoginResponseBean bean1 = (LoginResponseBean) bean.getData();
                if (bean1.isNeedCheckTwice()) {
                    mGetCodeProgress.setVisibility(View.GONE);
                    mLoginProgress.setVisibility(View.GONE);
                    mTvReGetCode.setText(R.string.login_reget);
                    mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
                    mTvReGetCode.setVisibility(View.VISIBLE);
                    ARouter.getInstance().build("/hi/secondlogin").withString("userName", bean1.getUserName()).withString("requestID", bean1.getRequestId()).navigation();
                } else {
                    dealLoginSuccess(bean);
                    if (currentType == 0) {
                        LoginBusiness.getInstance().saveLoginWay("phoneLoginWay");
                    } else {//国际版登录
                        LoginBusiness.getInstance().saveLoginWay("NationphoneLoginWay");
                        LoginBusiness.getInstance().saveNationLoginInfo(tvNationNum.getText().toString(), "", mEtPhone.getText().toString());
                    }
                    LoginPAData.onTcAgentLoginSuccess(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,
                            com.pingan.hrx.commons.R.string.el_login_phone_success);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable e, String code, boolean isNetError) {
                LogUtils.i("------code login fail" + e.getMessage() + "--------" + code);
                LoginPAData.onTcAgentFail(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login,
                        com.pingan.hrx.commons.R.string.el_login_phone_fail, isNetError, code);
                // Failure handling runs after a 1-second delay. Every branch except "12043", which
                // returns early, ends by hiding the login spinner and showing the re-get label.
                mLoginProgress.postDelayed(() -> {
                    // A rejected code clears and refocuses the code field, then rebuilds the
                    // countdown key in the same form getCode used. If the re-get countdown is
                    // already running, or the lock has expired or has less than 1 s left, the
                    // re-get link is enabled. Otherwise the countdown resumes: 42 700 ms left
                    // gives 42 seconds.
                    if ("12011".equals(code)) {
                        et_code.setText("");
                        et_code.requestFocus();
                        et_code.setCursorVisible(true);
                        CommonUtil.showKeyboard(LoginActivity.this);
                        //设定等待时间为之前的等待时间
                        String cdNumber = "";
                        if (currentType == 1) {
                            cdNumber = tvNationNum.getText().toString() + mEtPhone.getText().toString();
                        } else {
                            cdNumber = removeBlank(mEtPhone.getText().toString());
                        }
                        Long time = TimeMap.get(cdNumber);
                        if (time == null) {
                            time = 0L;
                        }
                        long currentMillis = System.currentTimeMillis();
                        if (mIsCodeCounting || time < currentMillis || time - currentMillis < 1000L) {
                            mTvReGetCode.setText(R.string.login_reget);
                            mTvReGetCode.setEnabled(true);
                            mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
                        } else {
                            mTvReGetCode.setText("");
                            mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                            mCountDownCode.cutdown((int)(time - System.currentTimeMillis()) / 1000, cdNumber);
                        }
                        //最后做提示
                        ToastManager.show_center(e.getMessage(), Toast.LENGTH_SHORT);
                    } else {
                        // For "12043" the message is read as a single-character switch. "1" or "2"
                        // hides the back button and opens the account page without a flip. Any
                        // other single character opens EmailLoginActivity with request 101, whose
                        // OK result calls onBack. A longer message shows the not-registered toast,
                        // and an empty one shows nothing; both hide the spinner and show re-get.
                        if ("12043".equals(code)) {
                            Intent intent = null;
                            String message = e.getMessage();
                            if (!TextUtils.isEmpty(message)) {
                                if (message.length() == 1) {
                                    if ("1".equals(message)
                                            || "2".equals(message)) {
                                        iv_back.setVisibility(View.GONE);
                                        goToUmLogin(false, 2);
                                    } else {
                                        intent = new Intent(LoginActivity.this, EmailLoginActivity.class);
                                    }
                                } else {
                                    ToastManager.show_center(getString(R.string.phoneNum_not_register), Toast.LENGTH_SHORT);
                                }
                            }
                            if (intent != null) {
                                intent.putExtra("phone", mPhone);
                                startActivityForResult(intent, 101);
                                overridePendingTransition(0, R.anim.activity_anim_stay);
                            } else if (TextUtils.isEmpty(message) || message.length() != 1) {
                                mLoginProgress.setVisibility(View.GONE);
                                mTvReGetCode.setVisibility(View.VISIBLE);
                            }
                            return;
                        }
                        if ("21015".equals(code)) {
                            ToastManager.show_center(LoginActivity.this.getString(R.string.login_server_updating), Toast.LENGTH_SHORT);
                        } else {
                            // Server errors show the message with a prefix. Network errors show
                            // the generic text only while the activity is alive.
                            if (!isNetError) {
                                ToastManager.show_center("登录失败：" + e.getMessage(), Toast.LENGTH_SHORT);
                            } else {
                                if (isNetError && !LoginActivity.this.isFinishing() && !LoginActivity.this.isDestroyed()) {
                                    ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
                                }
                            }
                        }

                    }
                    mLoginProgress.setVisibility(View.GONE);
                    mTvReGetCode.setVisibility(View.VISIBLE);
                }, 1000L);
            }

            @Override
            public void onFinally() {
                LogUtils.i("----code login end");
                LoginActivity.this.finishDialog();
            }
        });
    }

    /**
     * Starts the approval and position checks, then asks the presenter for tab icons. The result
     * comes back through getMainTabSuccess or getMainTabFail, both of which call gotoMain.
     */
    private void checkTabIcon() {
        MessageUtil.checkApproval(null);
        MessageUtil.CheckPosition();
        if (mLoginPresenterImpl != null) {
            mLoginPresenterImpl.checkTabIconAndGetGuesturesAuth();
        }
    }

    private MaintabIcon mainTabdata;

    private void gotoMain() {
        doGotoMain();
    }

    /**
     * 成功获取到菜单配置信息后进行跳转首页
     */
    private void doGotoMain() {
        if (hasMainTabicon && jumpToActivities) {
            CommonUtil.shrinkKeyboard(LoginActivity.this);
            Utils.isAccessOK(new ICallBack() {
                @Override
                public void onSuceess(ResponseBaseBean bean) {
                    //跳到首页
                    Object service = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                    if (service instanceof HrxWebService){
                        ((HrxWebService) service).getAllH5ModuleInfo(LoginActivity.this, () -> {
                            goToH5("/html/hrx-app/index.html");
                            finish();
                        });
                    }


                }

                @Override
                public void onFaild(Call call, Throwable e, String code, boolean isNetError) {

                    if (!isFinishing() && !isDestroyed()){
                        mGetCodeProgress.setVisibility(View.GONE);
                        getUmLoginView().setVisibility(View.VISIBLE);
                        um_login_sign_in_pb.setVisibility(View.GONE);
                        ToastManager.show_short("管理员还未给您配置内容，请与APP管理员联系");
                    }
                }

                @Override
                public void onFinally() {

                }
            });
        }
    }

    /**
     * Routes to the given H5 path through HrxRouterUtil and closes this screen.
     */
    private void goToH5(String url) {
        HrxRouterUtil.router(url, null);
        finish();
    }

    /**
     * Length 6 is the only length that triggers the automatic login in the code watcher.
     */
    private boolean isCodeFull() {
        return et_code.getText().length() == 6;
    }

    /**
     * True from getPicCode until the slider is dismissed. While true, the code field does not take
     * focus and getCode keeps the re-get label instead of showing the login spinner.
     */
    private boolean isShowPicCode = false;//是否展示了图形验证码

    /**
     * 请求图形验证码
     */
    private void getPicCode(String message, boolean isGetCodeAnyAgain) {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(),
                com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_piccode);
        isShowPicCode = true;
        if (isGetCodeAnyAgain) {
            mTvReGetCode.setText(R.string.login_reget);
            mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
        }
        if (mLoginProgress.getVisibility() == View.VISIBLE){
            mLoginProgress.setVisibility(View.GONE);
        }
        if (mGetCodeProgress.getVisibility() == View.VISIBLE){
            mGetCodeProgress.setVisibility(View.GONE);
        }
        captchaId = getRandomCatchaId() + "";
        if (popWnd == null) {
            popWnd = new DragImagePopWnd(this, new DragImagePopWnd.OnSlideListener() {
                @Override
                public void onGetSlideImage() {
                    createLoadingDialog("");
                }

                @Override
                public void onSuccess() {
                    finishDialog();

                }

                @Override
                public void onFail() {
                    finishDialog();
                }

                // After a solved slider, the stored id is replaced and the request is retried for
                // the current mode. Type 1 requests a foreign code. The account page or type 2
                // sends the account login with the captcha. Otherwise a domestic code is
                // requested, marked as a re-request when the phone page is hidden.
                @Override
                public void onVerifySuccess(String captchaIdStr, String code) {
                    LoginActivity.this.captchaId = captchaIdStr;

                    if (currentType == 1) {
                        getNationCode(isGetCodeAnyAgain, code, true);
                    } else {
                        //图形验证马结束！ 获取验证码
                        if ((um_login_layout != null && um_login_layout.getVisibility() == View.VISIBLE) || currentType == 2) {
                            String umNameStr = et_um_number.getText().toString();
                            String pwdText = et_computer_pwd.getText().toString();
                            getUmLoginView().setVisibility(View.GONE);
                            um_login_sign_in_pb.setVisibility(View.VISIBLE);
                            requestUmSignInInterface(umNameStr, pwdText, false, code);
                        } else {//手机登录
                            getCode(mInputPhoneLayout.getVisibility() == View.VISIBLE ? false : true, code, true);
                        }
                    }
                }
            });
            // When the slider closes, the flag is cleared and the control the user came from gets
            // its active colour back: the get-code button if the phone page is showing, otherwise
            // the re-get label unless the account page is showing.
            popWnd.setOnDismissListener(() -> {
                isShowPicCode = false;
                if (mInputCodeLayout != null && mInputPhoneLayout.getVisibility() == View.VISIBLE) {
                    mTvGetCode.setVisibility(View.VISIBLE);
                    mTvGetCode.setTextColor(Color.parseColor("#14336F"));
                } else if (um_login_layout == null || um_login_layout.getVisibility() != View.VISIBLE) {
                    mTvReGetCode.setVisibility(View.VISIBLE);
                    mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
                }
            });
        } else {
            popWnd.resetPic(captchaId);
        }
        if (et_um_number != null) {
            et_um_number.clearFocus();
        }
        if (et_computer_pwd != null) {
            et_computer_pwd.clearFocus();
        }
        popWnd.showAtLocation((View) findViewById(R.id.root), Gravity.CENTER, -1, -1);
    }

    /**
     * Returns a value from 1 to 100000 inclusive, stored as a string in captchaId.
     */
    private int getRandomCatchaId() {
        Random random = new Random();
        return random.nextInt(100000) + 1;
    }
    private LoginPresenterImpl mLoginPresenterImpl;
    /**
     * Stays -1 until the country picker returns a position. It is sent back to the picker so it
     * can mark the current choice.
     */
    private int selectNationPosition = -1;
    /**
     * The root is shown again because the candidate flip hides it before starting another screen.
     * The enter animation plays only on the first resume, guarded by show.
     */
    @Override
    protected void onResume() {
        super.onResume();
        root.setVisibility(View.VISIBLE);
        if (show) {
            show = false;
            getLoginAnimFactory().playLoginEnterAnimSet(ivLogo2, ivLogo, mZzImageLogoMoveY, mWindowH);
        }
    }

    private void defaultState() {
    }

    /**
     * The presenter is created first because setHintTextSize and the account prefill call it. The
     * get-code button width is measured once, cached as "GetCodeW" in the "privacy" preferences
     * and reused as its maximum width.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mLoginPresenterImpl = new LoginPresenterImpl(mLoginView);
        phone = getIntent().getStringExtra("phone");
        root = findViewById(R.id.root);
        mTvGetCode = findViewById(R.id.tv_get_code);
        SPUtils spUtils = new SPUtils("privacy", HrxApplication.getInstance());
        int width = spUtils.getInt("GetCodeW", -1);
        if (width<=0){
            int spec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            mTvGetCode.measure(spec, 0);
            width = mTvGetCode.getMeasuredWidth();
            spUtils.putInt("GetCodeW",width);
        }
        if (width != 0){
            mTvGetCode.setMaxWidth(width);
        }
        mInputCodeLayout = findViewById(R.id.input_code_layout);
        mInputPhoneLayout = findViewById(R.id.input_phone_layout);
        user_privacy_layout2 = findViewById(R.id.user_privacy_layout2);
        line_get_code_view = findViewById(R.id.line_get_code_view);
        tvNationNum = findViewById(R.id.tv_nation_num);
        tvNationNum.setOnClickListener(this);
        mEtPhone = findViewById(R.id.et_phone);
        int spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tvNationNum.measure(spec, 0);
        // The phone field gets the width left after 48 dp, the get-code button and the prefix.
        // Example: 1080 - 144 - 240 - 150 = 546 px.
        int tempW = HrxApplication.W - DensityUtil.dip2px(this, 48) - width - tvNationNum.getMeasuredWidth();
        mEtPhone.setWidth(tempW);

        code_line_view = findViewById(R.id.code_line_view);
        phone_login_ll = findViewById(R.id.phone_login_rl);
        ImageView iv = (ImageView) findViewById(R.id.privacy_click2);
        iv.setOnClickListener(this);
        privacy_check2 = (CheckBox) findViewById(R.id.privacy_check2);
        TextView tv = (TextView) findViewById(R.id.privacy_notice);
        //限制隐私说明文字的最大宽度
        int spec1 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        privacy_check2.measure(spec1, 0);
        int spec2 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        iv.measure(spec2, 0);
        tv.setMaxWidth(HrxApplication.W - privacy_check2.getMeasuredWidth()
                - iv.getMeasuredWidth() - DensityUtil.dip2px(this, 70));

        setHintTextSize(mEtPhone, getString(R.string.login_input_phone), 14);

        //曾登陆的手机号
        if (phone == null) {
            phone = LoginBusiness.getInstance().getOldPhone();
        }
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            StringBuffer cellbuffer = new StringBuffer(phone.substring(0, 3));
            cellbuffer.append(" ");
            cellbuffer.append(phone.substring(3, 7));
            cellbuffer.append(" ");
            cellbuffer.append(phone.substring(7, 11));
            mEtPhone.setText(cellbuffer.toString());
            //光标移动到最后
            mEtPhone.setSelection(cellbuffer.toString().length());
            mTvGetCode.setTextColor(Color.parseColor("#14336F"));
            checkPhoneLoginElement();


        }
        iv_back = findViewById(R.id.iv_back);
        ivLogo = findViewById(R.id.iv_logo);
        ivLogo2 = findViewById(R.id.iv_logo2);
        et_code = findViewById(R.id.et_code);
        setHintTextSize(et_code, getString(R.string.login_input_msg_code), 14);
        text1 = findViewById(R.id.text1);
        text2 = findViewById(R.id.text2);
        // The greeting text depends on the ConfigManager configuration; onBack and goToUmLogin
        // apply the same choice again.
        if (ConfigManager.getInstancs().isBluemoon(this)) {
            text2.setText(R.string.login_bluemoon_welcome);
        } else {
            text2.setText(getString(R.string.login_hrx_welcome, AppInforUtils.getAppName()));
        }
        mTvReGetCode = findViewById(R.id.tv_regetCode);
        mLoginProgress = findViewById(R.id.pb_login);
        mGetCodeProgress = findViewById(R.id.pb_getcode);
        mTvGetCode.setOnClickListener(getCodeListener);
        mTvReGetCode.setOnClickListener(getCodeListener);
        login_way_tv = findViewById(R.id.login_way_tv);
        login_international_tv = findViewById(R.id.login_international_tv);
        um_login_reset = findViewById(R.id.um_login_reset);
        // Opens the account-reset page through HrxRouterUtil after hiding the keyboard.
        um_login_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                String h5LoginPage = "https://portal-c2.example/hbp/login/userCenter.html#/index";
                HrxRouterUtil.router(h5LoginPage, null, null);
            }
        });
        bottom_line = findViewById(R.id.bottom_line);

        // The privacy row appears one second after start.
        mEtPhone.postDelayed(() -> {
            user_privacy_layout2.setVisibility(View.VISIBLE);
        }, 1000L);
        // Records each keyboard height for reSetWindowSoftKey, so the pan-or-resize decision uses
        // the real keyboard size once it has been shown.
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                softKeyBoardHeight = height;
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });

        initFocusListener();
        getWindowHeight();
        initCountHandler();
        // The tap is ignored unless DoubleClickUtils.isFastClick allows it. The flip direction
        // alternates through leftLastIsCW. The link text decides the target: the phone-login text
        // returns to phone entry (flag 1), and the account-login text flips to the account page
        // (flag 0).
        login_international_tv.setOnClickListener(view -> {
            LogUtils.punch("----this softKeyBoard height is:" + softKeyBoardHeight
                    + "----this VirtualBar heightis：" + DensityUtil.getVirtualBarHeigh(LoginActivity.this)
                    + "------this status height is:" + StatusBarUtil.getStatusBarHeight(LoginActivity.this));
            LogUtils.punch("this environment is:stg_luoshu_default手机型号:" + android.os.Build.MODEL);

            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            login_international_tv.setVisibility(View.GONE);
            login_way_tv.setVisibility(View.GONE);
            String btnText = login_international_tv.getText().toString();


            int degree = 90;
            initUmLogin();
            if (leftLastIsCW) {
                degree = -90;
                leftLastIsCW = false;
            } else {
                degree = 90;
                leftLastIsCW = true;
            }
            if (!TextUtils.isEmpty(btnText) && btnText.equals(this.getString(R.string.login_phone_login))) {
                LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login_way,
                        com.pingan.hrx.commons.R.string.el_login_way_international);
                reSetWindowSoftKey(256);
                login_international_tv.setText(R.string.login_um_login);
                //国内号码为0，其它区号为1
                lastType = currentType;
                currentType = 0;
                // Any prefix other than "0086" selects foreign mode, so returning to phone entry
                // restores the type that matches the prefix.
                if (!"0086".equals(tvNationNum.getText().toString())) {
                    currentType = 1;
                }
                CommonUtil.shrinkKeyboard(this);
                phoneToUm3DRotation(root, 1, 0, degree, false);

            } else if (!TextUtils.isEmpty(btnText) && btnText.equals(this.getString(R.string.login_um_login))) {
                LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login_way,
                        com.pingan.hrx.commons.R.string.el_login_way);
                // When leaving domestic mode with the toggle now true, it is forced to false, so
                // the next flip from this state keeps the same +90 direction instead of
                // alternating.
                if (lastType == 0 && leftLastIsCW) {
                    leftLastIsCW = false;
                }
                reSetWindowSoftKey(218);
                //UM登录为2
                lastType = currentType;
                currentType = 2;
                initUmLogin();
                CommonUtil.shrinkKeyboard(this);
                login_international_tv.setText(this.getString(R.string.login_phone_login));
                phoneToUm3DRotation(root, 0, 0, degree, false);
                ivLogo2.setVisibility(View.GONE);
            }
        });

        //国内手机登录 与候选人登录切换相关
        login_way_tv.setOnClickListener((v) -> {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            doWayClick();
        });
        isCandidate = getIntent().getBooleanExtra("ISCANDIDATE", false);
    }

    /**
     * Alternates the direction through rightLastIsCW and flips with flag 101. After the first
     * half, SwapViews hides the root and opens HxrLoginActivity; onResume shows the root again on
     * return.
     */
    private void doWayClick() {
        int degree = 90;
        if (rightLastIsCW) {
            degree = -90;
            rightLastIsCW = false;
        } else {
            degree = 90;
            rightLastIsCW = true;
        }
        CommonUtil.shrinkKeyboard(this);
        phoneToUm3DRotation(root, 101, 0, degree, false);
        PAData.onTcAgentEvent(HrxApplication.getInstance(), "候选人登录注册", "登录页点击候选人登录");
    }

    /**
     * Shared by the get-code button and the re-get label. The key is prefix plus raw text for
     * foreign numbers and the digits without spaces for domestic ones. Example: "0086" with "138
     * 1234 5678" gives "13812345678", while "0044" with "12345" gives "004412345".
     */
    private View.OnClickListener getCodeListener = (View v) -> {

        if (!DoubleClickUtils.isFastClick()) {
            return;
        }
        initUmLogin();
        mTvReGetCode.setText("");
        boolean b = "0086".equals(tvNationNum.getText().toString());
        String pureNumber = null;
        if (!b || currentType == 1) {
            pureNumber = tvNationNum.getText().toString() + mEtPhone.getText().toString();
        } else {
            pureNumber = removeBlank(mEtPhone.getText().toString());
        }
        Long flagTime = TimeMap.get(pureNumber);
        if (flagTime == null) {
            flagTime = 0L;
        }

        // Once the lock has passed, a running phone countdown is stopped and a new code is
        // requested. A view id other than tv_get_code marks it as a re-request.
        if (System.currentTimeMillis() >= flagTime) {
            mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
            if (mIsCountTing) {
                mCountDown.endDown();
            }
            if (currentType == 1) {//境外
                getNationCode(false, null, false);
            } else {
                getCode(v.getId() != R.id.tv_get_code, null, false);
            }
        } else {
            // While still locked, no request is sent. The code page restarts the re-get countdown
            // at a fixed 60 seconds, while the phone page resumes with the remaining seconds
            // truncated (30 200 ms gives 30). Either way the too-many-requests toast is shown.
            if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                if (!mIsCodeCounting) {
                    mTvReGetCode.setText("");
                    mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                    mCountDownCode.cutdown(60, pureNumber);
                }
            } else if (mInputPhoneLayout.getVisibility() == View.VISIBLE) {

                if (!mIsCountTing) {
                    mGetCodeProgress.setVisibility(View.GONE);
                    mTvGetCode.setVisibility(View.VISIBLE);
                    mTvGetCode.setText("");
                    mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));

                    mCountDown.cutdown((int) ((flagTime - System.currentTimeMillis()) / 1000), pureNumber);
                }
            }

            ToastManager.show_center(getString(R.string.login_request_too_many), Toast.LENGTH_SHORT);
        }
    };


    /**
     * One-shot flag so the enter animation plays only on the first onResume.
     */
    private boolean show = true;

    /**
     * The prefix opens CountrySelectActivity with the current prefix and position under request
     * 0x66. Both privacy icons open the privacy dialog with data collection set to false.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.tv_nation_num == id) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, CountrySelectActivity.class);
            intent.putExtra("selectedNum", tvNationNum.getText().toString());
            intent.putExtra("selectedPosition", selectNationPosition);
            startActivityForResult(intent, 0x66);
        } else if (R.id.privacy_click == id || R.id.privacy_click2 == id) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            openPrivacyDialog(false);
        }
    }

    /**
     * 设置UM登录按钮的点击，并禁止密码框复制
     */
    private void doUmSignIn(boolean commeFromPhone) {
        //禁用复制粘贴功能
        et_computer_pwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
        et_computer_pwd.setLongClickable(false);
        et_computer_pwd.setTextIsSelectable(false);

        getUmLoginView().setOnClickListener((in) ->{
            if (TextUtils.isEmpty(et_um_number.getText())
                    && TextUtils.isEmpty(et_um_number.getText())){
                return;
            }
            getPicCode(getString(R.string.login_get_code), false);
        });

    }

    /**
     * UM登陆
     */
    private void requestUmSignInInterface(String userName, String pwd, boolean commeFromPhone, String captcha) {
        if (mLoginPresenterImpl != null) {
            LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login_way,
                    com.pingan.hrx.commons.R.string.el_login_way_um_login);
            mLoginPresenterImpl.umLogin(userName, pwd, commeFromPhone, commeFromPhone ? removeBlank(mEtPhone.getText().toString()) : null, this, captchaId, captcha);
        }
    }

    /**
     * 登录成功进行处理登录信息
     */
    private void dealLoginSuccess(ResponseBaseBean bean1) {

        LogUtils.i("um登录接口成功1111: getData"+this);
        LoginResponseBean listBean = (LoginResponseBean) bean1.getData();
        LogUtils.i("um登录接口成功1111: saveLoginInfo"+this+ "  "+ mLoginPresenterImpl);
        //已经登录成功，并且保存登录信息
        if (mLoginPresenterImpl != null) {
            LogUtils.i("before mLoginPresenterImpl.saveLoginInfo(bean1)");
            mLoginPresenterImpl.saveLoginInfo(listBean);
        }

        LogUtils.i("um账号:" + listBean.getUmId());
        LogUtils.i("um登录接口成功: switch" + listBean.getUserType());
        Object navigation2 = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        switch (listBean.getUserType()) {
            case 1: {
                checkTabIcon();
                break;
            }
            case 2: {
                if (navigation2 instanceof HrxWebService) {
                    HrxWebService service = (HrxWebService) navigation2;
                    service.getAllH5ModuleInfo(this, () -> goToH5("/html/selfEntry/index.html"));
                }
                break;
            }
            case 3: {
                if (navigation2 instanceof HrxWebService) {
                    HrxWebService service = (HrxWebService) navigation2;
                    service.getAllH5ModuleInfo(this, () -> goToH5("/html/candidate/index.html"));
                }
                break;
            }
            default:
                checkTabIcon();
                break;
        }
    }

    /**
     * Stops both countdowns and hides the keyboard as the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownCode.endDown();
        mCountDown.endDown();
        CommonUtil.shrinkKeyboard(this);
    }

    //根据验证码接口，完成计时器的监控
    private TimeCutDowmUtils.ChangeButtonBackgroundImp mTimeCutListener = new TimeCutDowmUtils.ChangeButtonBackgroundImp() {
        @Override
        public void changeButtonBackgroundCountNow(int countNow, boolean showCount) {
            mIsCountTing = true;
            mTvGetCode.setText(countNow + "s");
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
        }

        @Override
        public void changeButtonBackgroundCountOver(boolean showCount, String text) {
            mIsCountTing = false;
            mTvGetCode.setText(TextUtils.isEmpty(text) ? getString(R.string.login_reget) : text);
            if (mEtPhone.getText().toString().length() == 13) {
                mTvGetCode.setTextColor(Color.parseColor("#14336F"));
            } else{
                mTvGetCode.setTextColor(getResources().getColor(R.color.login_code_unclick));
            }
            mTvGetCode.setEnabled(true);
            // The final check can disable the button again when the privacy box is unticked or the
            // number is incomplete.
            checkPhoneLoginElement();
        }
    };
    /**
     * Code-page countdown: ticks show "Ns" on the disabled re-get label, and the end restores the
     * re-get text, colour and click.
     */
    private TimeCutDowmUtils.ChangeButtonBackgroundImp mReTimeCutListener = new TimeCutDowmUtils.ChangeButtonBackgroundImp() {
        @Override
        public void changeButtonBackgroundCountNow(int countNow, boolean showCount) {
            mIsCodeCounting = true;
            mTvReGetCode.setText(countNow + "s");
            mTvReGetCode.setEnabled(false);
        }

        @Override
        public void changeButtonBackgroundCountOver(boolean showCount, String text) {
            mIsCodeCounting = false;
            mTvReGetCode.setText(R.string.login_reget);
            mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
            mTvReGetCode.setEnabled(true);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                onBack();
            } else {
                if (um_login_layout != null && um_login_layout.getVisibility() == View.VISIBLE) {
                    if (ConfigManager.getInstancs().isCTG(this)) {
                        final Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        lastType = 0;
                        currentType = 0;
                        CommonUtil.shrinkKeyboard(this);
                        login_international_tv.setText(R.string.login_um_login);
                        reSetWindowSoftKey(218);
                        phoneToUm3DRotation(root, 1, 0f, 90f, false);
                        ivLogo2.setVisibility(View.GONE);
                    }
                } else {
                    final Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Rebuilds the phone page. It needs initUmLogin to have run, because the account fields are
     * used without null checks. The password is cleared and the stored account restored. Unless
     * lastType is 1 and currentType is not 0, the soft-input mode is reset, a stopped countdown
     * resumes from TimeMap with rounding up, and the reveal chain starts at flag 1.
     */
    private void onBack() {

        if (um_login_layout != null && um_login_layout.getVisibility() == View.VISIBLE) {
            um_login_layout.setVisibility(View.GONE);
            phone_login_ll.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(et_computer_pwd.getText().toString())) {
            et_computer_pwd.setText("");
        }

        if (!(et_um_number.getText().equals(LoginBusiness.getInstance().getOldUm()))) {
            et_um_number.setText(LoginBusiness.getInstance().getOldUm());
        }
        CommonUtil.shrinkKeyboard(this);

        mGetCodeProgress.setVisibility(View.GONE);
        ivLogo2.setVisibility(View.GONE);
        line_get_code_view.setVisibility(View.VISIBLE);
        mInputCodeLayout.setVisibility(View.GONE);
        mCountDownCode.endDown();
        iv_back.setVisibility(View.GONE);
        text1.setText(R.string.login_hello);
        if (ConfigManager.getInstancs().isBluemoon(this)) {
            text2.setText(R.string.login_bluemoon_welcome);
        } else {
            text2.setText(getString(R.string.login_hrx_welcome, AppInforUtils.getAppName()));
        }
        mEtPhone.setVisibility(View.INVISIBLE);
        mTvGetCode.setVisibility(View.INVISIBLE);
        text1.setVisibility(View.INVISIBLE);
        text2.setVisibility(View.INVISIBLE);
        login_way_tv.setVisibility(View.GONE);
        if (lastType != 1 || currentType == 0) {

            reSetWindowSoftKey(218);
            String phone = removeBlank(mEtPhone.getText().toString());
            Long flagTime = TimeMap.get(phone);
            if (flagTime == null) {
                flagTime = 0L;
            }

            if (line_get_code_view.getVisibility() == View.GONE) {
                line_get_code_view.setVisibility(View.VISIBLE);
            }

            if (!mIsCountTing && flagTime > System.currentTimeMillis()) {
                mTvGetCode.setText("");
                mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                mCountDown.cutdown((int) ((flagTime - System.currentTimeMillis() + 1500) / 1000), phone);
            }
            mInputPhoneLayout.setVisibility(View.VISIBLE);
            user_privacy_layout2.setVisibility(View.VISIBLE);
            getLoginAnimFactory().showOtherTextTogether(true, 1, text1, text2);
        }

    }


    /**
     * Request 101 (email login) returns to the phone page. Request 0x66 (country picker) stores
     * the new prefix and position, clears the number, opens the keyboard and sets the mode and
     * length limit from the prefix.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (101 == requestCode) {
                onBack();
            } else if (0x66 == requestCode && data != null) {
                String nation = data.getStringExtra("selectedName");
                String nationNum = data.getStringExtra("selectedNum");
                selectNationPosition = data.getIntExtra("selectedPosition", -1);
                tvNationNum.setText(nationNum);
                mEtPhone.requestFocus();
                mEtPhone.setText("");
                CommonUtil.showKeyboard(LoginActivity.this);
                if ("0086".equals(nationNum)) {//国内国际区分
                    currentType = 0;
                } else {//国外
                    currentType = 1;
                }
                setEtPhoneContentLen();
            }
        }
    }

    /**
     * The limit is 13 characters for "0086" (11 digits plus two spaces) and 20 for any other
     * prefix. setFilters replaces every existing filter on the field.
     */
    private void setEtPhoneContentLen() {
        if (!"0086".equals(tvNationNum.getText().toString())) {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }
    }

    //轮盘 phone ---- Um
    /**
     * @param view   最外层的RootView 登录界面
     * @param flag   目标布局界面
     * @param start  旋转开始位置
     * @param end    旋转结束位置
     * @param commeFromPhone 是否需要phone
     */
    public void phoneToUm3DRotation(View view, final int flag, float start, float end, boolean commeFromPhone) {
        // Find the center of the container
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 2.0f;
        Rotate3DAnimation rotation = new Rotate3DAnimation(start, end, centerX, centerY, 0.0f, false);
        rotation.setDuration(300L);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView(flag, view, commeFromPhone, start, end));
        view.startAnimation(rotation);
    }

    /**
     * Connects the two halves of the flip: it hides the keyboard when returning to phone entry
     * (tag 1) and, at the end, posts SwapViews so the second half starts on a later pass of the UI
     * thread.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        private final int tag;
        private View view;
        private Boolean commeFromPhone;
        private float start;
        private float end;

        private DisplayNextView(int pTag, View view, boolean commeFromPhone, float start, float end) {
            this.tag = pTag;
            this.view = view;
            this.commeFromPhone = commeFromPhone;
            this.start = start;
            this.end = end;
        }

        public void onAnimationStart(Animation animation) {
            if (tag == 1) {
                CommonUtil.shrinkKeyboard(LoginActivity.this);
            }

        }

        public void onAnimationEnd(Animation animation) {
            view.post(new SwapViews(tag, view, commeFromPhone, start, end));
        }

        public void onAnimationRepeat(Animation animation) {

        }
    }

    //um ------ phone
    private void UmToPhone3DRotation(View view, float start, float end, int flag, boolean commeFromPhone) {
        // Find the center of the container
        final float centerX = view.getWidth() / 2.0f;
        final float centerY = view.getHeight() / 2.0f;
        if (centerX == 0f || centerY == 0.0f) {
            // MeasureSpec.UNSPECIFIED has the value 0, so this measures width and height with no
            // constraint.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            float centerX1 = view.getMeasuredWidth() / 2.0f;
            float centerY1 = view.getMeasuredHeight() / 2.0f;

            {
                // Create a new 3D rotation with the supplied parameter
                // The animation listener is used to trigger the next animation
                Rotate3DAnimation rotation = new Rotate3DAnimation(start, end, centerX1, centerY1, 0.0f, false);
                rotation.setDuration(300L);
                rotation.setInterpolator(new DecelerateInterpolator());
                rotation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                        root.setVisibility(View.GONE);

                        if (flag == 0) {
                            // 是手机跳um登录的动画
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            mEtPhone.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.GONE);
                            ivLogo2.setVisibility(View.GONE);
                            line_get_code_view.setVisibility(View.GONE);
                            login_way_tv.setVisibility(View.GONE);
                            tvNationNum.setVisibility(View.GONE);
                        } else if (flag == 1) {
                            //um登录返回手机登录界面动画
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            um_login_layout.setVisibility(View.GONE);
                            phone_login_ll.setVisibility(View.VISIBLE);
                            et_um_number.setVisibility(View.GONE);
                            et_computer_pwd.setVisibility(View.GONE);
                            login_way_tv.setVisibility(View.GONE);
                            login_international_tv.setVisibility(View.GONE);
                            line_view1.setVisibility(View.GONE);
                            line_view2.setVisibility(View.GONE);
                            getUmLoginView().setVisibility(View.GONE);
                            // When returning to the phone page, the account field is refilled from
                            // the intent or storage and the get-code button is re-checked before
                            // the page is rebuilt.
                            tvNationNum.setVisibility(View.GONE);
                            //初始化账号密码
                            initUmNum();
                            checkPhoneLoginElement();

                        } else if (flag == 2) {//验证码界面返回
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            et_code.setVisibility(View.GONE);
                            mTvReGetCode.setVisibility(View.GONE);
                            code_line_view.setVisibility(View.GONE);
                        } else if (flag == 3) {//境外登录派入动画
                            um_login_layout.setVisibility(View.GONE);
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            mEtPhone.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.GONE);
                            tvNationNum.setVisibility(View.GONE);
                            line_get_code_view.setVisibility(View.GONE);
                            login_way_tv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (flag == 0) {
                            //um登录的login 动画
                            LogUtils.i("手机跳UM登录的动画");
                            root.setVisibility(View.VISIBLE);
                            goToUmLogin(commeFromPhone, 0);
                        } else if (flag == 1) {
                            root.setVisibility(View.VISIBLE);
                            onBack();
                        } else if (flag == 2) {
                            LogUtils.i("hrx_app", "验证码跳UM登录");
                            root.setVisibility(View.VISIBLE);
                            goToUmLogin(commeFromPhone, 2);
                        } else if (flag == 3) {
                            LogUtils.i("手机跳境外手机登录的动画");
                            root.setVisibility(View.VISIBLE);
                            goToUmLogin(commeFromPhone, 3);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(rotation);
            }
        } else {

            {
                // Create a new 3D rotation with the supplied parameter
                // The animation listener is used to trigger the next animation
                Rotate3DAnimation rotation = new Rotate3DAnimation(start, end, centerX, centerY, 0.0f, false);
                rotation.setDuration(300L);
                rotation.setInterpolator(new DecelerateInterpolator());
                rotation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                        root.setVisibility(View.GONE);

                        if (flag == 0) {
                            // 是手机跳um登录的动画
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            mEtPhone.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.GONE);
                            ivLogo2.setVisibility(View.GONE);
                            line_get_code_view.setVisibility(View.GONE);
                            login_way_tv.setVisibility(View.GONE);
                            tvNationNum.setVisibility(View.GONE);
                        } else if (flag == 1) {
                            //um登录返回手机登录界面动画
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            um_login_layout.setVisibility(View.GONE);
                            phone_login_ll.setVisibility(View.VISIBLE);
                            et_um_number.setVisibility(View.GONE);
                            et_computer_pwd.setVisibility(View.GONE);
                            login_way_tv.setVisibility(View.GONE);
                            login_international_tv.setVisibility(View.GONE);
                            line_view1.setVisibility(View.GONE);
                            line_view2.setVisibility(View.GONE);
                            getUmLoginView().setVisibility(View.GONE);
                            tvNationNum.setVisibility(View.GONE);
                            //初始化账号密码
                            initUmNum();
                            checkPhoneLoginElement();

                        } else if (flag == 2) {//验证码界面返回
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            et_code.setVisibility(View.GONE);
                            mTvReGetCode.setVisibility(View.GONE);
                            code_line_view.setVisibility(View.GONE);
                        } else if (flag == 3) {//境外登录派入动画
                            um_login_layout.setVisibility(View.GONE);
                            text1.setVisibility(View.GONE);
                            text2.setVisibility(View.GONE);
                            mEtPhone.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.GONE);
                            tvNationNum.setVisibility(View.GONE);
                            line_get_code_view.setVisibility(View.GONE);
                            login_way_tv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (flag == 0) {
                            //um登录的login 动画
                            LogUtils.i("手机跳UM登录的动画");
                            root.setVisibility(View.VISIBLE);
                            goToUmLogin(commeFromPhone, 0);
                        } else if (flag == 1) {
                            root.setVisibility(View.VISIBLE);
                            onBack();
                        } else if (flag == 2) {
                            LogUtils.i("hrx_app", "验证码跳UM登录");
                            root.setVisibility(View.VISIBLE);
                            goToUmLogin(commeFromPhone, 2);
                        } else if (flag == 3) {
                            LogUtils.i("手机跳境外手机登录的动画");
                            root.setVisibility(View.VISIBLE);
                            goToUmLogin(commeFromPhone, 3);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(rotation);
            }
        }

    }


    /**
     * Candidates (user type 3) get no prefill. Otherwise the "um" extra is used, falling back to
     * the stored account; an empty result leaves the field as it is.
     */
    private void initUmNum() {
        LogUtils.i("登录方式:" + LoginBusiness.getInstance().getLoginWay());
        if (LoginBusiness.getInstance().getUserType() == 3) { //候选人登录
            return;
        }
        um = getIntent().getStringExtra("um");
        if (TextUtils.isEmpty(um)) {
            um = LoginBusiness.getInstance().getOldUm();
            LogUtils.i("LoginBusiness.getInstance().getOldUm()----->" + um);
        }
        if (!TextUtils.isEmpty(um)) {
            et_um_number.setText(um);
        }
    }

    /**
     * Flag 3 only shows the greeting for foreign phone entry and starts reveal flag 10, which has
     * no next step. Every other flag shows the account page with all its fields invisible, resets
     * the greeting for flag 2, starts reveal chain 5 and installs the sign-in handlers.
     */
    private void goToUmLogin(boolean commeFromPhone, final int flag) {

        root.setVisibility(View.VISIBLE);
        login_way_tv.setVisibility(View.GONE);
        login_international_tv.setVisibility(View.GONE);
        //境外登录入口变换,仅在境外登录切换位手机登录后 此处应该为手机登陆
        login_international_tv.setText(R.string.login_phone_login);
        bottom_line.setVisibility(View.GONE);
        if (flag == 3) {
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            um_login_layout.setVisibility(View.GONE);
            getLoginAnimFactory().showOtherTextTogether(true, 10, text1, text2);

        } else {
            um_login_layout.setVisibility(View.VISIBLE);
            phone_login_ll.setVisibility(View.GONE);
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            et_um_number.setVisibility(View.INVISIBLE);
            line_view1.setVisibility(View.INVISIBLE);
            et_computer_pwd.setVisibility(View.INVISIBLE);
            line_view2.setVisibility(View.INVISIBLE);
            getUmLoginView().setVisibility(View.INVISIBLE);
            if (flag == 2) {
                text1.setText(R.string.login_hello);
                if (ConfigManager.getInstancs().isBluemoon(this)) {
                    text2.setText(R.string.login_bluemoon_welcome);
                } else if (ConfigManager.getInstancs().isCTG(this)) {
                    text2.setText(R.string.login_welcom_zl);
                } else {
                    text2.setText(getString(R.string.login_hrx_welcome, AppInforUtils.getAppName()));
                }
            }
            getLoginAnimFactory().showOtherTextTogether(true, 5, text1, text2);
            doUmSignIn(commeFromPhone);
        }

    }

    private void setHintTextSize(EditText editText, String hintContent, int size) {
        if (mLoginPresenterImpl != null) {
            mLoginPresenterImpl.setHintTextSize(editText, hintContent, size);
        }
    }

    /**
     * The number is the prefix followed by the raw field text, spaces kept, with no format check;
     * empty input or no network returns before any request. With a captcha, the code and id go
     * into the body. Without one, the spinner replaces the get-code button.
     */
    private void getNationCode(boolean isGetCodeAnyAgain, String code, boolean commeFromPicCode) {
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            return;
        }
        if (!NetworkStatUtils.isNetworkAvailable(HrxApplication.getInstance())){
            ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
            return;
        }
        final String phone = tvNationNum.getText().toString() + mEtPhone.getText().toString();
        mPhone = phone;
        SendMqBean requestCodeBean = new SendMqBean();
        requestCodeBean.setSendType("0");
        requestCodeBean.setPhone(phone);
        Map<String, String> headerMaps = new HashMap();
        //需要图形验证码
        if (!TextUtils.isEmpty(code)) {
            requestCodeBean.setCaptchaCode(code);
            requestCodeBean.setCaptchaId(captchaId);
            headerMaps.put(getString(R.string.login_img_code), code);
        } else {
            mGetCodeProgress.setVisibility(View.VISIBLE);
            mTvGetCode.setVisibility(View.GONE);
        }
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(),
                com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_code);
        if (!commeFromPicCode){
            CommonUtil.shrinkKeyboard(LoginActivity.this);
        }
        requestCodeBean.setTenantid("TENANT_ID_PLACEHOLDER");
        RequestBody requestBody = HttpUtils.getRequestBody(requestCodeBean);
        LoginService loginService = RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class);
        Call<ResponseBaseBean> call = loginService.sendPhoneNumToRequestVerifyCodeNew(requestBody);
        call.enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean body) {
                // Only response code "10001" counts as sent. It sets the 60-second lock, closes
                // the slider if it was open, and builds the code page after 500 ms.
                if (body.getResponseCode().equals("10001")) {
                    TimeMap.put(phone, System.currentTimeMillis() + 60 * 1000L);
                    LogUtils.i("get code success");
                    LoginPAData.onTcAgentEvent(LoginActivity.this, com.pingan.hrx.commons.R.string.ei_login_check,
                            com.pingan.hrx.commons.R.string.el_login_check_code_success);
                    boolean isInterrupt = false;
                    if (popWnd != null && popWnd.isShowing()) {
                        isInterrupt = true;
                        popWnd.dismiss();
                    }
                    boolean finalIsInterrupt = isInterrupt;
                    mTvGetCode.postDelayed(() -> {
                        mGetCodeProgress.setVisibility(View.GONE);
                        getNationCodeSuccess(isGetCodeAnyAgain, false, true, finalIsInterrupt);
                    }, 500);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable e, String code, boolean isNetError) {
                LogUtils.i("get code fail：" + e.getMessage() + "----code is" + code);
                LoginPAData.onTcAgentFail(HrxApplication.getInstance().getApplicationContext(),
                        com.pingan.hrx.commons.R.string.ei_login_check,
                        com.pingan.hrx.commons.R.string.el_login_check_code_fail, isNetError, code);
                // For "12021" (too many requests) the phone countdown starts at 60 seconds if it
                // is stopped, and the number field is refocused. "12037" opens the slider,
                // "12038"/"12039" reopen it, "12020" shows the message and restores the button,
                // and anything else shows the message or the network text and restores the button.
                if ("12021".equals(code)) {
                    mGetCodeProgress.setVisibility(View.GONE);
                    ToastManager.show_center(getString(R.string.login_request_too_many), Toast.LENGTH_SHORT);
                    if (!mIsCountTing) {
                        mGetCodeProgress.setVisibility(View.GONE);
                        mTvGetCode.setVisibility(View.VISIBLE);
                        mTvGetCode.setText("");
                        mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                        mCountDown.cutdown(60, phone);
                    }
                    mEtPhone.requestFocus();
                    mEtPhone.setCursorVisible(true);
                    CommonUtil.showKeyboard(LoginActivity.this);
                } else if ("12037".equals(code)) { //需要获取图形验证码
                    if (LoginActivity.this != null && !LoginActivity.this.isFinishing() && !LoginActivity.this.isDestroyed()){
                        getPicCode(getString(R.string.login_get_code), isGetCodeAnyAgain);
                    }else {
                        getPicCode("获取验证码", isGetCodeAnyAgain);
                    }
                } else if ("12038".equals(code) || "12039".equals(code)) {
                    getPicCode(e.getMessage(), isGetCodeAnyAgain);
                } else if ("12020".equals(code)) {
                    ToastManager.show_center(e.getMessage(), Toast.LENGTH_SHORT);
                    mGetCodeProgress.setVisibility(View.GONE);
                    mTvGetCode.setVisibility(View.VISIBLE);
                } else {
                    if(!isNetError){
                        ToastManager.show_center(e.getMessage(), Toast.LENGTH_SHORT);
                    } else {
                        if (!LoginActivity.this.isFinishing() && !LoginActivity.this.isDestroyed()){
                            ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
                        }
                    }
                    mGetCodeProgress.setVisibility(View.GONE);
                    mTvGetCode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinally() {
                finishDialog();
            }
        });
    }
    /**
     * A re-request in foreign mode is handed to getNationCode. Otherwise domestic input must be at
     * least 13 characters, has its spaces removed and, for types 0 and 2, must pass
     * AccountValidatorUtil.isMobile. A first foreign request uses the prefix plus raw text without
     * validation. The chosen number is kept in mPhone for GoLogin.
     */
    private void getCode(boolean isGetCodeAnyAgain, String code, boolean commeFromPicCode) {
        if (!NetworkStatUtils.isNetworkAvailable(HrxApplication.getInstance())){
            ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
            return;
        }
        if (isGetCodeAnyAgain && currentType == 1) {
            getNationCode(isGetCodeAnyAgain, code, commeFromPicCode);
        } else {
            //获得验证码
            //打点
            LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(),
                    com.pingan.hrx.commons.R.string.ei_login_check,
                    isGetCodeAnyAgain ? com.pingan.hrx.commons.R.string.el_login_check_recode
                            : com.pingan.hrx.commons.R.string.el_login_check_code);
            lastType = 0;
            String phone = null;
            if (currentType == 1) {
                phone = tvNationNum.getText().toString() + mEtPhone.getText().toString();
            } else {
                if (TextUtils.isEmpty(mEtPhone.getText().toString()) || mEtPhone.getText().toString().length() < 13) {
                    return;
                }
                phone = removeBlank(mEtPhone.getText().toString());
            }
            if (currentType == 0 || currentType == 2) {
                if (!AccountValidatorUtil.isMobile(phone)) {
                    ToastManager.show_center(getString(R.string.login_phone_num_error), Toast.LENGTH_SHORT);
                    return;
                }
            }
            mPhone = phone;

            SendMqBean requestCodeBean = new SendMqBean();
            requestCodeBean.setSendType("0");
            requestCodeBean.setPhone(phone);
            //需要图形验证码
            if (!TextUtils.isEmpty(code)) {
                requestCodeBean.setCaptchaCode(code);
                requestCodeBean.setCaptchaId(captchaId);
            } else {
                mGetCodeProgress.setVisibility(View.VISIBLE);
                mTvGetCode.setVisibility(View.GONE);
            }
            // On the code page, the re-get label is swapped for the login spinner while the
            // request runs, unless the slider is showing.
            if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                if (!isShowPicCode) {//不在展示图形验证码时才能点击
                    mTvReGetCode.setVisibility(View.GONE);
                    mLoginProgress.setVisibility(View.VISIBLE);
                }
            }
            if (!commeFromPicCode){
                CommonUtil.shrinkKeyboard(LoginActivity.this);
            }
            String finalPhone = phone;
            requestCodeBean.setTenantid("TENANT_ID_PLACEHOLDER");
            RequestBody requestBody = HttpUtils.getRequestBody(requestCodeBean);
            LoginService loginService = RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,
                    false).createReq(LoginService.class);
            Call<ResponseBaseBean> call = loginService.sendPhoneNumToRequestVerifyCodeNew(requestBody);
            call.enqueue(new ICallBack<ResponseBaseBean>() {
                @Override
                public void onSuceess(ResponseBaseBean body) {
                    if (body.getResponseCode().equals("10001")) {
                        LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(),
                                com.pingan.hrx.commons.R.string.ei_login_check,
                                com.pingan.hrx.commons.R.string.el_login_check_code_success);
                        TimeMap.put(finalPhone, System.currentTimeMillis() + 60 * 1000L);
                        LogUtils.i("get code success");
                        boolean isInterrupt = false;
                        if (popWnd != null && popWnd.isShowing()) {
                            isInterrupt = true;
                            popWnd.dismiss();
                        }
                        boolean finalIsInterrupt = isInterrupt;
                        mTvGetCode.postDelayed(() -> getCodeSuccess(isGetCodeAnyAgain, false, true, finalIsInterrupt), 500);
                    }
                }

                @Override
                public void onFaild(Call<ResponseBaseBean> call, Throwable e, String code, boolean isNetError) {
                    LogUtils.i("get code fail：" + e.getMessage() + "----code is" + code);
                    LoginPAData.onTcAgentFail(HrxApplication.getInstance().getApplicationContext(),
                            com.pingan.hrx.commons.R.string.ei_login_check,
                            com.pingan.hrx.commons.R.string.el_login_check_code_fail, isNetError, code);
                    // For "12021", the countdown for the visible page starts at 60 seconds if it
                    // is stopped, and the code page refocuses the code field. For "12038"/"12039"
                    // on the code page, the slider reopens and the code page is rebuilt with
                    // isFail true, so the code field does not take focus.
                    if ("12021".equals(code)) {
                        mGetCodeProgress.setVisibility(View.GONE);
                        if (LoginActivity.this != null && !LoginActivity.this.isFinishing() && !LoginActivity.this.isDestroyed()) {
                            ToastManager.show_center(getString(R.string.login_request_too_many), Toast.LENGTH_SHORT);
                        }

                        if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                            if (!mIsCodeCounting) {
                                mLoginProgress.setVisibility(View.GONE);
                                mTvReGetCode.setVisibility(View.VISIBLE);
                                mTvReGetCode.setText("");
                                mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                                mCountDownCode.cutdown(60, finalPhone);
                            }
                            et_code.requestFocus();
                            et_code.setCursorVisible(true);
                            CommonUtil.showKeyboard(LoginActivity.this);
                        } else {
                            if (!mIsCountTing) {
                                mGetCodeProgress.setVisibility(View.GONE);
                                mTvGetCode.setVisibility(View.VISIBLE);
                                mTvGetCode.setText("");
                                mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                                mCountDown.cutdown(60, finalPhone);
                            }
                        }
                    } else if ("12037".equals(code)) { //需要获取图形验证码
                        if (LoginActivity.this != null && !LoginActivity.this.isFinishing() && !LoginActivity.this.isDestroyed()) {
                            getPicCode(getString(R.string.login_get_code), isGetCodeAnyAgain);
                        }else {
                            getPicCode("获取验证码", isGetCodeAnyAgain);
                        }
                    } else if ("12038".equals(code) || "12039".equals(code)) {
                        getPicCode(e.getMessage(), isGetCodeAnyAgain);
                        if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                            getCodeSuccess(isGetCodeAnyAgain, true, false, false);
                        }
                    }else if ("12020".equals(code)) {
                        ToastManager.show_center(e.getMessage(), Toast.LENGTH_SHORT);
                        mGetCodeProgress.setVisibility(View.GONE);
                        mLoginProgress.setVisibility(View.GONE);
                        mTvGetCode.setVisibility(View.VISIBLE);
                    } else {
                        mGetCodeProgress.setVisibility(View.GONE);
                        mLoginProgress.setVisibility(View.GONE);
                        // For other errors, the control the request came from returns: the re-get
                        // label for re-requests, the get-code button otherwise. Network errors
                        // show no toast here.
                        if (isGetCodeAnyAgain) {
                            mTvReGetCode.setText(R.string.login_reget);
                            mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
                            mTvReGetCode.setVisibility(View.VISIBLE);
                        } else {
                            mTvGetCode.setVisibility(View.VISIBLE);
                        }
                        if(!isNetError){
                            ToastManager.show_center(e.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }

                @Override
                public void onFinally() {
                    finishDialog();
                }
            });
        }
    }

    /**
     * Switches to the code page. isFail keeps focus off the code field and the re-get label
     * hidden. A first send hides the greeting and code field and runs reveal chain 0, whose end
     * starts the countdown. A re-request starts the countdown here. Success callers pass
     * commeFromPicCode true, so the keyboard opens unless the slider had been open.
     */
    private void getCodeSuccess(boolean isGetCodeAnyAgain, boolean isFail,boolean commeFromPicCode, boolean commeFromCanAndPName) {
        LogUtils.i("------getcodesuccess is:" + isGetCodeAnyAgain);
        if (mLoginProgress.getVisibility() == View.VISIBLE) {
            mLoginProgress.setVisibility(View.GONE);
        }
        et_code.setText("");
        line_get_code_view.setVisibility(View.GONE);
        ivLogo2.setVisibility(View.GONE);
        mInputCodeLayout.setVisibility(View.VISIBLE);
        login_way_tv.setVisibility(View.GONE);
        bottom_line.setVisibility(View.GONE);
        login_international_tv.setVisibility(View.GONE);
        tvNationNum.setVisibility(View.GONE);

        if (!isFail) {
            et_code.requestFocus();
            et_code.setCursorVisible(true);
        } else {//当图形验证码出现时，验证码输入框不能获取焦点
            et_code.clearFocus();
            et_code.setCursorVisible(false);
        }

        mInputPhoneLayout.setVisibility(View.GONE);
        user_privacy_layout2.setVisibility(View.GONE);
        if (mIsCountTing) {
            mCountDown.endDown();
        }
        iv_back.setVisibility(View.VISIBLE);
        text1.setText(R.string.login_input_code);
        String phone = removeBlank(mEtPhone.getText().toString());
        // The greeting shows the number with spaces removed, without the prefix.
        text2.setText(getString(R.string.login_sendto) + phone + getString(R.string.login_someone_phone));

        if (!isFail) {
            mTvReGetCode.setVisibility(View.VISIBLE);
        }
        if (!isGetCodeAnyAgain) {
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            et_code.setVisibility(View.GONE);
            getLoginAnimFactory().showOtherText(isFail, 0, text1, text2, et_code);
        } else {
            if (!mIsCodeCounting && !isFail) {
                mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                mTvReGetCode.setVisibility(View.VISIBLE);
                mCountDownCode.cutdown(CUTDOWN_TOTAL_TIME, phone);
            }
            if (commeFromPicCode && !commeFromCanAndPName) {
                text1.postDelayed(() -> CommonUtil.showKeyboard(this), 0L);
            }
        }
    }

    /**
     * Same as getCodeSuccess for foreign numbers, except that it sets lastType to 1, keeps the
     * phone container and prefix visible, and uses prefix plus raw text both in the greeting and
     * as the countdown key.
     */
    private void getNationCodeSuccess(boolean isGetCodeAnyAgain, boolean isFail,boolean commeFromPicCode,boolean commeFromCanAndPName) {
        LogUtils.i("------getcodesuccess is:" + isGetCodeAnyAgain);
        if (mLoginProgress.getVisibility() == View.VISIBLE) {
            mLoginProgress.setVisibility(View.GONE);
        }
        phone_login_ll.setVisibility(View.VISIBLE);
        lastType = 1;
        et_code.setText("");
        line_get_code_view.setVisibility(View.GONE);
        ivLogo2.setVisibility(View.GONE);
        mInputCodeLayout.setVisibility(View.VISIBLE);
        login_way_tv.setVisibility(View.GONE);
        bottom_line.setVisibility(View.GONE);
        login_international_tv.setVisibility(View.GONE);
        if (!isFail) {
            et_code.requestFocus();
            et_code.setCursorVisible(true);
        }else{
            et_code.clearFocus();
            et_code.setCursorVisible(false);
        }

        mInputPhoneLayout.setVisibility(View.GONE);
        user_privacy_layout2.setVisibility(View.GONE);
        if (mIsCountTing) {
            mCountDown.endDown();
        }
        iv_back.setVisibility(View.VISIBLE);
        text1.setText(R.string.login_input_code);
        String phone = tvNationNum.getText().toString() + mEtPhone.getText().toString();
        text2.setText(getString(R.string.login_sendto) + phone + getString(R.string.login_someone_phone));

        if (!isFail) {
            mTvReGetCode.setVisibility(View.VISIBLE);
        }
        if (!isGetCodeAnyAgain) {
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            et_code.setVisibility(View.GONE);
            getLoginAnimFactory().showOtherText(isFail, 0, text1, text2, et_code);
        } else {
            if (!mIsCodeCounting && !isFail) {
                mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                mTvReGetCode.setVisibility(View.VISIBLE);
                mCountDownCode.cutdown(CUTDOWN_TOTAL_TIME, phone);
            }
            if (commeFromPicCode && !commeFromCanAndPName) {
                text1.postDelayed(() -> CommonUtil.showKeyboard(this), 0L);
            }
        }
    }

    /**
     * Swaps the angles so the second half starts at the opposite edge and ends flat. Example: 0
     * and 90 become -90 and 0. Tags 0 to 3 continue in UmToPhone3DRotation, and tag 101 hides the
     * root and opens the candidate screen with a slide-out transition.
     */
    private final class SwapViews implements Runnable {
        private int tag;
        private View view;
        private boolean commeFromPhone;
        private float start;
        private float end;

        public SwapViews(int pTag, View view, boolean commeFromPhone, float start, float end) {
            this.tag = pTag;
            this.view = view;
            this.commeFromPhone = commeFromPhone;
            this.start = start;
            this.end = end;
        }

        public void run() {
            float temp = this.start;
            this.start = -this.end;
            this.end = temp;
            if (this.tag == 0) {
                UmToPhone3DRotation(view, this.start, this.end, this.tag, commeFromPhone);
            } else if (this.tag == 1) {
                UmToPhone3DRotation(view, this.start, this.end, this.tag, commeFromPhone);
            } else if (this.tag == 2) {
                UmToPhone3DRotation(view, this.start, this.end, this.tag, commeFromPhone);
            } else if (this.tag == 3) {
                UmToPhone3DRotation(view, this.start, this.end, this.tag, commeFromPhone);
            } else if (tag == 101) { //候选人登录
                root.setVisibility(View.GONE);
                Intent intent = new Intent(LoginActivity.this, HxrLoginActivity.class);
                startActivity(intent);
                LoginActivity.this.overridePendingTransition(0, android.R.anim.slide_out_right);
            }
        }
    }

    /**
     * Writes a static String field by name; the null target in set means only static fields work.
     * A missing or inaccessible field is printed and skipped.
     */
    public void reflect(Class c, String fileName, String value) {
        try {
            Field field = c.getDeclaredField(fileName);
            field.setAccessible(true);
            field.set(null, value);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an environment number to eight values, following the labels in the case comments; -1
     * shares the values of case 3. Any other number leaves BUILD_TYPE null, which skips the field
     * loop and returns before any URL is changed. For known numbers, ConfigManager is told the env
     * and name inside the case.
     */
    public void reset(int env) {
        String[] sClasses = new String[]{
                "com.pingan.hrx.messages.BuildConfig",//0
                "com.pingan.hrx.contact.BuildConfig",//1
                "com.pingan.hrx.hrhome.BuildConfig",//2
                "com.pingan.hrx.mine.BuildConfig",//3
                "com.pingan.hrx.login.BuildConfig",//4
                "com.pingan.avlib.BuildConfig",//5
                "com.pingan.hrx.sdk.aiassistant.BuildConfig",//6
                "com.pingan.hrx.library.BuildConfig",//7
                "com.pingan.hrx.sdk.BuildConfig",//8
                "com.pingan.hrx.commons.BuildConfig",//9
                "com.pingan.hrxapp.BuildConfig"//10
        };
        String[] sClassFields = new String[]{"BUILD_TYPE", "SERVER_HOST", "environment", "punchcard", "LOGIN_HOST", "atsseever", "candidateserver", "assistServer"};
        String BUILD_TYPE = null;
        String SERVER_HOST = null;
        String environment = null;
        String punchcard = null;
        String login = null;
        String atsseever = null;
        String candidateserver = null;
        String assistServer = null;
        switch (env) {
            case 1://STG1
                {
                    BUILD_TYPE = "stg1";
                    SERVER_HOST = "http://api-t1.example/app-api/";
                    environment = "stg1";
                    punchcard = "http://api-t1.example/";
                    login = "http://web-t1.example/hbp/";
                    atsseever = "http://web-t1.example/rcrt-web/zztj-recruitment-external-webserver";
                    candidateserver = "http://web-t1.example/rcrt-web/talent/";
                    assistServer = "http://web-t1.example";
                    ConfigManager.getInstancs().setENV(1);
                    ConfigManager.getInstancs().setStgEvn("STG1");
                }
                break;
            case 2: //STG2
            {
                BUILD_TYPE = "stg2";
                SERVER_HOST = "http://api-t2.example/app-api/";
                environment = "stg2";
                punchcard = "http://api-t2.example/";
                login = "http://web-t2.example/hbp/";
                atsseever = "http://jobs-t2.example:10281/zztj-recruitment-external-webserver/";
                candidateserver = "http://people-t2.example/zztj-recruit-talent-webserver/";
                assistServer = "http://assist-t2.example";
                ConfigManager.getInstancs().setENV(1);
                ConfigManager.getInstancs().setStgEvn("STG2");
            }
            break;

            case -1:
            case 3: //PGS1
                    BUILD_TYPE = "stg1";
                    SERVER_HOST = "http://api-p1.example/app-api/";
                    environment = "stg1";
                    punchcard = "http://api-p1.example/";
                    login = "http://web-p1.example/hbp/";
                    atsseever = "http://web-t1.example/rcrt-web/zztj-recruitment-external-webserver";
                    candidateserver = "http://web-t1.example/rcrt-web/talent/";
                    assistServer = "http://web-t1.example";
                    ConfigManager.getInstancs().setENV(3);
                    ConfigManager.getInstancs().setStgEvn("pgs1");
                break;

            case 4: //BMS1
                {
                    BUILD_TYPE = "stg2";
                    SERVER_HOST = "http://api-b1.example/app-api/";
                    environment = "stg2";
                    punchcard = "http://api-b1.example/";
                    login = "http://web-b1.example/hbp/";
                    atsseever = "http://web-t1.example/rcrt-web/zztj-recruitment-external-webserver";
                    candidateserver = "http://web-t1.example/rcrt-web/talent/";
                    assistServer = "http://web-t1.example";
                    ConfigManager.getInstancs().setENV(2);
                    ConfigManager.getInstancs().setStgEvn("bms1");
                }
                break;
            case 5:
                {
                    BUILD_TYPE = "stg3";
                    SERVER_HOST = "http://api-t3.example/app-api/";
                    environment = "stg3";
                    punchcard = "http://api-t3.example/";
                    login = "http://web-t3.example/hbp/";
                    atsseever = "http://jobs-t3.example:10281/zztj-recruitment-external-webserver/";
                    candidateserver = "http://people-t3.example/zztj-recruit-talent-webserver/";
                    assistServer = "http://assist-t3.example";
                    ConfigManager.getInstancs().setENV(1);
                    ConfigManager.getInstancs().setStgEvn("STG3");
                }
                break;
            case 6:
                {
                    BUILD_TYPE = "stg4";
                    SERVER_HOST = "http://api-t4.example/app-api/";
                    environment = "stg4";
                    punchcard = "http://api-t4.example/";
                    login = "http://web-t4.example/hbp/";
                    atsseever = "http://jobs-t4.example:10281/zztj-recruitment-external-webserver/";
                    candidateserver = "http://people-t4.example/zztj-recruit-talent-webserver/";
                    assistServer = "http://assist-t4.example";
                    ConfigManager.getInstancs().setENV(1);
                    ConfigManager.getInstancs().setStgEvn("Grey");

                }
                break;

            case 41://BMS UAT
            {
                BUILD_TYPE = "stg1";
                SERVER_HOST = "http://api-u1.example/app-api/";
                environment = "stg1";
                punchcard = "http://api-u1.example/";
                login = "http://web-u1.example/hbp/";
                atsseever = "http://web-t1.example/rcrt-web/zztj-recruitment-external-webserver";
                candidateserver = "http://web-t1.example/rcrt-web/talent/";
                assistServer = "http://web-t1.example";

                ConfigManager.getInstancs().setENV(2);
                ConfigManager.getInstancs().setStgEvn("bmsuat");
            }
            break;



            case 7: //CTG1
            {
                BUILD_TYPE = "stg2";
                SERVER_HOST = "http://sit-c1.example/app-api/";
                environment = "stg2";
                punchcard = "http://sit-c1.example/";
                login = "http://sit-c1.example/hbp/";
                atsseever = "http://jobs-t4.example:10281/zztj-recruitment-external-webserver/";
                candidateserver = "http://people-t4.example/zztj-recruit-talent-webserver/";
                assistServer = "http://assist-t4.example";
                ConfigManager.getInstancs().setStgEvn("ctg1");
                ConfigManager.getInstancs().setENV(4);
            }
            break;



            default:
                break;
        }
        // Field index j selects which value goes into sClassFields[j], so adding a field needs
        // both a new array entry and a new case. Classes that cannot be loaded are printed and
        // skipped.
        for (int i = 0; i < sClasses.length && BUILD_TYPE != null; i++) {
            try {
                Class c = Class.forName(sClasses[i]);
                for (int j = 0; j < sClassFields.length; j++) {
                    switch (j) {
                        case 0:
                            reflect(c, sClassFields[j], BUILD_TYPE);
                            break;
                        case 1:
                            reflect(c, sClassFields[j], SERVER_HOST);
                            break;
                        case 2:
                            reflect(c, sClassFields[j], environment);
                            break;
                        case 3:
                            reflect(c, sClassFields[j], punchcard);
                            break;
                        case 4:
                            reflect(c, sClassFields[j], login);
                            break;
                        case 5:
                            reflect(c, sClassFields[j], atsseever);
                            break;
                        case 6:
                            reflect(c, sClassFields[j], candidateserver);
                            break;
                        case 7:
                            reflect(c, sClassFields[j], assistServer);
                            break;
                    }
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (BUILD_TYPE == null) {
            return;
        }

        //更新服务器地址的链接
        // (through the environment setting, as every server URL the app names)
        SERVER_HOST = ConfigManager.getInstancs().getHost(SERVER_HOST);
        login = ConfigManager.getInstancs().getHost(login);
        LoginUrlConstants.BaseUrl = login;
        GetVerCodePopWnd.picUrl = LoginUrlConstants.BaseUrl + "hbp-userauth-mobile/user/getCaptcha.do?captchaId=";
        RetrofitManager.reset(SERVER_HOST);
        RetrofitManager.resetLogin(login);
        HrxConfigUtil.reset(SERVER_HOST);
        HrxBuildConfig.setEnv(environment);
        ConfigManager.getInstancs().setEnv(environment);

        //跳转SSO登录页
        if (env == 3) {
            startActivity(new Intent(this, SSOLoginActivity.class));
        }
    }

    /**
     * Runs on every focus gain and loss, and opens the privacy dialog in data-collection mode
     * until SP_SAVE_SET_KEY is stored as true in the "privacy" preferences; this class never
     * writes that key.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SPUtils spUtils = new SPUtils("privacy", HrxApplication.getInstance());
        boolean flag1 = spUtils.getBoolean(SP_SAVE_SET_KEY, false);
        if (flag1) {
            return;
        }
        openPrivacyDialog(true);
    }

    /**
     * Opens the photo picker and uploads only the first selected path through ReqImgToken.
     */
    public void showDialog(View view) {
        HRxPhotoSelectDialog photoSelectDialog = new HRxPhotoSelectDialog(this, true, true, true, true);
        photoSelectDialog.setPhotoSelectHeadListener(new HRxPhotoSelectDialog.PhotoSelectHeadListener() {
            @Override
            public void onSelectDefault() {
                ToastManager.debugShowToast("-onSelectDefault--");
            }

            @Override
            public void onPhotoSelect(String[] paths) {
                ReqImgToken(paths[0].toString());
            }

            @Override
            public void onFileChoose(Uri uri) {
            }

            @Override
            public void onPhotoCompressStart() {
            }
        });
        photoSelectDialog.show();
    }

    /**
     * Asks for an upload token for the path. Debug builds add the code and message to the failure
     * toasts, and other builds show only the fixed text.
     */
    private void ReqImgToken(String path) {
        UploadBussiness uploadBussiness = new UploadBussiness();
        uploadBussiness.setUploadListener(new UploadBussiness.UploadListener() {
            @Override
            public void getTokenFail(String code, String message) {
                if (HrxConfigUtil.isDebug()) {
                    ToastManager.show_center(getString(R.string.login_update_headimg_fail) + code + "  " + message, Toast.LENGTH_SHORT);
                } else {
                    ToastManager.show_center(getString(R.string.login_update_headimg_fail), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onUploadSuccess(int index, ResIobsEntity entity) {
                ToastManager.debugShowToast("--onUploadSuccess--" + index);
            }

            @Override
            public void onError(String message, int code) {
                if (HrxConfigUtil.isDebug()) {
                    ToastManager.show_center(getString(R.string.login_img_upload_fail) + code + "  " + message, Toast.LENGTH_SHORT);
                } else {
                    ToastManager.show_center(getString(R.string.login_img_upload_fail), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onProgress(double current, double total) {
            }

            public void onUploadSuccess(int index, String url) {
            }
        });
        uploadBussiness.getImgToken(path);
    }

    /**
     * The router lookup returns an object that is used only when it implements PrivacyService.
     * dataColletion is true from the focus path and false from the privacy icons.
     */
    private void openPrivacyDialog(boolean dataColletion){
        Object privacyService = ARouter.getInstance().build("/hrxPrivacy/PrivacyServiceImpl").navigation();
        if (privacyService != null && privacyService instanceof PrivacyService) {
            ((PrivacyService) privacyService).showPrivacyDialog(dataColletion,this);
        }
    }

    /**
     * Returns when the explanation dialog is already showing; otherwise it creates one that cannot
     * be cancelled. Its cancel button closes it, initialises logging and requests
     * READ_PHONE_STATE. A grant opens the keyboard, and a refusal opens the system settings from
     * the last activity.
     */
    private void permissionDescription() {
        if (explainDialog != null && explainDialog.isShowing()) {
            return;
        }
        if (explainDialog == null || !explainDialog.isShowing()) {
            explainDialog = new HrxCustomDialog(
                    LoginActivity.this,
                    com.pingan.hrx.commons.R.layout.dialog_privacy_confirm,
                    new int[]{com.pingan.hrx.commons.R.id.dialog_cancel});
            explainDialog.setCancelable(false);
        }

        explainDialog.show();
        TextView dialogTitle = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_title);
        TextView dialogContent = (TextView) explainDialog
                .findViewById(com.pingan.hrx.commons.R.id.dialog_content);
        TextView cancel = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_cancel);
        cancel.setTextColor(Color.parseColor("#14336F"));
        dialogTitle.setText("权限说明");
        dialogContent.setText("申请开启设备信息权限和存储权限，允许设备信息权限，以便于您使用“移动打卡、消息推送”功能；允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片");
        explainDialog.setOnMyItemClickListener((dialog, view) -> {
            explainDialog.dismiss();
            LogUtils.init(HrxApplication.getInstance());
            String[] permissions = new String[]{
                    Manifest.permission.READ_PHONE_STATE
            };
            PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                @Override
                public void onSuccess() {
                    CommonUtil.showKeyboard(LoginActivity.this);
                }

                @Override
                public void onFaile() {
                    PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance()
                            .getLastActivity(), "开启设备信息或存储权限");
                }
            }, LoginActivity.this, permissions);
        });
    }

    @Override
    public void setIsForceCatchScreen() {

    }


    /**
     * EventBus delivers this on the main thread. Only the exact string "finishLoginActivity"
     * closes the screen, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String message) {
        LogUtils.i("LoginActivity onEventMainThread;");
        if ("finishLoginActivity".equals(message)){
            finish();
        }
    }

}
