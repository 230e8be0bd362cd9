/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding, using a key and an IV taken from build
 * constants, and carries ciphertext as Base64 text. encrypt turns the text into UTF-8 bytes, runs
 * the cipher and Base64-encodes the result. decrypt Base64-decodes the text and runs the cipher in
 * reverse. The private cipher helpers turn any failure into null, and the public methods log an
 * escaping exception's cause and return an empty string.
 */
package com.pingan.hrxsafety;

import android.text.TextUtils;

import com.pingan.hrx.commons.util.LogUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.util.encoders.Base64;

/**
 * Aes加密解密
 */
class AesHelper implements SecureInterface {

    /**
     * The bytes of this string become the AES key, so their length must be 16, 24 or 32 bytes;
     * otherwise cipher init fails and the helpers return null.
     */
    private String aesPassword = BuildConfig.SECURE_PUBLIC_KEY;
    /**
     * The bytes of this string become the CBC IV, which must be exactly 16 bytes long.
     */
    private String ivParameter = BuildConfig.SECURE_PRIVATE_KEY;
    public static final String ALGORITHM = "AES";
    /**
     * 加解密算法/模式/填充方式
     */
    public static final String CBC_MODE = "AES/CBC/PKCS5Padding";

    @Override
    public String encrypt(String content) {
        try {
            return base64Encode(aesEncryptToBytes(CBC_MODE, content, aesPassword));
        } catch (Exception e) {
            LogUtils.exToString(e.getCause());
        }
        return "";
    }

    @Override
    public String decrypt(String content) {
        try {
            // Null or empty input decodes to null, which doFinal rejects inside the helper, so
            // decrypt then returns null rather than an empty string.
            byte[] aesEncryptToBytes = base64Decode(content);
            return aesDecryptByBytes(CBC_MODE, aesEncryptToBytes, aesPassword);
        } catch (Exception e) {
            LogUtils.exToString(e.getCause());
        }
        return "";
    }

    /**
     * base64加码
     */
    public static String base64Encode(byte[] bytes) {
        return Base64.toBase64String(bytes);
    }

    /**
     * base64解码
     */
    public static byte[] base64Decode(String content) {
        if (TextUtils.isEmpty(content)) return null;
        return Base64.decode(content);
    }

    /**
     * @param mode    加解密算法/模式/填充方式   "AES/CBC/PKCS5Padding" "AES"
     * @param content 加密内容
     * @param aesKey  加密密码
     * @return 加密结果
     */
    private byte[] aesEncryptToBytes(String mode, String content, String aesKey) {
        try {
            Cipher cipher = Cipher.getInstance(mode);
            // CBC needs an IV. Any other transform, such as plain "AES", is initialised with the
            // key alone.
            if (CBC_MODE.equals(mode)) {
                IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(aesKey.getBytes(), "AES");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            } else {
                SecretKeySpec skeySpec = new SecretKeySpec(aesKey.getBytes(), "AES");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            }
            return cipher.doFinal(content.getBytes("utf-8"));
        } catch (Exception e) {
            // A bad key or IV length, an unknown transform or a padding error all end here as
            // null.
            return null;
        }
    }

    /**
     * @param encodeRules 加解密算法/模式/填充方式   "AES/CBC/PKCS5Padding" "AES"
     * @param content     需要解密内容
     * @param aesKey      加密密码
     * @return 解密结果
     */
    private String aesDecryptByBytes(String encodeRules, byte[] content, String aesKey) {
        try {
            Cipher cipher = Cipher.getInstance(encodeRules);
            if (CBC_MODE.equals(encodeRules)) {
                IvParameterSpec iv = new IvParameterSpec(ivParameter.getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(aesKey.getBytes(), "AES");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            } else {
                SecretKeySpec skeySpec = new SecretKeySpec(aesKey.getBytes(), "AES");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            }
            byte[] result = cipher.doFinal(content);
            // The bytes are read with the platform default charset, which on Android is UTF-8 and
            // so matches the encoding used when encrypting.
            return new String(result);
        } catch (Exception e) {
            return null;
        }
    }

}
