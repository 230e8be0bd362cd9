/*
 * Where a downloaded micro-share video is stored: the app's movies folder, one file per share
 * code.
 */
package com.pingan.course.module.smallvideo.util;

import android.os.Environment;

import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;

import java.io.File;

public class MicroShareManageUtils {

    public static String generateVideoPath(MicroShareVideoItem item) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "xjl");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "micro_share_" + item.getCode() + ".mp4").getAbsolutePath();
    }
}
