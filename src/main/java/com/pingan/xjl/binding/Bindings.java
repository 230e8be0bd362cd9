package com.pingan.xjl.binding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Helpers the data-binding expressions call.
 */
public class Bindings {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items == null ? Collections.<T>emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.<T>emptyList() : list;
    }

    /**
     * Columns of a nine-grid of pictures: one picture fills one column, two or four make a 2x2
     * grid, any other count three columns.
     */
    public static int nineGridSpanCount(int size) {
        if (size <= 1) {
            return 1;
        }
        if (size == 2 || size == 4) {
            return 2;
        }
        return 3;
    }

    /**
     * Tells each IndexedItem of the list its position and the list's size; gives the list back.
     */
    public static <T> List<T> syncIndexAndSize(List<T> list) {
        if (list == null) {
            return null;
        }
        List<T> result = new ArrayList<>(list);
        for (int i = 0; i < result.size(); i++) {
            Object item = result.get(i);
            if (item instanceof IndexedItem) {
                ((IndexedItem) item).setIndex(i);
                ((IndexedItem) item).setSize(result.size());
            }
        }
        return result;
    }

    public static boolean isFirst(Object item) {
        return item instanceof IndexedItem && ((IndexedItem) item).getIndex() == 0;
    }

    public static boolean isLast(Object item) {
        return item instanceof IndexedItem
                && ((IndexedItem) item).getIndex() == ((IndexedItem) item).getSize() - 1;
    }
}
