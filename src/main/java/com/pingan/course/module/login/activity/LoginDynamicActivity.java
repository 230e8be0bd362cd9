/*
 * Logs a user in with a phone number and a one-time code sent by text message, and can also start
 * a WeiXin login or open LoginActivity to switch accounts. Text listeners on the two input layouts
 * enable the get-code and login buttons. The get-code button shows a verification popup, and a
 * successful check there starts the TimeCutDowmUtils countdown. Its callbacks,
 * changeButtonBackgroundCountNow and changeButtonBackgroundCountOver, set isCounting, which keeps
 * the button locked while the countdown runs. goLogin chains a code check and a login request,
 * then onSystemLogin sends the user to identity binding or the main screen.
 */
package com.pingan.course.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.module.http.api.learlogin.CheckOpt;
import com.pingan.base.module.http.api.learlogin.LoginWithVerCode;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.core.exception.XJLException;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginEntity;
import com.pingan.component.data.account.UserInformation;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.login.activity.controller.listener.RequestVerifyHelper;
import com.pingan.course.module.login.activity.presenters.LoginModuleHelper;
import com.pingan.course.module.login.activity.widget.GetVerCodePopWnd;
import com.pingan.course.module.login.core.entity.CloseLoginEvent;
import com.pingan.course.module.login.util.LoginTJUtils;
import com.pingan.course.module.sns.weixin.login.WeiXinLoginManager;
import com.pingan.course.module.startup.PublicEnterHelper;
import com.pingan.course.module.startup.util.TimeTracker;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.account.activity.IdentityBindActivity;
import com.pingan.module.account.activity.LoginActivity;
import com.pingan.module.account.activity.LoginBaseActivity;
import com.pingan.module.account.activity.widget.CommonLoginInputLayout;
import com.pingan.xjl.utils.TimeCutDowmUtils;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.reactivestreams.Publisher;

/**
 * LoginDynamicActivity
 */
@Route(group = "注册登录", name = "验证码登录", path = "/xjl/LoginDynamic")
@Deprecated
public class LoginDynamicActivity extends LoginBaseActivity implements TimeCutDowmUtils.ChangeButtonBackgroundImp {
    private final static String TAG = LoginDynamicActivity.class.getSimpleName();
    /**
     * Get-code button; its text, colour and enabled state are set only through setControlState.
     */
    private TextView mGetVerifyCode = null;
    private Button mLoginButton = null;
    private TextView mTvAgreementTips = null;
    private RelativeLayout mLoginLayout = null;

    private View mView = null;
    private final String currAreaCode = "86";
    private CommonLoginInputLayout mLayoutPhone;
    private CommonLoginInputLayout mLayoutVerifyCode;
    private TimeCutDowmUtils mCountDown;
    private Handler mMyHandler;
    private LinearLayout mLlWechatLogin;
    private TextView mTextViewSwitchAccount;
    /**
     * True while the countdown runs, so the phone listener does not re-enable the get-code button
     * mid-count.
     */
    private boolean isCounting = false;

    private LoginModuleHelper helper = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XJLLog.i(TAG, "旧的==LoginDynamicActivity");

