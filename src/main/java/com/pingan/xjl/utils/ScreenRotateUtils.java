/*
 * Device rotation for players that turn with the device.
 */
package com.pingan.xjl.utils;

public class ScreenRotateUtils {

    public interface OrientationChangeListener {
        /** The device's angle in degrees (0 upright, 90 turned right, ...), -1 when flat. */
        void orientationChange(int orientation);
    }
}
