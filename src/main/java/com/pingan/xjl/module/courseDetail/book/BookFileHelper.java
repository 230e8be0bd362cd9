/*
 * Where an e-book course's files live: one folder a courseware under the app's files
 * (books/<courseId>/<coursewareId>), the book itself named by its file id.
 */
package com.pingan.xjl.module.courseDetail.book;

import android.content.Context;

import java.io.File;

public class BookFileHelper {

    public static String getBookFilePath(Context context, String courseId, String coursewareId) {
        File dir = new File(new File(new File(context.getFilesDir(), "books"), courseId), coursewareId);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getNewFilePath(Context context, String courseId, String coursewareId, String fileId, String suffix) {
        return getBookFilePath(context, courseId, coursewareId) + "/" + fileId + suffix;
    }

    public static void deleteBookFile(Context context, String courseId, String coursewareId) {
        File dir = new File(getBookFilePath(context, courseId, coursewareId));
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        dir.delete();
    }
}
