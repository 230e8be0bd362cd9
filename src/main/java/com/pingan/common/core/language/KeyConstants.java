/*
 * Defines the language codes ZHS, ZHT and en, and a map from the two Chinese codes to Locale
 * strings.
 */
package com.pingan.common.core.language;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class KeyConstants {

    /**语言简体*/
    public static final String CHINESE_SIMPLIFIED = "ZHS";
    /**语言繁体*/
    public static final String CHINESE_TRADITIONAL = "ZHT";

    public static final int P720_WIDTH = 1280;
    public static final int P720_HEIGHT = 720;

    public static final String H5_LANGUAGE_CH = "ZHS";
    public static final String H5_LANGUAGE_EN = "en";
    public static final String H5_LANGUAGE_TW = "ZHT";

    /**
     * Filled once by the static block, so ZHS gives "zh_CN" and ZHT gives "zh_TW"; any other key
     * gives null.
     */
    public static final Map<String, String> langMap = new HashMap<>(8);

    static {
        langMap.put(CHINESE_SIMPLIFIED, Locale.CHINA.toString());
        langMap.put(CHINESE_TRADITIONAL, Locale.TAIWAN.toString());
    }
}
