/*
 * Holds a shared Gson instance for JSON work in this utility.
 */
package com.pingan.module.live.live.util;

import com.google.gson.Gson;

public class SigUtils {
    private static final Gson gson = new Gson();
}
