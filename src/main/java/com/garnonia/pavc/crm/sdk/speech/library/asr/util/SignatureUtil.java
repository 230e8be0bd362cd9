package com.garnonia.pavc.crm.sdk.speech.library.asr.util;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Fingerprint of the app's signing certificate, used as its bundle id.
 */
public class SignatureUtil {

    /**
     * SHA-1 of the first signature as upper-case hex pairs joined by ':'; empty when there is none.
     */
    public static String signatureSHA1(Signature[] signatures) {
        if (signatures == null || signatures.length == 0 || signatures[0] == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
