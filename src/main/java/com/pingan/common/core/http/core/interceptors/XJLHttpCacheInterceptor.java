/*
 * Caches response bodies on disk for requests that carry the header Cache: 1, and replays them
 * when the device is offline. intercept builds a key from UMID plus app version. For POST form
 * bodies it appends the encoded fields, and for other methods the full URL. Online, a 200 response
 * replaces the stored entry with its body text, gunzipped when the request asked for gzip.
 * Offline, a stored entry is returned as a synthetic 200 JSON response without touching the
 * network.
 */
package com.pingan.common.core.http.core.interceptors;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.pingan.common.core.diskcache.DiskLruCacheHelper;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.log.XJLLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class XJLHttpCacheInterceptor implements Interceptor {

    private final String TAG = getClass().getSimpleName();

    private static final String CACHE = "Cache";
    private static final String NEED_CACHE = "1";
    private static final String METHOD_POST = "POST";
    private static final Charset UTF8 = StandardCharsets.UTF_8;
    private static final int SUCCESS = 200;

    private final Context mContext;

    public XJLHttpCacheInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        XJLLog.i("Interceptor", "------------------- XJLHttpCacheInterceptor");

        Request request = chain.request();

        String header = request.header(CACHE);

        // Requests without exactly "1" in the Cache header bypass caching entirely.
        if (!TextUtils.equals(NEED_CACHE, header)) {
            return chain.proceed(request);
        }

        String method = request.method();
        String key;
        if (TextUtils.equals(METHOD_POST, method)) {
            key = getPostKey(request);
        } else {
            key = getGetKey(request);
        }
        if (NetworkUtils.isConnected()) {


            Response response = chain.proceed(request);

            // Only 200 responses touch the cache; other codes leave any earlier entry in place.
            if (SUCCESS != response.code()) {
                return response;
            }

            // 有网情况，删除一次本地磁盘的缓存。
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(DiskLruCacheHelper.getInstance().getAsString(key))) {
                DiskLruCacheHelper.getInstance().remove(key);
            }
            ResponseBody body = response.body();
            if (body == null) {
                return response;
            }

            BufferedSource source = body.source();
            if (source == null) {
                return response;
            }


            // Buffering the whole body and reading only clones leaves the original bytes unread
            // for the caller.
            source.request(Long.MAX_VALUE); // Request the entire body.
            Buffer buffer = source.buffer();

            Charset charset = UTF8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when the media type names no charset.
                charset = contentType.charset(UTF8);
            }

            if (charset == null) {
                return response;
            }

            // The gzip test compares the whole Accept-Encoding value, so "gzip, deflate" takes the
            // plain branch.
            if (isGzip(request) && !isLocalResponse(response)) {
                String jsonStr = unZip(buffer.clone());
                DiskLruCacheHelper.getInstance().put(key, jsonStr);
                XJLLog.i(TAG, "-------" + " save cacheResp：" + request.url());
                XJLLog.i(TAG, "-------" + " save cacheResp：" + jsonStr);
            } else {
                // contentLength is -1 when the length is unknown, so only a declared zero-length
                // body is skipped.
                if (body.contentLength() != 0) {
                    String jsonStr = buffer.clone().readString(charset);
                    DiskLruCacheHelper.getInstance().put(key, jsonStr);
                    XJLLog.i(TAG, "-------" +" save cacheResp：" + request.url());
                    XJLLog.i(TAG, "-------" +" save cacheResp：" + jsonStr);
                }
            }


            return response;
        } else { // 无网络的情况下

            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(DiskLruCacheHelper.getInstance().getAsString(key))) {
                String cacheJson = DiskLruCacheHelper.getInstance().getAsString(key);
                XJLLog.i(TAG, "-------" + " get cacheJson：" + cacheJson);
                // The replay is marked Local-Cache: 1 and identity-encoded because the stored text
                // is already decompressed.
                Response.Builder builder = new Response.Builder();
                (builder.header("Local-Cache", "1").
                        header("Content-Encoding", "identity")).
                        body(ResponseBody.create(MediaType.parse("application/json"), cacheJson.getBytes())).
                        request(request).
                        protocol(Protocol.HTTP_1_1).
                        code(SUCCESS).
                        message("Local cache data！").build();

                return builder.build();
            }

            // With no stored entry, the request still goes to the network and succeeds or fails on
            // its own.
            return chain.proceed(request);
        }


    }

    /**
     * @param request 请求体Request
     * @return 拼接了参数的Post缓存的Key
     */
    private String getPostKey(Request request) {
        String k1 = getKey();
        String k2 = "";

        StringBuilder paramBuilder = new StringBuilder();

        // Only form bodies add fields; any other POST body leaves k2 empty, so the key is UMID
        // plus version alone.
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            if (formBody != null) {
                for (int i = 0; i < formBody.size(); i++) {
                    paramBuilder.append(formBody.encodedName(i)).append("=").
                            append(formBody.encodedValue(i)).append(",");
                }
                // Drops the trailing comma, e.g. a=1,b=2, becomes a=1,b=2.
                if (paramBuilder.length() > 0) {
                    paramBuilder.delete(paramBuilder.length() - 1, paramBuilder.length());
                }
            }


            k2 = paramBuilder.toString();
            paramBuilder.delete(0, paramBuilder.length());
        }


        return k1 + k2;
    }

    /**
     * @param request 请求体Request
     * @return 拼接了体参数的Get缓存的Key
     */
    private String getGetKey(Request request) {
        // The full URL, query included, gives each distinct GET its own entry.
        return getKey() + request.url();
    }

    /**
     * @return K UMID + 版本号
     */
    private String getKey() {
        String umid = HttpDataSource.getInstance().getUMID();

        String ver = HttpDataSource.getInstance().getVer();

        return umid + ver;
    }

    /**
     * @param response response
     * @return 返回一个response是否为缓存的
     */
    private boolean isLocalResponse(Response response) {
        // A response marked Local-Response: 1 is stored as read, without being gunzipped.
        return TextUtils.equals(response.header("Local-Response"), "1");
    }


    private boolean isGzip(Request request) {
        return "gzip".equalsIgnoreCase(request.header("Accept-Encoding"));
    }

    /**
     * 解压
     */
    private String unZip(Buffer buffer) {
        ByteArrayOutputStream byteStream = null;
        GZIPInputStream unzipStream = null;
        try {
            byteStream = new ByteArrayOutputStream();
            unzipStream = new GZIPInputStream(buffer.inputStream());
            byte[] temp = new byte[256];
            int num;
            // Reads 256-byte chunks until end of stream; a corrupt or non-gzip body falls into the
            // catch, and the caller then stores an empty string.
            while ((num = unzipStream.read(temp)) >= 0) {
                byteStream.write(temp, 0, num);
            }
            // toString decodes with the platform default charset, not the one from Content-Type.
            return byteStream.toString();
        } catch (IOException e) {
            // 解压失败时返回空串
        } finally {
            try {
                if (byteStream != null) {
                    byteStream.close();
                }
                if (unzipStream != null) {
                    unzipStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return "";
    }


}
