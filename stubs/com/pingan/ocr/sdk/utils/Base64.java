/* Stand-in for the card-OCR SDK's Base64 helper (the SDK is not served). */
package com.pingan.ocr.sdk.utils;

public class Base64 {
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
