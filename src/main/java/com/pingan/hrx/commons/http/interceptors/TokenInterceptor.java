package com.pingan.hrx.commons.http.interceptors;

import android.text.TextUtils;

import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.token.TokenUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Before a request goes out with a session whose access token has (nearly) expired, refreshes the
 * token pair and sends the request with the new session header.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String session = LoginBusiness.getInstance().getPaFa5Session();
        long expire = LoginBusiness.getInstance().getAccessTokenExpireTime();
        if (!TextUtils.isEmpty(session) && expire > 0 && System.currentTimeMillis() >= expire) {
            TokenUtils.getInstance().refreshToken(null, true);
            String fresh = LoginBusiness.getInstance().getPaFa5Session();
            if (!TextUtils.isEmpty(fresh) && !fresh.equals(session)) {
                request = request.newBuilder().header("X-HRX-SESSION", fresh).build();
            }
        }
        return chain.proceed(request);
    }
}
