package com.pingan.hrx.commons.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Loads pictures from URLs into image views with Glide, with placeholders or rounded corners. */
public class GlideUtils {
    private static final int ROUND_DP = 6;

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void loadImageSetPreview(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /** Shows placeholder while loading and error when the picture can't be had. */
    public static void loadImageSetPreview(Context context, String url, ImageView imageView, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /** Shows holder while loading and when the picture can't be had (GIFs play). */
    public static void loadImageViewWithHolderPic(Context context, String url, int holder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(holder).error(holder).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
    }

    public static void loadRoundCornerImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CenterCrop(context), new GlideRoundTransform(context, ROUND_DP)).into(imageView);
    }

    public static void loadRoundCornerImageSize(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).override(width, height)
                .transform(new CenterCrop(context), new GlideRoundTransform(context, ROUND_DP)).into(imageView);
    }
}
