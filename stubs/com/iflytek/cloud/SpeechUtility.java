/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud, not served, native): holds the
 * application and the start-up parameters ("appid=...") given to it.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    /**
     * Unlike the SDK, this starts no engine and checks nothing: any params string, even null,
     * yields a utility, and each call replaces the one held before.
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context == null ? null : context.getApplicationContext(), params);
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }

    public String getParameter(String key) {
        if (params == null) {
            return null;
        }
        for (String pair : params.split(",")) {
            int i = pair.indexOf('=');
            if (i > 0 && pair.substring(0, i).trim().equals(key)) {
                return pair.substring(i + 1).trim();
            }
        }
        return null;
    }
}
