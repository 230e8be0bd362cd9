package com.pingan.xjl.binding;

/**
 * Text helpers the data-binding expressions call.
 */
public class Strings {

    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
