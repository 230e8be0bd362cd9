/*
 * Drives the second login step: it shows either a six-digit SMS code screen for a phone number
 * passed in the Intent, or a password screen for a passed user name, and signs the user in through
 * the login backend. Phone codes are requested with getCode or getNationCode. A successful send
 * stores a 60-second expiry per number in TimeMap, and two TimeCutDowmUtils countdowns drive the
 * "get code" and "re-get" buttons from it. Password sign-in and rejected code requests open the
 * DragImagePopWnd slider, whose verified code re-enters the same request methods. Screen changes
 * run a two-half 3D flip (phoneToUm3DRotation, DisplayNextView, SwapViews, UmToPhone3DRotation).
 * dealLoginSuccess then routes by user type, either straight to an H5 page or through the
 * presenter's tab-icon check to gotoMain.
 */
package com.pingan.hrx.login.activity;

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
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.requestbean.LoginRequestBean;
import com.pingan.hrx.login.net.requestbean.SendMqBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.presenter.Contract;
import com.pingan.hrx.login.presenter.LoginPresenterImpl;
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
 * Reachable through ARouter at this path as well as by explicit Intent. initViews reads the
 * PHONE_KEY, USERNAME_KEY and REQUEST_ID_KEY extras, plus "ISCANDIDATE" and "um".
 */
@Route(path = "/hi/secondlogin")
public class SecondLoginActivity extends BaseActivity implements View.OnClickListener {

    private CheckEditForButton checkEditForButton;
    /**
     * Boolean flag in the "privacy" SPUtils store. While it is false, onWindowFocusChanged opens
     * the privacy dialog on every focus gain.
     */
    private static final String SP_SAVE_SET_KEY = "privacy_login";
    private static final String SP_SAVE_SET_Keyboard = "privacy_login_Keyboard";
    /**
     * Intent extra keys read in initViews. PHONE_KEY is also written when EmailLoginActivity is
     * started for an unregistered number.
     */
    public static final String PHONE_KEY = "phone";
    public static final String REQUEST_ID_KEY = "requestID";
    public static final String USERNAME_KEY = "userName";
    private DragImagePopWnd popWnd;
    private HrxCustomDialog newPrivacyDialog;
    private HrxCustomDialog explainDialog;

    private RelativeLayout mRlEnterUserName;
    private ImageView iv_back;
    private MyRelativeLayout root;
    private RelativeLayout phone_login_ll;
    private LinearLayout user_privacy_layout2;
    private RelativeLayout mInputPhoneLayout;
    private RelativeLayout mInputCodeLayout;
    private ProgressBar mLoginProgress;
    private TextView mTvReGetCode;

    private TextView tvNationNum;
    private EditText mEtPhone;
    private TextView mTvGetCode;
    private ProgressBar mGetCodeProgress;

    private View  line_get_code_view;
    private TextView text1;
    private TextView text2;
    private EditText et_code;
    private EditText et_um_number;
    private EditText et_computer_pwd;
    private View code_line_view;
    private View line_view1;
    private View line_view2;
    private TextView login_international_tv;
    private TextView login_way_tv;
    private TextView um_login_reset;

    private String mPhone;
    private String mUserName;
    private String mRequestID;
    private LoginPresenterImpl mLoginPresenterImpl;

    /**
     * Maps a phone number to the wall-clock millisecond time before which no new code may be
     * requested. Each successful send writes now + 60000. Domestic keys are the digits without
     * blanks; foreign keys from the buttons prepend the tvNationNum text. A missing entry is read
     * as 0, meaning "expired".
     */
    private Map<String, Long> TimeMap = new HashMap<>();
    /**
     * Sent together with a slider code as the captcha id. getPicCode replaces it with a random
     * number before each slider display, and onVerifySuccess replaces it with the id the popup
     * returns.
     */
    private String captchaId = "12345";
    private CheckBox privacy_check;
    private CheckBox privacy_check2;
    private  View um_login_layout;
    private View bottom_line;
    private ImageView ivLogo;
    private ImageView ivLogo2;
    private ImageView um_login_sign_in_tv;
    private ImageView um_number_delete;
    private ImageView um_pwd_delete;
    private String um;
    private boolean isCandidate = false;
    private ProgressBar um_login_sign_in_pb;
    /**
     * Current login mode: 0 is a domestic phone number (prefix "0086"), 1 is a foreign phone
     * number, 2 is the account/password screen. It decides which request method, TimeMap key and
     * saved login way are used.
     */
    private int currentType = 0;
    /**
     * Previous value of currentType. onBack returns early when it is 1 while currentType is not 0,
     * and getCode resets it to 0 on every request.
     */
    private int lastType = 0;

    /**
     * Alternating flip directions: each use toggles between a -90 and a +90 degree first half. The
     * left flag serves login_international_tv and the right flag serves login_way_tv.
     */
    private boolean leftLastIsCW = true;
    private boolean rightLastIsCW = true;

    /**
     * Default keyboard mode is resize. reSetWindowSoftKey switches to pan when the progress
     * spinner would be covered.
     */
    @Override
    public void setWindowSoftKey() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Last keyboard height reported by SoftKeyboardListener. It stays 0 until the keyboard has
     * been shown once, so the first reSetWindowSoftKey call sees no keyboard.
     */
    private int softKeyBoardHeight = 0;

    /**
     * Chooses pan over resize when the spinner's bottom edge, estimated as status bar + height dp
     * + 50 dp, lies below the keyboard's top edge. Example at density 3: screen 2000 px, keyboard
     * 800 px, virtual bar 100 px gives keyBoardTop 1100. Status bar 60 px + 218 dp (654 px) + 50
     * dp (150 px) gives 864, which is not below 1100, so resize is kept.
     */
    private void reSetWindowSoftKey(int height) {
        int softInputMode = getWindow().getAttributes().softInputMode;
        //转圈是否在键盘上
        int screenHeight = DensityUtil.getScreenHeight(this);
        //屏幕高度确定的情况下  需要知道的是转圈的位置和键盘的位置
        //键盘顶点高度 = 屏幕高度 - 键盘高度 - 虚拟键高度
        int dashBoardHeight = StatusBarUtil.getStatusBarHeight(this);
        //转圈高度 = 状态栏高度+ 转圈距离状态栏的高度+50dp(假设)
        int circleHeight = dashBoardHeight + DensityUtil.dip2px(this,height) + DensityUtil.dip2px(this,50);
        //可能没有虚拟键
        int barHeight = DensityUtil.getVirtualBarHeigh(this);
        int keyBoardTop = screenHeight-(softKeyBoardHeight+barHeight);
        boolean isKeyBoardIn = circleHeight >keyBoardTop;
        if (isKeyBoardIn) {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        } else {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        }
        getWindow().setSoftInputMode(softInputMode);
    }
    /**
     * mCountDown drives mTvGetCode on the phone-entry screen. mCountDownCode drives mTvReGetCode
     * on the code-entry screen.
     */
    private TimeCutDowmUtils mCountDown;
    private TimeCutDowmUtils mCountDownCode;

    /**
     * Seconds passed to mCountDownCode when a code screen opens after a successful send. TimeMap
     * uses a fixed 60 s for the same send.
     */
    private static int CUTDOWN_TOTAL_TIME = 61;

    /**
     * Both countdowns must exist before any listener or getCodeSuccess runs, which is why
     * initViews calls this before showEnterCodeView.
     */
    private void initCountHandler() {
        mCountDownCode = new TimeCutDowmUtils(mReTimeCutListener);
        mCountDownCode.createHandler();

        mCountDown = new TimeCutDowmUtils(mTimeCutListener);
        mCountDown.createHandler();
    }

    /**
     * True while mCountDown is ticking; it keeps a second countdown from being started on the same
     * button.
     */
    private boolean mIsCountTing;
    /**
     * True while mCountDownCode is ticking. It is checked before restarting the re-get countdown,
     * and the 12011 branch checks it before resuming.
     */
    private boolean mIsCodeCounting;

    /**
     * Tick and finish handlers for the re-get button. Ticks show "Ns" and disable the button; the
     * finish handler restores the label and colour and re-enables the button.
     */
    private TimeCutDowmUtils.ChangeButtonBackgroundImp mReTimeCutListener = new TimeCutDowmUtils.ChangeButtonBackgroundImp() {
        @Override
        public void changeButtonBackgroundCountNow(int second, boolean clicked) {
            mIsCodeCounting = true;
            mTvReGetCode.setText(second + "s");
            mTvReGetCode.setEnabled(false);
        }

        // The text parameter is not used here. The finish state always shows the re-get string.
        @Override
        public void changeButtonBackgroundCountOver(boolean clicked,String phone) {
            mIsCodeCounting = false;
            mTvReGetCode.setText(R.string.login_reget);
            mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
            mTvReGetCode.setEnabled(true);
        }
    };

    /**
     * Tick and finish handlers for the get-code button on the phone screen. The finish handler
     * always hands control to checkPhoneLoginElement, which re-applies the enabled state from the
     * privacy checkbox and the phone text.
     */
    private TimeCutDowmUtils.ChangeButtonBackgroundImp mTimeCutListener = new TimeCutDowmUtils.ChangeButtonBackgroundImp() {
        @Override
        public void changeButtonBackgroundCountNow(int second, boolean clicked) {
            mIsCountTing = true;
            mTvGetCode.setText(second + "s");
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
        }

        @Override
        public void changeButtonBackgroundCountOver(boolean clicked, String text) {
            mIsCountTing = false;
            // endDown(text) passes a label, as in the phone TextWatcher's "get code" reset. An
            // empty label falls back to the re-get string.
            mTvGetCode.setText(TextUtils.isEmpty(text) ? getString(R.string.login_reget) : text);
            // A length of 13 is the blank-formatted domestic length that isGnContent accepts.
            if (mEtPhone.getText().toString().length() == 13) {
                mTvGetCode.setTextColor(Color.parseColor("#14336F"));
            }else {
                mTvGetCode.setTextColor(getResources().getColor(R.color.login_code_unclick));
            }

            mTvGetCode.setEnabled(true);
            checkPhoneLoginElement();
        }
    };

    /**
     * Shared with the login_international_tv handler, which sets them before showPhotoLogin or
     * showUserNameLogin reads them for the first flip half.
     */
    int start = 0;
    int end = 0;

