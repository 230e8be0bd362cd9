/*
 * Handles the login screen's network work: requesting an SMS code, logging in by that code, and
 * logging in by phone or email with a password. Every request builds a bean, adds the fixed tenant
 * id, turns it into a body through HttpUtils, and enqueues it on a new Retrofit client for
 * LoginUrlConstants.BaseUrl. Results return asynchronously to the LoginView held since
 * construction, and commentOnFail receives a numeric tag for each operation. The two password
 * logins share buildLoginRequestBody and differ in whether the account goes into mobile or email.
 * saveLoginInfo stores a login response and sets a watermark, and setHintTextSize is a view helper
 * that sends no request.
 */
package com.pingan.hrx.login.presenter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.AresContent;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.util.IpGetUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.requestbean.RcrtLoginRequestBean;
import com.pingan.hrx.login.net.requestbean.RcrtSendMqBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.spartasdk.SpartaHandler;

import okhttp3.RequestBody;

import retrofit2.Call;

public class RcrtLoginPresenterImpl implements RcrtLoginContract.LoginPresenter {

    /**
     * The password and email logins check this for null before calling it; the code request and
     * code login do not.
     */
    private RcrtLoginContract.LoginView mLoginView;

    public RcrtLoginPresenterImpl(RcrtLoginContract.LoginView loginView) {
        mLoginView = loginView;
    }

    /**
     * 多租户平台获取手机短信验证码
     */
    @Override
    public void getPhoneCode(final String phoneNumber, String captchaId, String captchaCode) {
        // The local variable has the same name as the class RcrtSendMqBean, and in Java the
        // variable obscures the type, so inside this method that identifier means the instance.
        RcrtSendMqBean RcrtSendMqBean = new RcrtSendMqBean();
        RcrtSendMqBean.setMobile(phoneNumber);
        // Captcha fields are added only for a non-empty captchaCode; otherwise the request carries
        // neither field.
        if (!TextUtils.isEmpty(captchaCode)) {
            RcrtSendMqBean.setCaptchaCode(captchaCode);
            RcrtSendMqBean.setCaptchaId(captchaId);
        }
        RcrtSendMqBean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(RcrtSendMqBean);

        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .getPhoneNVerifyCodeHxr(body).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean response) {
                // Only "10001" reaches the view, always with false as the second argument; other
                // codes get no callback.
                if (response.getResponseCode().equals("10001")) {
                    mLoginView.getPhoneCodeSuccess(phoneNumber, false);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeket--->", "getPhoneCode fail：" + t.getMessage() + "-code is-->" + error_code);
                // Tag 1 marks a code-request failure, and the phone number is passed back.
                mLoginView.commentOnFail(1, false, phoneNumber, error_code, t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });

    }

    /**
     * Builds its bean inline instead of using buildLoginRequestBody. No appId, osType, password or
     * hardwareId is set, aresContent uses login type 2, and the IP, app name and SpartaHandler all
     * take the application instance instead of a passed Context.
     */
    @Override
    public void loginByPhoneCode(final String phone, String validateCode, String captchaId, String captchaCode) {
        RcrtLoginRequestBean requestBody = new RcrtLoginRequestBean();
        if (!TextUtils.isEmpty(captchaCode)) {
            requestBody.setCaptchaCode(captchaCode);
            requestBody.setCaptchaId(captchaId);
        }
        requestBody.setMobile(phone);
        requestBody.setValidateCode(validateCode);
        // If the push route is missing or returns another type, the device id is sent as an empty
        // string.
        Object pushManager = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        String id = "";
        if (pushManager instanceof IPushManagerService) {
            id = ((IPushManagerService) pushManager).getRegisterId(HrxApplication.getInstance());
        }
        requestBody.setDeviceID(id);
        requestBody.setIp(IpGetUtil.getIPAddress(HrxApplication.getInstance()));
        requestBody.setAppName(HrxApplication.getInstance().getResources().getString(R.string.app_name));
        requestBody.setAppVersion(AppConfig.getAppVersionName());

        AresContent aresContent = new AresContent("02");
        aresContent.setIpAddress(IpGetUtil.getIPAddress(HrxApplication.getInstance()));
        aresContent.setBlackBox(new SpartaHandler(HrxApplication.getInstance()).getResponsed());
        aresContent.setLoginType(2);
        requestBody.setAresContent(aresContent);
        requestBody.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(requestBody);

        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .VerifyCodeLoginHrx(body).enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<LoginResponseBean> bean) {
                // loginSuccess receives the whole response wrapper, not just its data, and only
                // for "10001".
                if (bean.getResponseCode().equals("10001")) {
                    mLoginView.loginSuccess(bean);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeket--->", "------loginByPhoneCode fail--->" + t.getMessage() + "-code--->" + error_code);
                // Tag 2 marks an SMS-code login failure.
                mLoginView.commentOnFail(2, false, phone, error_code, t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });

    }

