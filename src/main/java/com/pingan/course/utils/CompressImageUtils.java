package com.pingan.course.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.FileUtils1;
import com.pingan.module.smallvideo.newShortVideo.util.ImageCompressUtils;

import java.io.File;

/**
 * Shrinks pictures before upload: a copy re-encoded as JPEG under maxBytes. A picture already under
 * the limit, or one that cannot be read, is returned as it is.
 */
public class CompressImageUtils {
    private static final String TAG = "CompressImageUtils";

    public static File compressAndSave(File file, long maxBytes) {
        return ImageCompressUtils.compressAndSave(file, maxBytes);
    }

    /**
     * Like compressAndSave, but first turns the picture upright as its EXIF orientation says, so
     * a photo taken sideways is not uploaded sideways.
     */
    public static File compressRotateAndSave(String path, long maxBytes) {
        File origin = new File(path);
        int degrees = readDegrees(path);
        if (degrees == 0) {
            return compressAndSave(origin, maxBytes);
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return origin;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        String dest = FileUtils1.getImageCacheDir() + File.separator + "temp" + File.separator
                + "rotated_" + origin.getName();
        File out = ImageCompressUtils.compressImageToFile(rotated, maxBytes, dest, true);
        return out != null && out.exists() ? out : origin;
    }

    private static int readDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            XJLLog.i(TAG, "no exif: " + e);
            return 0;
        }
    }
}
