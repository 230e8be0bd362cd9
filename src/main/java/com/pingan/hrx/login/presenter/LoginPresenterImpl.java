/*
 * Runs password login for the login screen and passes the server's reply to the view. The
 * field-based umLogin collects a push device id, encrypts the password through the safety service,
 * adds device, app and risk data, and then posts the body through secondeLogin. The body-based
 * umLogin posts a prepared body to the umLoginTemp endpoint. Both routes end in UmLoginSuccess or
 * UmLoginFail, and saveLoginInfo is a separate call that stores a returned LoginResponseBean.
 * prevRequestId, set from outside, is carried into the next field-based login.
 */
package com.pingan.hrx.login.presenter;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.ISafetyService;
import com.pingan.hrx.arouter.IWaterMarkService;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.AresContent;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.login.LoginItem;
import com.pingan.hrx.commons.util.IpGetUtil;
import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.StringUtils;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.requestbean.UMLoginRequestBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.spartasdk.SpartaHandler;
import com.thirdlib.config.ConfigManager;

import okhttp3.RequestBody;

import retrofit2.Call;

public class LoginPresenterImpl implements Contract.LoginPresenter{
    private Contract.LoginView mLoginView;
    /**
     * Set through setPrevRequestId. When non-empty it is copied into the next field-based login
     * request; when null or empty it is left out.
     */
    private String prevRequestId;

    public String getPrevRequestId() {
        return prevRequestId;
    }

    public void setPrevRequestId(String prevRequestId) {
        this.prevRequestId = prevRequestId;
    }

    /**
     * Resolved through ARouter when the presenter is built and may be null; the field-based
     * umLogin retries the lookup before building its request.
     */
    private ISafetyService safetyService;

    public LoginPresenterImpl(Contract.LoginView loginView){
        this.mLoginView=loginView;
        //从ARouter获取服务对象
        safetyService = (ISafetyService) ARouter.getInstance().build("/safety/passUtils").navigation();
    }

    @Override
    public void checkTabIconAndGetGuesturesAuth() {
        LanManager.getLanMap();
        //请求首页信息
        ApiService apiService = RetrofitManager.getNewInstanceWithTimeOut(8L)
                .createReq(ApiService.class);
        ConfigManager.getInstancs();
        // Both outcomes of isPublic2 send "0" to getMainTabFail, so the view always takes its fail
        // path from this method.
        if (ConfigManager.isPublic2(HrxApplication.getInstance())) {
            if (mLoginView!=null){
                mLoginView.getMainTabFail("0");
            }
        } else {
            if (mLoginView!=null){
                mLoginView.getMainTabFail("0");
            }
        }
    }

