/*
 * Compresses picture files before upload. with(context) starts a Builder; load adds source paths;
 * ignoreBy sets the size in KB under which a file is handed back unchanged; expectedCompressSize
 * sets a target in bytes that the JPEG quality is lowered towards. get() compresses every loaded
 * path, get(path) a single one. Compressed copies are written as JPEG into the app's cache
 * directory; the sources are never changed.
 */
package com.pingan.xjl.module.im.common.pictureselector.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    /** Longest side a compressed picture keeps. */
    private static final int MAX_SIDE = 1280;

    private final Builder builder;

    private Luban(Builder builder) {
        this.builder = builder;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private long expectedBytes = 0;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreKb = sizeKb;
            return this;
        }

        public Builder expectedCompressSize(int sizeBytes) {
            this.expectedBytes = sizeBytes;
            return this;
        }

        public List<File> get() throws IOException {
            Luban luban = new Luban(this);
            List<File> files = new ArrayList<>();
            for (String path : paths) {
                files.add(luban.compress(path));
            }
            return files;
        }

        public File get(String path) throws IOException {
            return new Luban(this).compress(path);
        }
    }

    private File compress(String path) throws IOException {
        File source = new File(path);
        if (!source.exists()) {
            throw new IOException("no such file: " + path);
        }
        if (source.length() <= builder.ignoreKb * 1024L) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) {
            // Not a picture this platform can decode: hand it on as it is.
            return source;
        }
        int quality = 80;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (builder.expectedBytes > 0 && out.size() > builder.expectedBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File dir = new File(builder.context.getCacheDir(), CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        FileOutputStream fos = new FileOutputStream(target);
        try {
            out.writeTo(fos);
        } finally {
            fos.close();
        }
        return target;
    }
}
