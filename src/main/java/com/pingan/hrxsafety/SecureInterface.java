/*
 * Contract for a reversible string cipher: encrypt maps text to ciphertext text, and decrypt maps
 * it back.
 */
package com.pingan.hrxsafety;

public interface SecureInterface {

    String encrypt(String content);

    String decrypt(String content);

}
