package com.pingan.hrx.commons.util;

/** MD5 digest of a text as lowercase hex. */
public class MD5Util {
    public static String MD5(String text) {
        return com.pingan.jar.utils.MD5Util.getMD5String(text);
    }
}
