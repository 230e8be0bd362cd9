package com.pingan.course.module.login.core.http;

import com.pingan.course.common.bean.receive.RegistVertifyCodeReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.HttpRequestParamBase;
import com.pingan.xjl.utils.http.HttpModel;

/** Account requests of the bind-phone, change-phone and change-password screens. */
public class LoginHttpModel {

    /** Checks the signed-in user's present phone number and password before the number changes. */
    public static void sendChangePhoneNumber(BaseHttpController.HttpListener listener, String phone, String password) {
        HttpRequestParam param = post(APIUrlConstants.ACCOUNT_VALIDATE_MOBILEANDPASSWORD);
        param.addQuery("mobilePhone", phone);
        param.addQuery("password", password);
        new HttpRequest(listener, param, RegistVertifyCodeReceivePacket.class).run();
    }

    /**
     * Binds the phone with the code sent to it; with an old phone and password (type 2) the
     * signed-in user's number is changed to it.
     */
    public static void sendBindPhone(BaseHttpController.HttpListener listener, String phone, String code,
                                     String oldPhone, String oldPassword) {
        HttpRequestParam param = post(oldPhone == null ? APIUrlConstants.ACCOUNT_CHECK_OPTANDBOUND_MOBILE
                : APIUrlConstants.ACCOUNT_MOBILE_PHONE_UPDATE);
        param.addQuery("mobilePhone", phone);
        param.addQuery("verCode", code);
        if (oldPhone != null) {
            param.addQuery("oldMobilePhone", oldPhone);
            param.addQuery("password", oldPassword);
        }
        new HttpRequest(listener, param, RegistVertifyCodeReceivePacket.class).run();
    }

    /** Changes the signed-in user's password. */
    public static void sendUpdatePassword(BaseHttpController.HttpListener listener, String oldPassword, String newPassword) {
        HttpRequestParam param = post(APIUrlConstants.ACCOUNT_UPDATE_PASSWORD);
        param.addQuery("oldPassword", oldPassword);
        param.addQuery("newPassword", newPassword);
        new HttpRequest(listener, param, RegistVertifyCodeReceivePacket.class).run();
    }

    private static HttpRequestParam post(String path) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + path);
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        return param;
    }
}
