package com.pingan.hrx.commons.util;

import android.graphics.BitmapFactory;

/** Reads an image file's type and size from its header, without decoding the pixels. */
public class ImageMimeType {

    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        }
        return options;
    }

    /** The MIME type, e.g. "image/gif"; null when the file is no image. */
    public static String getMimeType(String path) {
        return bounds(path).outMimeType;
    }

    public static boolean isGif(String path) {
        return "image/gif".equals(getMimeType(path));
    }

    /** {width, height} in pixels; {-1, -1} when unknown. */
    public static int[] getResolution(String path) {
        BitmapFactory.Options options = bounds(path);
        return new int[]{options.outWidth, options.outHeight};
    }
}
