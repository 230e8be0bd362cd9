/*
 * Builds and hands out Retrofit clients for the app's HTTP APIs. Every constructor goes through
 * initRetrofit, which assembles an OkHttpClient with fixed timeouts, the header, signing, request
 * and response interceptors, body logging in debug builds, optional token handling, a 50 MB disk
 * cache and an SSL socket factory. It then wraps that client in Retrofit with Gson, RxJava2 and
 * scalar support. getInstance lazily keeps one shared instance bound to the static baseUrl, and
 * reset replaces it when the URL changes. The getNewInstance variants build unshared clients, and
 * callers get typed service proxies from createReq.
 */
package com.pingan.hrx.commons.http;

import com.pingan.common.core.http.core.interceptors.RequestSignInterceptor;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.env.HrxConfigUtil;
import com.pingan.hrx.commons.http.interceptors.HttpDefaultInterceptor;
import com.pingan.hrx.commons.http.interceptors.RequestInterceptor;
import com.pingan.hrx.commons.http.interceptors.ResponseInterceptor;
import com.pingan.hrx.commons.http.interceptors.TokenInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {

    private Retrofit mRetrofit;//对网络接口的封装
    private OkHttpClient httpClient;
    /**
     * Shared instance, created on the first getInstance call and replaced by reset.
     */
    private static RetrofitManager INSTANCE;
    /**
     * Parallel to crtList: a URL containing trustList[i] selects the bundled certificate file
     * crtList[i] in initRetrofit.
     */
    private final static String[] trustList = {"server.example"};
    private final static String[] crtList = {"CACertificate.cer"};
    /**
     * Read once when the class loads; reset is the only code that changes it, and getInstance and
     * getNewInstanceWithTimeOut both build against it.
     */
    private static String baseUrl = HrxConfigUtil.getHrxServerUrl();

    /**
     * Defaults to adding the token interceptor and to 10-second timeouts.
     */
    private RetrofitManager(String url) {
        initRetrofit(url, true, 10);
    }

    private RetrofitManager(String url, boolean isAddToken) {
        initRetrofit(url, isAddToken, 10);
    }

    private RetrofitManager(String url, boolean isAddToken, long timeout) {
        initRetrofit(url, isAddToken, timeout);
    }

    public static RetrofitManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RetrofitManager(baseUrl);
        }
        return INSTANCE;
    }

    /**
     * A fresh shared instance is built only when the URL differs, so repeating the current URL
     * keeps the existing client; callers still holding the old instance keep using the old client.
     */
    public static void reset(String url) {
        if (!baseUrl.equals(url)) {
            baseUrl = url;
            INSTANCE = new RetrofitManager(baseUrl);
        }
    }

    public static RetrofitManager getNewInstance(String baseUrl, boolean isAddToken) {
        return new RetrofitManager(baseUrl, isAddToken);
    }

    public static RetrofitManager getNewInstance(String baseUrl, boolean isAddToken, long timeout) {
        return new RetrofitManager(baseUrl, isAddToken, timeout);
    }

    /**
     * Uses the shared base URL but never adds the token interceptor.
     */
    public static RetrofitManager getNewInstanceWithTimeOut(long timeout) {
        return new RetrofitManager(baseUrl, false, timeout);
    }

    public static void resetLogin(String url) {
    }

    /**
     * The timeout applies separately to the connect, read and write phases in seconds, so 10 lets
     * each phase take up to 10 seconds; with retryOnConnectionFailure off, a failed connection
     * goes straight to the caller.
     */
    public RetrofitManager initRetrofit(String url, boolean isAddToken, long timeout) {
        OkHttpClient.Builder httpBuild = new OkHttpClient.Builder();
        httpBuild.connectTimeout(timeout, TimeUnit.SECONDS);
        httpBuild.readTimeout(timeout, TimeUnit.SECONDS);
        httpBuild.writeTimeout(timeout, TimeUnit.SECONDS);
        httpBuild.retryOnConnectionFailure(false);
        boolean isEncrypt = true;
        // OkHttp runs application interceptors in the order added on the way out and in reverse on
        // the way back, so the logging interceptor, added after ResponseInterceptor, logs the body
        // before ResponseInterceptor replaces it.
        httpBuild.addInterceptor(new HttpDefaultInterceptor(isEncrypt));
        httpBuild.addInterceptor(new RequestSignInterceptor());
        httpBuild.addInterceptor(new RequestInterceptor());
        httpBuild.addInterceptor(new ResponseInterceptor());
        if (HrxConfigUtil.isDebug() ) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpBuild.addInterceptor(interceptor);
        }

        if (isAddToken) {
            httpBuild.addInterceptor(new TokenInterceptor());
        }

        // 使用应用缓存目录下的cache文件夹作为缓存目录 50M
        File httpCacheDirectory = new File(HrxApplication.getInstance().getApplicationContext().getCacheDir(), "cache");
        // 50 * 1024 * 1024 = 52,428,800 bytes of on-disk response cache under the app cache
        // directory.
        Cache cache = new Cache(httpCacheDirectory, 50 * 1024 * 1024);
        httpBuild.cache(cache);
        // -1 means no trusted host matched the URL; the loop keeps the last matching entry.
        int index = -1;

        for (int i = 0; i < trustList.length; i++) {
            if (url != null && url.contains(trustList[i])) {
                index = i;
            }
        }

        // In this branch the client uses the certificate matching the trusted host,
        // SSLSocketClient's hostname verifier and an in-memory cookie jar.
        if (index >= 0 && index < trustList.length) {
            SSLSocketFactory sslContext = SSLSocketClient.getSSLSocketFactory_Certificate(HrxApplication.getInstance(), crtList[index]);
            httpBuild.sslSocketFactory(sslContext);
            httpBuild.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
            httpBuild.cookieJar(new CookieJar() {
                // Keyed by the full HttpUrl, so cookies go back only to the exact URL (path and
                // query included) that set them; each response replaces that URL's whole list, and
                // the store lives only as long as this client.
                private final HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>();

                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    cookieStore.put(url, cookies);
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> cookies = cookieStore.get(url);
                    if (cookies == null) {
                        return new ArrayList<>();
                    }
                    return cookies;
                }
            });
        } else {
            // No hostname verifier is set here, so OkHttp's default verifier applies.
            SSLSocketFactory sslContext = SSLSocketClient.getSSLSocketFactory();
            httpBuild.sslSocketFactory(sslContext);
        }

        httpClient = httpBuild.build();
        if (mRetrofit == null) {

            // The RxJava2 adapter is what lets service methods return Observable instead of only
            // Call.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .client(httpClient)
                    .build();
        } else {
            mRetrofit = mRetrofit.newBuilder().baseUrl(url).build();
        }
        return this;
    }

    /**
     * Returns a proxy for the given service interface, e.g. createReq(HrxApiService.class); its
     * calls use this instance's client and base URL.
     */
    public <T> T createReq(Class<T> reqSrv) {
        return mRetrofit.create(reqSrv);
    }

}
