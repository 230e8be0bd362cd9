/*
 * OkHttp interceptor that stamps each outgoing request with session, user, app, device and
 * language headers taken from LoginBusiness, AppConfig, SystemUtils and LanguageUtil. When an
 * emplid is known, it also appends that emplid to the URL as a umid query parameter. It sends the
 * rebuilt request down the chain and returns the response unchanged.
 */
package com.pingan.hrx.commons.http.interceptors;

import android.text.TextUtils;
import android.util.Log;

import com.pingan.hrx.commons.AppConfig;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.SystemUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpDefaultInterceptor implements Interceptor {

    boolean isEncrypt = false;

    /**
     * Unboxing the Boolean means passing null throws NullPointerException; when true, every
     * request also carries the api-from header.
     */
    public HttpDefaultInterceptor(Boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Log.e("OkHttp", "intercept!!!!!!!!!!!!");
        Log.e("OkHttp", "intercept!!!!!!!!!!!!");
        Log.e("OkHttp", "intercept!!!!!!!!!!!!");
        Log.e("OkHttp", "intercept!!!!!!!!!!!!");

        String stringUrl = chain.request().url().toString();
        if (!TextUtils.isEmpty(LoginBusiness.getInstance().getEmplid())) {
            String newParam = "umid=" + LoginBusiness.getInstance().getEmplid();
            if (stringUrl.indexOf("?") == -1) {
                stringUrl = stringUrl + "?" + newParam;
            } else {
                stringUrl = stringUrl + "&" + newParam;
            }
        }
        // 有参就加参
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().url(stringUrl);

        // addHeader appends rather than replaces, so a header the request already carries is sent
        // twice.
        builder.addHeader("X-HRX-SESSION", LoginBusiness.getInstance().getPaFa5Session());
        builder.addHeader("X-HRX-Version", AppConfig.getAppVersionName());
        builder.addHeader("X-HRX-App-Type", "Android");
        builder.addHeader("X-HRX-Emplid", LoginBusiness.getInstance().getEmplid());
        builder.addHeader("X-AUTH-CHANNEL", "HRX");

        builder.addHeader("X-HRX-User-Type", String.valueOf(LoginBusiness.getInstance().getUserType()));
        builder.addHeader("X-APP-TYPE", "HRX");

        builder.addHeader("X-PHONE-Type", SystemUtils.getSystemModel());
        builder.addHeader("X-SYSTEM-Version", SystemUtils.getSystemVersion());
        builder.addHeader("hrx-app-language", LanguageUtil.getAppLanguageLocal(HrxApplication.getInstance()));

        if (isEncrypt) {
            builder.addHeader("api-from", "public-encry");
        }

        Response proceed = null;
        Request newRequest = builder.build();

        // The IOException is logged and rethrown, so the caller still sees the failure.
        try {
            proceed = chain.proceed(newRequest);

        } catch (IOException e) {

            Log.e("OkHttp", "add =====************===    " + e.getMessage());
            throw e;
        }
        return proceed;
    }
}
