/*
 * What an image loader does for one ImageView: plain, GIF, rounded, circular or custom-transformed
 * loads with optional error and placeholder images, thumbnails, bitmaps, and a load listener.
 */
package com.pingan.common.ui.imgload;

import android.support.annotation.DrawableRes;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pingan.common.ui.imgload.listener.ImgLoadListener;

/**
 * Each overload extends the shorter one with one more argument. errImgId and bgId are drawable
 * resources for the error and placeholder images, and the implementation decides what happens when
 * they are left out.
 */
public interface IImgLoader {

    void load(Object src);

    void load(Object src, @DrawableRes int errImgId);

    void load(Object src, @DrawableRes int errImgId, @DrawableRes int bgId);

    void loadGif(Object src);

    void loadGif(Object src, @DrawableRes int errImgId);

    void loadGif(Object src, @DrawableRes int errImgId, @DrawableRes int bgId);

    void loadRoundImg(Object src);

    void loadRoundImg(Object src, int roundSize);

    void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId);

    void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId);

    void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId, int margin);

    void loadCircleImg(Object src);

    void loadCircleImg(Object src, @DrawableRes int errImgId);

    void loadCircleImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId);

    /**
     * customTrans is any Glide BitmapTransformation, for instance GlideRoundTransform or
     * GlideCircleTransform.
     */
    void loadCustomImg(Object src, BitmapTransformation customTrans);

    void loadCustomImg(Object src, @DrawableRes int errImgId, BitmapTransformation customTrans);

    void loadCustomImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId, BitmapTransformation customTrans);

    /**
     * Takes two sources as strings, the full image and its thumbnail.
     */
    void loadThumbnail(String original, String thumb);

    void loadBitmap(String url, @DrawableRes int defaultRes);

    void loadBitmap(String url);

    /**
     * Returns an IImgLoader so a load call can follow in the same chain, e.g.
     * addListner(listener).load(src).
     */
    IImgLoader addListner(ImgLoadListener listener);
}
