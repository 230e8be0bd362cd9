/*
 * MD5 digest of a string's UTF-8 bytes as 32 lower-case hex digits.
 */
package com.pingan.jar.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {

    public static String getMD5String(String s) {
        // A null input is hashed as the empty string, so null and "" give the same digest.
        if (s == null) {
            s = "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first. Masking with 0xf drops the
                // sign extension of negative bytes, so the byte 0xA3 yields "a3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this wraps a checked exception that should
            // not occur.
            throw new IllegalStateException(e);
        }
    }
}
