package com.pingan.hrx.commons.util;

/** The app's link schemes: "hrxtob://" links are the same pages as "hrx://" ones. */
public class HrxProtocolHandler {
    private static final String ALIAS = "hrxtob://";
    private static final String SCHEME = "hrx://";

    public static String getRealUri(String url) {
        if (url != null && url.regionMatches(true, 0, ALIAS, 0, ALIAS.length())) {
            return SCHEME + url.substring(ALIAS.length());
        }
        return url;
    }
}
