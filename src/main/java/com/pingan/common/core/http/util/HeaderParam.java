/*
 * Holds HTTP header constants and process-wide mutable header values: a referer URL read from
 * EnvConfig with a built-in fallback, the app language, an encryption flag and a session value.
 * Several constants are written as ready-made "name:value" header strings, while others hold only
 * a header name or a parameter key.
 */
package com.pingan.common.core.http.util;

import android.text.TextUtils;

import com.pingan.common.core.env.EnvConfig;

public class HeaderParam {
    public static final String LOCAL_RESPONSE_CLASS = "Local-Response-Class:";
    public static final String LOCAL_RESPONSE_PATH = "Local-Response-Path:";
    public static final String HEAD_NO_ENCRYPT = "app_no_encrypt:true";
    public static final String CACHE = "Cache:1";
    public static final String CLOSE_LOG = "Close-Log:1";
    public static final String GZIP = "Accept-Encoding:gzip";

    public static final String HEADER_MAP = "headerMap";
    public static final String REFERER = "Referer";
    private static final String REFERER_URL = "https://app.example";

    public static final String X_HRX_SESSION = "X-HRX-SESSION";

    /**
     * Reads the REFERER_URL entry from EnvConfig and falls back to the built-in default when it is
     * null or empty, so callers never get an empty referer.
     */
    public static String getRefererUrl(){
        String value = EnvConfig.getConfig("REFERER_URL");
        if(TextUtils.isEmpty(value)){
            return REFERER_URL;
        }else {
            return value;
        }
    }

    /**
     * 语言标识
     */
    public static final String LANGUAGE = "lang";

    /**
     * @param language 语言类别
     */
    public static void setAppLanguage(String language){
        languageValue = language;
    }
    /**
     * @return 语言
     */
    public static String getAppLanguage(){
        return languageValue;
    }

    /**
     * Static and unsynchronized, so a value passed to setAppLanguage is what every later
     * getAppLanguage call in the process returns; it starts as "ZHS".
     */
    private static String languageValue = "ZHS";

    /**
     * Public, non-final static flag that any code may flip at runtime.
     */
    public static boolean appEncrypt = true;
    public static final String NO_ENCRYPT_KEY = "app_no_encrypt";

    public static void setxHrxSession(String xHrxSession) {
        HeaderParam.xHrxSession = xHrxSession;
    }

    public static String getxHrxSession() {
        return xHrxSession;
    }

    /**
     * Starts as "" rather than null, so getxHrxSession returns an empty string until
     * setxHrxSession is called.
     */
    private static String xHrxSession = "";

}