    @Override
    public void umLogin(RequestBody requestBody){
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,false).createReq(LoginService.class).umLoginTemp(requestBody).enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean responseBaseBean) {
                if (mLoginView!=null){
                    mLoginView.UmLoginSuccess(responseBaseBean);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable throwable, String errorCode, boolean isRxCall) {
                if (mLoginView!=null) {
                    mLoginView.UmLoginFail(errorCode, throwable.getMessage());
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }

    @Override
    public void secondeLogin(RequestBody requestBody){
        RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl,false).createReq(LoginService.class).secondeLogin(requestBody).enqueue(new ICallBack<ResponseBaseBean<LoginResponseBean>>() {
            @Override
            public void onSuceess(ResponseBaseBean responseBaseBean) {
                if (mLoginView!=null){
                    mLoginView.UmLoginSuccess(responseBaseBean);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<LoginResponseBean>> call, Throwable throwable, String errorCode, boolean isRxCall) {
                if (mLoginView!=null) {
                    mLoginView.UmLoginFail(errorCode, throwable.getMessage());
                }
            }

            @Override
            public void onFinally() {

            }
        });
    }

    @Override
    public void saveLoginInfo(LoginResponseBean data) {
        if (data == null) {
            return;
        }
        // Everything after the null check runs only for a non-null response; the two log lines
        // bracket the save and the watermark step.
        LogUtils.i("um登录接口成功1111: saveLoginInfo111");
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
        LoginBusiness.getInstance().saveLoginItem(loginItem);
        Object object =
                ARouter.getInstance().build("/hrxWaterMarkManager/hrxWaterMarkService").navigation();
        if (object instanceof IWaterMarkService) {
            ((IWaterMarkService) object).setWatermark(loginItem.getUmId());
        }
        LogUtils.i("um登录接口成功1111: saveLoginInfo2222");
    }


    /**
     * Counts empty device-id retries for this presenter instance. It is only ever incremented, so
     * once it reaches 5, later logins send at once even with an empty id.
     */
    int retryCount = 0;
    @Override
    public void umLogin(String userName, String password, boolean isSecond, String thirdPassword,
            Context context, String captchaId, String captchaCode) {
        // Uses the cached service, repeats the ARouter lookup if the constructor got null, and
        // caches any service it finds.
        ISafetyService safetyService = this.safetyService;
        if (null == safetyService) {
            safetyService = (ISafetyService) ARouter.getInstance().build("/safety/passUtils").navigation();
            this.safetyService = safetyService;
        }
        UMLoginRequestBean bean = new UMLoginRequestBean();

        bean.setAppId("YOUR_APP_ID");

        Object registerObj =
                ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        String deviceID = "";
        if (registerObj instanceof IPushManagerService) {
            IPushManagerService service = (IPushManagerService) registerObj;
            deviceID = service.getRegisterId(HrxApplication.getInstance());
            // Example: if the push service keeps returning an empty id, the passes with retryCount
            // 0 through 4 each sleep 500 ms and recurse, blocking the calling thread for 2.5 s in
            // all. The sixth pass then sends deviceID as "". The return after the recursion keeps
            // the outer call from sending a second request.
            if (StringUtils.isEmpty(deviceID)) {
                if (retryCount < 5) {
                    try {
                        Thread.sleep(500);
                        retryCount++;
                        umLogin(userName, password, isSecond, thirdPassword, context, captchaId, captchaCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            }
        }
        bean.setDeviceID(deviceID);
        bean.setOsType("a");// android
        //对密码进行加密传输
        if (null != safetyService) {
            bean.setPassword(safetyService.encrypt(password));
        }
        bean.setUmid(userName);
        if (!TextUtils.isEmpty(prevRequestId)) {
            bean.setPrevRequestId(prevRequestId);
        }
        bean.setIp(IpGetUtil.getIPAddress(context));
        bean.setSystemVersion(Build.VERSION.SDK_INT + "");
        bean.setAppVersion(AppConfig.getAppVersionName());
        bean.setAppName(context.getResources().getString(R.string.app_name));
        // The captcha id and code are always set, even when empty, whereas the register presenter
        // skips them when the code is empty.
        bean.setCaptchaId(captchaId); // 验证码
        bean.setCaptchaCode(captchaCode); // 验证码
        // 请求参数new一下，更新黑匣子
        AresContent aresContent = new AresContent("02");
        aresContent.setBlackBox(
                new SpartaHandler(context).getResponsed());
        aresContent.setIpAddress(IpGetUtil.getIPAddress(context));
        aresContent.setLoginType(1);
        bean.setAresContent(aresContent);
        // The hardware id repeats the push device id and may therefore be empty.
        bean.setHardwareId(deviceID);
        // When isSecond is true, thirdPassword goes into the phone field; otherwise no phone is
        // set.
        if (isSecond) {
            bean.setPhone(thirdPassword);
        }
        bean.setTenantid("CHDUIE8QRPG16AJFM2B9NL0OS3TK574");
        RequestBody body = HttpUtils.getRequestBody(bean);
        // The request is sent through secondeLogin and not through umLogin(RequestBody), so it
        // reaches the secondeLogin endpoint.
        secondeLogin(body);
    }

    @Override
    public void setHintTextSize(EditText editText, String text, int textSize) {
        SpannableString ss = new SpannableString(text);
        // With big font on, the size is scaled by 1.2 and truncated, so 14 becomes (int) 16.8 =
        // 16; with it off, 14 stays 14.
        if (HrxApplication.isBigFont()) {
            textSize = (int) (textSize * 1.2);
        }
        // Passing true makes the size count in dp. The span covers the whole hint text, and an
        // empty text gives a span from 0 to 0.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(absoluteSizeSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The hint set on the EditText is an immutable SpannedString copy of the styled text.
        SpannedString spannedString = new SpannedString(ss);
        editText.setHint(spannedString);
    }

    @Override
    public void checkEmail() {

    }
}
