/*
 * Rewrites every request before it is sent. It attaches signing-related headers built from the
 * request parameters, fixes doubled slashes in the URL, and sets Content-Type, Cache-Control,
 * User-Agent and an identity Accept-Encoding. intercept picks the parameter source by body kind:
 * the URL query for bodiless and most other bodies, form fields for FormBody, and API params for
 * multipart. Each of these paths ends in createSignHead. Upload requests tagged with the uploader
 * tag skip those headers.
 */
package com.pingan.common.core.http.core.interceptors;

import com.pingan.common.core.download.upload.XJLUploader;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.http.util.MultipartBodyUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class XJLHttpDefaultInterceptor implements Interceptor {

    /**
     * Static, so each construction replaces the user agent that every instance sends.
     */
    private static String USER_AGENT;

    public XJLHttpDefaultInterceptor(String URL) {
        this.USER_AGENT = URL;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = chain.request().body();
        boolean isJson = false;
        if (body == null) {//get 请求
            request = addHttpUrl(chain.request());

        } else {//post 请求
            if (chain.request().body() instanceof FormBody) {
                request = addFormBody(chain.request());
            } else {
                if (chain.request().body().contentType() != null) {
                    // Only a subtype of exactly json counts; application/vnd.x+json, or a form
                    // body, keeps the form-urlencoded Content-Type set below.
                    isJson = "json".equals(chain.request().body().contentType().subtype());
                }
                //上传文件的请求不加签名头
                if (!(chain.request().tag() instanceof String) || !XJLUploader.TAG.equals(chain.request().tag())) {
                    if (chain.request().body() instanceof MultipartBody) {
                        request = createSignHead(request, MultipartBodyUtil.getApiParams((MultipartBody) chain.request().body()));
                    } else {
                        // A JSON or other non-form body is signed from its URL query only; the
                        // body itself is not read.
                        request = addHttpUrl(chain.request());
                    }
                }
            }
        }
        String contentType = isJson ? "application/json" : "application/x-www-form-urlencoded";

        boolean isGzip = "gzip".equalsIgnoreCase(request.header("Accept-Encoding"));
        String newUrl = request.url().toString();
        newUrl = newUrl.replace("training//", "training/");
        newUrl = newUrl.replace(".cn//", ".cn/");
        newUrl = newUrl.replace(".com//", ".com/");
        Request.Builder builder = request.newBuilder()
                .header("Content-Type", contentType)
                .header("Cache-Control", "no-cache")
                .header("User-Agent", USER_AGENT)
                .url(newUrl)
                .tag(request.hashCode());

        // Both branches force identity encoding and set nonGzip, so responses arrive uncompressed
        // either way.
        if (!isGzip) {
            builder.header("Accept-Encoding", "identity");
            builder.header("nonGzip", "1");

            return chain.proceed(builder.build());
        } else {

            builder.header("Accept-Encoding", "identity");
            builder.header("nonGzip", "1");
            return chain.proceed(builder.build());
        }
    }

    private boolean isDev() {
        String isDev = EnvConfig.getConfig(EnvConfig.CONFIG_TAG);
        return isDev != null && isDev.equalsIgnoreCase("dev");
    }

    private boolean isSit() {
        String isDev = EnvConfig.getConfig(EnvConfig.CONFIG_TAG);
        return isDev != null && isDev.equalsIgnoreCase("sit");
    }

    private boolean isUat() {
        String isDev = EnvConfig.getConfig(EnvConfig.CONFIG_TAG);
        return isDev != null && isDev.equalsIgnoreCase("uat");
    }

    private boolean isPrd() {
        String isDev = EnvConfig.getConfig(EnvConfig.CONFIG_TAG);
        return isDev != null && isDev.equalsIgnoreCase("prd");
    }

    /**
     * 取出URL带入的参数，据此给请求加上签名头
     *
     * @param request
     * @return
     */
    private Request addHttpUrl(Request request) {
        HashMap<String, String> valuesBuilder = new HashMap<>();
        HttpUrl httpUrl = request.url();
        int size = httpUrl.querySize();
        //将HttpUrl里面的参数拿出来
        for (int i = 0; i < size; i++) {
            String key = httpUrl.queryParameterName(i);
            String value = httpUrl.queryParameterValue(i);
            // Repeated query names keep only the last value, e.g. ?a=1&a=2 yields a=2.
            valuesBuilder.put(key, value);
        }
        return createSignHead(request, valuesBuilder);
    }


    @SuppressWarnings("Duplicates")
    private Request addFormBody(Request request) {
        FormBody formBody = (FormBody) request.body();
        HashMap<String, String> valuesBuilder = new HashMap<>();
        int size = formBody.size();
        for (int i = 0; i < size; i++) {
            // name and value give decoded text, whereas the cache interceptor's key uses the
            // encoded form.
            String key = formBody.name(i);
            String value = formBody.value(i);
            valuesBuilder.put(key, value);
        }
        return createSignHead(request, valuesBuilder);

    }

    @SuppressWarnings("ConstantConditions")
    private Request createSignHead(Request request, Map<String, String> body) {
        Request.Builder requestBuilder = request.newBuilder();
        // A null map becomes empty, so getHeaderMap always receives a map.
        if (body == null) {
            body = new HashMap<>();
        }
        // header() replaces any existing value of the same name, so a caller-set X-HRX-SESSION is
        // overwritten with the HeaderParam value.
        requestBuilder.header("headerMap", HttpDataSource.getInstance().getHeaderMap((Map) body))
                .header("Referer", HeaderParam.getRefererUrl())
                .header("sid", HttpDataSource.getInstance().getSID())
                .header("lang", HeaderParam.getAppLanguage())
                .header("X-HRX-SESSION", HeaderParam.getxHrxSession());
        request = requestBuilder.build();
        return request;
    }


}