        // Registered here and unregistered in onDestroy, so the activity receives bus events only
        // while it exists.
        EventBus.getDefault().register(this);
        // Created before initView because initView calls helper.setSpanTips.
        helper = new LoginModuleHelper(this);
        // Order matters: initOther needs the views found by initView, and initData needs the
        // mCountDown created in initOther.
        initView();
        initOther();
        initData();
        attachListener();

    }

    @Override
    protected void initView() {
        super.initView();
        attachView(R.layout.activity_login_dynamic);
        mGetVerifyCode = (TextView) findViewById(R.id.textView_get_code);
        mLoginButton = (Button) findViewById(R.id.button_login);
        mTvAgreementTips = (TextView) findViewById(R.id.tv_tips);
        mLoginLayout = (RelativeLayout) findViewById(R.id.relativeLayout_login);
        mView = findViewById(R.id.view);
        mLayoutPhone = (CommonLoginInputLayout) findViewById(R.id.layout_phone);
        mLayoutVerifyCode = (CommonLoginInputLayout) findViewById(R.id.layout_verify_code);
        mTextViewSwitchAccount = (TextView) findViewById(R.id.textView_switch_account);
        mLlWechatLogin = (LinearLayout) findViewById(R.id.ll_wechat_login);
        // Fills the agreement tips view from the login_agreement_text resource.
        helper.setSpanTips(mTvAgreementTips, getResources().getString(R.string.login_agreement_text));

    }

    private void initOther() {
        // Runs after initView, because ControlKeyboardLayoutUtil receives the input layouts and
        // views that initView looked up.
        configKeyboard();
        mCountDown = new TimeCutDowmUtils(this);
    }


    @Override
    protected void initData() {
        super.initData();
        // Handler that drives the countdown; onPause clears its queued messages when the activity
        // finishes.
        mMyHandler = mCountDown.createHandler();
        String phone = getIntent().getStringExtra("phone");
        // When LoginTJUtils.isTJ() holds and a "phone" extra was passed, the phone field is made
        // non-focusable and non-clickable; otherwise it takes focus.
        if (LoginTJUtils.isTJ() && !TextUtils.isEmpty(phone)) {
            mLayoutPhone.getEtInputView().setText(phone);
            //设置手机号不可编辑
            mLayoutPhone.getEtInputView().setFocusableInTouchMode(false);
            mLayoutPhone.getEtInputView().setClickable(false);
            mLayoutPhone.getEtInputView().setFocusable(false);
        } else {
            mLayoutPhone.getEtInputView().requestFocus();
        }
        mLayoutPhone.setLeftLayoutText(currAreaCode);
        // The login button starts disabled, and the get-code button is disabled unless a passed
        // number already has 11 characters; the text listeners enable them as the user types.
        setControlState(getResources().getString(R.string.login_dynamic_get_dynamic), getPhoneNum().length() == 11, R.color.push_course_text);
        mLoginButton.setEnabled(false);

    }


    @Override
    protected void attachListener() {
        super.attachListener();
        mLayoutPhone.setTextChangeListener(new CommonLoginInputLayout.EditTextChangeListener() {
            @Override
            public void onTextChanged(String inputResult) {
                // During a countdown the get-code button stays disabled whatever is typed.
                // Otherwise it is enabled only at exactly 11 characters, e.g. "1381234567" (10)
                // leaves it disabled.
                if (!isCounting) {
                    mGetVerifyCode.setEnabled(inputResult.length() == 11);
                }
                // The login button needs a valid mobile number and a code longer than 3 characters
                // after spaces are removed, so "12 34" counts as 4.
                mLoginButton.setEnabled(isPhone(inputResult) && getCode().length() > 3);
            }
        });
        mLayoutVerifyCode.setTextChangeListener(new CommonLoginInputLayout.EditTextChangeListener() {
            @Override
            public void onTextChanged(String inputResult) {
                // Mirror of the phone-field rule, checked from the code field; here the raw input
                // length is used, spaces included.
                mLoginButton.setEnabled(inputResult.length() > 3 && isPhone(getPhoneNum()));
            }
        });
        mLayoutPhone.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mLlWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信登录
                WeiXinLoginManager.sendAuthRequest(getApplicationContext());

            }
        });


        mGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*
                 * 获取动态码时，如果输入的手机号码不满足要求，提示用户检查手机号码
                 */
                padataForGetLoginCode();
                if (!Utils.isMobileNO(getPhoneNum())) {
                    toast(getString(R.string.check_your_phoneNum));
                    CommonUtil.shrinkKeyboard(LoginDynamicActivity.this);
                    return;
                }
                /**
                 * 添加人机交互验证
                 */
                CommonUtil.shrinkKeyboard(LoginDynamicActivity.this);
                // The countdown starts only if the popup is dismissed after a successful check;
                // dismissing it otherwise leaves the button as it was.
                final GetVerCodePopWnd dlg = new GetVerCodePopWnd(LoginDynamicActivity.this, getTotalPhoneNum(), "2");
                dlg.showAtLocation(LoginDynamicActivity.this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                dlg.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (dlg.isVerSucc()) {
                            RequestVerifyHelper.onHttpFinish(LoginDynamicActivity.this, false, mCountDown);
                        }
                    }
                });
            }
        });
        mTextViewSwitchAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginDynamicActivity.this, LoginActivity.class);
                intent.putExtra("key_from_login_page",true);
                startActivity(intent);
            }
        });
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLogin();
            }
        });
    }


    /**
     * Single place that sets the get-code button's enabled flag, label and colour resource
     * together.
     */
    private void setControlState(String text, boolean flag, int resource) {
        mGetVerifyCode.setEnabled(flag);
        mGetVerifyCode.setText(text);
        mGetVerifyCode.setTextColor(getResources().getColor(resource));
    }

    private boolean isPhone(CharSequence phone) {
        return Utils.isMobileNO(phone.toString());
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            // Only when finishing: clears pending countdown messages so none arrive after the
            // activity is gone.
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }

    private void configKeyboard() {
        ControlKeyboardLayoutUtil.keyboardLayout(mBackgroundView, mTitleLayout, mLayoutPhone, mLayoutVerifyCode, mView, mLoginLayout);
    }

    /**
     * Checks the number and the code locally first, showing a toast and hiding the keyboard on
     * failure. It then runs CheckOpt on the io scheduler. Only a return code of "0" leads on to
     * LoginWithVerCode; any other code becomes an XJLException. That exception carries the server
     * message, or vertification_code_error if the message is empty. onError shows it, because it
     * is an XJLException.
     */
    private void goLogin() {
        String phoneNum = getPhoneNum();
        if (!Utils.isMobileNO(phoneNum)) {
            toast(getString(R.string.check_your_phoneNum));
            CommonUtil.shrinkKeyboard(this);
            return;
        }
        String code = getCode();
        if (TextUtils.isEmpty(code)) {
            toast(getString(R.string.vertification_code_not_null));
            CommonUtil.shrinkKeyboard(this);
            return;
        }
        code = code.replaceAll(" ", "");
        addWaiting();
        // The number is saved as the account user name before either request has returned.
        SystemManager.getAccountManager().setUserName(phoneNum);

        new CheckOpt(phoneNum, code).build()
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<CheckOpt.Entity, Publisher<GenericResp<LoginEntity>>>() {
                    @Override
                    public Publisher<GenericResp<LoginEntity>> apply(CheckOpt.Entity entity) throws Exception {
                        if ("0".equals(entity.getReturnCode())) {
                            return new LoginWithVerCode(phoneNum, getCode()).build();
                        } else {
                            String msg = entity.getMessage();
                            if (TextUtils.isEmpty(msg)) {
                                return Flowable.error(new XJLException(getString(R.string.vertification_code_error)));
                            }
                            return Flowable.error(new XJLException(entity.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XJLApiSubscriber<GenericResp<LoginEntity>>() {
                    @Override
                    public void onNext(GenericResp<LoginEntity> entity) {
                        // The waiting indicator is cleared on both the success and error paths, so
                        // it never stays up after a response.
                        cancelWaiting();
                        if (entity.isSuccess()) {
                            onSystemLogin(entity.getBody());
                        } else {
                            // A failed GenericResp is turned into a message by toastWithCode using
                            // its numeric code.
                            toastWithCode(entity.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        cancelWaiting();
                        // XJLExceptions, including the CheckOpt rejection built above, show their
                        // own message; any other failure shows the generic login-again text.
                        if (t instanceof XJLException) {
                            toast(t.getMessage());
                        } else {
                            toast(getString(R.string.LoadingUI_LoginError_LoginAgain));
                        }
                    }
                });
    }


    private String getPhoneNum() {
        return mLayoutPhone.getEditText();
    }

    /**
     * Returns the same field text as getPhoneNum; it is the value passed to GetVerCodePopWnd.
     */
    private String getTotalPhoneNum() {
        return mLayoutPhone.getEditText();
    }

    /**
     * Spaces are stripped here, so every caller gets the code without them.
     */
    private String getCode() {
        return mLayoutVerifyCode.getEditText().replace(" ", "");
    }

    private void toast(String sMsg) {
        ToastN.show(this, sMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void changeButtonBackgroundCountNow(int countTime, boolean enabled) {
        // Label shows the remaining count through the login_dynamic_send_format pattern and the
        // button stays disabled; the enabled argument is not read.
        isCounting = true;
        setControlState(String.format(getResources().getString(R.string.login_dynamic_send_format), countTime), false, R.color.push_course_text);
    }

    @Override
    public void changeButtonBackgroundCountOver(boolean over) {
        // Clearing isCounting lets the phone listener control the button again, and it is
        // re-enabled at once with the "again" label and color_FF8839.
        isCounting = false;
        setControlState(getString(R.string.login_dynamic_get_dynamic_again), true, R.color.color_FF8839);
    }

    /**
     * 系统登录的登录响应
     *
     * @param data
     */
    public void onSystemLogin(LoginEntity data) {

        if (data == null) {
            toast(getString(R.string.LoadingUI_LoginError_LoginAgain));
            return;
        }
        /**
         * 登录响应处理
         */
        if (data.getBodyCode().equals("2")) {
            toast(getString(R.string.LoadingUI_Error_YourEnterPhoneNum_NotRegister));
            finish();
        } else if (data.isLoginSuccess()) {
            String phone = data.getMobilePhone();
            //登录成功后 关闭 登录页面
            EventBus.getDefault().post(new CloseLoginEvent(4));
            gotoSwitcher(data.getUserArr());
            TimeTracker.track("systemlogin");
            TimeTracker.track("LoadingActivity.loading");
        } else {
            toast(getString(R.string.LoadingUI_LoginError_LoginAgain));
        }


    }

    /**
     * Maps a server error code to a string resource and toasts it, returning true only if a
     * message was shown; codes not listed show nothing and return false. Codes -10, -12 and -101
     * are also reported through reportLoginFailure, with different texts for -12 and -101 than the
     * toast. Code -13 and -3 are toasted only.
     */
    private boolean toastWithCode(int errorCode) {
        String toast = "";
        switch (errorCode) {
            case -10:
                toast = getString(R.string.userorpasserror);
                reportLoginFailure(toast);
                break;
            case -12:
                toast = getString(R.string.userusing);
                reportLoginFailure(getString(R.string.LoadingUI_LoginError_OtherDeviceUsing));
                break;
            case -13:
                toast = getString(R.string.userdisabled);
                break;
            case -101:
                toast = getString(R.string.err_timeout);
                reportLoginFailure(getString(R.string.LoadingUI_LoginError_OverTime));
                break;
            case -3:
                toast = getString(R.string.versionerror);
            default:
                break;
        }
        if (!StringUtils.isEmpty(toast)) {
            toast(toast);
            return true;
        }
        return false;
    }

    private void gotoIdentity(ArrayList<UserInformation> userArr) {
        Intent intent = new Intent(this, IdentityBindActivity.class);
        intent.putExtra("user_arr", userArr);
        // Opens identity binding for result with request code 3000, passing the user list under
        // "user_arr".
        startActivityForResult(intent, 3000);
    }

    private void gotoMain() {
        PublicEnterHelper.gotoMain(this);
    }

    private LoginBusiness getLoginBusiness() {
        return LoginBusiness.getInstance();
    }

    private void gotoSwitcher(ArrayList<UserInformation> userArr) {
        // Identity binding is shown only when the current login item has no identity and the
        // server returned at least one user; otherwise it goes straight to the main screen.
        if (!getLoginBusiness().getLoginItem().hasIdentity() && !CollectionUtil.isEmpty(userArr)) {
            gotoIdentity(userArr);
        } else {
            gotoMain();
        }
    }

    /**
     * Records the get-code tap as an analytics event with the phone field text under the
     * key_mobile key.
     */
    private void padataForGetLoginCode() {
        Map<String, String> map = new HashMap<String, String>();
        map.put(getString(R.string.key_mobile), getPhoneNum());
        PAData.onEvent(getApplicationContext(), getResources().getString(R.string.login_01),
                getResources().getString(R.string.xjl_login_get_code), map);
    }

    @Subscribe
    public void onEvent(Float aFloat) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 上报登录失败事件
     *
     * @param value
     */
    public void reportLoginFailure(String value) {
        Map<String, String> map = new HashMap<String, String>();
        // The failure text has the system version code appended directly, without a separator.
        map.put(getString(R.string.key_Failure), value + CommonUtil.getSystemVersionCode());
        PAData.onEvent(LoginDynamicActivity.this, getString(R.string.login_01),
                getString(R.string.login_fail), map);
    }


}
