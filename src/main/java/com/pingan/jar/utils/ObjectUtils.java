/*
 * Null-safe emptiness and equality checks, and splitting a list into arrays of a fixed size.
 */
package com.pingan.jar.utils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ObjectUtils {

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    public static boolean isEquals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Splits the list, in order, into arrays of at most size elements each; null for a null or
     * empty list.
     */
    public static List<String[]> listToArray(List<String> list, int size) {
        if (list == null || list.isEmpty() || size <= 0) {
            return null;
        }
        List<String[]> parts = new ArrayList<>();
        for (int from = 0; from < list.size(); from += size) {
            List<String> part = list.subList(from, Math.min(list.size(), from + size));
            parts.add(part.toArray(new String[0]));
        }
        return parts;
    }
}
