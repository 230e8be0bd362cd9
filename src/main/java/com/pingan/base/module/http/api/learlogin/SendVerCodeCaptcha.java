/*
 * Requests a phone verification code from the SERVER_HOST_LOGIN host with a JSON body, and reads
 * the reply's returnCode into Entity. The constructor maps requestType to a resourceId, puts every
 * field into one JSONObject and freezes it as the bodyJson string. build() then sends that body
 * through the Retrofit Api interface. Each of Entity's predicates compares returnCode with one
 * known code.
 */
package com.pingan.base.module.http.api.learlogin;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.annotation.JsonApiParam;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.storage.sp.CorePreference;
import com.pingan.jar.utils.encrypt.RSAEncrypt;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 发送验证码
 */
public class SendVerCodeCaptcha extends XJLApi<SendVerCodeCaptcha.Entity> {

    public static final String REQUEST_TYPE_REGISTER = "1";
    public static final String REQUEST_TYPE_FORGET_OR_LOGIN = "2";
    public static final String REQUEST_TYPE_MODIFY_PHONE_NUMBER = "3";
    public static final String REQUEST_TYPE_PHONE_BIND = "4";
    public static final String REQUEST_TYPE_MAIL_BIND = "5";
    public static final String REQUEST_TYPE_WECHAT_BIND = "6";
    /**
     * 每次请求需要用这个
     */
    public String deviceId = HttpDataSource.getInstance().getDeviceId();


    /**
     * The only parameter field; it holds the whole request as a JSON string built once in the
     * constructor.
     */
    @JsonApiParam
    private final String bodyJson;


    public SendVerCodeCaptcha(String mobilePhone, String encryptCode, String requestType, String validate, String phoneCode) {
        // Only types 2, 3, 9 and 11 get a resourceId; for example, REQUEST_TYPE_REGISTER ("1")
        // falls through every branch and keeps the initial value.
        String resourceId = "";
        if (REQUEST_TYPE_FORGET_OR_LOGIN.equals(requestType)){
            resourceId = "S002";
        } else if (REQUEST_TYPE_MODIFY_PHONE_NUMBER.equals(requestType)){
            resourceId = "S004";
        } else if ("9".equals(requestType)){
            resourceId = "S003";
        } else if ("11".equals(requestType)){
            resourceId = "S001";
        }
        JSONObject object = new JSONObject();
        try {
            object.put("appId", CoreConfig.getAppId());
            object.put("appVersion", CoreConfig.getAppVersion());
            // deviceId is already set here because field initializers run before the constructor
            // body.
            object.put("deviceId", deviceId);
            // The encryptCode sent is the RSA encryption of the phone number followed by the
            // device id, computed here.
            object.put("encryptCode", RSAEncrypt.getRSAEncrypt().encrypt(mobilePhone + deviceId));
            object.put("mobilePhone", mobilePhone);
            object.put("requestType",requestType);
            object.put("resourceId",resourceId);
            // Session values prefer CoreConfig and fall back to the stored CorePreference copy
            // when CoreConfig returns null.
            object.put("sid", CoreConfig.getSid() == null ? CorePreference.getInstance().getSid() : CoreConfig.getSid());
            object.put("umId", CoreConfig.getUmId() == null ? CorePreference.getInstance().getUmid() : CoreConfig.getUmId());
            object.put("v", HttpDataSource.getInstance().getV());
            object.put("validate",validate);
            // A fresh timestamp taken at construction, not at send time.
            object.put("queryTime",String.valueOf(System.currentTimeMillis()));
            object.put("ver", CoreConfig.getAppVersion());
            object.put("phoneCode",phoneCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bodyJson = object.toString();
    }

    @Override
    public Flowable<Entity> build() {
        return createApi(Api.class)
                .of(
                        getUrl(HttpCore.HostType.SERVER_HOST_LOGIN, APIUrlConstants.COMMON_FRAMEWORK_SEND_VER_CODE_CAPTCHA),
                        getRequestJsonBody()
                );
    }

    public interface Api {
        /**
         * No form encoding is used: the prepared RequestBody goes out as the raw POST body.
         */
        @Headers("Accept-Encoding:gzip")
        @POST
        Flowable<Entity> of(@Url String url, @Body RequestBody requestBody);
    }


    public static class Entity extends XJLResp {
        private static final String SUCCESS = "0";
        private static final String PHONE_HAS_REGISTERED = "-3";
        private static final String PHONE_NOT_REGISTER = "-2";
        private static final String FAILED = "-4";
        private static final String ENCRYPT_ERROR = "-7";
        private static final String FREQUENCY = "-10";
        private static final String LIMITED = "-11";

        /**
         * Every predicate below calls equals on a constant, so a null returnCode makes all of them
         * false.
         */
        public String returnCode;

        public String getReturnCode(){
            return returnCode;
        }

        public boolean isSendSuccess(){
           return SUCCESS.equals(returnCode);
        }

        public boolean isPhoneRegistered(){
            return PHONE_HAS_REGISTERED.equals(returnCode);
        }

        public boolean isPhoneNotRegister(){
            return PHONE_NOT_REGISTER.equals(returnCode);
        }

        public boolean isSendFailed(){
            return FAILED.equals(returnCode);
        }

        public boolean isEncryptError(){
            return ENCRYPT_ERROR.equals(returnCode);
        }

        public boolean isFrequency(){
            return FREQUENCY.equals(returnCode);
        }

        public boolean isLimited(){
            return LIMITED.equals(returnCode);
        }

    }


}
