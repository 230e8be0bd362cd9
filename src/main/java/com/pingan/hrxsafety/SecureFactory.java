/*
 * Chooses the cipher implementation from an algorithm name: "SM2" gives a new Sm2Helper, while
 * "AES", null, empty or any unrecognised name gives a new AesHelper.
 */
package com.pingan.hrxsafety;

import android.text.TextUtils;

class SecureFactory {

    public static final String AES_ALGORITHM = "AES";      //aes加密
    public static final String SM2_ALGORITHM = "SM2";      //sm2加密

    public static SecureInterface getFactory(String ALGORITHM) {
        if (TextUtils.isEmpty(ALGORITHM)) {
            return new AesHelper();
        }
        if (ALGORITHM.equals(AES_ALGORITHM)) {
            return new AesHelper();
        } else if (ALGORITHM.equals(SM2_ALGORITHM)) {
            return new Sm2Helper();
        }
        return new AesHelper();
    }
}
