/*
 * Null-safe collection checks.
 */
package com.pingan.base.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    /** The element at index, or null when the list is null or the index is out of range. */
    public static <T> T getObjectByIndex(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }
}
