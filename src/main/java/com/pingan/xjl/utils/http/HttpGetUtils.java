/*
 * Fetches a page's text with a plain GET (on the calling thread, not the main one).
 */
package com.pingan.xjl.utils.http;

import com.pingan.common.core.log.XJLLog;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpGetUtils {

    private static final String TAG = "HttpGetUtils";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;

    public HttpGetUtils(String url) {
        this.url = url;
    }

    /** The body of url, or null when the request fails. */
    public String getStringFromNetwork() {
        return getStringFromNetwork(Collections.<String, String>emptyMap());
    }

    /** As getStringFromNetwork(), sending the given headers. */
    public String getStringFromNetwork(Map<String, String> headers) {
        try {
            Request.Builder builder = new Request.Builder().url(url);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    XJLLog.e(TAG, "GET " + url + " failed: " + response.code());
                    return null;
                }
                return body.string();
            }
        } catch (Exception e) {
            XJLLog.e(TAG, "GET " + url + " failed: " + e.getMessage());
            return null;
        }
    }
}
