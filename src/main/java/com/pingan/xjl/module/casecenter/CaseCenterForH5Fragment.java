/*
 * The case center page of the learning app. Courses opened from it report their learning back to
 * the case center; comeCaseCenter tells whether the course now learned was opened from there.
 */
package com.pingan.xjl.module.casecenter;

public class CaseCenterForH5Fragment {

    private static boolean comeCaseCenter;

    public static boolean isComeCaseCenter() {
        return comeCaseCenter;
    }

    public static void setComeCaseCenter(boolean come) {
        comeCaseCenter = come;
    }
}
