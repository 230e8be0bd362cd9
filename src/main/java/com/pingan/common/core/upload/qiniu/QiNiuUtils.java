/*
 * Builds storage keys for uploads from the current date, a random UUID and the file extension, and
 * chooses a local cache directory.
 */
package com.pingan.common.core.upload.qiniu;

import android.content.Context;
import android.text.format.DateFormat;

import java.io.File;
import java.util.Date;
import java.util.UUID;

public class QiNiuUtils {


    private static final String DATE_FORMAT = "yyyy-MM";
    private static final String IMAGE_PATH_FORMAT = "image/%s/%s.";
    private static final String DATE_FORMAT_DAY = "yyyy-MM-dd";
    private static final String VIDEO_PATH_FORMAT = "video/%s/%s.";

    public static String getImageKey(File f) {
        // Image keys use a month folder and video keys a day folder. Both take generateId(), which
        // gives keys shaped like image/<yyyy-MM>/<32 hex digits>/短视频<yyyy-MM-dd>.<ext>.
        return String.format(IMAGE_PATH_FORMAT + ext(f.getName()), getDateString(), generateId());
    }

    public static String getVideokey(File f) {
        return String.format(VIDEO_PATH_FORMAT + ext(f.getName()), getDateForDayString(), generateId());
    }

    private static String generateId() {
        return UUID.randomUUID().toString().replaceAll("-", "") + "/短视频" + getDateForDayString();
    }

    private static String getDateString() {
        return DateFormat.format(DATE_FORMAT, new Date()).toString();
    }

    private static String getDateForDayString() {
        return DateFormat.format(DATE_FORMAT_DAY, new Date()).toString();
    }

    public static String ext(String fname) {
        // Returns the text after the last dot: "clip.mp4" gives "mp4" and "a.tar.gz" gives "gz".
        // With no dot it returns "", and the key then ends with a bare dot.
        int x = fname.lastIndexOf(".");
        if (x == -1) {
            return "";
        }
        return fname.substring(x + 1);
    }

    public static String getCacheDir(Context context) {
        // getExternalCacheDir() returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        File ft = context.getExternalCacheDir();
        if (ft == null) {
            return context.getCacheDir().getAbsolutePath();
        } else {
            return ft.getAbsolutePath();
        }
    }


}
