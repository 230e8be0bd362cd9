package com.garnonia.pavc.crm.sdk.speech.library.asr.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over Base64 text.
 */
public class AESUtil {

    /**
     * Decrypts Base64 cipher text with the key's UTF-8 bytes; null when it can't be decrypted.
     */
    public static String aesDecrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
