package com.pingan.hrx.commons.zxing.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads a picture file for QR decoding, sampled down so that its longer side is at most about
 * MAX_SIDE pixels: large photos decode faster and within memory, and a QR code stays readable.
 */
public class BGAQRCodeUtil {
    private static final int MAX_SIDE = 800;

    /**
     * Returns null when the file is missing or is not a picture.
     */
    public static Bitmap getDecodeAbleBitmap(String picturePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (side / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(picturePath, options);
    }
}
