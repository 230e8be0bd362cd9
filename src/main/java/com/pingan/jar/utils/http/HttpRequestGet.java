/*
 * Synchronous GET that adds the query map to the URL's existing query and passes the built OkHttp
 * request to HttpUtils.execute, which returns the reply as a JSONObject. A URL that HttpUrl cannot
 * parse fails with IOException before any request is made.
 */
package com.pingan.jar.utils.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧版同步 GET
 */
public class HttpRequestGet {

    public static JSONObject requestGet(String url, Map<String, String> queries)
            throws HttpUtils.NoNetworkException, IOException, JSONException {
        return requestGet(url, queries, false);
    }

    public static JSONObject requestGet(String url, Map<String, String> queries, boolean gzip)
            throws HttpUtils.NoNetworkException, IOException, JSONException {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IOException("bad url " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (queries != null) {
            for (Map.Entry<String, String> e : queries.entrySet()) {
                // values come as addURLEncodedQuery left them: encoded ones are not encoded again
                builder.addEncodedQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(builder.build()).get();
        if (gzip) {
            // Setting Accept-Encoding by hand turns off OkHttp's transparent decompression, so the
            // body reaches HttpUtils.execute still gzip-encoded.
            request.header("Accept-Encoding", "gzip");
        }
        return HttpUtils.execute(request.build());
    }
}
