package com.pingan.hrx.commons.http.interceptors;

import com.pingan.hrx.commons.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Logs each outgoing request (method and URL) and passes it on unchanged. */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.i("RequestInterceptor", request.method() + " " + request.url());
        return chain.proceed(request);
    }
}
