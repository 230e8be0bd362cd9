/*
 * Base for IImgLoader implementations that draw into one ImageView: it keeps the view behind a
 * weak reference and gives subclasses getImageView() and getContext() to reach it. Every load
 * method here throws RuntimeException and addListner returns null, so a working loader overrides
 * them, as GlideImgLoader does with all of them. ScaleType is the option subclasses read to decide
 * which crop or fit step to add before any shape transformation.
 */
package com.pingan.common.ui.imgload.impl;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pingan.common.ui.imgload.IImgLoader;
import com.pingan.common.ui.imgload.listener.ImgLoadListener;

import java.lang.ref.WeakReference;

public class ImgLoaderAdapter implements IImgLoader {

    /**
     * Weak, so a loader that is still referenced does not keep a discarded view from being
     * collected; once the reference is cleared, getImageView() returns null.
     */
    private final WeakReference<ImageView> mImgView;

    /**
     * DEFAULT means no extra crop or fit step; FIT_CENTER and CENTER_CROP select the matching
     * Glide transformation in the Glide loader.
     */
    public enum ScaleType {
        DEFAULT,
        FIT_CENTER,
        CENTER_CROP
    }

    public ImgLoaderAdapter(ImageView imgView) {
        mImgView = new WeakReference<ImageView>(imgView);
    }

    @Override
    public void load(Object src) {
        throw new RuntimeException("stub");
    }

    @Override
    public void load(Object src, @DrawableRes int errImgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void load(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadGif(Object src) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadGif(Object src, @DrawableRes int errImgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadGif(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadRoundImg(Object src) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadRoundImg(Object src, int roundSize) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId, int margin) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadCircleImg(Object src) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadCircleImg(Object src, @DrawableRes int errImgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadCircleImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadCustomImg(Object src, BitmapTransformation customTrans) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadCustomImg(Object src, @DrawableRes int errImgId, BitmapTransformation customTrans) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadCustomImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId, BitmapTransformation customTrans) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadThumbnail(String original, String thumb) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadBitmap(String url, @DrawableRes int defaultRes) {
        throw new RuntimeException("stub");
    }

    @Override
    public void loadBitmap(String url) {
        throw new RuntimeException("stub");
    }

    @Override
    public IImgLoader addListner(ImgLoadListener listener) {
        return null;
    }

    /**
     * Null once the view has been collected, so callers must handle a missing view.
     */
    protected ImageView getImageView() {
        return mImgView != null ? mImgView.get() : null;
    }

    /**
     * Besides returning the view's Context, this sets the view's own scale type to CENTER_CROP on
     * every call, so a scale type set on the view earlier is overwritten whenever a subclass
     * builds a request; it returns null when the view is gone.
     */
    protected Context getContext() {
        if (getImageView() != null) {
            getImageView().setScaleType(ImageView.ScaleType.CENTER_CROP); //默认使用CenterCrop
            return getImageView().getContext();
        }
        return null;
    }
}
