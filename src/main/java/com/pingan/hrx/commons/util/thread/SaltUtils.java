/*
 * Builds random strings of a requested length, drawing each character uniformly from 62 letters
 * and digits with one shared SecureRandom.
 */
package com.pingan.hrx.commons.util.thread;

import java.security.SecureRandom;

/** Random salts of letters and digits. */
public class SaltUtils {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String getStringRandom(int length) {
        // A length of 0 returns ""; a negative length throws from the StringBuilder capacity.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
