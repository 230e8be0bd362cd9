/*
 * Declares the Retrofit endpoints for login, registration, forgotten-password and account-binding
 * calls, each a POST or GET whose relative path comes from a LoginUrlConstants compile-time
 * constant. A caller builds a JSON RequestBody, passes it to a method and runs the returned Call,
 * and Retrofit resolves the path against the base URL of the Retrofit instance that created the
 * service. Responses are parsed into ResponseBaseBean, typed with a payload bean where an endpoint
 * returns one (login, slide captcha, H5 version) and raw otherwise. Four paths sit outside the
 * shared user prefix: those of VerifyCodeLoginTemp, sendPhoneNumToRequestVerifyCodeTemp,
 * isAccessOK and reqeustH5Version.
 */
package com.pingan.hrx.login.net;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.login.net.responseBean.GetSlideResponseBean;
import com.pingan.hrx.login.net.responseBean.H5VersionResponseBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;
import com.pingan.hrx.login.net.responseBean.TempLoginResponseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginService {
    //手机号验证码登录
    @POST(LoginUrlConstants.VertifyCodeLoginUrl)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> VerifyCodeLoginNew(@Body RequestBody body);

    /**
     * The path resolves to the bare login.do, not the shared user prefix. The result is parsed as
     * TempLoginResponseBean rather than LoginResponseBean.
     */
    @POST(LoginUrlConstants.VertifyCodeLoginTempUrl)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<TempLoginResponseBean>> VerifyCodeLoginTemp(@Body RequestBody body);

    //发送验证码
    @POST(LoginUrlConstants.SENDMQ_URL)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> sendPhoneNumToRequestVerifyCodeNew(@Body RequestBody body);

    /**
     * Uses the bare sendMq.do path. The raw ResponseBaseBean means only the envelope is read, with
     * no typed payload.
     */
    @POST(LoginUrlConstants.SendMqUrl_Temp)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> sendPhoneNumToRequestVerifyCodeTemp(@Body RequestBody body);

    //再次登录
    @POST(LoginUrlConstants.SECOND_LOGIN_BASEURL)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> secondeLogin(@Body RequestBody body);

    /**
     * Posts to oauthTokenLogin.do and parses the same LoginResponseBean as the other login calls.
     */
    @POST(LoginUrlConstants.PGLoginUrl)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> PgLoginNew(@Body RequestBody body);

    //手机号密码登录
    @POST(LoginUrlConstants.MOBILE_PASSWORD_LOGIN_URL)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> LoginByPhonePsd(@Body RequestBody body);

    //邮箱密码登录
    @POST(LoginUrlConstants.EMAIL_PASSWORD_LOGIN_URL)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> LoginByEmail(@Body RequestBody body);

    //手机号验证码登录
    @POST(LoginUrlConstants.VERTIFY_CODE_LOGIN_HXR)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> VerifyCodeLoginHrx(@Body RequestBody body);

    //邮箱登录
    @POST(LoginUrlConstants.EmailLoginUrl)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> EmailLoginTemp(@Body RequestBody body);

    //获取滑动验证码信息
    @GET(LoginUrlConstants.SlideLoginUrl)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<GetSlideResponseBean>> getSlideCaptcha();

    //验证滑动验证码
    @POST(LoginUrlConstants.VerifySlideLoginUrl)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> verifySlideCaptcha(@Body RequestBody body);

    //um登录接口
    @POST(LoginUrlConstants.UMLOGIN_BASEURL_NEW)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> umLoginTemp(@Body RequestBody body);

    /**
     * Mobile registration uses two endpoints here. This one requests the code, and mobileRegister
     * submits it and returns a LoginResponseBean.
     */
    @POST(LoginUrlConstants.RCRT_GET_MOBILE_REGISTER_CODE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> getMobileRegisterCode(@Body RequestBody body);

    @POST(LoginUrlConstants.RCRT_USER_MOBILE_REGISTER)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> mobileRegister(@Body RequestBody body);

    /**
     * Email registration spans three endpoints: getEmailRegisterCode sends the code, this one
     * checks it, and emailRegister completes registration with a LoginResponseBean result.
     */
    @POST(LoginUrlConstants.ACTIVE_EMAIL_REGISTER_CODE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> activeEmailRegisterCode(@Body RequestBody body);

    @POST(LoginUrlConstants.GET_EMAIL_REGISTER_CODE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> getEmailRegisterCode(@Body RequestBody body);

    @POST(LoginUrlConstants.USER_EMAIL_REGISTER)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean<LoginResponseBean>> emailRegister(@Body RequestBody body);

    /**
     * These are the forgotten-password endpoints by phone: this one sends the code and
     * checkPhoneCode validates it. getEmailCode and checkEmailCode do the same by email, and
     * resetPassword posts the new password.
     */
    @POST(LoginUrlConstants.RCRT_SEND_FORGET_MOBILE_CODE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> getPhoneCode(@Body RequestBody body);

    @POST(LoginUrlConstants.RCRT_ACTIVE_FORGET_MOBILE_CODE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> checkPhoneCode(@Body RequestBody body);

    @POST(LoginUrlConstants.RCRT_SEND_FORGET_EMAIL)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> getEmailCode(@Body RequestBody body);

    @POST(LoginUrlConstants.RCRT_ACTIVE_FORGET_EMAIL_CODE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> checkEmailCode(@Body RequestBody body);

    @POST(LoginUrlConstants.RCRT_RESET_PASSWORD)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> resetPassword(@Body RequestBody body);

    /**
     * This is the only method taking a header parameter. loginToken is sent as X-HRX-SESSION, and
     * Retrofit omits the header when the value is null. Its path begins with app/ rather than the
     * user prefix.
     */
    @POST(LoginUrlConstants.isAccessOK)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> isAccessOK(@Header("X-HRX-SESSION") String loginToken, @Body RequestBody body);

    /**
     * Posts to rcrtSmsCode.do, which is separate from the sendSmsV2.do path used by
     * sendPhoneNumToRequestVerifyCodeNew.
     */
    @POST(LoginUrlConstants.SENDMQ_URL_HXR)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> getPhoneNVerifyCodeHxr(@Body RequestBody body);

    /**
     * These are the binding endpoints: getBindPhoneCode and getBindEmailCode request codes, and
     * bindPhone and bindEmail post the update. All four return the raw envelope.
     */
    @POST(LoginUrlConstants.RCRT_UPDATE_USER_MOBILE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> bindPhone(@Body RequestBody body);

    @POST(LoginUrlConstants.RCRT_UPDATE_USER_EMAIL)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> bindEmail(@Body RequestBody body);

    @POST("app/workbench/index.do")
    Call<ResponseBaseBean<H5VersionResponseBean>> reqeustH5Version(@Body RequestBody body);

    /**
     * Posts to rcrtUpdatePassWord.do, a path distinct from the one resetPassword uses in the
     * forgotten-password flow.
     */
    @POST(LoginUrlConstants.RCRT_UPDATE_PASSWORD)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> updatePassword(@Body RequestBody body);

    @POST(LoginUrlConstants.RCRT_SEND_UPDATE_EMAIL_CODE)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> getBindEmailCode(@Body RequestBody body);

    /**
     * Returns the raw ResponseBaseBean like the other code requests. Its path constant
     * SEND_UPDATE_MOBILE_SMS is named without the RCRT_ prefix.
     */
    @POST(LoginUrlConstants.SEND_UPDATE_MOBILE_SMS)
    @Headers({"Content-Type:application/json", "Accept:application/json"})
    Call<ResponseBaseBean> getBindPhoneCode(@Body RequestBody body);
}
