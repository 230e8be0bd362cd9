/*
 * Collects an email address for a login that began with a phone number from the launching intent,
 * sends both to the login service, and on success saves the returned session and opens the
 * candidate web page. The login button shows only while the email field has text. Pressing it
 * swaps the button for a progress bar until a response arrives. When the server answers with a
 * captcha error code, a picture-code popup appears, and the code entered there re-runs the same
 * request with the current captcha id attached. An entrance animation runs once, on the first
 * resume: it reveals the header views, then the email field, then focuses that field.
 */
package com.pingan.hrx.login.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.AresContent;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.tdsdk.PAData;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.IpGetUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.requestbean.EmailLoginRequestBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.utils.LoginAnimFactory;
import com.pingan.hrx.login.view.GetVerCodePopWnd;
import com.pingan.spartasdk.SpartaHandler;
import com.thirdlib.config.ConfigManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.RequestBody;

import retrofit2.Call;

public class EmailLoginActivity extends BaseActivity {

    private ImageButton identity_back_butt;
    private EditText emailText;
    private View line;
    private TextView text1, text2;
    private LoginAnimFactory mLoginAnimFactory;
    /**
     * Created by getPicCode on the first captcha failure and reused after that, so it can be null
     * until then and is null-checked before every dismiss.
     */
    private GetVerCodePopWnd popWnd;
    /**
     * Id of the picture shown in the popup. getPicCode or the popup's new-code callback replaces
     * it, and it is sent only together with a typed captcha code.
     */
    private String captchaId;
    private ImageView login_butt;
    private ProgressBar login_pb;
    private final String errorCodePhoneError = "12044";
    private final String errorCodePicTimeOver = "12038";    //验证码超时
    private final String errorCodePicError = "12039";   //验证码错误
    private final String errorCodePicNull = "12037";    //验证码不能为空
    private final String errorCodeEmailError = "12045";

    /**
     * True until the first onResume clears it, so the entrance animation plays once and not on
     * later resumes.
     */
    private boolean show=true;

