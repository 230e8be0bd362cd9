/*
 * Switches for device-specific problems found in device testing; each holds the behaviour of a
 * device without the problem unless a device adapter changes it at start-up.
 */
package com.pingan.common.core.util.adapter;

public class UTestMobileIssueSettings {
    /** Web pages may be zoomed. */
    public static boolean IS_SUPPORT_ZOOM = true;
    /** The window's global layout reports keyboard changes normally. */
    public static boolean IS_GLOBAL_LAYOUT_NORMAL = true;
    /** The live countdown animation plays normally. */
    public static boolean LIVE_COUNTDOWN_ANI_NORMAL = true;
    /** The back camera reports a wrong angle and must be taken as 90 degrees. */
    public static boolean BACK_CAMERA_ANGLE_90 = false;
    /** The device needs auto-rotation switched back on when a rotating page closes. */
    public static boolean IS_SMART_ROTATION = false;
}
