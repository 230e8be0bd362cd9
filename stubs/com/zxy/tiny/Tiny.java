/*
 * Stand-in for the Tiny image compression library (not served): compresses picture files on a
 * worker thread to JPEG, scaling down (keeping the sampling when asked) and lowering the quality
 * until the file is not larger than the size option (KB), and reports the output paths on the
 * main thread.
 */
package com.zxy.tiny;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final int MAX_SIDE = 1920;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** Compression settings: JPEG quality (0-100), largest file size in KB (0: any), keep the sampling. */
    public static class FileCompressOptions {
        public int quality = 76;
        public float size;
        public boolean isKeepSampling;
    }

    public BatchFile source(String[] paths) {
        return new BatchFile(paths);
    }

    public static class BatchFile {
        private final String[] paths;
        private FileCompressOptions options = new FileCompressOptions();

        BatchFile(String[] paths) {
            this.paths = paths == null ? new String[0] : paths;
        }

        public BatchFile batchAsFile() {
            return this;
        }

        public BatchFile withOptions(FileCompressOptions options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void batchCompress(final FileBatchCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String[] out = new String[paths.length];
                try {
                    for (int i = 0; i < paths.length; i++) {
                        out[i] = compress(paths[i], options);
                    }
                    main.post(() -> callback.callback(true, out, null));
                } catch (Throwable t) {
                    main.post(() -> callback.callback(false, out, t));
                }
            }).start();
        }
    }

    static String compress(String path, FileCompressOptions options) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("not a picture: " + path);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        decode.inSampleSize = 1;
        if (!options.isKeepSampling) {
            while (longer / (decode.inSampleSize * 2) >= MAX_SIDE) {
                decode.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        int quality = Math.max(1, Math.min(100, options.quality));
        byte[] bytes;
        while (true) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, buf);
            bytes = buf.toByteArray();
            if (options.size <= 0 || bytes.length <= options.size * 1024 || quality <= 10) {
                break;
            }
            quality -= 10;
        }
        bitmap.recycle();
        Application app = currentApplication();
        File dir = new File(app.getCacheDir(), "tiny");
        dir.mkdirs();
        File out = new File(dir, "tiny_" + System.nanoTime() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            fos.write(bytes);
        }
        return out.getAbsolutePath();
    }

    /**
     * The stub finds the application through ActivityThread, so it needs no setup call, unlike the
     * library, which is set up with Tiny.getInstance().init(application).
     */
    private static Application currentApplication() throws Exception {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
