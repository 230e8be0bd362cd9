/*
 * Holds the host and the relative endpoint paths that LoginService's Retrofit annotations
 * reference. Most paths are the shared prefix hbp-userauth-mobile/user/ joined to a .do file name.
 * They are built by constant-expression concatenation, so each result can still appear in an
 * annotation. BaseUrl is the one value computed at runtime, from ConfigManager, when the class is
 * first initialized.
 */
package com.pingan.hrx.login.net;

import com.thirdlib.config.ConfigManager;

public class LoginUrlConstants {
    /**
     * Not final, so it is not a compile-time constant and cannot appear in an annotation. It is
     * computed through ConfigManager's getHost, with the literal passed in, when this class
     * initializes. Reading the static final String constants below does not trigger that
     * initialization, because the compiler inlines them.
     */
    public static String BaseUrl = ConfigManager.getInstancs().getHost("https://hr-app.example/hbp/");

    private static final String LOGIN_END = "";
    // TOKEN刷新
    public static final String LOGIN_REFRESH_BASEURL = "http://203.0.113.10:44626/auth/";
    public static final String refreshToekn = "refreshToken.do";
    /**
     * Ends in "/" as Retrofit requires of a base URL, so a relative path such as login.do lands
     * after login/.
     */
    public static final String LOGIN_BASEURL_TEMP = "http://203.0.113.10:44626/app/login/";
    public static final String getCaptchaUrl = "getCaptcha.do";
    public static final String LOGIN_URL = "login.do";
    /**
     * Alias of LOGIN_URL, so changing LOGIN_URL also moves the path of VerifyCodeLoginTemp.
     */
    public static final String VertifyCodeLoginTempUrl = LOGIN_URL;

    /**
     * Has no user prefix: the path begins with app/ and is used by isAccessOK.
     */
    public static final String isAccessOK = "app/cabin/home/getCabin.do";

    /**
     * Used by sendPhoneNumToRequestVerifyCodeTemp. Like login.do, it has no directory prefix.
     */
    public static final String SendMqUrl_Temp = "sendMq.do" + LOGIN_END;//获取验证码
    public static final String VALIDATEMQ_URL = "validateMq.do";//验证码登录(协议内)
    public static final String REGISTER_URL = "register.do";
    public static final String UPDATEUSERPASS_URL = "updateUserPass.do";
    public static final String VALIDATEUSERPASS_URL = "validateUserPass.do";//密码登录(协议内)
    public static final String LOGOUT_URL = "loginOut.do";//登出
    public static final String QUICK_LOGIN_URL = "freeLogin.do";//快速登录

