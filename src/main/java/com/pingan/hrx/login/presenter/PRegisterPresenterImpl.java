/*
 * Runs the phone registration, password update and email binding requests for a view that
 * implements PRegisterContract.mView. Each request method fills a request bean, turns it into a
 * body with HttpUtils.getRequestBody, and enqueues a call on a new Retrofit client for
 * LoginUrlConstants.BaseUrl, so the method returns before the server answers. Replies come back
 * through ICallBack. A response code of "10001" calls the matching success method on the view, and
 * a failure goes to commentOnFail with a number that identifies the operation. Any other code
 * reaching onSuceess produces no view call. The view reference set in the constructor is the only
 * shared state, and saveLoginInfo separately stores a login response and applies a watermark.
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
import com.pingan.hrx.login.net.requestbean.BindEmailRequestBean;
import com.pingan.hrx.login.net.requestbean.MobileRegisterRequestBean;
import com.pingan.hrx.login.net.requestbean.RcrtSendMqBean;
import com.pingan.hrx.login.net.requestbean.RcrtUpdataPsdBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.spartasdk.SpartaHandler;

import okhttp3.RequestBody;

import retrofit2.Call;

public class PRegisterPresenterImpl implements PRegisterContract.RegisterPresenter {

    /**
     * Set once in the constructor and read by every callback after its request completes, with no
     * null check, so the view must still be usable when a reply arrives.
     */
    private PRegisterContract.mView mView;

    public PRegisterPresenterImpl(PRegisterContract.mView view) {
        this.mView = view;
    }

    /**
     * isReget and phoneNumber are not sent as flags; they are captured final and passed back
     * unchanged to the view on both success and failure, so the view gets back what it passed in.
     */
    @Override
    public void getRegisterCode(final boolean isReget, final String phoneNumber, String captchaId, String captchaCode) {
        RcrtSendMqBean sendMqBean = new RcrtSendMqBean();
        sendMqBean.setMobile(phoneNumber);
        // Captcha fields are attached only when captchaCode is non-empty; a null or empty code
        // sends neither field, even if captchaId is set.
        if (!TextUtils.isEmpty(captchaCode)) {
            sendMqBean.setCaptchaId(captchaId);
            sendMqBean.setCaptchaCode(captchaCode);
        }
        // The same tenant id literal is repeated in every request built in this class, so changing
        // it means changing each occurrence.
        sendMqBean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");//租户ID
        RequestBody body = HttpUtils.getRequestBody(sendMqBean);

        // A client is obtained from getNewInstance with false for every request; this class caches
        // neither the client nor the service.
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .getMobileRegisterCode(body).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean bean) {
                // Only the exact string "10001" notifies the view; any other code that reaches
                // onSuceess is neither logged nor forwarded.
                if (bean.getResponseCode().equals("10001")) {
                    LogUtils.i("jeker-->", " getEmailRegisterCode--> get code success");
                    mView.getRegisterCodeSuccess(isReget, phoneNumber);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeker-->", "get code fail：" + t.getMessage() + "----code is" + error_code);
                // Tag 1 identifies this call to commentOnFail; the other tags are 2 for
                // phoneRegister, 3 for bindEmail, 4 for updatePassword and 5 for getBindEmailCode.
                mView.commentOnFail(1, isReget, phoneNumber, error_code, t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });

    }

    /**
     * 手机号注册
     */
    @Override
    public void phoneRegister(Context context, final String mobile, String areaCode, String realName, String validateCode, String captchaId, String captchaCode) {
        // Area code "0086" is sent as an empty string, and any other value, e.g. "0852", goes
        // through unchanged; equals is called on the literal, so a null areaCode stays null
        // instead of throwing.
        String mAreaCode = "0086".equals(areaCode) ? "" : areaCode;
        MobileRegisterRequestBean registerRequestBean = new MobileRegisterRequestBean();
        registerRequestBean.setMobile(mobile);
        registerRequestBean.setAreaCode(mAreaCode);
        registerRequestBean.setName(realName);
        registerRequestBean.setCreatedBy("ZZTJ_RCRT");
        registerRequestBean.setValidateCode(validateCode);

        if (!TextUtils.isEmpty(captchaCode)) {
            registerRequestBean.setCaptchaId(captchaId);
            registerRequestBean.setCaptchaCode(captchaCode);
        }

        // The push service is looked up by route path through ARouter. If navigation returns
        // nothing of type IPushManagerService, the device id stays an empty string rather than
        // null and registration still proceeds.
        Object baseManagerObj = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        String deviceID = "";
        if (baseManagerObj instanceof IPushManagerService) {
            deviceID = ((IPushManagerService) baseManagerObj).getRegisterId(HrxApplication.getInstance());
        }
        registerRequestBean.setDeviceID(deviceID);
        // The passed context supplies the IP and app name, while the push id and SpartaHandler use
        // the application instance. IpGetUtil is called separately for the bean and for
        // aresContent.
        registerRequestBean.setIp(IpGetUtil.getIPAddress(context));
        registerRequestBean.setAppName(context.getResources().getString(R.string.app_name));
        registerRequestBean.setAppVersion(AppConfig.getAppVersionName());
        // The SDK level is sent as a decimal string, e.g. 30 becomes "30".
        registerRequestBean.setSystemVersion(Build.VERSION.SDK_INT + "");
        // aresContent gets login type 2 here, the same value the SMS-code login uses, while the
        // password logins in RcrtLoginPresenterImpl use 1.
        AresContent aresContent = new AresContent("02");
        aresContent.setIpAddress(IpGetUtil.getIPAddress(context));
        aresContent.setBlackBox(new SpartaHandler(HrxApplication.getInstance()).getResponsed());
        aresContent.setLoginType(2);
        registerRequestBean.setAresContent(aresContent);
        registerRequestBean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(registerRequestBean);

        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .mobileRegister(body).enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean<LoginResponseBean> bean) {
                // On "10001", getData() is dereferenced for logging before the view is told, so a
                // response with that code must carry data.
                if (bean.getResponseCode().equals("10001")) {
                    LoginResponseBean loginResponseBean = bean.getData();
                    LogUtils.i("jeker-->", "phoneRegister--umid:>" + loginResponseBean.getUmId());
                    mView.registerSuccess(loginResponseBean);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeker-->", "phoneRegister fail：" + t.getMessage() + "----code is-->" + error_code);
                // isReget is always false on this path; the mobile number is passed back with tag
                // 2.
                mView.commentOnFail(2, false, mobile, error_code, t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });

    }

    /**
     * The single password argument fills both the new and repeat fields, so any confirmation check
     * has to happen before this call; id is forwarded as the bean's id.
     */
    @Override
    public void updatePassword(String id, String password) {
        RcrtUpdataPsdBean updataPsdBean = new RcrtUpdataPsdBean();
        updataPsdBean.setId(id);
        updataPsdBean.setNewPassWord(password);
        updataPsdBean.setRepeatPassWord(password);
        updataPsdBean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");

        RequestBody body = HttpUtils.getRequestBody(updataPsdBean);
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .updatePassword(body).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean bean) {
                if (bean.getResponseCode().equals("10001")) {
                    LogUtils.i("jeker-->", "updatePassword-->  success");
                    mView.updatePasswordSuccess();
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeker-->", "updatePassword fail：" + t.getMessage() + "----code is" + error_code);
                // No identifier is passed back here: the phone argument is an empty string and the
                // tag is 4.
                mView.commentOnFail(4, false, "", error_code, t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * 发送绑定邮箱验证码
     */
    @Override
    public void getBindEmailCode(final String email) {
        // Reuses the code-request bean with email set instead of mobile, and never attaches
        // captcha fields.
        RcrtSendMqBean sendMqBean = new RcrtSendMqBean();
        sendMqBean.setEmail(email);
        sendMqBean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");//租户ID
        RequestBody body = HttpUtils.getRequestBody(sendMqBean);

        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .getBindEmailCode(body).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean response) {
                if (response.getResponseCode().equals("10001")) {
                    LogUtils.i("jeker-->", "email getBindEmailCode--> get code success");
                    // The address from the enclosing call is captured final so the view learns
                    // which email the code was sent to.
                    mView.getEmailCodeSuccess(email);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeker-->", "get code fail：" + t.getMessage() + "----code is" + error_code);
                // Tag 5 with an empty identifier, unlike bindEmail, which passes back the address
                // with tag 3.
                mView.commentOnFail(5, false, "", error_code, t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });

    }

    /**
     * 绑定邮箱
     */
    @Override
    public void bindEmail(final String email, String emplId, String code) {
        // emplId goes into the bean's id field and code into validateCode; this class keeps no
        // link between this call and getBindEmailCode.
        BindEmailRequestBean emailRequestBean = new BindEmailRequestBean();
        emailRequestBean.setEmail(email);
        emailRequestBean.setId(emplId);
        emailRequestBean.setValidateCode(code);
        emailRequestBean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");//租户ID
        RequestBody body = HttpUtils.getRequestBody(emailRequestBean);

        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class)
                .bindEmail(body).enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean bean) {
                if (bean.getResponseCode().equals("10001")) {
                    LogUtils.i("jeker-->", "---->bindEmail  success");
                    mView.bindSuccess();
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String error_code, boolean isNetworkError) {
                LogUtils.i("jeker-->", "onFaild---->：" + t.getMessage() + "----code is" + error_code);
                mView.commentOnFail(3, false, email, error_code, t.getMessage());
            }

            @Override
            public void onFinally() {

            }
        });
    }

    /**
     * Nothing in this class calls this method; a null bean returns before anything is stored or
     * watermarked.
     */
    public void saveLoginInfo(LoginResponseBean bean) {
        if (bean == null) {
            return;
        }
        // Copies the response fields one to one, with the bean's mobile becoming tel and its name
        // becoming userName.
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
        // The item is saved before the watermark lookup, so a missing watermark route still leaves
        // the login stored.
        LoginBusiness.getInstance().saveLoginItem(item);

        //设置水印
        Object baseManagerObj = ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        // The watermark uses the umId just copied into item; if the route yields nothing of type
        // IWaterMarkService, the step is skipped without any log.
        if (baseManagerObj instanceof IWaterMarkService) {
            ((IWaterMarkService) baseManagerObj).setWatermark(item.getUmId());
        }

    }
}
