package com.pingan.jar.utils;

import java.util.Collection;

/** Frees what a screen holds when it goes. */
public class ReleaseUtil {
    public static void releaseCollection(Collection<?> collection) {
        if (collection != null) {
            collection.clear();
        }
    }
}