    /**
     * Role codes are strings, so compare them with equals rather than ==.
     */
    public static final String ROLE_OFFICAL = "1";//正式员工
    public static final String ROLE_STAFF = "2";//劳务派遣
    public static final String ROLE_CANDIDATE = "3";//采招候选人
    /**
     * Has no leading slash, so Retrofit resolves these paths relative to the base URL's path. A
     * leading slash would drop that path and start at the host root.
     */
    public static final String LOGIN_BASEURL_NEW = "hbp-userauth-mobile/user/";
    public static final String VertifyCodeLoginUrl = LOGIN_BASEURL_NEW
            + "smsLoginV2.do";  //手机号验证码登录
    public static final String EmailLoginUrl = LOGIN_BASEURL_NEW
            + "emailLogin.do";  //邮箱验证码登录
    /**
     * Used by the GET getSlideCaptcha, the only call in LoginService that sends no body.
     */
    public static final String SlideLoginUrl = LOGIN_BASEURL_NEW
            + "forgetPassword/getSlideCaptcha.do";
    public static final String VerifySlideLoginUrl = LOGIN_BASEURL_NEW
            + "forgetPassword/verifySlideCaptcha.do";
    /**
     * Despite the forgetPassword segment, umLoginTemp posts here and expects a LoginResponseBean.
     */
    public static final String UMLOGIN_BASEURL_NEW = LOGIN_BASEURL_NEW
            + "forgetPassword/slideCaptchaAdLogin.do";
    public static final String SECOND_LOGIN_BASEURL = LOGIN_BASEURL_NEW
            + "login4CheckTwice.do";
    public static final String PGLoginUrl = LOGIN_BASEURL_NEW
            + "oauthTokenLogin.do";
    public static final String MOBILE_PASSWORD_LOGIN_URL = LOGIN_BASEURL_NEW
            + "rcrtMobilePassWordLogin.do";//招聘测密码登录
    public static final String EMAIL_PASSWORD_LOGIN_URL = LOGIN_BASEURL_NEW
            + "rcrtEmailPassWordLogin.do";//招聘测邮箱登录
    /**
     * Used by sendPhoneNumToRequestVerifyCodeNew. SENDMQ_URL_HXR below is a separate code endpoint
     * used by getPhoneNVerifyCodeHxr.
     */
    public static final String SENDMQ_URL = LOGIN_BASEURL_NEW
            + "sendSmsV2.do";
    public static final String SENDMQ_URL_HXR = LOGIN_BASEURL_NEW
            + "rcrtSmsCode.do";
    public static final String RCRT_GET_CAPTCHA = LOGIN_BASEURL_NEW
            + "rcrtGetCaptcha.do";//招聘侧的验证码
    public static final String VERTIFY_CODE_LOGIN_HXR = LOGIN_BASEURL_NEW
            + "rcrtSmsLogin.do";
    public static final String RCRT_RESET_PASSWORD = LOGIN_BASEURL_NEW
            + "rcrtResetPassword.do";
    public static final String RCRT_ACTIVE_FORGET_MOBILE_CODE = LOGIN_BASEURL_NEW
            + "rcrtActiveForgetMobileCode.do"; //验证手机号验证码
    public static final String RCRT_SEND_FORGET_MOBILE_CODE = LOGIN_BASEURL_NEW
            + "rcrtSendForgetMobileCode.do"; //发送手机号验证码
    public static final String RCRT_ACTIVE_FORGET_EMAIL_CODE = LOGIN_BASEURL_NEW
            + "rcrtActiveForgetEmailCode.do"; //验证邮箱
    public static final String RCRT_SEND_FORGET_EMAIL = LOGIN_BASEURL_NEW
            + "rcrtSendForgetEmail.do";
    public static final String RCRT_GET_MOBILE_REGISTER_CODE = LOGIN_BASEURL_NEW
            + "rcrtGetMobileRegisterCode.do";
    public static final String GET_EMAIL_REGISTER_CODE = LOGIN_BASEURL_NEW
            + "rcrtGetEmailRegisterCode.do"; //获取邮箱注册验证码
    public static final String RCRT_USER_MOBILE_REGISTER = LOGIN_BASEURL_NEW
            + "rcrtUserMobileRegister.do"; //招聘侧用户注册
    public static final String ACTIVE_EMAIL_REGISTER_CODE = LOGIN_BASEURL_NEW
            + "rcrtActiveEmailRegisterCode.do"; //验证邮箱注册验证码
    public static final String USER_EMAIL_REGISTER = LOGIN_BASEURL_NEW
            + "rcrtUserEmailRegister.do"; //邮箱注册
    public static final String RCRT_UPDATE_PASSWORD = LOGIN_BASEURL_NEW
            + "rcrtUpdatePassWord.do";
    public static final String RCRT_SEND_UPDATE_EMAIL_CODE = LOGIN_BASEURL_NEW
            + "rcrtSendUpdateEmailCode.do";
    /**
     * Named without the RCRT_ prefix, yet its path is rcrtSendUpdateMobileSms.do under the same
     * user prefix. getBindPhoneCode uses it.
     */
    public static final String SEND_UPDATE_MOBILE_SMS = LOGIN_BASEURL_NEW
            + "rcrtSendUpdateMobileSms.do";
    public static final String RCRT_UPDATE_USER_EMAIL = LOGIN_BASEURL_NEW
            + "rcrtUpdateUserEmail.do";
    /**
     * Used by bindPhone. RCRT_UPDATE_USER_EMAIL above is used by bindEmail.
     */
    public static final String RCRT_UPDATE_USER_MOBILE = LOGIN_BASEURL_NEW
            + "rcrtUpdateUserMobile.do";
}
