/* Stand-in for com.blankj.utilcode (AndroidUtilCode 1.x API; the served 1.30.7 is AndroidX and lacks calls used here). */
package com.blankj.utilcode.util;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    public static void closeIOQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
