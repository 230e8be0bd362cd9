package com.pingan.course.module.mine.util;

import android.text.TextUtils;

import com.pingan.course.module.mine.CourseFileHelp;
import com.pingan.jar.utils.tools.FileUtil;

/** Where downloaded courseware is kept: one folder per course under the courseware root. */
public class CoursewareHelp {

    /** The courseware root (see CourseFileHelp); "" when there is no storage. */
    public static String getResourcePath() {
        return CourseFileHelp.getResourcePath();
    }

    /**
     * The file of one courseware of a course: root/courseId/classId + suffix (suffix as given,
     * e.g. ".mp4" or ".zip"); its folder is created. Null without a root.
     */
    public static String getNewFilePath(String courseId, String classId, String suffix) {
        String root = getResourcePath();
        if (TextUtils.isEmpty(root)) {
            return null;
        }
        String path = root + "/" + courseId + "/" + classId + suffix;
        FileUtil.createPreDir(path);
        return path;
    }
}
