package com.pingan.base.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes bitmaps to files. */
public class ImageFactory {
    /** Stores bitmap as a PNG at path; false when there is no bitmap or the write fails. */
    public static boolean storePNGImage(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
