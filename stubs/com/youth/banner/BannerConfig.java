/*
 * Stand-in for the Banner library 1.4.x (com.youth.banner, that API is not served): its style and
 * gravity constants.
 */
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int NUM_INDICATOR = 2;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
