/*
 * Holds the shared OkHttpClient and Retrofit pair and resolves endpoint URLs from EnvConfig.
 * initialize builds the client with its interceptor chain and drops the cached Retrofit.
 * getRetrofit rebuilds Retrofit lazily whenever the configured SERVER_HOST changes, so both follow
 * the current environment. updateTimeStamp uses that Retrofit to store the server time in
 * HttpDataSource, where request signing later reads it.
 */
package com.pingan.common.core.http.core;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.interceptors.RequestEncryptInterceptor;
import com.pingan.common.core.http.core.interceptors.RequestSignInterceptor;
import com.pingan.common.core.http.core.interceptors.ResponseDecryptInterceptor;
import com.pingan.common.core.http.core.interceptors.XJLHttpCacheInterceptor;
import com.pingan.common.core.http.core.interceptors.XJLHttpDefaultInterceptor;
import com.pingan.common.core.http.core.interceptors.XjlKickedOutInterceptor;
import com.pingan.common.core.http.model.GenericResp;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络核心：共享的 OkHttpClient（缓存、公共头与签名、加解密、踢下线检测）和 Retrofit，
 * 以及按环境配置拼出的接口地址。
 */
public class HttpCore {

    /** 接口地址所用的 host，tag 为 EnvConfig 中的配置键 */
    public enum HostType {
        /**
         * Each tag is the EnvConfig key that getUrl reads; SERVER_H5_HOST reads H5_HOST, which
         * IEnv.putHosts sets to the HTTPS h5 host.
         */
        SERVER_HOST("SERVER_HOST"),
        SERVER_HOST_LOGIN("SERVER_HOST_LOGIN"),
        SERVER_H5_HOST("H5_HOST");

        private final String tag;

        HostType(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /** 带此请求头（值 All）的请求会自动补上公共参数 */
    private static final String HEADER_INJECTION = "Injection";

    /**
     * volatile, so the double-checked locking in getInstance does not hand another thread a partly
     * built instance.
     */
    private static volatile HttpCore instance;

    private OkHttpClient okHttpClient;
    private Retrofit retrofit;
    /**
     * The normalised base URL that retrofit was built with, compared on each getRetrofit call to
     * detect an environment switch.
     */
    private String retrofitBaseUrl;

    public static HttpCore getInstance() {
        if (instance == null) {
            synchronized (HttpCore.class) {
                if (instance == null) {
                    instance = new HttpCore();
                }
            }
        }
        return instance;
    }

    /**
     * Calling this again replaces the client. retrofit is cleared so the next getRetrofit builds
     * one around the new client instead of the old one.
     */
    public synchronized void initialize(Context context) {
        HttpDataSource.getInstance().init(context);
        String userAgent = EnvConfig.getConfig("USER_AGENT");
        // Interceptors run in the order added on the way out and in reverse on the way back. So
        // ParamInjectionInterceptor adds its parameters before signing and encryption see the
        // request, and ResponseDecryptInterceptor handles the response before
        // XjlKickedOutInterceptor parses it. An empty USER_AGENT falls back to XJL.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new XJLHttpCacheInterceptor(context))
                .addInterceptor(new XjlKickedOutInterceptor())
                .addInterceptor(new ParamInjectionInterceptor())
                .addInterceptor(new XJLHttpDefaultInterceptor(TextUtils.isEmpty(userAgent) ? "XJL" : userAgent))
                .addInterceptor(new RequestSignInterceptor())
                .addInterceptor(new RequestEncryptInterceptor())
                .addInterceptor(new ResponseDecryptInterceptor())
                .build();
        retrofit = null;
    }

    /**
     * If initialize was never called, this builds the client with a null context, and
     * HttpDataSource.getDeviceId then returns an empty string.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            initialize(null);
        }
        return okHttpClient;
    }

    /**
     * 以当前环境的 SERVER_HOST 为 baseUrl；环境切换后重新创建。
     */
    public synchronized Retrofit getRetrofit() {
        // Read on every call, so an environment change in EnvConfig is picked up the next time any
        // API is created.
        String baseUrl = EnvConfig.getConfig(HostType.SERVER_HOST.getTag());
        if (TextUtils.isEmpty(baseUrl) || HttpUrl.parse(baseUrl) == null) {
            throw new IllegalStateException("SERVER_HOST not configured: call EnvConfig.init first");
        }
        // Retrofit requires a base URL that ends in '/'. A host X becomes X/, so relative paths
        // resolve under it instead of replacing its last segment.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Comparing the normalised URL means X and X/ count as the same host and do not trigger a
        // rebuild.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getOkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /** host + 路径 */
    public String getUrl(HostType hostType, String path) {
        // A missing key gives an empty host, so the result is just the path; a null path returns
        // just the host.
        String host = EnvConfig.getConfig(hostType.getTag());
        if (host == null) {
            host = "";
        }
        if (path == null) {
            return host;
        }
        // Drops one duplicated slash at the join: host X/ with path /a gives X/a. Everything else
        // is concatenated as-is, so host X with path a gives Xa.
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        return host + path;
    }

    /** 同步服务器时间到 HttpDataSource */
    public void updateTimeStamp() {
        // Returns early before any environment is configured, because getRetrofit would throw
        // IllegalStateException.
        if (TextUtils.isEmpty(EnvConfig.getConfig(HostType.SERVER_HOST.getTag()))) {
            return;
        }
        // The full URL passed through @Url overrides the base URL, and the default parameters
        // become the query string.
        getRetrofit().create(TimeApi.class)
                .of(getUrl(HostType.SERVER_HOST, APIUrlConstants.COMMON_CORE_GET_GLOBAL_TIMESTAMP),
                        HttpDataSource.getInstance().getDefaultParam())
                .subscribeOn(Schedulers.io())
                .subscribe(resp -> {
                    if (resp != null && resp.isSuccess()) {
                        // Prefers the body value and falls back to the timestamp field; a
                        // non-positive result leaves the stored server time unchanged.
                        long time = resp.getBody() != null ? resp.getBody() : resp.getTimestamp();
                        if (time > 0) {
                            HttpDataSource.getInstance().setServerTime(time);
                        }
                    }
                }, error -> {
                    // 取不到服务器时间时继续使用本机时间
                });
    }

    interface TimeApi {
        @GET
        Flowable<GenericResp<Long>> of(@Url String url, @QueryMap Map<String, String> params);
    }

    /** 对带 "Injection: All" 头的请求补上公共参数（已有的同名参数不覆盖） */
    static class ParamInjectionInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only the header's presence is checked; its value is not compared with All.
            if (request.header(HEADER_INJECTION) == null) {
                return chain.proceed(request);
            }
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> e : HttpDataSource.getInstance().getDefaultParam().entrySet()) {
                // Parameters already present in the URL are kept, so a request that sets sid
                // itself is not overridden.
                if (request.url().queryParameter(e.getKey()) == null) {
                    url.addQueryParameter(e.getKey(), e.getValue());
                }
            }
            // The marker header is removed so the server never receives it, and the rebuilt URL
            // replaces the original one.
            return chain.proceed(request.newBuilder().removeHeader(HEADER_INJECTION).url(url.build()).build());
        }
    }
}