    /**
     * Besides returning the layout, this starts an asynchronous theme-config request. On success
     * it stores the response's "data" object as a string under "getThemeConfig". A null body or a
     * missing "data" field throws inside the try block and is only printed, and network failure is
     * ignored, so the layout is never delayed or blocked by this request.
     */
    @Override
    public int getLayoutId() {
        RetrofitManager.getNewInstance(ConfigManager.getInstancs().getHost("https://hr.group.example/hbp/"), false).createReq(ApiService.class).getThemeConfig().enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    String s = response.body().getAsJsonObject().toString();
                    JSONObject jsonObject1 = new JSONObject(s);
                JSONObject data = jsonObject1.optJSONObject("data");
                new SPUtils("getThemeConfig", HrxApplication.getInstance()).putString("getThemeConfig", data.toString());
                }catch (Exception e)  {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });
        return R.layout.login_activity_login_new;
    }

    /**
     * Read by doGotoMain together with hasMainTabicon. getMainTabFail sets it to true again.
     */
    private boolean jumpToActivities = true;

    /**
     * Wires all views, measures widths and starts the countdown handlers. It then opens the code
     * screen when no user name was passed, otherwise the password screen.
     */
    @Override
    public void initViews(Bundle mSavedInstanceState) {
        mLoginPresenterImpl = new LoginPresenterImpl(mLoginView);
        mPhone = getIntent().getStringExtra(PHONE_KEY);
        mUserName = getIntent().getStringExtra(USERNAME_KEY);
        mRequestID = getIntent().getStringExtra(REQUEST_ID_KEY);
        root = (MyRelativeLayout) findViewById(R.id.root);
        mTvGetCode = (TextView) findViewById(R.id.tv_get_code);

        // The get-code button's natural width is measured once and cached as "GetCodeW". Later
        // launches reuse the cached value, and it is applied as the button's maximum width.
        final SPUtils privacy = new SPUtils("privacy", HrxApplication.getInstance());
        int getCodeW = privacy.getInt("GetCodeW", -1);

        if (getCodeW <= 0) {
                int w = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED);
                mTvGetCode.measure(w, h);
                getCodeW = mTvGetCode.getMeasuredWidth();
                privacy.putInt("GetCodeW", getCodeW);
        }

        if (getCodeW!=0) {
            mTvGetCode.setMaxWidth(getCodeW);
        }

        mInputCodeLayout = (RelativeLayout) findViewById(R.id.input_code_layout);
        mInputPhoneLayout = (RelativeLayout) findViewById(R.id.input_phone_layout);
        user_privacy_layout2 = (LinearLayout) findViewById(R.id.user_privacy_layout2);
        line_get_code_view = findViewById(R.id.line_get_code_view);
        tvNationNum = (TextView) findViewById(R.id.tv_nation_num);
        tvNationNum.setOnClickListener(this);
        mEtPhone = (EditText) findViewById(R.id.et_phone);

        //取code的宽度 获取手机输入框宽度;
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tvNationNum.measure(w,h);
        // The phone field takes the width left after the 48 dp margin, the get-code button and the
        // country prefix. Example at density 3 with HrxApplication.W 1080, getCodeW 240 and prefix
        // 150: 1080 − 144 − 240 − 150 = 546 px.
        int width = HrxApplication.W - DensityUtil.dip2px(this, 48) - getCodeW - tvNationNum.getMeasuredWidth();
        mEtPhone.setWidth(width);

        code_line_view = findViewById(R.id.code_line_view);
        phone_login_ll = (RelativeLayout) findViewById(R.id.phone_login_rl);
        ImageView privacy_click2 = (ImageView) findViewById(R.id.privacy_click2);
        privacy_click2.setOnClickListener(this);
        privacy_check2 = (CheckBox) findViewById(R.id.privacy_check2);
        TextView privacy_notice = (TextView) findViewById(R.id.privacy_notice);

        int h3 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int w3 = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        privacy_check2.measure(w3,h3);
        privacy_click2.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Leaves room for the checkbox, the detail icon and 70 dp of padding, so the notice wraps
        // instead of pushing those views off screen.
        privacy_notice.setMaxWidth(HrxApplication.W - privacy_check2.getMeasuredWidth() - privacy_click2.getMeasuredWidth() - DensityUtil.dip2px(this, 70));

        setHintTextSize(mEtPhone, getString(R.string.login_input_phone), 14);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        ivLogo2 = (ImageView) findViewById(R.id.iv_logo2);
        et_code = (EditText) findViewById(R.id.et_code);
        setHintTextSize(et_code, getString(R.string.login_input_msg_code), 14);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        mRlEnterUserName = (RelativeLayout) findViewById(R.id.um_input_phone_layout);
        if (ConfigManager.getInstancs().isBluemoon(this)) {
            text2.setText(R.string.login_bluemoon_welcome);
        } else {
            text2.setText(getString(R.string.login_hrx_welcome,AppInforUtils.getAppName()));
        }
        mTvReGetCode = (TextView) findViewById(R.id.tv_regetCode);
        mLoginProgress = (ProgressBar) findViewById(R.id.pb_login);
        mGetCodeProgress = (ProgressBar) findViewById(R.id.pb_getcode);
        um_login_sign_in_tv = (ImageView) findViewById(R.id.um_login_sign_in_tv);
        um_login_sign_in_pb = (ProgressBar) findViewById(R.id.um_login_sign_in_pb);
        mTvGetCode.setOnClickListener(getCodeListener);
        mTvReGetCode.setOnClickListener(getCodeListener);
        login_way_tv = (TextView) findViewById(R.id.login_way_tv);
        login_international_tv = (TextView) findViewById(R.id.login_international_tv);
        um_login_reset = (TextView) findViewById(R.id.um_login_reset);
        // Opens the account-centre H5 page through HrxRouterUtil after hiding the keyboard. This
        // activity stays on the stack.
        um_login_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
                HrxRouterUtil.router("https://hr.group.example/hbp/login/userCenter.html#/index", null, null);
            }
        });

        bottom_line = findViewById(R.id.bottom_line);
        // Only keyBoardShow matters. The height it records feeds reSetWindowSoftKey, and a hide
        // event leaves the old height in place.
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                softKeyBoardHeight = height;
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        // initFocusListener needs mEtPhone, et_code and privacy_check2 to be found already.
        // initCountHandler must run before the watchers fire, because they call mCountDown.
        initFocusListener();
        getWindowHeight();
        initCountHandler();
        // Toggles between phone and account login, based on the button's current label. The label
        // equal to the phone-login string leads to showPhotoLogin; the label equal to the
        // account-login string leads to showUserNameLogin. The flip direction alternates through
        // leftLastIsCW.
        login_international_tv.setOnClickListener(view ->{
            LogUtils.punch("----this softKeyBoard height is:" + softKeyBoardHeight+ "----this VirtualBar heightis："
                            + DensityUtil.getVirtualBarHeigh(this) + "------this status height is:" + StatusBarUtil.getStatusBarHeight(this));
            LogUtils.punch("this environment is:stg_luoshu_default手机型号:" + Build.MODEL);
            // The click proceeds only when DoubleClickUtils.isFastClick() returns true; otherwise
            // it returns at once.
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            login_international_tv.setVisibility(View.GONE);
            login_way_tv.setVisibility(View.GONE);

            String content = login_international_tv.getText().toString();
            // Runs before the branch so the account views exist, whichever direction the switch
            // goes.
            initUmLogin();

            if (leftLastIsCW) {
                start = 0;
                end = -90;
                leftLastIsCW = false;
            } else {
                start = 0;
                end = 90;
                leftLastIsCW = true;
            }

            if (!TextUtils.isEmpty(content) && content.equals(getString(R.string.login_phone_login))) {
                showPhotoLogin();
            } else  if (!TextUtils.isEmpty(content) && content.equals(getString(R.string.login_um_login))) {
                showUserNameLogin();
            }
        });
        login_way_tv.setOnClickListener(view ->{
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            doWayClick();
        });

        // Read here but not used elsewhere in this class.
        isCandidate = getIntent().getBooleanExtra("ISCANDIDATE",false);
        // An empty or missing USERNAME_KEY extra selects the SMS-code path for mPhone. Any user
        // name selects the password path.
        if (TextUtils.isEmpty(mUserName)){
            showEnterCodeView();
        }else {
            showEnterPasswordView();
        }
    }

    /**
     * Calls getCodeSuccess with reget=true, so the code field appears at once and the 61 s re-get
     * countdown starts for mPhone. No send request is made here.
     */
    private void showEnterCodeView() {
        getCodeSuccess(true, false, true,false);
    }

    private int selectNationPosition = -1;

    /**
     * Enters account mode (currentType 2) without a flip animation. It binds the account views,
     * disables copy and select on the password field and wires the sign-in button through
     * doUmSignIn. The user name is shown as fixed text, and the phone, privacy and logo views are
     * hidden.
     */
    private void showEnterPasswordView() {
        // 218 dp is the spinner's assumed offset on the account screen; showPhotoLogin uses 256
        // for the phone screen.
        reSetWindowSoftKey(218);
        lastType = currentType;
        currentType = 2;
        initUmLogin();
        CommonUtil.shrinkKeyboard(this);
        doUmSignIn(false);
        ivLogo2.setVisibility(View.GONE);
        iv_back.setVisibility(View.VISIBLE);
        text1.setVisibility(View.VISIBLE);
        text1.setText(R.string.login_input_pwd);
        text2.setVisibility(View.VISIBLE);
        text2.setText("账号：" + mUserName);
        um_login_layout.setVisibility(View.VISIBLE);
        mRlEnterUserName.setVisibility(View.GONE);
        user_privacy_layout2.setVisibility(View.GONE);
        login_international_tv.setVisibility(View.GONE);
        phone_login_ll.setVisibility(View.GONE);
        findViewById(R.id.user_privacy_layout).setVisibility(View.GONE);
        ivLogo.setVisibility(View.GONE);
        ivLogo2.setVisibility(View.GONE);
    }

    /**
     * Switches to account login with a flip. Tag 0 is used here and tag 1 in showPhotoLogin;
     * SwapViews maps the tag to the matching second half.
     */
    private void showUserNameLogin() {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login_way, com.pingan.hrx.commons.R.string.el_login_way);
        // First switch away from the domestic phone screen: the flag is forced to false so the
        // next left-hand flip uses +90.
        if (lastType == 0 && leftLastIsCW) {
            leftLastIsCW = false;
        }
        reSetWindowSoftKey(218);
        lastType = currentType;
        currentType = 2;
        initUmLogin();
        CommonUtil.shrinkKeyboard(this);
        login_international_tv.setText(getString(R.string.login_phone_login));
        phoneToUm3DRotation(root, 0, start, end, false);
        ivLogo2.setVisibility(View.GONE);
        text1.setText(R.string.login_hello);
        text2.setText(getString(R.string.login_hrx_welcome,AppInforUtils.getAppName()));
    }

    /**
     * Switches back to phone login. The mode becomes 1 when the shown prefix is not "0086",
     * otherwise 0. Flip tag 1 makes the second half call onBack, which restores the phone-entry
     * views.
     */
    private void showPhotoLogin() {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login_way, com.pingan.hrx.commons.R.string.el_login_way_international);
        reSetWindowSoftKey(256);
        login_international_tv.setText(R.string.login_um_login);
        lastType = currentType;
        currentType = 0;
        if (!"0086".equals(tvNationNum.getText().toString())){
            currentType = 1;
        }
        CommonUtil.shrinkKeyboard(this);
        phoneToUm3DRotation(root, 1, start, end, false);
        text1.setText(R.string.login_hello);
        text2.setText(getString(R.string.login_hrx_welcome,AppInforUtils.getAppName()));
    }

    /**
     * First-half listener. When the rotation ends it posts a SwapViews to the view, so the second
     * half starts on a later message-loop pass and not inside the listener callback.
     */
    private final class DisplayNextView implements Animation.AnimationListener {
        private final int tag;
        private View view;
        private Boolean isNeedPhone;
        private float start;
        private float end;

        private DisplayNextView(int tag, View v, boolean needPhones, float start, float end) {
            this.tag = tag;
            this.view = v;
            this.isNeedPhone = needPhones;
            this.start = start;
            this.end = end;
        }

        /**
         * Tag 1 (back to phone login) hides the keyboard as soon as the flip starts.
         */
        @Override
        public void onAnimationStart(Animation animation) {
            if (tag == 1) {
                CommonUtil.shrinkKeyboard(SecondLoginActivity.this);
            }
        }

        public void onAnimationEnd(Animation animation) {
            view.post(new SwapViews(tag, view, isNeedPhone, start, end));
        }

        public void onAnimationRepeat(Animation animation) {
        }
    }

    /**
     * Starts the second flip half for tags 0 to 3, or launches HxrLoginActivity for tag 101.
     * Before dispatching it mirrors the angles: a first half of 0→−90 becomes a second half of
     * 90→0, so the view turns in from the opposite edge and comes to rest face-on.
     */
    private final class SwapViews implements Runnable {
        private int tag;
        private View view;
        private boolean isNeedPhone;
        private float start;
        private float end;

        public SwapViews(int tag, View v, boolean needPhones, float start, float end) {
            this.tag = tag;
            this.view = v;
            this.isNeedPhone = needPhones;
            this.start = start;
            this.end = end;
        }

        @Override
        public void run() {
            // Example: start=0, end=−90 gives temp=0, start=90, end=0. With start=0, end=90 the
            // second half runs −90→0.
            float temp = start;
            start = -end;
            end = temp;

            if (this.tag == 0) {
                //手机登录切换到UM登录
                UmToPhone3DRotation(view, start, end, tag, isNeedPhone);
            } else if(this.tag == 1) {
                //UM登录切换到手机登录
                UmToPhone3DRotation(view, start, end, tag, isNeedPhone);
            } else if (this.tag == 2) {
                //从输入验证码界面跳转到UM登录界面
                UmToPhone3DRotation(view, start, end, tag, isNeedPhone);
            } else if (this.tag == 3) {
                //切换到境外手机登录
                UmToPhone3DRotation(view, start, end, tag, isNeedPhone);
            } else if (this.tag == 101) {
                //跳转到HxrLoginActivity
                root.setVisibility(View.GONE);
                Intent intent = new Intent(SecondLoginActivity.this, HxrLoginActivity.class);
                startActivity(intent);
                overridePendingTransition(0, android.R.anim.slide_out_right);
            }
        }
    }

    //3D翻转动画的前半段，结束后再执行后半段并切换界面
    public void phoneToUm3DRotation(View endView, int tag, float start, float end, boolean isNeedPhone) {
        // Pivots on the centre of the view as currently laid out. Rotate3DAnimation takes the
        // angles, the pivot, a depth of 0 and false, and the accelerating interpolator pairs with
        // the decelerating second half.
        float centerX = endView.getWidth() / 2.0f;
        float centerY = endView.getHeight() / 2.0f;
        Rotate3DAnimation rotation = new Rotate3DAnimation(start, end, centerX, centerY, 0, false);
        rotation.setDuration(300);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new DisplayNextView(tag, endView, isNeedPhone, start, end));
        endView.startAnimation(rotation);
    }

    //3D翻转动画的后半段，按tag切换界面
    private void UmToPhone3DRotation(View view, float start, float end, int id, boolean isNeedPhone){
        // When the view has not been laid out, getWidth/getHeight are 0. The view is then measured
        // unconstrained so the pivot is not the top-left corner.
        float centerX = view.getWidth()/2.0f;
        float centerY = view.getHeight()/2.0f;

        // 控件尚未测量时，调用view.measure()获取宽高
        if(centerX == 0.0f || centerY == 0.0f){
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            centerX = view.getMeasuredWidth() / 2.0f;
            centerY = view.getMeasuredHeight() / 2.0f;
        }

        Rotate3DAnimation rotation = new Rotate3DAnimation(start, end, centerX,
                centerY, 0, false);
        rotation.setDuration(300);
        rotation.setInterpolator(new DecelerateInterpolator());

        // At the start of the second half, root is hidden and the old screen's views are hidden
        // for the given id. At the end, root is shown again and goToUmLogin or onBack builds the
        // new screen.
        rotation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                root.setVisibility(View.GONE);
                if (id == 0) {
                    text1.setVisibility(View.GONE);
                    text2.setVisibility(View.GONE);
                    mEtPhone.setVisibility(View.GONE);
                    mTvGetCode.setVisibility(View.GONE);
                    ivLogo2.setVisibility(View.GONE);
                    line_get_code_view.setVisibility(View.GONE);
                    login_way_tv.setVisibility(View.GONE);
                    tvNationNum.setVisibility(View.GONE);
                } else if (id == 1) {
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
                    um_login_sign_in_tv.setVisibility(View.GONE);
                    tvNationNum.setVisibility(View.GONE);
                    // Refills the account number and re-checks the get-code button before the
                    // phone screen reappears.
                    initUmNum();
                    checkPhoneLoginElement();
                } else if (id == 2) {
                    text1.setVisibility(View.GONE);
                    text2.setVisibility(View.GONE);
                    et_code.setVisibility(View.GONE);
                    mTvReGetCode.setVisibility(View.GONE);
                    code_line_view.setVisibility(View.GONE);
                } else if (id == 3){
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
                if (id == 0) {
                    LogUtils.i("手机跳UM登录的动画");
                    root.setVisibility(View.VISIBLE);
                    goToUmLogin(isNeedPhone, 0);
                } else if (id == 1) {
                    root.setVisibility(View.VISIBLE);
                    onBack();
                } else if (id == 2) {
                    LogUtils.i("hrx_app","验证码跳UM登录");
                    root.setVisibility(View.VISIBLE);
                    goToUmLogin(isNeedPhone, 2);
                } else if (id == 3){
                    LogUtils.i("手机跳境外手机登录的动画");
                    root.setVisibility(View.VISIBLE);
                    goToUmLogin(isNeedPhone, 3);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(rotation);
    }

    /**
     * Prefills the account field: first the "um" Intent extra, then LoginBusiness's stored old
     * value. It does nothing for user type 3.
     */
    private void initUmNum() {
        LogUtils.i("登录方式:" + LoginBusiness.getInstance().getLoginWay());
            if (LoginBusiness.getInstance().getUserType() == 3) {
                return;
            }

        um = getIntent().getStringExtra("um");
        if(TextUtils.isEmpty(um)){
            um = LoginBusiness.getInstance().getOldUm();
            LogUtils.i("LoginBusiness.getInstance().getOldUm()----->"+ um);
        }
            if (!TextUtils.isEmpty(um)) {
                et_um_number.setText(um);
            }
    }

    private boolean show = true;

    @Override
    protected void onResume() {
        super.onResume();
        root.setVisibility(View.VISIBLE);
        if (show) {
            show = false;
        }
    }

    /**
     * getWindowHeight stores the display height and the screen height minus 320 dp here. Example:
     * a 2000 px screen at density 3 gives 2000 − 960 = 1040.
     */
    private int mZzImageLogoMoveY;
    private int mWindowH;

    private void getWindowHeight() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        mWindowH = dm.heightPixels;
        mZzImageLogoMoveY = DensityUtil.getScreenHeight(getApplicationContext()) - DensityUtil.dip2px(getApplicationContext(), 320);
    }

    //手机登录界面 检测按钮状态的切换
    private void checkPhoneLoginElement() {
        // The get-code button is enabled only when the privacy box is ticked and isGnContent
        // accepts the text. Example: "123 4567 8901" (13 characters) passes for "0086", while a
        // foreign number passes with any non-empty text.
        boolean privacy_check2Checked = privacy_check2.isChecked();
        String content = mEtPhone.getText().toString();
        LogUtils.e("HR-X_Log--------:", "手机号：" + content + "同意：" + privacy_check2Checked);
        if (privacy_check2Checked && isGnContent(content)) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setText(getString(R.string.login_get_code));
            mTvGetCode.setTextColor(Color.parseColor("#14336F"));
        } else {
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(getResources().getColor(R.color.login_code_unclick));
        }
    }

    /**
     * Sets up the phone and code watchers. Phone edits restore or cancel the per-number countdown;
     * the sixth code digit triggers login.
     */
    private void initFocusListener() {
        privacy_check2.setOnCheckedChangeListener((buttonView, isChecked) ->  checkPhoneLoginElement());
        mEtPhone.setOnFocusChangeListener(getOnFocusChangeListener(mEtPhone));
        mEtPhone.addTextChangedListener(new TextWatcher() {
            // Text before the edit, passed to Utils.formatPhoneNumber so it can tell insertions
            // from deletions when it regroups domestic digits.
            private String beforeText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // For domestic numbers, formatPhoneNumber may rewrite the field with blanks. Its
                // result, not s, is what the later checks use.
                if (Utils.isGuoNie(tvNationNum)) {
                    content = Utils.formatPhoneNumber(s, start, before, count, mEtPhone, this, beforeText);
                }
                if (isGnContent(content)) {
                    String phoneNumber = Utils.isGuoNie(tvNationNum) ? removeBlank(content) : tvNationNum.getText().toString() + content;
                    // Looks up the expiry by the same key the send path stores, so a countdown is restored
                    // when the user edits back to a number that was recently sent.
                    Long aLong = TimeMap.get(phoneNumber);
                    if (aLong == null) {
                        aLong = 0L;
                    }
                    //向前退格到一个倒计时的,有可能已经倒完了
                    if (phoneNumber.equals(mCountDown.getCutDownNumber())) {
                        // The expiry is still in the future: the countdown is resumed if it is not
                        // already running. Example: 42 300 ms left gives (42 300 + 1 500) / 1000 =
                        // 43 s.
                        if (aLong > System.currentTimeMillis()) {
                            mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                            if (!mIsCountTing) {
                                mGetCodeProgress.setVisibility(View.GONE);
                                mTvGetCode.setVisibility(View.VISIBLE);
                                mTvGetCode.setText("");
                                long cutDownTime = aLong - System.currentTimeMillis();
                                mCountDown.cutdown((int) ((cutDownTime + 1500) / 1000), phoneNumber);
                            }
                        } else {
                            checkPhoneLoginElement();
                        }
                    } else {
                        // A different, complete number was typed while a countdown ran. The
                        // countdown is stopped, and the button is relabelled "get code" through
                        // the countdown-over handler.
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
                // Exactly six characters start login. The focus listener is detached during the
                // request and reattached on any other length, so focus changes meanwhile do not
                // toggle the cursor.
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
        // Closing this activity returns to whatever started it. onBack only resets views and does
        // not close it.
        iv_back.setOnClickListener(v -> finish());
    }

    /**
     * 输入的手机号是否符合登录规则：国内号码带空格为13位，其他号码不为空即可
     * @param phone
     * @return
     */
    private boolean isGnContent(String phone) {
        boolean isGuonie = Utils.isGuoNie(tvNationNum);
        if (isGuonie) {
            if (!TextUtils.isEmpty(phone) && phone.length() == 13) {
                return true;
            }
        } else {
            if (!TextUtils.isEmpty(phone)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts push-ID retries in GoLogin. It is an instance field and is not reset in this class,
     * so the five-try limit covers all login attempts made by this activity.
     */
    int loginRetryCount = 0;
    /**
     * Shared handler for "get code" and "re-get". Once the number's TimeMap expiry has passed, it
     * sends a new request. Before then it only restarts the visible countdown from the remaining
     * time and shows the too-many-requests toast.
     */
    private View.OnClickListener getCodeListener = v -> {

        if (!DoubleClickUtils.isFastClick()) {
            return;
        }

        // The slider callback may take the account branch, which reads um_login_layout and
        // et_computer_pwd, so the account views are bound first.
        initUmLogin();
        this.mTvReGetCode.setText("");//防止获取验证码变成倒数 ，闪现
        String phoneNumber;
        //非国内号码要加上国家区号
        if (TextUtils.isEmpty(mEtPhone.getText()) && !TextUtils.isEmpty(mPhone)) {
            // the code screen of the phone this screen was handed: its code goes to that phone again
            phoneNumber = mPhone;
        } else if (!"0086".equals(tvNationNum.getText().toString()) || currentType == 1) {
            // Either a non-"0086" prefix or mode 1 builds the TimeMap key as prefix plus the raw
            // text, matching the key getNationCode writes.
            phoneNumber = tvNationNum.getText().toString() + mEtPhone.getText().toString();
        } else {
            phoneNumber = removeBlank(mEtPhone.getText().toString());

        }
        Long aLong = TimeMap.get(phoneNumber);
        if (aLong == null) {
            aLong = 0L;
        }
        if (System.currentTimeMillis() >= aLong) {
            mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));//防止获取验证码变成倒数
            if (mIsCountTing) {
                mCountDown.endDown();
            }
            if (currentType == 1) {
                SecondLoginActivity.this.getNationCode(false, null, false);
            } else {
                // reget is true only when the click came from the re-get button and not from
                // tv_get_code.
                SecondLoginActivity.this.getCode(v.getId() == R.id.tv_get_code ? false : true, null, false);
            }
        } else {
            if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                if (!mIsCodeCounting) {
                    this.mTvReGetCode.setText("");
                    this.mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                    mCountDownCode.cutdown((int) ((aLong - System.currentTimeMillis()) / 1000), phoneNumber);
                }
            } else if (mInputPhoneLayout.getVisibility() == View.VISIBLE) {
                if (!mIsCountTing) {
                    mGetCodeProgress.setVisibility(View.GONE);
                    mTvGetCode.setVisibility(View.VISIBLE);
                    this.mTvGetCode.setText("");
                    this.mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                    long cutDownTime = aLong - System.currentTimeMillis();
                    // Whole seconds are truncated here, unlike the phone watcher's +1500 rounding.
                    // Example: 42 300 ms gives 42 s.
                    mCountDown.cutdown((int) (cutDownTime / 1000), phoneNumber);
                }
            }
            ToastManager.show_center(getString(R.string.login_request_too_many), Toast.LENGTH_SHORT);
        }
    };

    
    /**
     * True while the slider popup is up (set in getPicCode, cleared on dismiss). getCode then
     * leaves the re-get button and spinner alone.
     */
    private boolean isShowPicCode = false;

    //境外手机号获取验证码
    private void getNationCode(boolean reget, String captchaCode, boolean isPopwindow) {
        // Requests an SMS code for a foreign number. The request body carries the
        // prefix-plus-number, send type "0" and, after a slider check, the captcha id and code.
        // Success records a 60 s TimeMap expiry and, after 500 ms, switches to the code screen.
        // Failure codes select toast, countdown or slider handling.
        if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
            return;
        }
        if (!NetworkStatUtils.isNetworkAvailable(HrxApplication.getInstance())) {
            ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
            return;
        }
        // mPhone is overwritten with the full prefixed number. GoLogin sends mPhone, so later
        // login uses the same number the code went to.
        String phoneNumber = tvNationNum.getText().toString() + mEtPhone.getText().toString();
        mPhone = phoneNumber;
        SendMqBean bean = new SendMqBean();
        bean.setSendType("0");
        bean.setPhone(phoneNumber);
        Map<String, String> eventParams = new HashMap<>();
        // After a slider check the get-code button stays visible. Only a plain request swaps it
        // for the spinner.
        if (!TextUtils.isEmpty(captchaCode)) {
            bean.setCaptchaCode(captchaCode);
            bean.setCaptchaId(captchaId);
            eventParams.put(getString(R.string.login_img_code), captchaCode);
        } else {
            mGetCodeProgress.setVisibility(View.VISIBLE);
            mTvGetCode.setVisibility(View.GONE);
        }
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(), com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_code);
        if (!isPopwindow) {
            CommonUtil.shrinkKeyboard(this);
        }
        bean.setTenantid("YOUR_TENANT_ID");
        RequestBody requestBody = HttpUtils.getRequestBody(bean);
        // Only a response code of "10001" counts as sent inside onSuceess. Any other success code
        // leaves the screen unchanged apart from onFinally.
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .sendPhoneNumToRequestVerifyCodeNew(requestBody)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean result) {
                        if (result.getResponseCode().equals("10001")) {
                            TimeMap.put(phoneNumber, System.currentTimeMillis() + 60000L);
                            LogUtils.i("get code success");
                            LoginPAData.onTcAgentEvent(SecondLoginActivity.this, com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_code_success);
                            boolean dismissed = false;
                            // Remembers whether the slider popup was closed here.
                            // getNationCodeSuccess then skips showing the keyboard, so it does not
                            // reopen over a popup that is still closing.
                            if (popWnd != null && popWnd.isShowing()) {
                                popWnd.dismiss();
                                dismissed = true;
                            }
                            boolean fromPopwindow = dismissed;
                            mTvGetCode.postDelayed(() -> {
                                mGetCodeProgress.setVisibility(View.GONE);
                                getNationCodeSuccess(reget, false, true, fromPopwindow);
                            }, 500);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean isNetError) {
                        LogUtils.i("get code fail：" + t.getMessage() + "----code is" + code);
                        LoginPAData.onTcAgentFail(HrxApplication.getInstance().getApplicationContext(), com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_code_fail, isNetError, code);
                        // "12021" shows the too-many-requests toast and starts a fresh 60 s
                        // countdown on the get-code button, without touching TimeMap, then
                        // refocuses the phone field.
                        if ("12021".equals(code)) {
                            mGetCodeProgress.setVisibility(View.GONE);
                            ToastManager.show_center(getString(R.string.login_request_too_many), Toast.LENGTH_SHORT);
                            if (!mIsCountTing) {
                                mGetCodeProgress.setVisibility(View.GONE);
                                mTvGetCode.setVisibility(View.VISIBLE);
                                mTvGetCode.setText("");
                                mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                                mCountDown.cutdown(60, phoneNumber);
                            }
                            mEtPhone.requestFocus();
                            mEtPhone.setCursorVisible(true);
                            CommonUtil.showKeyboard(SecondLoginActivity.this);
                        } else if ("12037".equals(code)) {
                            // "12037" opens the slider. The resource label is used only while the
                            // activity is alive, with a literal fallback otherwise.
                            if (!isFinishing() && !isDestroyed()) {
                                getPicCode(getString(R.string.login_get_code), reget);
                            } else {
                                getPicCode("获取验证码", reget);
                            }
                        } else if ("12038".equals(code) || "12039".equals(code)) {
                            // "12038" and "12039" reopen the slider with the server message as its
                            // text.
                            getPicCode(t.getMessage(), reget);
                        } else if ("12020".equals(code)) {
                            ToastManager.show_center(t.getMessage(), Toast.LENGTH_SHORT);
                            mGetCodeProgress.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.VISIBLE);
                        } else {
                            if (!isNetError) {
                                ToastManager.show_center(t.getMessage(), Toast.LENGTH_SHORT);
                            } else if (!isFinishing() && !isDestroyed()) {
                                ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
                            }
                            mGetCodeProgress.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinally() {
                        // Runs after both outcomes; finishDialog is the same call the slider uses
                        // to end the loading dialog it opens in onGetSlideImage.
                        SecondLoginActivity.this.finishDialog();
                    }
                });
    }

    //国内手机号获取验证码
    private void getCode(boolean reget, String captchaCode, boolean isPopwindow) {
        // Requests an SMS code for the current number (with the phone field empty, the phone this
        // screen was handed). A re-get in mode 1 goes to getNationCode. Domestic input must be 13 characters and, once blanks are removed, pass
        // AccountValidatorUtil.isMobile. Success records the 60 s TimeMap expiry and, after 500
        // ms, opens the code screen through getCodeSuccess.
        if (!NetworkStatUtils.isNetworkAvailable(HrxApplication.getInstance())) {
            ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
            return;
        }
        if (reget && currentType == 1) {
            getNationCode(reget, captchaCode, isPopwindow);
            return;
        }
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(), com.pingan.hrx.commons.R.string.ei_login_check,
                reget ? com.pingan.hrx.commons.R.string.el_login_check_recode : com.pingan.hrx.commons.R.string.el_login_check_code);
        lastType = 0;
        String phoneNumber;
        if (TextUtils.isEmpty(mEtPhone.getText()) && !TextUtils.isEmpty(mPhone)) {
            phoneNumber = mPhone;
        } else if (currentType == 1) {
            phoneNumber = tvNationNum.getText().toString() + mEtPhone.getText().toString();
        } else {
            // Text shorter than 13 characters returns silently, with no toast. The button's
            // enabled state already reflects this.
            if (TextUtils.isEmpty(mEtPhone.getText().toString()) || mEtPhone.getText().toString().length() < 13) {
                return;
            }
            phoneNumber = removeBlank(mEtPhone.getText().toString());
            if (!AccountValidatorUtil.isMobile(phoneNumber)) {
                ToastManager.show_center(getString(R.string.login_phone_num_error), Toast.LENGTH_SHORT);
                return;
            }
        }
        mPhone = phoneNumber;
        SendMqBean bean = new SendMqBean();
        bean.setSendType("0");
        bean.setPhone(phoneNumber);
        if (!TextUtils.isEmpty(captchaCode)) {
            bean.setCaptchaCode(captchaCode);
            bean.setCaptchaId(captchaId);
        } else {
            mGetCodeProgress.setVisibility(View.VISIBLE);
            mTvGetCode.setVisibility(View.GONE);
        }
        // On the code screen the re-get button gives way to the login spinner during the request,
        // unless the slider popup is up.
        if (mInputCodeLayout.getVisibility() == View.VISIBLE && !isShowPicCode) {
            mTvReGetCode.setVisibility(View.GONE);
            mLoginProgress.setVisibility(View.VISIBLE);
        }
        if (!isPopwindow) {
            CommonUtil.shrinkKeyboard(this);
        }
        bean.setTenantid("YOUR_TENANT_ID");
        RequestBody requestBody = HttpUtils.getRequestBody(bean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .sendPhoneNumToRequestVerifyCodeNew(requestBody)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean result) {
                        if (result.getResponseCode().equals("10001")) {
                            LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(), com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_code_success);
                            TimeMap.put(phoneNumber, System.currentTimeMillis() + 60000L);
                            LogUtils.i("get code success");
                            boolean dismissed = false;
                            if (popWnd != null && popWnd.isShowing()) {
                                popWnd.dismiss();
                                dismissed = true;
                            }
                            boolean fromPopwindow = dismissed;
                            // The 500 ms delay lets the spinner be seen before the layout
                            // switches. fromPopwindow keeps the keyboard closed when the slider
                            // was just dismissed.
                            mTvGetCode.postDelayed(() -> getCodeSuccess(reget, false, true, fromPopwindow), 500);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String code, boolean isNetError) {
                        LogUtils.i("get code fail：" + t.getMessage() + "----code is" + code);
                        LoginPAData.onTcAgentFail(HrxApplication.getInstance().getApplicationContext(), com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_code_fail, isNetError, code);
                        // "12021" restarts a 60 s countdown on whichever button is visible, unless
                        // that countdown is already running. On the code screen the code field
                        // also gets focus and the keyboard.
                        if ("12021".equals(code)) {
                            mGetCodeProgress.setVisibility(View.GONE);
                            if (!isFinishing() && !isDestroyed()) {
                                ToastManager.show_center(getString(R.string.login_request_too_many), Toast.LENGTH_SHORT);
                            }
                            if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                                if (!mIsCodeCounting) {
                                    mLoginProgress.setVisibility(View.GONE);
                                    mTvReGetCode.setVisibility(View.VISIBLE);
                                    mTvReGetCode.setText("");
                                    mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                                    mCountDownCode.cutdown(60, phoneNumber);
                                }
                                et_code.requestFocus();
                                et_code.setCursorVisible(true);
                                CommonUtil.showKeyboard(SecondLoginActivity.this);
                            } else if (!mIsCountTing) {
                                mGetCodeProgress.setVisibility(View.GONE);
                                mTvGetCode.setVisibility(View.VISIBLE);
                                mTvGetCode.setText("");
                                mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                                mCountDown.cutdown(60, phoneNumber);
                            }
                        } else if ("12037".equals(code)) {
                            if (!isFinishing() && !isDestroyed()) {
                                getPicCode(getString(R.string.login_get_code), reget);
                            } else {
                                getPicCode("获取验证码", reget);
                            }
                        } else if ("12038".equals(code) || "12039".equals(code)) {
                            // Besides reopening the slider, the code screen is redrawn in hint
                            // mode: no focus, no re-get button and no new countdown.
                            getPicCode(t.getMessage(), reget);
                            if (mInputCodeLayout.getVisibility() == View.VISIBLE) {
                                getCodeSuccess(reget, true, false, false);
                            }
                        } else if ("12020".equals(code)) {
                            ToastManager.show_center(t.getMessage(), Toast.LENGTH_SHORT);
                            mGetCodeProgress.setVisibility(View.GONE);
                            mLoginProgress.setVisibility(View.GONE);
                            mTvGetCode.setVisibility(View.VISIBLE);
                        } else {
                            // Other failures hide both spinners and bring back whichever button
                            // started the request. The server message is toasted only for
                            // non-network errors.
                            mGetCodeProgress.setVisibility(View.GONE);
                            mLoginProgress.setVisibility(View.GONE);
                            if (reget) {
                                mTvReGetCode.setText(R.string.login_reget);
                                mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
                                mTvReGetCode.setVisibility(View.VISIBLE);
                            } else {
                                mTvGetCode.setVisibility(View.VISIBLE);
                            }
                            if (!isNetError) {
                                ToastManager.show_center(t.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }

                    @Override
                    public void onFinally() {
                        SecondLoginActivity.this.finishDialog();
                    }
                });
    }

    /**
     * Code-screen setup for foreign numbers, used after getNationCode succeeds. Unlike
     * getCodeSuccess, it builds the "sent to" text from prefix plus field text and keeps the logo
     * and prefix views as they are. With reget=false the heading and code field stay hidden.
     */
    private void getNationCodeSuccess(boolean reget, boolean isHintText, boolean openKeyBoard, boolean isPopwindow) {
        LogUtils.i("------getcodesuccess is:" + reget);

        if (mLoginProgress.getVisibility() == View.VISIBLE) {
            mLoginProgress.setVisibility(View.GONE);
        }
        // Marks the foreign flow (lastType 1). onBack tests this to decide whether to restore the
        // phone-entry views.
        phone_login_ll.setVisibility(View.VISIBLE);
        lastType = 1;
        et_code.setText("");
        line_get_code_view.setVisibility(View.GONE);
        ivLogo2.setVisibility(View.GONE);
        mInputCodeLayout.setVisibility(View.VISIBLE);
        login_way_tv.setVisibility(View.GONE);
        bottom_line.setVisibility(View.GONE);
        login_international_tv.setVisibility(View.GONE);
        // isHintText=true is for redraws after a slider error: the field loses focus, and the
        // re-get button is not shown.
        if (!isHintText) {
            et_code.requestFocus();
            et_code.setCursorVisible(true);
        } else {
            et_code.clearFocus();
            et_code.setCursorVisible(false);
        }
        mInputPhoneLayout.setVisibility(View.GONE);
        user_privacy_layout2.setVisibility(View.GONE);
        // The phone-screen countdown is stopped because its button is about to be hidden; the code
        // screen uses mCountDownCode.
        if (mIsCountTing) {
            mCountDown.endDown();
        }
        iv_back.setVisibility(View.VISIBLE);
        String phoneNumber = tvNationNum.getText().toString() + mEtPhone.getText().toString();
        text1.setText(R.string.login_input_code);
        text2.setText(getString(R.string.login_sendto) + phoneNumber + getString(R.string.login_someone_phone));
        if (!isHintText) {
            mTvReGetCode.setVisibility(View.VISIBLE);
        }
        if (!reget) {
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            et_code.setVisibility(View.GONE);
        } else {
            // The 61 s re-get countdown starts only if one is not already running and this is not
            // a hint redraw.
            if (!mIsCodeCounting&&!isHintText) {
                mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                mTvReGetCode.setVisibility(View.VISIBLE);
                mCountDownCode.cutdown(CUTDOWN_TOTAL_TIME, phoneNumber);
            }
            if (openKeyBoard && !isPopwindow) {
                text1.postDelayed(() -> {
                    CommonUtil.showKeyboard(SecondLoginActivity.this);
                }, 0);
            }
        }
    }

    /**
     * Removes only ASCII spaces. Example: "123 4567 8901" becomes "12345678901", the form used for
     * TimeMap keys and the domestic request.
     */
    private String removeBlank(String s) {
        return s.replaceAll(" ", "");
    }


    /**
     * Switches to the six-digit code screen for mPhone and hides the phone, prefix, logo and
     * privacy views. With reget=true it shows the heading, starts the 61 s re-get countdown unless
     * one runs or isHintText is set, and, when asked and no popup was just closed, opens the
     * keyboard on the next message-loop pass.
     */
    private void getCodeSuccess(boolean reget, boolean isHintText, boolean openKeyBoard, boolean isPopwindow) {
        LogUtils.i("------getcodesuccess is:" + reget);

        if (mLoginProgress.getVisibility() == View.VISIBLE) {
            mLoginProgress.setVisibility(View.GONE);
        }
        // Clearing the field fires the code watcher with length 0, which reattaches the focus
        // listener and does not log in.
        et_code.setText("");
        line_get_code_view.setVisibility(View.GONE);
        ivLogo2.setVisibility(View.GONE);
        ivLogo.setVisibility(View.GONE);
        mInputCodeLayout.setVisibility(View.VISIBLE);
        login_way_tv.setVisibility(View.GONE);
        bottom_line.setVisibility(View.GONE);
        login_international_tv.setVisibility(View.GONE);
        tvNationNum.setVisibility(View.GONE);
        if (!isHintText) {
            et_code.requestFocus();
            et_code.setCursorVisible(true);
        } else {
            et_code.clearFocus();
            et_code.setCursorVisible(false);
        }
        mInputPhoneLayout.setVisibility(View.GONE);
        user_privacy_layout2.setVisibility(View.GONE);
        findViewById(R.id.user_privacy_layout).setVisibility(View.GONE);
        if (mIsCountTing) {
            mCountDown.endDown();
        }
        iv_back.setVisibility(View.VISIBLE);
        text1.setText(R.string.login_input_code);
        text2.setText(getString(R.string.login_sendto) + mPhone + getString(R.string.login_someone_phone));
        if (!isHintText) {
            mTvReGetCode.setVisibility(View.VISIBLE);
        }
        if (!reget) {
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            et_code.setVisibility(View.GONE);
        } else {
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            if (!mIsCodeCounting && !isHintText) {
                mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                mTvReGetCode.setVisibility(View.VISIBLE);
                mCountDownCode.cutdown(CUTDOWN_TOTAL_TIME, mPhone);
            }
            if (openKeyBoard && !isPopwindow) {
                text1.postDelayed(() -> {
                    CommonUtil.showKeyboard(SecondLoginActivity.this);
                }, 0);
            }
        }

    }

    /**
     * Shows the slider-captcha popup and resets any spinners. Each call draws a fresh captchaId
     * from 1 to 100000. The popup is built once with its callbacks and afterwards only reloaded
     * through resetPic.
     */
    private void getPicCode(String content, boolean reget) {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance().getApplicationContext(), com.pingan.hrx.commons.R.string.ei_login_check, com.pingan.hrx.commons.R.string.el_login_check_piccode);
        isShowPicCode = true;
        // On a re-get, the button is reset to its clickable label so it is usable once the popup
        // closes.
        if (reget) {
            this.mTvReGetCode.setText(R.string.login_reget);
            this.mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
        }
        if (mLoginProgress.getVisibility() == View.VISIBLE) {
            mLoginProgress.setVisibility(View.GONE);
        }
        if (mGetCodeProgress.getVisibility() == View.VISIBLE) {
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

                @Override
                public void onVerifySuccess(String captchId, String code) {
                    // The id returned by the popup replaces the random one, so the follow-up
                    // request carries the id the slider was checked against.
                    captchaId = captchId;
                    // The verified slider code is routed by screen. Mode 1 goes to getNationCode.
                    // The visible account layout, or mode 2, goes to password sign-in with
                    // mUserName. Otherwise getCode runs, with reget true unless the phone layout
                    // is visible. Each request passes isPopwindow=true.
                    if (currentType == 1) {
                        getNationCode(reget, code, true);
                    } else {
                        if (um_login_layout != null && um_login_layout.getVisibility() == View.VISIBLE || currentType == 2) {
                            String um = SecondLoginActivity.this.mUserName;
                            String pwd = et_computer_pwd.getText().toString();
                            um_login_sign_in_tv.setVisibility(View.GONE);
                            um_login_sign_in_pb.setVisibility(View.VISIBLE);
                            requestUmSignInInterface(um, pwd,false,code);
                        } else {
                            getCode(mInputPhoneLayout.getVisibility() == View.VISIBLE ? false : true, code, true);
                        }
                    }
                }
            });
            // When the popup closes, the button that opened it is shown again, unless the account
            // layout is visible.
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
        if(et_um_number != null){
            et_um_number.clearFocus();
        }

        if (et_computer_pwd != null){
            et_computer_pwd.clearFocus();
        }

        // Centred on root; -1, -1 are the x and y offsets passed to showAtLocation.
        popWnd.showAtLocation((View) findViewById(R.id.root), Gravity.CENTER, -1, -1);
    }

    /**
     * Returns a value from 1 to 100000 inclusive: nextInt(100000) gives 0 to 99999, and 1 is
     * added.
     */
    private int getRandomCatchaId() {
        return new Random().nextInt(100000) + 1;
    }

    /**
     * Shows the cursor only while the field has focus.
     */
    private View.OnFocusChangeListener getOnFocusChangeListener(EditText editText) {
        return (v, hasFocus) -> {
            if (hasFocus) {
                editText.setCursorVisible(true);
            } else {
                editText.setCursorVisible(false);
            }
        };
    }

    /**
     * Hides the keyboard, sends the login request, then stops the re-get countdown. GoLogin makes
     * the re-get button GONE, and onFaild brings it back.
     */
    private void login() {
        CommonUtil.shrinkKeyboard(this);
        GoLogin();
        mCountDownCode.endDown();
    }

    /**
     * Sends mPhone and the six-digit code to the second-step login endpoint with device, IP, app,
     * OS and risk data, plus mRequestID as the previous request id. Success saves the session and
     * routes by user type. Failure is handled 1000 ms later by server code.
     */
    private void GoLogin() {
        LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login, com.pingan.hrx.commons.R.string.el_login);
        //登录过程中不允许点击重新获取
        mTvReGetCode.setVisibility(View.GONE);
        mLoginProgress.setVisibility(View.VISIBLE);

        StringBuffer codeStr = new StringBuffer();
        String code = codeStr.append(et_code.getText().toString()).toString();
        LoginRequestBean bean = new LoginRequestBean(mPhone, code);
        // The push service is looked up through ARouter. If the lookup returns something other
        // than IPushManagerService, the device id stays empty and no retry happens.
        Object navigation = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        String deviceID="";
        if (navigation instanceof IPushManagerService) {
            deviceID = ((IPushManagerService) navigation).getRegisterId(HrxApplication.getInstance());
            // Each retry sleeps 500 ms on the calling thread and then calls GoLogin again. With
            // five retries that is up to about 2.5 s. After that the request goes out with an
            // empty device id.
            if (StringUtils.isEmpty(deviceID) && loginRetryCount < 5) { //推送注册ID为空时最多重试5次
                try {
                    Thread.sleep(500);
                    loginRetryCount ++;
                    GoLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        bean.setDeviceID(deviceID);
        bean.setIp(IpGetUtil.getIPAddress(SecondLoginActivity.this));
        bean.setAppName(AppInforUtils.getAppName());
        bean.setAppVersion(AppConfig.getAppVersionName());
        bean.setSystemVersion(Build.VERSION.SDK_INT + "");

        // The AresContent argument "02", login type 2 and the SpartaHandler response make up the
        // risk data sent with this login.
        AresContent resoursesContent = new AresContent("02");
        resoursesContent.setIpAddress(IpGetUtil.getIPAddress(SecondLoginActivity.this));
        resoursesContent.setBlackBox(new SpartaHandler(HrxApplication.getInstance()).getResponsed());
        resoursesContent.setLoginType(2);
        bean.setAresContent(resoursesContent);
        bean.setPrevRequestId(mRequestID);
        bean.setTenantid("YOUR_TENANT_ID");

        RequestBody requestBody = HttpUtils.getRequestBody(bean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .secondeLogin(requestBody)
                .enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                        LogUtils.i("bodyStr=>" + new Gson().toJson(bean));
                        dealLoginSuccess(bean);
                        // Mode 0 is saved as a domestic phone login. Any other mode is saved as a
                        // foreign login, together with the prefix and number that LoginBusiness
                        // caches separately.
                        if (currentType == 0) {//国内+86
                            LoginBusiness.getInstance().saveLoginWay("phoneLoginWay");
                        } else {
                            LoginBusiness.getInstance().saveLoginWay("NationphoneLoginWay");
                            LoginBusiness.getInstance().saveNationLoginInfo(tvNationNum.getText().toString(), "", mEtPhone.getText().toString());//境外手机号单独缓存
                        }
                        LoginPAData.onTcAgentLoginSuccess(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login, com.pingan.hrx.commons.R.string.el_login_phone_success);
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable t, String code, boolean isNetError) {
                        String msg = t.getMessage();
                        LogUtils.i("------code login fail" + msg + "--------" + code);
                        LoginPAData.onTcAgentFail(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login, com.pingan.hrx.commons.R.string.el_login_phone_fail, isNetError, code);
                        // The whole failure handling is delayed one second. Branches that return
                        // early (unregistered number) skip the spinner and re-get reset at the
                        // end.
                        mLoginProgress.postDelayed(() -> {
                            if ("12011".equals(code)) {//验证码错误
                                et_code.setText("");
                                et_code.requestFocus();
                                et_code.setCursorVisible(true);
                                CommonUtil.showKeyboard(SecondLoginActivity.this);
                                String aresphone ;
                                if (TextUtils.isEmpty(mEtPhone.getText()) && !TextUtils.isEmpty(mPhone)) {
                                    aresphone = mPhone;
                                } else if (currentType == 1){
                                    aresphone = SecondLoginActivity.this.tvNationNum.getText().toString() + mEtPhone.getText().toString();
                                } else {
                                    aresphone = removeBlank(mEtPhone.getText().toString());
                                }

                                // The TimeMap key is rebuilt the same way the send path builds it
                                // for the current mode.
                                Long aLong = TimeMap.get(aresphone);
                                if (aLong == null) {
                                    aLong = 0l;
                                }
                                long currentTimeMillis = System.currentTimeMillis();
                                boolean cutdown = true;
                                // The re-get countdown resumes only if none is running and more
                                // than one second remains. Example: 30 500 ms left gives
                                // cutdown(30). With 800 ms left the button is re-enabled instead.
                                if (mIsCodeCounting || aLong <= currentTimeMillis || aLong - currentTimeMillis < 1000) {
                                    cutdown = false;
                                }
                                if (cutdown) {
                                    mTvReGetCode.setText("");
                                    mTvReGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
                                    mCountDownCode.cutdown((int) ((aLong - System.currentTimeMillis()) / 1000), aresphone);
                                } else {
                                    mTvReGetCode.setText(R.string.login_reget);
                                    mTvReGetCode.setEnabled(true);
                                    mTvReGetCode.setTextColor(Color.parseColor("#14336F"));
                                }
                                ToastManager.show_center(msg, Toast.LENGTH_SHORT);
                            } else if ("12043".equals(code)) {//手机号未注册
                                Intent intent = null;
                                if (!TextUtils.isEmpty(msg)) {
                                    // A one-character message is read as a routing flag. "1" or
                                    // "2" switches this screen to account login with flip tag 2;
                                    // any other single character opens EmailLoginActivity. A
                                    // longer message only shows the not-registered toast.
                                    if (msg.length() == 1) {

                                        if ("1".equals(msg) || "2".equals(msg)) {
                                            iv_back.setVisibility(View.GONE);
                                            SecondLoginActivity.this.goToUmLogin(false, 2);
                                            return;
                                        } else {
                                            intent = new Intent(SecondLoginActivity.this, EmailLoginActivity.class);
                                        }

                                    } else {
                                        ToastManager.show_center(getString(R.string.phoneNum_not_register), Toast.LENGTH_SHORT);
                                    }
                                }
                                // The email screen is opened for a result with request 101.
                                // RESULT_OK brings control back to onBack through
                                // onActivityResult.
                                if (intent != null) {
                                    intent.putExtra(PHONE_KEY, mPhone);
                                    startActivityForResult(intent, 101);
                                    overridePendingTransition(0, R.anim.activity_anim_stay);
                                }
                                return;
                            } else if ("21015".equals(code)) {
                                ToastManager.show_center(getString(R.string.login_server_updating), Toast.LENGTH_SHORT);
                            } else {
                                if (!isNetError) {
                                    ToastManager.show_center("登录失败：" + msg, Toast.LENGTH_SHORT);
                                } else if (isNetError && ! SecondLoginActivity.this.isFinishing() && !SecondLoginActivity.this.isDestroyed()) {
                                    ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
                                }
                            }
                            mLoginProgress.setVisibility(View.GONE);
                            mTvReGetCode.setVisibility(View.VISIBLE);
                        }, 1000);

                    }

                    @Override
                    public void onFinally() {
                        LogUtils.i("----code login end");
                        SecondLoginActivity.this.finishDialog();
                    }
                });
    }

    /**
     * Runs the approval and position checks in MessageUtil, then asks the presenter for the tab
     * icons. The presenter answers through getMainTabSuccess or getMainTabFail, and both continue
     * into gotoMain.
     */
    private void checkTabIcon() {
        MessageUtil.checkApproval(null);
        MessageUtil.CheckPosition();
        if (mLoginPresenterImpl != null) {
            mLoginPresenterImpl.checkTabIconAndGetGuesturesAuth();
        }
    }

    private boolean hasMainTabicon;
    private MaintabIcon mainTabdata;
    private void gotoMain(){
        doGotoMain();
    }

    /**
     * Runs only once hasMainTabicon is set, which the tab callbacks do. Utils.isAccessOK decides
     * access. Success loads H5 module info and then opens the app index page. Failure, while the
     * activity is alive, restores the sign-in button and toasts that nothing is configured.
     */
    private void doGotoMain() {
        if (hasMainTabicon &&jumpToActivities) {
            CommonUtil.shrinkKeyboard(this);

            Utils.isAccessOK(new ICallBack(){

                @Override public void onSuceess(ResponseBaseBean bean)
                {
                    Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                    if (navigation instanceof HrxWebService) {
                        ((HrxWebService) navigation).getAllH5ModuleInfo(SecondLoginActivity.this,()->{

                            goToH5("/html/hrx-app/index.html");
                        });
                    }
                }

               @Override public void onFaild(Call call, Throwable t, String errCode, boolean isSysErr)
               {
                   if (isFinishing() || isDestroyed()) {
                       return;
                   }
                   mGetCodeProgress.setVisibility(View.GONE);
                   um_login_sign_in_tv.setVisibility(View.VISIBLE);
                   um_login_sign_in_pb.setVisibility(View.GONE);
                   ToastManager.show_short("管理员还未给您配置内容，请与APP管理员联系");
               }

                @Override public void onFinally() {
                }
            });
        }
    }

    /**
     * Routes to the H5 path and finishes this activity, so Back does not return to the login form.
     */
    private void goToH5(String s) {
        HrxRouterUtil.router(s,null);
        finish();
    }

    //验证码是否已输满6位
    private boolean isCodeFull() {
        return et_code.getText().length() == 6;
    }

    /**
     * The prefix click opens CountrySelectActivity with the current prefix and list position; the
     * result returns as request 102. Either privacy icon opens the privacy dialog in non-first
     * mode.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_nation_num == id) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, CountrySelectActivity.class);
            intent.putExtra("selectedNum", tvNationNum.getText().toString());
            intent.putExtra("selectedPosition", selectNationPosition);
            startActivityForResult(intent, 102);
        } else if (id == R.id.privacy_click || id == R.id.privacy_click2) {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            openPrivacyDialog(false);
        }
    }

    /**
     * Flips the page away with tag 101. SwapViews handles that tag by hiding root and starting
     * HxrLoginActivity, not by running a second half. The direction alternates through
     * rightLastIsCW.
     */
    private void doWayClick() {
        int start;
        int end;
        if (rightLastIsCW) {
            start = 0;
            end = -90;
            rightLastIsCW = false;
        } else {
            start = 0;
            end = 90;
            rightLastIsCW = true;
        }
        CommonUtil.shrinkKeyboard(this);
        phoneToUm3DRotation(root, 101, start, end, false);
        PAData.onTcAgentEvent(HrxApplication.getInstance(), "候选人登录注册", "登录页点击候选人登录");
    }


    /**
     * Stops both countdown handlers so no further ticks reach this activity's views after it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCountDownCode.endDown();
        mCountDown.endDown();
        CommonUtil.shrinkKeyboard(this);
    }

    /**
     * Resets the screen to phone entry. It hides account and code views, clears the password,
     * restores the stored account number, stops the re-get countdown and resets the greeting.
     * Unless the foreign flow is still active (lastType 1 with currentType not 0), it also resumes
     * any running domestic countdown and shows the phone and privacy rows.
     */
    private void onBack() {
        if (um_login_layout != null && um_login_layout.getVisibility() == View.VISIBLE) {
            um_login_layout.setVisibility(View.GONE);
            phone_login_ll.setVisibility(View.VISIBLE);
        }

        //清除密码
        if (!TextUtils.isEmpty(et_computer_pwd.getText().toString())) {
            et_computer_pwd.setText("");
        }

        //恢复上次的UM号
        if (!et_um_number.getText().equals(LoginBusiness.getInstance().getOldUm())){
            et_um_number.setText(LoginBusiness.getInstance().getOldUm());
        }

        CommonUtil.shrinkKeyboard(this);
        // The phone field, button and headings are left INVISIBLE, not GONE. Later code makes them
        // visible again, and the layout does not shift in the meantime.
        mGetCodeProgress.setVisibility(View.GONE);
        ivLogo2.setVisibility(View.GONE);
        mInputCodeLayout.setVisibility(View.GONE);
        mCountDownCode.endDown();
        iv_back.setVisibility(View.GONE);
        text1.setText(R.string.login_hello);
        if (ConfigManager.getInstancs().isBluemoon(this)) {
            text2.setText(R.string.login_bluemoon_welcome);
        } else {
            text2.setText(getString(R.string.login_hrx_welcome,AppInforUtils.getAppName()));
        }
        mEtPhone.setVisibility(View.INVISIBLE);
        mTvGetCode.setVisibility(View.INVISIBLE);
        text1.setVisibility(View.INVISIBLE);
        text2.setVisibility(View.INVISIBLE);
        login_way_tv.setVisibility(View.GONE);
        if (lastType == 1 && currentType != 0) {
            return;
        }

        reSetWindowSoftKey(218);
        // The key is the blank-free text with no prefix, matching the domestic entries in TimeMap.
        String aresphone = removeBlank(mEtPhone.getText().toString());
        Long aLong = TimeMap.get(aresphone);
        if (aLong == null) {
            aLong = 0l;
        }
        line_get_code_view.getVisibility();
        // Rounds up the same way the phone watcher does. Example: 12 200 ms left gives (12 200 + 1
        // 500) / 1000 = 13 s.
        if (!mIsCountTing && aLong > System.currentTimeMillis()) {
            mTvGetCode.setText("");
            mTvGetCode.setTextColor(getResources().getColor(R.color.login_48_color));
            mCountDown.cutdown((int) (((aLong - System.currentTimeMillis()) + 1500) / 1000), aresphone);
        }
        mInputPhoneLayout.setVisibility(View.VISIBLE);
        user_privacy_layout2.setVisibility(View.VISIBLE);

    }

    //UM登录界面初始化
    private void initUmLogin(){
        // Binds the account-login views only on the first call; a non-null um_login_layout marks
        // it as done. Every caller that touches et_um_number, et_computer_pwd or privacy_check
        // must call this first.
        if (um_login_layout == null) {
            um_login_layout = findViewById(R.id.um_login_layout);
            line_view1 = um_login_layout.findViewById(R.id.line_view1);
            line_view2 = um_login_layout.findViewById(R.id.line_view2);
            phone_login_ll = (RelativeLayout) findViewById(R.id.phone_login_rl);

            et_um_number = (EditText)um_login_layout.findViewById(R.id.et_um_number);
            et_computer_pwd = (EditText)um_login_layout.findViewById(R.id.et_computer_pwd);


            um_number_delete = (ImageView) um_login_layout.findViewById(R.id.um_number_delete);
            um_pwd_delete = (ImageView) um_login_layout.findViewById(R.id.um_pwd_delete);

            um_login_sign_in_tv = (ImageView)um_login_layout.findViewById(R.id.um_login_sign_in_iv);
            um_login_sign_in_pb = (ProgressBar) um_login_layout.findViewById(R.id.um_login_sign_in_pb);

            ImageView privacy_click = (ImageView) um_login_layout.findViewById(R.id.privacy_click);
            privacy_click.setOnClickListener(this);
            privacy_check = (CheckBox) um_login_layout.findViewById(R.id.privacy_check);
            // Ticking or unticking the privacy box re-checks whether the sign-in button is shown.
            privacy_check.setOnCheckedChangeListener((buttonView, isChecked) -> {
                checkUmLoginElement();
            });

            TextView privacy_notice = (TextView) um_login_layout.findViewById(R.id.privacy_notice_);
            int h4 = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int w4 = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            privacy_check.measure(w4,h4);
            privacy_click.measure(
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            // Same width rule as the phone screen's notice: screen width minus checkbox, icon and
            // 70 dp.
            privacy_notice.setMaxWidth(HrxApplication.W - privacy_check.getMeasuredWidth() - privacy_click.getMeasuredWidth() - DensityUtil.dip2px(this,70));

            um_number_delete.setOnClickListener(v -> {
                et_um_number.setText("");
            });

            um_pwd_delete.setOnClickListener(v -> {
                et_computer_pwd.setText("");
            });

            et_um_number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typed or pasted spaces are removed by rebuilding the text. setText fires
                    // this watcher again, but with no spaces left, so it stops after one extra
                    // pass.
                    String sstr = s.toString();
                    //判断字符串中是否有空格，有则全部去掉
                    if(sstr.contains(" ")){
                        String[] str = sstr.split(" ");
                        String str2 = "";
                        for (int i = 0; i < str.length; i++) {
                            str2 += str[i];
                        }
                        et_um_number.setText(str2);
                        //恢复输入光标位置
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
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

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
                    // Any password change re-checks the sign-in button.
                    checkUmLoginElement();
                }
            });
            //用户名密码提示字体大小
            setHintTextSize(et_computer_pwd, getString(R.string.login_hint_input_password), 14);
            setHintTextSize(et_um_number, getString(R.string.login_hint_input_account), 14);
            initUmNum();
        }
    }

    //检测用户名和密码是否已填写，决定登录按钮是否显示
    private void checkUmLoginElement() {
        // The button depends on mUserName from the Intent, not on the account field's text. It is
        // shown only when both mUserName and the password are non-empty; the privacy state is only
        // logged.
        String um = mUserName;
        String pwd = et_computer_pwd.getText().toString();
        LogUtils.e("HR-X_Log--------:", "UM:" + um + "同意 ：" + privacy_check.isChecked());
        if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(um)){
            um_login_sign_in_tv.setVisibility(View.VISIBLE);
        } else {
            um_login_sign_in_tv.setVisibility(View.GONE);
        }
    }

    //切换到UM登录界面
    private void goToUmLogin(boolean needPhone, int tag) {
        // Builds the screen after a flip. Tag 3 shows the headings and hides the account layout.
        // Other tags show the account layout with its inputs INVISIBLE, and tag 2 resets the
        // greeting. In every case the password field is wired through doUmSignIn.
        root.setVisibility(View.VISIBLE);

        login_way_tv.setVisibility(View.GONE);
        login_international_tv.setVisibility(View.GONE);
        login_international_tv.setText(R.string.login_phone_login);

        bottom_line.setVisibility(View.GONE);
        if (tag == 3) {
            text1.setVisibility(View.VISIBLE);
            text2.setVisibility(View.VISIBLE);
            um_login_layout.setVisibility(View.GONE);

        } else {
            um_login_layout.setVisibility(View.VISIBLE);
            phone_login_ll.setVisibility(View.GONE);
            text1.setVisibility(View.INVISIBLE);
            text2.setVisibility(View.INVISIBLE);
            et_um_number.setVisibility(View.INVISIBLE);
            line_view1.setVisibility(View.INVISIBLE);
            et_computer_pwd.setVisibility(View.INVISIBLE);
            line_view2.setVisibility(View.INVISIBLE);
            um_login_sign_in_tv.setVisibility(View.INVISIBLE);

            if (tag == 2) {
                text1.setText(R.string.login_hello);
                if (ConfigManager.getInstancs().isBluemoon(this)) {
                    text2.setText(R.string.login_bluemoon_welcome);
                } else if (ConfigManager.getInstancs().isCTG(this)) {
                    text2.setText(R.string.login_welcom_zl);
                } else {
                    text2.setText(getString(R.string.login_hrx_welcome,AppInforUtils.getAppName()));
                }
            }
        }
        doUmSignIn(needPhone);

    }

    //登录成功后按用户类型跳转
    private void dealLoginSuccess(ResponseBaseBean bean) {
        LogUtils.i("um登录接口成功1111: getData"+SecondLoginActivity.this);
        // Casts the payload to LoginResponseBean. The presenter saves it before routing.
        LoginResponseBean data = ((LoginResponseBean) bean.getData());
        //保存登录信息
        LogUtils.i("um登录接口成功1111: saveLoginInfo"+SecondLoginActivity.this+"  "+mLoginPresenterImpl);
        if (mLoginPresenterImpl != null) {
            LogUtils.i("before mLoginPresenterImpl.saveLoginInfo(bean1)");
            mLoginPresenterImpl.saveLoginInfo(data);
        }
        LogUtils.i("um账号:"+data.getUmId());

        LogUtils.i("um登录接口成功: switch"+data.getUserType());
        Object navigation = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
        // Routes by user type: 2 opens the self-entry H5 page and 3 the candidate page, each after
        // the web service has loaded module info. Type 1 and any other value go through
        // checkTabIcon and on to gotoMain.
        switch (data.getUserType()) {
            case 1:
                checkTabIcon();
                break;
            case 2://员工自助，直接跳转到url
                if (navigation instanceof HrxWebService) {
                    ((HrxWebService) navigation).getAllH5ModuleInfo(this, () -> {
                        goToH5("/html/selfEntry/index.html");
                    });
                }
                break;
            case 3://候选人
                if (navigation instanceof HrxWebService) {
                    ((HrxWebService) navigation).getAllH5ModuleInfo(this, () -> {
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
     * Turns off long-press, selection and the copy/paste action menu on the password field.
     * Sign-in clicks always pass through the slider popup first, whose verified code starts
     * requestUmSignInInterface. The need parameter is not read here.
     */
    private void doUmSignIn(boolean need) {

        // Returning false from onCreateActionMode stops the selection menu from being created.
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

        um_login_sign_in_tv.setOnClickListener(v -> {
            //输入密码后先弹出图片验证码
            String pwd = et_computer_pwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                return;
            }
            getPicCode(getString(R.string.login_get_code), false);
        });
    }

    // 请求UM登录接口
    private void requestUmSignInInterface(String um, String pwd, boolean thjs,String captchaCode) {
        // Nothing is sent when the presenter is missing. For thjs=true the blank-free phone text
        // is sent along; otherwise null is passed in its place.
        if (mLoginPresenterImpl != null) {
            LoginPAData.onTcAgentEvent(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login_way, com.pingan.hrx.commons.R.string.el_login_way_um_login);
            mLoginPresenterImpl.setPrevRequestId(mRequestID);
            mLoginPresenterImpl.umLogin(um, pwd, thjs, thjs?removeBlank(mEtPhone.getText().toString()):null, this,captchaId,captchaCode);
        }
    }

    /**
     * Delegates to the presenter; it has no effect if the presenter is missing.
     */
    private void setHintTextSize(EditText editText,String hint, int size){
        if(mLoginPresenterImpl != null){
            mLoginPresenterImpl.setHintTextSize(editText, hint, size);
        }
    }

    // 回调
    private Contract.LoginView mLoginView = new Contract.LoginView() {

        // Presenter callbacks for password login and the tab-icon request.
        @Override
        public void UmLoginSuccess(ResponseBaseBean data) {
            LoginResponseBean loginData = (LoginResponseBean) data.getData();
            um_login_sign_in_tv.setVisibility(View.VISIBLE);
            um_login_sign_in_pb.setVisibility(View.GONE);
            if (HrxConfigUtil.isDebug()) {
                LogUtils.i("um登录接口成功:" +new Gson().toJson(data));
            }
            // Closes the slider that started this login before leaving the screen.
            if (popWnd != null && popWnd.isShowing()) {
                popWnd.dismiss();
            }
            LogUtils.i("um登录接口成功+++: dealLoginSuccess"+SecondLoginActivity.this);
            dealLoginSuccess(data);
            LogUtils.i("um登录接口成功+++:  saveLoginWay;"+SecondLoginActivity.this);
            LoginBusiness.getInstance().saveLoginWay("umLoginWay");

            LogUtils.i("um登录接口成功+++: onTcAgentLoginSuccess;"+SecondLoginActivity.this);
        }

        // Restores the sign-in button, logs the stack and failure, then handles the error code.
        // "12042" shows a toast when isCTG is true, otherwise a dialog offering phone login.
        // "10002" and "12041" refocus the account field. "12038" and "12039" reopen the slider.
        // Any other code toasts its message, or the network-error text when the message is empty.
        @Override
        public void UmLoginFail(String errorCode, String msg) {
            um_login_sign_in_tv.setVisibility(View.VISIBLE);
            um_login_sign_in_pb.setVisibility(View.GONE);
            if (isFinishing() || isDestroyed()) {
                return;
            }

            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            if (stackTrace != null) {
                for (StackTraceElement element : stackTrace) {
                    LogUtils.i(element.getClassName()+"/t"+element.getFileName()+"/t"+element.getLineNumber()+"/t"+element.getMethodName());
                }
            }

            LogUtils.i("um登录接口失败code:" + errorCode+"----->"+msg);
            LoginPAData.onTcAgentFail(HrxApplication.getInstance(), com.pingan.hrx.commons.R.string.ei_login, com.pingan.hrx.commons.R.string.el_login_um_fail, false, errorCode);
            if ("12042".equals(errorCode)){
                if (ConfigManager.getInstancs().isCTG(SecondLoginActivity.this)) {
                    ToastManager.show_center(msg, Toast.LENGTH_SHORT);
                    return;
                } else {
                    // Non-cancelable dialog with the server message. Its sign-in button flips back
                    // to phone login with tag 1 (0→90), and the close icon only dismisses the
                    // dialog.
                    HrxCustomDialog dialog = new HrxCustomDialog(SecondLoginActivity.this, R.layout.login_dialog_error_um_hint,
                            new int[]{R.id.um_phone_sign_in_tv, R.id.login_dialog_content_tv, R.id.login_dialog_close_iv});
                    dialog.setCancelable(false);
                    dialog.show();
                    final TextView tvcontents = (TextView) dialog.findViewById(R.id.login_dialog_content_tv);
                    tvcontents.setText(msg);

                    dialog.setOnMyItemClickListener(new HrxCustomDialog.OnMyItemClickListener() {
                        @Override
                        public void OnMyItemClick(HrxCustomDialog dialog, View v) throws Exception {
                            if (v.getId() == R.id.login_dialog_close_iv) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            } else if (v.getId() == R.id.um_phone_sign_in_tv) {
                                um_login_layout.setVisibility(View.GONE);
                                phone_login_ll.setVisibility(View.VISIBLE);
                                phoneToUm3DRotation(root, 1, 0, 90, false);
                            }
                        }
                    });
                }
            } else if ("10002".equals(errorCode)) {
                et_um_number.requestFocus();
                ToastManager.show_center(msg, Toast.LENGTH_SHORT);
            } else if ("12041".equals(errorCode)) {
                et_um_number.requestFocus();
                ToastManager.show_center(msg, Toast.LENGTH_SHORT);
            } else if ("12038".equals(errorCode) || "12039".equals(errorCode)) {
                getPicCode(msg, false);
            } else if (TextUtils.isEmpty(msg)) {
                if (!isFinishing() && !isDestroyed()) {
                    ToastManager.show_center(getString(R.string.commons_net_error), Toast.LENGTH_SHORT);
                }
            } else {
                ToastManager.show_center(msg, Toast.LENGTH_SHORT);
            }

            // The popup stays open only for the slider errors that just reloaded it; every other
            // failure closes it.
            if (!"12038".equals(errorCode) && !"12039".equals(errorCode) &&popWnd !=null  && popWnd.isShowing()  ) {
                popWnd.dismiss();
            }
        }

        // The tab data is cached to a file keyed by the app language before moving on to the main
        // page.
        @Override
        public void getMainTabSuccess(ResponseBaseBean bean) {
            mainTabdata = ((MaintabIcon) bean.getData());
            HttpCache.cacheToFile("mainTabdata" + LanguageUtil.getAppLanguage(HrxApplication.getInstance()), new Gson().toJson(mainTabdata));
            hasMainTabicon = true;
            gotoMain();
        }

        // A failed tab request still sets both flags, so doGotoMain continues to the access check
        // instead of stopping on the login screen.
        @Override
        public void getMainTabFail(String code) {
            LogUtils.d("Activities", "" + code);
            jumpToActivities = true;
            hasMainTabicon = true;
            gotoMain();
        }
    };

    /**
     * Only RESULT_OK is handled. Request 101 (email login) resets the phone screen. Request 102
     * applies the chosen prefix: the phone field is cleared and focused, the mode is set to 0 for
     * "0086" and 1 otherwise, and the length filter is replaced.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (101 == requestCode) {
                onBack();
            } else if (102 == requestCode && data != null) {
                data.getStringExtra("selectedName");
                String selectedNum = data.getStringExtra("selectedNum");
                selectNationPosition = data.getIntExtra("selectedPosition", -1);
                tvNationNum.setText(selectedNum);
                mEtPhone.requestFocus();
                mEtPhone.setText("");
                CommonUtil.showKeyboard(this);
                if ("0086".equals(selectedNum)) {
                    currentType = 0;
                } else {
                    currentType = 1;
                }
                setEtPhoneContentLen();
            }
        }
    }

    //国内号码最多13位(含空格)，境外号码最多20位
    private void setEtPhoneContentLen() {
        // Domestic input is capped at 13 characters, eleven digits plus two blanks. Foreign input
        // is capped at 20.
        if (!"0086".equals(tvNationNum.getText().toString())) {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        } else {
            mEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, in both directions. It keeps calling the privacy service
        // until the "privacy_login" flag is stored as true.
        if (new SPUtils("privacy", HrxApplication.getInstance()).getBoolean(SP_SAVE_SET_KEY, false)) {
            return;
        }
        openPrivacyDialog(true);
    }

    /**
     * 显示隐私协议弹框
     * @param isFirst  是否为首次自动弹出
     */
    private void openPrivacyDialog(boolean isFirst) {
        // ARouter looks up the privacy service; if it is not found, nothing is shown.
        Object navigation = ARouter.getInstance().build("/hrxPrivacy/PrivacyServiceImpl").navigation();
        if (navigation != null && navigation instanceof PrivacyService) {
            ((PrivacyService) navigation).showPrivacyDialog(isFirst,this);
        }
    }

    /**
     * Shows one non-cancelable explanation dialog, reusing the instance while it is visible. Its
     * button closes the dialog and requests READ_PHONE_STATE; the keyboard opens if the permission
     * is granted, and the settings screen opens if it is refused.
     */
    private void permissionDescription() {
        if (explainDialog !=null && explainDialog.isShowing()) return;
        if (explainDialog == null || !explainDialog.isShowing()) {
            explainDialog = new HrxCustomDialog(this, com.pingan.hrx.commons.R.layout.dialog_privacy_confirm,
                    new int[]{com.pingan.hrx.commons.R.id.dialog_cancel});
            explainDialog.setCancelable(false);
        }
        explainDialog.show();

        TextView dialog_title = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_title);
        TextView dialog_content = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_content);
        TextView dialog_confirm = (TextView) explainDialog.findViewById(com.pingan.hrx.commons.R.id.dialog_cancel);
        dialog_confirm.setTextColor(Color.parseColor("#14336F"));
        dialog_title.setText("权限说明");
        String s = "申请开启设备信息权限和存储权限，允许设备信息权限，以便于您使用“移动打卡、消息推送”功能；允许存储权限，用于日志信息、应用缓存的读写，以便您在使用“请假申请、入职材料证明、识别二维码、员工档案、假勤、转正、办证、服务大厅”等功能时从相册中获取图片";
        dialog_content.setText(s);
        explainDialog.setOnMyItemClickListener((dialog, v) -> {
            explainDialog.dismiss();
            LogUtils.init(HrxApplication.getInstance());
            String[] per ={"android.permission.READ_PHONE_STATE"};
            PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {
                @Override
                public void onSuccess() {
                    CommonUtil.showKeyboard(SecondLoginActivity.this);
                }

                @Override
                public void onFaile() {
                    PermissionHelper.getInstance().openSettingActivity(HrxApplication.getInstance().getLastActivity(),"开启设备信息或存储权限");
                }

            }, this,per);
        });
    }

    private void defaultState(){
    }


    /**
     * Opens the photo picker; only the first selected path goes to ReqImgToken. The other picker
     * callbacks do nothing or show a debug toast.
     */
    public void showDialog(View view) {
        HRxPhotoSelectDialog dialog = new HRxPhotoSelectDialog(this,true,true, true,true);
        dialog.setPhotoSelectHeadListener(new HRxPhotoSelectDialog.PhotoSelectHeadListener() {
            @Override
            public void onSelectDefault() {
                ToastManager.debugShowToast("-onSelectDefault--");
            }

            @Override
            public void onPhotoSelect(String[] photos) {
                ReqImgToken(photos[0].toString());
            }

            @Override
            public void onFileChoose(Uri uri) {

            }

            @Override
            public void onPhotoCompressStart() {

            }
        });
        dialog.show();
    }

    /**
     * Requests an upload token for the image path through UploadBussiness. Failures show a fixed
     * toast, and debug builds add the message and status.
     */
    private void ReqImgToken(String path) {
        UploadBussiness ub = new UploadBussiness();
        ub.setUploadListener(new UploadBussiness.UploadListener() {
            @Override
            public void getTokenFail(String msg, String code) {
                if (HrxConfigUtil.isDebug()) {
                    ToastManager.show_center(getString(com.pingan.hrx.login.R.string.login_update_headimg_fail) + msg + "  " + code, Toast.LENGTH_SHORT);
                } else {
                    ToastManager.show_center(getString(com.pingan.hrx.login.R.string.login_update_headimg_fail), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onUploadSuccess(int index, ResIobsEntity res) {
                ToastManager.debugShowToast("--onUploadSuccess--" + index);
            }

            public void onUploadSuccess(int index, String avatarUrl) {

            }

            @Override
            public void onError(String msg, int status) {
                if (HrxConfigUtil.isDebug()) {
                    ToastManager.show_center(getString(com.pingan.hrx.login.R.string.login_img_upload_fail) + status + "  " + msg, Toast.LENGTH_SHORT);
                } else {
                    ToastManager.show_center(getString(com.pingan.hrx.login.R.string.login_img_upload_fail), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onProgress(double total, double size) {

            }

        });
        ub.getImgToken(path);

    }

    /**
     * 通过反射修改指定类的静态字段值
     * @param clzz 反射的类
     * @param fieldName 要修改的字段名
     * @param value 字段值
     */
    public void reflect(Class clzz, String fieldName, String value) {
        // getDeclaredField finds only fields declared on that exact class, and set(null, …) writes
        // a static field. Either checked exception is printed and the class keeps its old value.
        try {
            Field field = clzz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Switches the app to a preset server environment. The same eight static fields are written on
     * every listed BuildConfig class; the login base URL and captcha URL are rebuilt; and
     * RetrofitManager, HrxConfigUtil, HrxBuildConfig and ConfigManager are reset. Index 3 also
     * opens SSOLoginActivity.
     */
    public void reset(int index){

        String[] classNames = {
                "com.pingan.hrx.messages.BuildConfig",
                "com.pingan.hrx.contact.BuildConfig",
                "com.pingan.hrx.hrhome.BuildConfig",
                "com.pingan.hrx.mine.BuildConfig",
                "com.pingan.hrx.login.BuildConfig",
                "com.pingan.avlib.BuildConfig",
                "com.pingan.hrx.sdk.aiassistant.BuildConfig",
                "com.pingan.hrx.library.BuildConfig",
                "com.pingan.hrx.sdk.BuildConfig",
                "com.pingan.hrx.commons.BuildConfig",
        "com.pingan.hrxapp.BuildConfig"};

        // Index i of this array pairs with index i of each fieldValues preset, so both must stay
        // eight entries long and in the same order. Entry 1 is the API host, entry 2 the
        // environment name and entry 4 the login host used below.
        String[] fieldNames = {"BUILD_TYPE",
                "SERVER_HOST",
                "environment",
                "punchcard",
                "LOGIN_HOST",
                "atsseever",
                "candidateserver",
                "assistServer"};
        String[] fieldValues = null;
        switch (index) {
            case 1:// stg1
                fieldValues = new String[]{"stg1",
                        "http://p-stg1.app.example/app-api/",
                        "stg1",
                        "http://p-stg1.app.example/",//punchcard
                        "http://e-stg1.app.example/hbp/",//LOGIN_HOST
                        "http://e-stg1.app.example/rcrt-web/zztj-recruitment-external-webserver",//ats
                        "http://e-stg1.app.example/rcrt-web/talent/",//candidataServer
                        "http://e-stg1.app.example",
                };
                ConfigManager.getInstancs().setENV(1);
                ConfigManager.setStgEvn("STG1");
                break;
            case 2://
                fieldValues = new String[]{"stg2", "http://p-stg2.app.example/app-api/",
                        "stg2",
                        "http://p-stg2.app.example/", //punchcard
                        "http://e-stg2.app.example/hbp/",//LOGIN_HOST
                        "http://talent-stg2.example:10281/zztj-recruitment-external-webserver/",//atsServer
                        "http://wetalent-stg2.example/zztj-recruit-talent-webserver/",//candidateServer
                        "http://inv-stg2.app.example",//assistServer

                };
                ConfigManager.getInstancs().setENV(1);
                ConfigManager.setStgEvn("STG2");
                break;
            // -1 selects the same preset as 3. Only index 3 itself opens SSOLoginActivity at the
            // end.
            case -1:
            case 3://
                fieldValues = new String[]{"stg1",
                        "http://p-pgs1.app.example/app-api/",
                        "stg1",
                        "http://p-pgs1.app.example/", //punchcard
                        "http://e-pgs1.app.example/hbp/",//LOGIN_HOST
                        "http://e-stg1.app.example/rcrt-web/zztj-recruitment-external-webserver",//ats
                        "http://e-stg1.app.example/rcrt-web/talent/",//candidateServer
                        "http://e-stg1.app.example",
                };
                ConfigManager.getInstancs().setENV(3);
                ConfigManager.setStgEvn("pgs1");
                break;
            case 4:
                fieldValues = new String[]{"stg2",
                        "http://p-bms1.app.example/app-api/",
                        "stg2",
                        "http://p-bms1.app.example/",//punchcard
                        "http://e-bms1.app.example/hbp/",//LOGIN_HOST
                        "http://e-stg1.app.example/rcrt-web/zztj-recruitment-external-webserver",//ats
                        "http://e-stg1.app.example/rcrt-web/talent/",//candidataServer
                        "http://e-stg1.app.example",
                };
                ConfigManager.getInstancs().setENV(2);
                ConfigManager.setStgEvn("bms1");
                break;
            case 5://
                fieldValues = new String[]{"stg3", "http://p-stg3.app.example/app-api/",
                        "stg3",
                        "http://p-stg3.app.example/", //punchcard

                        "http://e-stg3.app.example/hbp/", //LOGIN_HOST
                        "http://talent-stg3.example:10281/zztj-recruitment-external-webserver/",//ats
                        "http://wetalent-stg3.example/zztj-recruit-talent-webserver/",//candidataServer
                        "http://inv-stg3.app.example",

                };
                ConfigManager.getInstancs().setENV(1);
                ConfigManager.setStgEvn("STG3");
                break;
            case 6:
                fieldValues = new String[]{"stg4", "http://p-stg4.app.example/app-api/",
                        "stg4",
                        "http://p-stg4.app.example/", //punchcard
                        "http://e-stg4.app.example/hbp/", //LOGIN_HOST
                        "http://talent-stg4.example:10281/zztj-recruitment-external-webserver/", //ats
                        "http://wetalent-stg4.example/zztj-recruit-talent-webserver/",//candidataServer
                        "http://inv-stg4.app.example", //assistServer

                };
                ConfigManager.getInstancs().setENV(1);
                ConfigManager.setStgEvn("Grey");
                break;
            case 7://

                fieldValues = new String[]{"stg2", "http://sit.partner.example/app-api/",
                        "stg2",
                        "http://sit.partner.example/", //punchCard

                        "http://sit.partner.example/hbp/", //LOGIN_HOST
                        "http://talent-stg4.example:10281/zztj-recruitment-external-webserver/",//atsserver
                        "http://wetalent-stg4.example/zztj-recruit-talent-webserver/", //candidateServer
                        "http://inv-stg4.app.example",//assistServer

                };

                ConfigManager.setStgEvn("ctg1");
                ConfigManager.getInstancs().setENV(4);
                break;
            case 41:
                fieldValues = new String[]{"stg1",
                        "http://mobile-uat.client.example/app-api/",
                        "stg1",
                        "http://mobile-uat.client.example/",//punchcard
                        "http://portal-uat.client.example/hbp/",//LOGIN_HOST
                        "http://e-stg1.app.example/rcrt-web/zztj-recruitment-external-webserver",//ats
                        "http://e-stg1.app.example/rcrt-web/talent/",//candidataServer
                        "http://e-stg1.app.example",
                };
                ConfigManager.getInstancs().setENV(2);
                ConfigManager.setStgEvn("bmsuat");
                break;
            default:
                fieldValues = null;
                break;
        }

        for (int j = 0; j < classNames.length; j++) {
            // An unknown index leaves fieldValues null, so the method returns on the first pass
            // and changes nothing.
            if (fieldValues == null) return;
            try {
                String className = classNames[j];
                // Classes that cannot be loaded are skipped one by one, so any BuildConfig present
                // still receives the values.
                Class clzz = Class.forName(className);
                for (int i = 0; i < fieldNames.length; i++) {
                    reflect(clzz, fieldNames[i], fieldValues[i]);
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

        }
        //request登录地址不是固定写死，需要设置

                LoginUrlConstants.BaseUrl = fieldValues[4];
                // The captcha URL is built from the new login base, so it always points at the
                // same host as the login requests.
                GetVerCodePopWnd.picUrl = LoginUrlConstants.BaseUrl+"hbp-userauth-mobile/user/getCaptcha.do?captchaId=";

        RetrofitManager.reset(fieldValues[1]);
        RetrofitManager.resetLogin(fieldValues[4]);
        HrxConfigUtil.reset(fieldValues[1]);
        HrxBuildConfig.setEnv(fieldValues[2]);
        ConfigManager.getInstancs().setEnv(fieldValues[2]);
        if (index == 3) {
            startActivity(new Intent(SecondLoginActivity.this, SSOLoginActivity.class));
        }

    }

    /**
     * Delivered on the main thread. The string "finishLoginActivity" closes this screen, and any
     * other string is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
    	LogUtils.i("LoginActivity onEventMainThread;");
        if ("finishLoginActivity".equals(event)) {
            finish();
        }
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
