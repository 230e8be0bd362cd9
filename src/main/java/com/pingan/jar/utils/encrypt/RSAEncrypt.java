/*
 * RSA encryption (RSA/ECB/PKCS1Padding, Base64 result without line breaks) of request values
 * marked rsaEncrypt and of the captcha code. The app's files name no RSA key, so the public key
 * (Base64 X.509) is read from the environment configuration, key RSA_PUBLIC_KEY. Without a key
 * nothing is encrypted: encrypt logs and returns null.
 */
package com.pingan.jar.utils.encrypt;

import android.text.TextUtils;
import android.util.Base64;

import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt {
    private static final String TAG = "RSAEncrypt";
    public static final String CONFIG_KEY = "RSA_PUBLIC_KEY";
    private static final RSAEncrypt instance = new RSAEncrypt();

    public static RSAEncrypt getRSAEncrypt() {
        return instance;
    }

    public String encrypt(String value) {
        if (value == null) {
            return null;
        }
        String key = PAConfig_XJL.getConfig(CONFIG_KEY);
        if (TextUtils.isEmpty(key)) {
            XJLLog.e(TAG, "no RSA public key configured (" + CONFIG_KEY + ")");
            return null;
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            XJLLog.e(TAG, "rsa encrypt failed", e);
            return null;
        }
    }
}
