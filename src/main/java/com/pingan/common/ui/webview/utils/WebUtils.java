/*
 * Decides whether a web request should get a Referer added, by checking the scheme, the method and
 * the headers already present, in that order.
 */
package com.pingan.common.ui.webview.utils;

import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import java.util.Map;

/** Checks on a web page's requests. */
public class WebUtils {
    /** An http(s) GET that carries no Referer: the file servers want one (anti-leech). */
    public static boolean shouldAddReferer(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return false;
        }
        Uri url = request.getUrl();
        String scheme = url.getScheme();
        // The lowercased scheme only has to start with "http", so both http and https pass.
        if (scheme == null || !scheme.toLowerCase().startsWith("http")) {
            return false;
        }
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return false;
        }
        Map<String, String> headers = request.getRequestHeaders();
        if (headers != null) {
            // Header names are compared ignoring case, so a page that sends "referer" also counts
            // as already having one.
            for (String name : headers.keySet()) {
                if ("Referer".equalsIgnoreCase(name)) {
                    return false;
                }
            }
        }
        return true;
    }
}
