/*
 * Returns the lowercase 32-character hex MD5 of the string's default-charset bytes, or an empty
 * string for null or empty input or when MD5 is unavailable.
 */
package com.pingan.paai.recorder.security;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class Md5Util {

    public static String md5(String strSrc) {
        if (TextUtils.isEmpty(strSrc)) {
            return "";
        }
        MessageDigest md5 = null;
        String strDes = null;
        byte[] bt = strSrc.getBytes();
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(bt);
            strDes = "";
            byte[] b = md5.digest();
            for (byte aB : b) {
                // Masking with 255 turns a signed byte into the range 0–255, so -1 becomes "ff".
                // Single digits are padded, so 0x0a becomes "0a", and every byte gives exactly two
                // characters.
                String temp = Integer.toHexString(aB & 255);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                strDes += temp;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return strDes;
    }
}
