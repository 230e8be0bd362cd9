/*
 * Small helpers of the live module: adding a query parameter to a URL, and reading a list entry
 * that may be out of range.
 */
package com.pingan.module.live.temp.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class TempUtils {

    /**
     * Appends key=value (value URL-encoded) after "?" or, when the URL already has a query, "&";
     * e.g. ("https://h/x#/a", "roomId", "12") gives "https://h/x#/a?roomId=12", so a hash-routed
     * page reads it from its route. An empty URL or key returns the URL unchanged.
     */
    public static String addUrlParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        String sep = url.contains("?") ? "&" : "?";
        return url + sep + key + "=" + Uri.encode(value == null ? "" : value);
    }

    /** The entry at index, or null for a null list or an index outside it. */
    public static Object getObjectByIndex(List<?> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
