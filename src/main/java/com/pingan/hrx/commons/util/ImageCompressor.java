/*
 * Shrinks pictures on demand and gives the new file's path: compress returns a Flowable whose
 * callable does nothing until it is subscribed. The callable reads the picture's size, decodes it
 * at a power-of-two reduction, scales it exactly to the limit, and writes a JPEG file. A file
 * whose size cannot be read ends the Flowable with an IllegalArgumentException and writes nothing.
 */
package com.pingan.hrx.commons.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pingan.hrx.commons.base.HrxApplication;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Flowable;

/**
 * Shrinks a picked picture before upload: at most MAX_SIDE pixels on its longer side, saved as
 * JPEG (quality QUALITY) in the app's cache; gives the new file's path.
 */
public class ImageCompressor {
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 80;
    private static final ImageCompressor INSTANCE = new ImageCompressor();

    public static ImageCompressor getInstance() {
        return INSTANCE;
    }

    public Flowable<String> compress(final String path) {
        return Flowable.fromCallable(() -> {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= 0) {
                throw new IllegalArgumentException("not a picture: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while the halved side still reaches MAX_SIDE. For example,
            // with a 5000-pixel side, 5000/2 = 2500 gives 2, and 5000/4 = 1250 stops the loop, so
            // the decoded side is about 2500.
            while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // Capped at 1 so that small pictures are never enlarged; 1280/2500 gives 0.512 here.
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            if (scale < 1f) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                // The full-size bitmap is freed once the scaled copy exists.
                bitmap.recycle();
                bitmap = scaled;
            }
            File dir = new File(HrxApplication.getInstance().getCacheDir(), "compress");
            dir.mkdirs();
            // nanoTime gives each call its own file name, so earlier results are not overwritten.
            File out = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        });
    }
}
