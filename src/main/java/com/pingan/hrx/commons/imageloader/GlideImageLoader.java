/*
 * Image picker loader that treats each path as a local file and turns it into a file Uri for Glide
 * to load into the view.
 */
package com.pingan.hrx.commons.imageloader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/** Draws the image picker's pictures with Glide. */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
        Glide.with(activity).load(Uri.fromFile(new File(path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}
