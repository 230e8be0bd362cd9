/*
 * The player's small HTTP client: a form POST on a background thread whose JSON answer comes back
 * on the main thread (with the given request headers); code "0" (or a missing code) is success, any other code is a failure with
 * the server's message, and -1 is a failure to reach the server.
 */
package com.pingan.xjl.media.player.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every request shares one worker thread, so requests run one at a time in submission order, and a
 * slow one can hold back all later ones for up to 15 s to connect plus 15 s to read.
 */
public class TinyHttp {

    /**
     * Also reported when the server's code is not an integer, so -1 does not always mean the
     * server was unreachable.
     */
    public static final int ERROR_NETWORK = -1;

    public interface CallBack {
        void success(JSONObject result);

        void fail(int code, String msg);
    }

    /**
     * One thread for the life of the process; it is never shut down.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so both callbacks run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(final String url, final Map<String, String> headers, final Map<String, String> params,
                            final CallBack callBack) {
        EXECUTOR.execute(() -> {
            int code;
            String msg;
            JSONObject json = null;
            try {
                // Any throw here lands in the catch as ERROR_NETWORK, whether from the connection,
                // a non-2xx status, or a body that is not a JSON object.
                json = new JSONObject(request(url, headers, params));
                // A missing code counts as success; for example, {"data":1} gives code 0.
                String c = json.optString("code", "0");
                // For example, "1001" fails with 1001, "ok" fails with -1, and "00" parses to 0
                // and so succeeds.
                code = "0".equals(c) ? 0 : parseCode(c);
                // Prefers "message", then "msg", and falls back to an empty string.
                msg = json.optString("message", json.optString("msg", ""));
            } catch (Exception e) {
                code = ERROR_NETWORK;
                // valueOf turns a null exception message into the text "null".
                msg = String.valueOf(e.getMessage());
            }
            final int fCode = code;
            final String fMsg = msg;
            final JSONObject fJson = json;
            MAIN.post(() -> {
                // With a null callback the request is still sent, but its result is dropped.
                if (callBack == null) {
                    return;
                }
                if (fCode == 0) {
                    // Gets the whole response object, not just one field of it.
                    callBack.success(fJson);
                } else {
                    callBack.fail(fCode, fMsg);
                }
            });
        });
    }

    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return ERROR_NETWORK;
        }
    }

    private static String request(String url, Map<String, String> headers, Map<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        // params must not be null; a null value is sent as empty, and for example {a:"x y"}
        // becomes a=x+y.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Null headers are allowed, and any header with a null value is skipped.
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getValue() != null) {
                        conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                }
            }
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int status = conn.getResponseCode();
            // For example, a status of 500 throws here and reaches the callback as -1 with the
            // message "HTTP 500".
            if (status < 200 || status >= 300) {
                throw new java.io.IOException("HTTP " + status);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) != -1) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            // Runs on success and on failure alike.
            conn.disconnect();
        }
    }
}
