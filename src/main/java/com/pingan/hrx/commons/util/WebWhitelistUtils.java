package com.pingan.hrx.commons.util;

import android.content.Context;

import com.pingan.hrx.commons.constant.LibraryConstants;

import java.util.List;

/**
 * Decides whether a scanned web address may open as a trusted page: it must begin with one of the
 * entries of the H5 white list that the home data set (LibraryConstants.getH5WhiteList).
 */
public class WebWhitelistUtils {

    public interface onWhitelistCallback {
        void onSuccess();

        void onFailed();
    }

    public static void checkUrl(Context context, String url, onWhitelistCallback callback) {
        if (isWhitelisted(url)) {
            callback.onSuccess();
        } else {
            callback.onFailed();
        }
    }

    static boolean isWhitelisted(String url) {
        List<String> whiteList = LibraryConstants.getH5WhiteList();
        if (url == null || whiteList == null) {
            return false;
        }
        for (String entry : whiteList) {
            if (entry != null && !entry.isEmpty() && url.startsWith(entry)
                    && (url.length() == entry.length() || entry.endsWith("/")
                    || "/?#".indexOf(url.charAt(entry.length())) >= 0)) {
                return true;
            }
        }
        return false;
    }
}
