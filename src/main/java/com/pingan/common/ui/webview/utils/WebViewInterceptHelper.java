/*
 * Repeats a web view's request through OkHttp with the request's own headers plus the app's
 * Referer. It returns the body as a WebResourceResponse, or null so that the web view loads the
 * request itself.
 */
package com.pingan.common.ui.webview.utils;

import com.pingan.common.core.http.util.HeaderParam;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Loads a page's request itself, with the app's Referer added, and hands the answer to the web view. */
public class WebViewInterceptHelper {
    /**
     * One shared client for all intercepted requests, so connections and its pool are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** The response to request fetched with the Referer header; null (the web view loads it) on failure. */
    public static WebResourceResponse getNewResponse(WebResourceRequest request) {
        try {
            Request.Builder builder = new Request.Builder().url(request.getUrl().toString());
            Map<String, String> headers = request.getRequestHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    // Builder.header replaces any earlier value with the same name, so each page
                    // header is copied once.
                    builder.header(h.getKey(), h.getValue());
                }
            }
            // Set after the page's headers, so this Referer replaces any the page sent.
            builder.header("Referer", HeaderParam.getRefererUrl());
            // execute() is synchronous and blocks the calling thread until the response headers
            // arrive.
            Response response = CLIENT.newCall(builder.build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // Closing releases the connection when nothing is handed to the web view.
                response.close();
                return null;
            }
            MediaType type = body.contentType();
            // Drops parameters from the content type: "text/html; charset=utf-8" gives mime
            // "text/html" and charset "UTF-8", while a missing type falls back to octet-stream and
            // UTF-8.
            String mime = type == null ? "application/octet-stream" : type.type() + "/" + type.subtype();
            String charset = type == null || type.charset() == null ? "UTF-8" : type.charset().name();
            // The open body stream is passed on unread and is not closed here, so the web view
            // reads the content from it.
            return new WebResourceResponse(mime, charset, body.byteStream());
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
