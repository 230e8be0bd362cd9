/*
 * Stand-in for the maker's card OCR SDK (not served): Base64 of the recognised text images.
 */
package com.pingan.ocr.sdk.utils;

public class Base64 {
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
