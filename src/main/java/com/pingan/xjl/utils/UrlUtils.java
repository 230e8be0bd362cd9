/*
 * Query parameters of the learning app's page links. addUrlParam appends the value as given
 * (callers encode it first with getEncodeUrl where it needs encoding); getUrlParam reads a
 * parameter from every query part of a link, also one after a "#/route".
 */
package com.pingan.xjl.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class UrlUtils {

    private static final String UTF_8 = "UTF-8";

    /**
     * url + "?" or "&" (when url already has a "?") + key=value; an empty url is returned as it is.
     */
    public static String addUrlParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + key + "=" + (value == null ? "" : value);
    }

    /**
     * The raw value of the first key=... in the link's query parts, "" for a key without a value,
     * or null when the link has no such parameter.
     */
    public static String getUrlParam(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return null;
        }
        int start = url.indexOf('?');
        while (start >= 0) {
            int end = url.indexOf('#', start + 1);
            String query = end < 0 ? url.substring(start + 1) : url.substring(start + 1, end);
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                if (key.equals(name)) {
                    return eq < 0 ? "" : pair.substring(eq + 1);
                }
            }
            start = end < 0 ? -1 : url.indexOf('?', end + 1);
        }
        return null;
    }

    /** value URL-encoded as UTF-8 (a space becomes "+"); null gives "". */
    public static String getEncodeUrl(String value) throws UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        return URLEncoder.encode(value, UTF_8);
    }

    /** value URL-decoded as UTF-8; null gives "", a malformed value is returned as it is. */
    public static String getDecodeUrl(String value) throws UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        try {
            return URLDecoder.decode(value, UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }
}
