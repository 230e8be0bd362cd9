/*
 * LogConstants.
 */
package com.pingan.module.live.live.util;

public class LogConstants {

    /**
     * Not final and with no initializer, so it holds 0 until assigned.
     */
    public static int ACTION_VIEWER_SHOW;
    public static int DIV;
}
