/*
 * Drives email registration and phone binding: requesting and checking an email code, registering
 * the account, requesting a phone code and binding the phone. Each method fills a request bean,
 * turns it into a RequestBody with HttpUtils and posts it asynchronously with a client that
 * RetrofitManager builds for LoginUrlConstants.BaseUrl. Results go to the view held in mView. Only
 * response code "10001" leads to a success callback. Failures reach commentOnFail with a step
 * number, the email or phone involved, the error code and the throwable message. saveLoginInfo
 * stores a finished login separately, and none of the other methods here call it.
 */
package com.pingan.hrx.login.presenter;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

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
import com.pingan.hrx.login.net.requestbean.BindMobileRequestBean;
import com.pingan.hrx.login.net.requestbean.EmailRegisterRequestBean;
import com.pingan.hrx.login.net.requestbean.RcrtSendMqBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.spartasdk.SpartaHandler;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 邮箱注册等检索类
 */
public class ERegisterPresenterImpl implements ERegisterContract.RegisterPresenter {

    /**
     * The screen that receives every callback. The callbacks call it without a null check, so it
     * must be non-null when the presenter is constructed.
     */
    private ERegisterContract.mView mView;

    public ERegisterPresenterImpl(ERegisterContract.mView view) {
        mView = view;
    }

