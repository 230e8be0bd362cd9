/*
 * Hashes the salt followed by the text as UTF-8 bytes with SHA-256 and returns 64 lowercase hex
 * characters; a null salt or text counts as empty.
 */
package com.pingan.hrx.commons.util.thread;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Salted SHA-256: encode gives the lowercase hex digest of salt + text. */
public class SHAUtils {
    private final String salt;

    public SHAUtils(String salt) {
        this.salt = salt == null ? "" : salt;
    }

    public String encode(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((salt + (text == null ? "" : text)).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // %02x gives two digits per byte, e.g. 0x0a gives "0a" and a byte of -1 gives
                // "ff", so 32 bytes give 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Every Java platform must provide SHA-256, so this branch should not be reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }
}
