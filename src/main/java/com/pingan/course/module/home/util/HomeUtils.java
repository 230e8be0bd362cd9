package com.pingan.course.module.home.util;

import java.util.ArrayList;
import java.util.Collections;

/** Small helpers of the home cards. */
public class HomeUtils {

    /** A copy of the list in random order (the list itself is left as it is). */
    public static <T> ArrayList<T> getRandomList(ArrayList<T> list) {
        ArrayList<T> copy = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        Collections.shuffle(copy);
        return copy;
    }

    /** The text as an int, or defValue when it is empty or no number. */
    public static int getIntValue(String value, int defValue) {
        if (value == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