    @Override
    public void getEmailRegisterCode(boolean isLogin, final String email) {
        // For this request only the email and the tenant id are filled in on the shared
        // RcrtSendMqBean type.
        RcrtSendMqBean bean = new RcrtSendMqBean();
        bean.setEmail(email);
        // Every request in this class sends the same fixed tenant id.
        bean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(bean);
        // A client is obtained from RetrofitManager on every call with the second flag false;
        // enqueue returns at once and the callbacks run later.
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
            .getEmailRegisterCode(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                        // Only code "10001" counts as success here, and the view then gets step 2,
                        // false and the email that was asked for.
                        if (bean.getResponseCode().equals("10001")) {
                            LogUtils.i("jeket--->", "email getEmailRegisterCode--> get code success");
                            mView.getCodeSuccess(2, false, email);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable throwable,
                            String errorCode, boolean isRxCall) {
                        LogUtils.i("jeket--->", "get code fail：" + throwable.getMessage() + "--code is==" + errorCode);
                        // Step 1 tags a failed code request; throwable.getMessage() may be null
                        // and is passed on unchanged.
                        mView.commentOnFail(1, false, email, errorCode,
                                throwable.getMessage());
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    @Override
    public void checkEmailRegisterCode(final String email, String code, String captchaId,
            String captchaCode) {
        RcrtSendMqBean bean = new RcrtSendMqBean();
        bean.setEmail(email);
        bean.setValidateCode(code);
        if (!TextUtils.isEmpty(captchaCode)) {
            bean.setCaptchaId(captchaId);
            bean.setCaptchaCode(captchaCode);
        }
        // The same creator tag is sent again by emailRegister.
        bean.setCreatedBy("ZZTJ_RCRT");
        bean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(bean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,false).createReq(LoginService.class).activeEmailRegisterCode(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean responseBaseBean) {
                        // A "10001" reply calls checkEmailCodeSuccess, which takes no arguments,
                        // so the view must keep track of which email it checked.
                        if (responseBaseBean.getResponseCode().equals("10001")) {
                            LogUtils.i("jeket--checkEmailRegisterCode->", "success");
                            mView.checkEmailCodeSuccess();
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable throwable,
                            String errorCode, boolean isRxCall) {
                        LogUtils.i("jeket--checkEmailRegisterCode->",
                                "get code fail：" + throwable.getMessage() + "--code is==" + errorCode);
                        // Step 2 marks code-check failures for the view.
                        mView.commentOnFail(2, false, email, errorCode,
                                throwable.getMessage());
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    @Override
    //邮箱注册
    public void emailRegister(Context context, String email, String password, String code,
            String captchaId, String captchaCode) {
        EmailRegisterRequestBean bean = new EmailRegisterRequestBean();
        bean.setEmail(email);
        bean.setPassWord(password);
        bean.setRepeatPassWord(password);
        bean.setValidateCode(code);
        if (!TextUtils.isEmpty(captchaCode)) {
            bean.setCaptchaId(captchaId);
            bean.setCaptchaCode(captchaCode);
        }
        // When the route does not resolve to an IPushManagerService, the instanceof check fails
        // and deviceID stays "".
        Object registerObj =
                ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        String deviceID = "";
        if (registerObj instanceof IPushManagerService) {
            IPushManagerService service = (IPushManagerService) registerObj;
            deviceID = service.getRegisterId(HrxApplication.getInstance());
        }

        bean.setDeviceID(deviceID);
        // The IP address is read twice from the same context, once for the bean and once for
        // aresContent.
        bean.setIp(IpGetUtil.getIPAddress(context));
        bean.setAppName(context.getResources().getString(R.string.app_name));
        bean.setAppVersion(AppConfig.getAppVersionName());
        // The SDK level is sent as text, so level 30 becomes "30".
        bean.setSystemVersion(Build.VERSION.SDK_INT + "");
        // 请求参数new一下，更新黑匣子
        AresContent aresContent = new AresContent("02");
        aresContent.setIpAddress(IpGetUtil.getIPAddress(context));
        aresContent.setBlackBox(
                new SpartaHandler(HrxApplication.getInstance()).getResponsed());
        aresContent.setLoginType(2);
        bean.setAresContent(aresContent);
        bean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        bean.setCreatedBy("ZZTJ_RCRT");
        RequestBody body = HttpUtils.getRequestBody(bean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,false).createReq(LoginService.class).emailRegister(body)
                .enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
                    @Override
                    public void onSuceess(ResponseBaseBean<LoginResponseBean> bean) {
                        // bean.getData() is used without a null check, so a "10001" reply must
                        // include data before the umId is logged and the data is passed to
                        // registerSuccess.
                        if (bean.getResponseCode().equals("10001")) {
                            LoginResponseBean data = bean.getData();
                            LogUtils.i("jeket--->", "emailRegister--umid:>" + data.getUmId());
                            mView.registerSuccess(data);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call,
                            Throwable throwable, String errorCode, boolean isRxCall) {
                        LogUtils.i("jeket--->", "emailRegister fail：" + throwable.getMessage() + "----code is-->"
                                + errorCode);
                        // Step 4 marks registration failures and carries the email.
                        mView.commentOnFail(4, false, email, errorCode,
                                throwable.getMessage());
                    }

                    @Override
                    public void onFinally() {
                        // registerComplete is the only view call that this class makes from
                        // onFinally, rather than from onSuceess or onFaild.
                        mView.registerComplete();
                    }
                });
    }

    @Override
    public void getBindPhoneCode(String phone, String captchaId, String captchaCode) {
        RcrtSendMqBean bean = new RcrtSendMqBean();
        bean.setMobile(phone);
        if (!TextUtils.isEmpty(captchaCode)) {
            bean.setCaptchaId(captchaId);
            bean.setCaptchaCode(captchaCode);
        }
        bean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(bean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,false).createReq(LoginService.class).getBindPhoneCode(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                        if (bean.getResponseCode().equals("10001")) {
                            LogUtils.i("jeket--getBindPhoneCode->",
                                    "email getEmailRegisterCode--> get code success");
                            // phone is captured by the anonymous callback, which needs it to be
                            // effectively final; the method never reassigns it.
                            mView.getCodeSuccess(5, false, phone);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable throwable, String errorCode,
                            boolean b) {
                        LogUtils.i("jeket-getBindPhoneCode-->", "get code fail：" + throwable.getMessage() + "----code is"
                                + errorCode);
                        mView.commentOnFail(5, false, phone, errorCode,
                                throwable.getMessage());
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    @Override
    public void bindPhone(String phone, String areaCode, String id, String name, String code,
            String captchaId, String captchaCode) {
        // An area code of "0086" is sent as an empty string, and any other value, for example
        // "0852", passes unchanged. Putting the literal first keeps a null areaCode from throwing.
        if ("0086".equals(areaCode)) {
            areaCode = "";
        }
        BindMobileRequestBean bindMobileRequestBean = new BindMobileRequestBean();
        bindMobileRequestBean.setMobile(phone);
        bindMobileRequestBean.setAreaCode(areaCode);
        bindMobileRequestBean.setId(id);
        bindMobileRequestBean.setName(name);
        bindMobileRequestBean.setValidateCode(code);
        bindMobileRequestBean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        if (!TextUtils.isEmpty(captchaCode)) {
            bindMobileRequestBean.setCaptchaId(captchaId);
            bindMobileRequestBean.setCaptchaCode(captchaCode);
        }
        // The body is built only after the captcha fields, so they are included when set.
        RequestBody body = HttpUtils.getRequestBody(bindMobileRequestBean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,false).createReq(LoginService.class).bindPhone(body)
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                        if (bean.getResponseCode().equals("10001")) {
                            LogUtils.i("jeket--->", "---->bindPhone  success");
                            // bindSuccess gets no data back; only a "10001" reply reaches it.
                            mView.bindSuccess();
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable throwable, String errorCode,
                            boolean b) {
                        LogUtils.i("jeket--->", "success---->：" + throwable.getMessage() + "----code is" + errorCode);
                        // Step 6 marks bind failures and carries the phone number.
                        mView.commentOnFail(6, false, phone, errorCode,
                                throwable.getMessage());
                    }

                    @Override
                    public void onFinally() {

                    }
                });
    }

    /**
     * Copies the login response field by field into a LoginItem and saves it through
     * LoginBusiness. A null response returns before anything is saved.
     */
    public void saveLoginInfo(LoginResponseBean data) {
        if (data == null) {
            return;
        }
        LoginItem loginItem = new LoginItem();
        loginItem.setEmplid(data.getEmplid());
        loginItem.setEmployeeId(data.getEmployeeId());
        loginItem.setAccessToken(data.getAccessToken());
        loginItem.setTenantId(data.getTenantId());
        loginItem.setTel(data.getMobile());
        loginItem.setUmId(data.getUmId());
        loginItem.setUserName(data.getName());
        loginItem.setRefreshToken(data.getRefreshToken());
        loginItem.setAccessTokenCreateTime(data.getAccessTokenCreateTime());
        loginItem.setAccessTokenExpireTime(data.getAccessTokenExpireTime());
        loginItem.setUserType(data.getUserType());
        // The item is saved before the watermark lookup, so saving still happens when the
        // watermark route is not an IWaterMarkService; the watermark text is the stored umId.
        LoginBusiness.getInstance().saveLoginItem(loginItem);
        Object object = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (object instanceof IWaterMarkService) {
            ((IWaterMarkService) object).setWatermark(loginItem.getUmId());
        }
    }
}
