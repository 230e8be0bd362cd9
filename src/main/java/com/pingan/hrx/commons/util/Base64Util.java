package com.pingan.hrx.commons.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/** Base64 text of pictures and files, for handing them to H5 pages. */
public class Base64Util {

    public static String bitmap2Base64(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The file's bytes as Base64, null when it can't be read. */
    public static String file2Base64(java.io.File file) {
        byte[] bytes = file == null ? null : FileUtils.readFile2BytesByStream(file.getAbsolutePath());
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
