/*
 * Sends a form-encoded POST synchronously and returns the reply as a JSONObject. It builds the
 * form and the optional headers, then passes the request to HttpUtils.execute, which checks the
 * network first and throws on a non-2xx reply or a body that is not JSON.
 */
package com.pingan.jar.utils.http;

import com.pingan.common.core.http.util.HeaderParam;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 旧版同步表单 POST
 */
public class HttpRequestPost {

    public static JSONObject requestPost(String url, Map<String, String> queries, boolean gzip, boolean noEncrypt)
            throws HttpUtils.NoNetworkException, IOException, JSONException {
        FormBody.Builder form = new FormBody.Builder();
        // A null map sends an empty form body instead of failing.
        if (queries != null) {
            for (Map.Entry<String, String> e : queries.entrySet()) {
                // values come as addURLEncodedQuery left them: encoded ones are not encoded again
                form.addEncoded(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        Request.Builder request = new Request.Builder().url(url).post(form.build());
        if (gzip) {
            // header replaces any value already set for the name, so the header appears once.
            request.header("Accept-Encoding", "gzip");
        }
        if (noEncrypt) {
            // The header is only added when noEncrypt is true; otherwise it is absent, not
            // "false".
            request.header(HeaderParam.NO_ENCRYPT_KEY, "true");
        }
        return HttpUtils.execute(request.build());
    }
}
