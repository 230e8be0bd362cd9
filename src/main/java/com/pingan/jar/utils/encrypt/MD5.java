/*
 * MD5 digest of a text (UTF-8) as 32 lower-case hex digits.
 */
package com.pingan.jar.utils.encrypt;

import com.pingan.jar.utils.MD5Util;

public class MD5 {

    public static String getMD5MessageDigest(String value) {
        return MD5Util.getMD5String(value);
    }
}
