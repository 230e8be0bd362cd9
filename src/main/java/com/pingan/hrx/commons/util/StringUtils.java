package com.pingan.hrx.commons.util;

/** Small string helpers. */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** "v3.1.0" gives "3.1.0": the version number without its leading v. */
    public static String getNewAppVersion(String version) {
        if (version == null) {
            return "";
        }
        String v = version.trim();
        if (v.startsWith("v") || v.startsWith("V")) {
            v = v.substring(1);
        }
        return v;
    }

    /** Escapes search text so it can be passed inside a quoted JavaScript string. */
    public static String searchEscape(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
}
