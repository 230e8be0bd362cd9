/*
 * Holds one process-wide cipher, built lazily from the build's algorithm setting through
 * SecureFactory with double-checked locking.
 */
package com.pingan.hrxsafety;

/**
 * 加密解密
 */
public class SecureHelper {

    /**
     * The field is volatile, so a thread that skips the lock still sees a fully built cipher.
     */
    private static volatile SecureInterface instance = null;

    private SecureHelper() {

    }

    public static SecureInterface getInstance() {
        if (instance == null) {
            synchronized (SecureHelper.class) {
                if (instance == null) {
                    instance = SecureFactory.getFactory(BuildConfig.SECURE_ALGORITHM);
                }
            }
        }
        return instance;
    }


    public String encrypt(String content) {
        // This reads the static field directly, so getInstance must have run before this call.
        return instance.encrypt(content);
    }

    public String decrypt(String content) {
        return instance.decrypt(content);
    }

}