    @Override
    public void setIsForceCatchScreen() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_candidate_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        identity_back_butt = (ImageButton) findViewById(R.id.identity_back_butt);
        // Result code -1 and the stay transition match onBackPressed, so both ways out look the
        // same to the caller.
        identity_back_butt.setOnClickListener(view -> {
            setResult(-1);
            finish();
            overridePendingTransition(R.anim.activity_anim_stay, 0);
        });

        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        if (ConfigManager.getInstancs().isBluemoon(this)){
            text2.setText(R.string.login_bluemoon_welcome);
        }
        line = findViewById(R.id.line);
        emailText = (EditText) findViewById(R.id.email_text);
        // The watcher alone controls login_butt visibility, which is why the button starts hidden
        // below and appears only once the field holds text.
        emailText.addTextChangedListener(editValueChangeListener(emailText));
        login_pb = (ProgressBar) findViewById(R.id.login_pb);
        login_butt = (ImageView) findViewById(R.id.login_butt);
        login_butt.setVisibility(View.GONE);
        // Hiding the button while the progress bar shows stops a second tap from sending a
        // duplicate request; the response callbacks restore both. The first attempt carries no
        // captcha code.
        login_butt.setOnClickListener(view -> {
            login_pb.setVisibility(View.VISIBLE);
            login_butt.setVisibility(View.GONE);
            emailLoginAction(null);
        });
    }


    /**
     * Builds and sends the email login request. picNum is the text typed in the captcha popup.
     * When it is null or empty the captcha fields are left unset, which is how the first attempt
     * goes out. The server may then reply with one of the captcha codes handled in onFaild, which
     * leads back here with a code.
     */
    private void emailLoginAction(String picNum) {
        // Read from the launching intent on every attempt; if the extra is missing, the phone is
        // sent as null.
        String phone=getIntent().getStringExtra("phone");
        EmailLoginRequestBean bean=new EmailLoginRequestBean();
        Object pushMsgService = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        // Stays empty when the push service cannot be resolved through the router, so the request
        // still goes out without a registration id.
        String deviceId = "";
        if (pushMsgService instanceof IPushManagerService) {
            deviceId = ((IPushManagerService) pushMsgService).getRegisterId(HrxApplication.getInstance());
        }
        bean.setDeviceID(deviceId);
        bean.setPhone(phone);
        bean.setEmail(emailText.getText().toString());
        if (!TextUtils.isEmpty(picNum)){
            bean.setCaptchaId(captchaId);
            bean.setCaptchaCode(picNum);
        }
        // Context block for the login: login type 3, the SpartaHandler response and the device IP
        // address.
        AresContent aresContent=new AresContent("02");
        aresContent.setLoginType(3);
        aresContent.setBlackBox(new SpartaHandler(HrxApplication.getInstance()).getResponsed());
        aresContent.setIpAddress(IpGetUtil.getIPAddress(this));
        bean.setAresContent(aresContent);
        bean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody requestBody = HttpUtils.getRequestBody(bean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,false)
                .createReq(LoginService.class)
                .EmailLoginTemp(requestBody)
                .enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<LoginResponseBean> response) {
                        LogUtils.i("邮箱验证成功");
                        // 上报登录成功事件
                        PAData.onTcAgentEvent(EmailLoginActivity.this, com.pingan.hrx.commons.R.string.ei_login,com.pingan.hrx.commons.R.string.el_login_mail_success);
                        // The session is stored before the web service lookup, so it is kept even
                        // when that service cannot be resolved.
                        dealLoginSuccess(response);
                        Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                        if (object instanceof HrxWebService){
                            HrxWebService hrxWebService= (HrxWebService) object;
                            // The candidate page opens only after all H5 module info has loaded,
                            // then after a further 500 ms on the UI thread. Any open captcha popup
                            // is dismissed first so it does not remain after this activity
                            // finishes.
                            hrxWebService.getAllH5ModuleInfo(EmailLoginActivity.this, () -> {
                                emailText.postDelayed(() -> {
                                    if (popWnd != null && popWnd.isShowing()) {
                                        popWnd.dismiss();
                                    }
                                    WebViewParam webViewParam=new WebViewParam();
                                    webViewParam.setUrl("/html/candidate/index.html");
                                    BaseFragment baseFragment= (BaseFragment) hrxWebService.getWebFragment(webViewParam);
                                    PushFragmentToDetailsNoAnima(baseFragment);
                                    finish();
                                    login_pb.setVisibility(View.GONE);
                                    login_butt.setVisibility(View.VISIBLE);
                                },500);
                            });
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable t, String code,
                                        boolean networkError) {
                        LogUtils.i("邮箱验证失败：" + t.getMessage());
                        // The empty-captcha code opens the popup with the default prompt. Wrong or
                        // expired captcha codes open it with the server's message so the user can
                        // retry. Any other failure closes the popup and shows the message as a
                        // toast.
                        if (errorCodePicNull.equals(code)){
                            getPicCode(getString(R.string.login_get_image_code));
                        }else if (errorCodePicError.equals(code) || errorCodePicTimeOver.equals(code)){
                            getPicCode(t.getMessage());
                        } else {
                            if (popWnd != null && popWnd.isShowing()){
                                popWnd.dismiss();
                            }
                            ToastManager.show_center(t.getMessage(), Toast.LENGTH_SHORT);
                        }
                        // Runs after every failure branch so the user can tap again.
                        login_pb.setVisibility(View.GONE);
                        login_butt.setVisibility(View.VISIBLE);
                        // 上报事件
                        Map<String,Object> map=new HashMap<>();
                        // Network failures are reported with a fixed label in place of the server
                        // code.
                        map.put("错误码", networkError ? "网络异常" : code);
                        PAData.onTCAgentEventParam(EmailLoginActivity.this, com.pingan.hrx.commons.R.string.ei_login,com.pingan.hrx.commons.R.string.el_login_mail_fail,map);
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    /**
     * Returns a value from 1 to 100000: nextInt(100000) yields 0 to 99999, and one is added.
     */
    private int getRandomCatchaId(){
        int max=100000;
        Random random=new Random();
        return random.nextInt(max)+1;
    }

    /**
     * Shows the captcha popup with the given prompt. The first call creates the popup and wires
     * its listeners once: a submitted code re-sends the login with that code, a refreshed picture
     * updates captchaId, and dismissal hides the keyboard. Later calls reuse the same popup,
     * change its prompt and load a picture for a new id.
     */
    private void getPicCode(String text) {
        captchaId = getRandomCatchaId()+"";
        if (popWnd == null){
            popWnd = new GetVerCodePopWnd(this,captchaId,text);
            popWnd.setOnVerCodeListener(code -> emailLoginAction(code));
            popWnd.setNewCodeListener(newCaptchaId -> captchaId = newCaptchaId);
            popWnd.setOnDismissListener(() -> CommonUtil.shrinkKeyboard(EmailLoginActivity.this));
        }else{
            popWnd.setShowText(text);
            captchaId=getRandomCatchaId()+"";
            popWnd.resetPic(captchaId);
        }

        // The popup is shown centered over the root view, whether it was just created or reused.
        popWnd.showAtLocation((View) findViewById(R.id.root), Gravity.CENTER, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }


    /**
     * Receives the email field and reads that field rather than the Editable passed in. Visibility
     * is checked after every change, so clearing the field hides the login button again.
     */
    private TextWatcher editValueChangeListener(EditText phoneText) {
        return new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(phoneText.getText().toString()) && login_pb.getVisibility() != View.VISIBLE){
                    login_butt.setVisibility(View.VISIBLE);
                }else{
                    login_butt.setVisibility(View.GONE);
                }
            }
        };
    }


    /**
     * Copies the response data into a LoginItem and stores it through LoginBusiness. It then sets
     * the watermark to the user's UmId when that service is routed. Expects getData() to be
     * non-null.
     */
    private void dealLoginSuccess(ResponseBaseBean<LoginResponseBean> bean){
        LoginResponseBean loginResponseBean = bean.getData();
        LoginItem loginItem = new LoginItem();
        loginItem.setEmplid(loginResponseBean.getEmplid());
        loginItem.setEmployeeId(loginResponseBean.getEmployeeId());
        loginItem.setAccessToken(loginResponseBean.getAccessToken());
        loginItem.setTenantId(loginResponseBean.getTenantId());
        loginItem.setTel(loginResponseBean.getMobile());
        loginItem.setUmId(loginResponseBean.getUmId());
        loginItem.setUserName(loginResponseBean.getName());
        loginItem.setRefreshToken(loginResponseBean.getRefreshToken());
        loginItem.setAccessTokenCreateTime(loginResponseBean.getAccessTokenCreateTime());
        loginItem.setAccessTokenExpireTime(loginResponseBean.getAccessTokenExpireTime());
        loginItem.setUserType(loginResponseBean.getUserType());
        loginItem.setEmail(loginResponseBean.getEmail());
        //保存数据
        LoginBusiness.getInstance().saveLoginItem(loginItem);
        Object waterMarkService= ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (waterMarkService instanceof IWaterMarkService) {
            ((IWaterMarkService) waterMarkService).setWatermark(loginItem.getUmId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the first resume gets past this check; later resumes return early so the views are
        // not hidden again.
        if (show){
            show=false;
        }else{
            return;
        }
        // The views are hidden first so the animation can reveal them. Step 0 animates the back
        // button and the two texts.
        identity_back_butt.setVisibility(View.INVISIBLE);
        text1.setVisibility(View.INVISIBLE);
        text2.setVisibility(View.INVISIBLE);
        emailText.setVisibility(View.INVISIBLE);
        getLoginAnimFactory().showOtherText(false, 0, identity_back_butt,text1,text2);
    }

    /**
     * Created on first use with the finish listener attached, so every animation step reports back
     * to loginAnimiFinishListener.
     */
    private LoginAnimFactory getLoginAnimFactory() {
        if (mLoginAnimFactory == null) {
            mLoginAnimFactory = new LoginAnimFactory();
            mLoginAnimFactory.setLoginAnimiFinishListener(
                loginAnimiFinishListener);
        }
        return mLoginAnimFactory;
    }

    private LoginAnimFactory.LoginAnimiFinishListener loginAnimiFinishListener =
        new LoginAnimFactory.LoginAnimiFinishListener() {
            @Override
            public void onLoginAnimFinish() {
                LogUtils.i("email login anim end");
            }

            // Chains the entrance steps. The end of step 0 starts step 1, which reveals the email
            // field and its line. The end of step 1 focuses the field and opens the keyboard 200
            // ms later.
            @Override
            public void onLoginAnimFinish(View v, int pos,boolean success) {
                if (pos == 0) {
                    getLoginAnimFactory().showOtherText(true, 1 , emailText,line);
                }else if (pos == 1){
                    emailText.requestFocus();
                    emailText.postDelayed(() -> CommonUtil.showKeyboard(EmailLoginActivity.this),200);
                }
            }
        };


    /**
     * Uses the same result code and exit transition as the back button.
     */
    @Override
    public void onBackPressed() {
        setResult(-1);
        finish();
        overridePendingTransition(R.anim.activity_anim_stay, 0);
        super.onBackPressed();
    }
}
