package com.pingan.hrx.commons.tools;

import com.pingan.hrx.commons.util.MD5Util;

/** MD5 of a text as lowercase hex (used for cache file names). */
public class MD5 {
    public static String md5(String text) {
        return MD5Util.MD5(text);
    }
}