    @Override
    public void loginByPhonePassword(Context context, final String account, String password, String captchaId, String captchaCode) {
        // The builder fills everything except the account and tenant id, which are set afterwards;
        // for this login the account goes into the mobile field.
        RcrtLoginRequestBean requestBody = buildLoginRequestBody(password, context, captchaId, captchaCode);
        requestBody.setMobile(account);
        requestBody.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");

        RequestBody body = HttpUtils.getRequestBody(requestBody);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .LoginByPhonePsd(body).enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean bean) {
                // Any response reaching onSuceess goes to loginSuccess without a response-code
                // check, so checking the code is left to the view.
                LogUtils.i("jeket--->", "------loginByPhonePassword onSucceess--->");

                if (mLoginView != null) {
                    mLoginView.loginSuccess(bean);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeket--->", "------loginByPhonePassword fail--->" + t.getMessage() + "-code--->" + error_code);
                if (mLoginView != null) {
                    // Tag 3 marks a phone-password failure, and the entered account is passed
                    // back.
                    mLoginView.commentOnFail(3, false, account, error_code, t.getMessage());
                }
            }

            @Override
            public void onFinally() {

            }
        });

    }

    /**
     * 邮箱密码登录
     */
    @Override
    public void loginByEmail(Context context, final String account, String password, String captchaId, String captchaCode) {
        // Uses the same builder as the phone-password login, but the account goes into email
        // instead of mobile.
        RcrtLoginRequestBean requestBody = buildLoginRequestBody(password, context, captchaId, captchaCode);
        requestBody.setEmail(account);
        requestBody.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(requestBody);

        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .LoginByEmail(body).enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean bean) {
                // As with the phone-password login, the response code is not checked before
                // loginSuccess.
                LogUtils.i("jeket--->", "------loginByEmail onSucceess--->");
                if (mLoginView != null) {
                    mLoginView.loginSuccess(bean);
                }

            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeket--->", "------loginByEmail fail--->" + t.getMessage() + "-code--->" + error_code);
                if (mLoginView != null) {
                    // Tag 4 marks an email-login failure.
                    mLoginView.commentOnFail(4, false, account, error_code, t.getMessage());
                }

            }

            @Override
            public void onFinally() {

            }
        });


    }

    /**
     * 封装登录请求参数
     */
    public RcrtLoginRequestBean buildLoginRequestBody(String password, Context context, String captchaId, String captchaCode) {
        // appId and osType are fixed literals. The push registration id fills both deviceID and
        // hardwareId, so both are empty strings when the push route is unavailable.
        RcrtLoginRequestBean requestBody = new RcrtLoginRequestBean();
        requestBody.setAppId("app_pa_hrm_100005");
        Object pushManager = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        String id = "";
        if (pushManager instanceof IPushManagerService) {
            id = ((IPushManagerService) pushManager).getRegisterId(HrxApplication.getInstance());
        }
        requestBody.setDeviceID(id);
        requestBody.setOsType("a");
        requestBody.setPassWord(password);
        requestBody.setIp(IpGetUtil.getIPAddress(context));
        requestBody.setAppVersion(AppConfig.getAppVersionName());
        requestBody.setAppName(context.getResources().getString(R.string.app_name));
        // Captcha fields are added only when captchaCode is non-empty.
        if (!TextUtils.isEmpty(captchaCode)) {
            requestBody.setCaptchaId(captchaId);
            requestBody.setCaptchaCode(captchaCode);
        }
        AresContent aresContent = new AresContent("02");
        // SpartaHandler is built from the passed context here. The login type is 1, where the
        // SMS-code login and registration use 2.
        aresContent.setBlackBox(new SpartaHandler(context).getResponsed());
        aresContent.setIpAddress(IpGetUtil.getIPAddress(context));
        aresContent.setLoginType(1);
        requestBody.setAresContent(aresContent);
        requestBody.setHardwareId(id);
        return requestBody;
    }


    /**
     * 设置输入框提示文字的字号大小
     */
    public void setHintTextSize(EditText textView, String textStr, int textSize) {
        // The span covers the whole hint text. Because AbsoluteSizeSpan gets true as its second
        // argument, textSize is read as density-independent pixels, e.g. 14 renders as 28 px at
        // density 2. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either end would not take the
        // size, and an immutable SpannedString copy is what is set as the hint.
        SpannableString ss = new SpannableString(textStr);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setHint(new SpannedString(ss));
    }

    /**
     * Uses the same field mapping as PRegisterPresenterImpl.saveLoginInfo. A null bean returns
     * early, and the item is stored before the watermark lookup.
     */
    public void saveLoginInfo(LoginResponseBean bean) {
        if (bean == null) {
            return;
        }
        LoginItem item = new LoginItem();
        item.setEmplid(bean.getEmplid());
        item.setEmployeeId(bean.getEmployeeId());
        item.setAccessToken(bean.getAccessToken());
        item.setTenantId(bean.getTenantId());
        item.setTel(bean.getMobile());
        item.setUmId(bean.getUmId());
        item.setUserName(bean.getName());
        item.setRefreshToken(bean.getRefreshToken());
        item.setAccessTokenCreateTime(bean.getAccessTokenCreateTime());
        item.setAccessTokenExpireTime(bean.getAccessTokenExpireTime());
        item.setUserType(bean.getUserType());
        LoginBusiness.getInstance().saveLoginItem(item);

        //设置水印
        Object baseManagerObj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        // The watermark is set from the stored umId only when the route resolves to an
        // IWaterMarkService; otherwise nothing happens.
        if (baseManagerObj instanceof IWaterMarkService) {
            ((IWaterMarkService) baseManagerObj).setWatermark(item.getUmId());
        }

    }
}
