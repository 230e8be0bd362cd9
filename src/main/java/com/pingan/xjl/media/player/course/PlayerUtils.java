/*
 * Holds one shared, mutable XJLCourse instance reachable from anywhere through a static field.
 */
package com.pingan.xjl.media.player.course;

public class PlayerUtils {
    public static XJLCourse mCourseInfo = new XJLCourse();
}
