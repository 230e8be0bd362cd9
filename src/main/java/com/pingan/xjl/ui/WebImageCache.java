/*
 * Loads web images into image views (through Glide, which keeps the memory and disk cache), gets a
 * web image as a bitmap on the calling thread, and gives the temporary files and picked-photo
 * paths used when taking, picking and cropping a photo.
 */
package com.pingan.xjl.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.binding.glide.CircleCropTransformation;

import java.io.File;

public class WebImageCache {

    private static final String TAG = "WebImageCache";

    /** A round value from this up draws the image as a circle. */
    private static final int ROUND_CIRCLE = 100;

    private static final WebImageCache INSTANCE = new WebImageCache();

    private WebImageCache() {
    }

    public static WebImageCache getInstance() {
        return INSTANCE;
    }

    /** url into imageView; defaultRes while loading, on failure and for an empty url. */
    public void loadBitmap(ImageView imageView, String url, int defaultRes) {
        loadBitmap(imageView, url, defaultRes, 0, 0);
    }

    /**
     * As loadBitmap(imageView, url, defaultRes), drawn as a circle when round is 100 or more, with
     * a white border of borderWidth px.
     */
    public void loadBitmap(ImageView imageView, String url, int defaultRes, int round, int borderWidth) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        DrawableTypeRequest<?> request = TextUtils.isEmpty(url)
                ? Glide.with(context).load(defaultRes) : Glide.with(context).load(url);
        if (round >= ROUND_CIRCLE) {
            request.bitmapTransform(new CircleCropTransformation(context, 0xFFFFFFFF, borderWidth));
        }
        request.placeholder(defaultRes).error(defaultRes).into(imageView);
    }

    /** url into imageView with the given placeholder (may be null). */
    public void loadBitmap(ImageView imageView, String url, Drawable placeholder) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** The image at url, loaded on the calling thread (not the main one); null when it fails. */
    public Bitmap getBitmapSync(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Glide.with(XJLApplication.getContext()).load(url).asBitmap()
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        } catch (Exception e) {
            XJLLog.e(TAG, "getBitmapSync failed: " + url);
            return null;
        }
    }

    /** A file named name in the app's image cache folder (the folder is made if needed). */
    public static File getImgFileTemp(Context context, String name) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }

    /** The file path of the photo that a gallery pick returned, or "" when it has none. */
    public static String selectPhotoPath(Intent data, Context context) {
        if (data == null || data.getData() == null) {
            return "";
        }
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null);
        if (cursor == null) {
            return "";
        }
        try {
            if (cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return path == null ? "" : path;
            }
            return "";
        } finally {
            cursor.close();
        }
    }
}
