package com.pingan.hrx.commons.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** MD5 digest of a text as lowercase hex. */
public class MD5Util {
    public static String MD5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
