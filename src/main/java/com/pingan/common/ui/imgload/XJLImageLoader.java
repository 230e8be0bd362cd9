/*
 * Public entry point for loading images into an ImageView: a caller picks a view with target(),
 * may attach a listener, then calls one load method. Every call is passed unchanged to a
 * GlideImgLoader built for that view and scale type, and that loader holds the listener and builds
 * every request. Each target() call makes a fresh loader, so a listener added to one instance
 * never affects another. The listener is read when a request is built, so addListner must come
 * before the load call it should observe.
 */
package com.pingan.common.ui.imgload;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.common.ui.imgload.impl.glide.GlideImgLoader;
import com.pingan.common.ui.imgload.listener.ImgLoadListener;

public class XJLImageLoader implements IImgLoader {

    /**
     * The GlideImgLoader that every method forwards to; it is fixed at construction, so an
     * instance always serves the one view it was created for.
     */
    private final IImgLoader mImgLoader;

    /**
     * Uses ScaleType.DEFAULT, under which plain loads add no crop or fit transformation of their
     * own.
     */
    public static XJLImageLoader target(ImageView imgView) {
        return new XJLImageLoader(imgView, ImgLoaderAdapter.ScaleType.DEFAULT);
    }

    public static XJLImageLoader target(ImageView imgView, ImgLoaderAdapter.ScaleType scaleType) {
        return new XJLImageLoader(imgView, scaleType);
    }

    /**
     * Private, so instances come only from target(); the view is held weakly by the adapter base,
     * so this object does not keep the view alive.
     */
    private XJLImageLoader(ImageView imgView, ImgLoaderAdapter.ScaleType scaleType) {
        mImgLoader = new GlideImgLoader(imgView, scaleType);
    }

    @Override
    public void load(Object src) {
        mImgLoader.load(src);
    }

    @Override
    public void load(Object src, @DrawableRes int errImgId) {
        mImgLoader.load(src, errImgId);
    }

    @Override
    public void load(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        mImgLoader.load(src, errImgId, bgId);
    }

    @Override
    public void loadGif(Object src) {
        mImgLoader.loadGif(src);
    }

    @Override
    public void loadGif(Object src, @DrawableRes int errImgId) {
        mImgLoader.loadGif(src, errImgId);
    }

    @Override
    public void loadGif(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        mImgLoader.loadGif(src, errImgId, bgId);
    }

    @Override
    public void loadRoundImg(Object src) {
        mImgLoader.loadRoundImg(src);
    }

    @Override
    public void loadRoundImg(Object src, int roundSize) {
        mImgLoader.loadRoundImg(src, roundSize);
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId) {
        mImgLoader.loadRoundImg(src, roundSize, errImgId);
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId) {
        mImgLoader.loadRoundImg(src, roundSize, errImgId, bgId);
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId, int margin) {
        mImgLoader.loadRoundImg(src, roundSize, errImgId, bgId, margin);
    }

    @Override
    public void loadCircleImg(Object src) {
        mImgLoader.loadCircleImg(src);
    }

    @Override
    public void loadCircleImg(Object src, @DrawableRes int errImgId) {
        mImgLoader.loadCircleImg(src, errImgId);
    }

    @Override
    public void loadCircleImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        mImgLoader.loadCircleImg(src, errImgId, bgId);
    }

    @Override
    public void loadCustomImg(Object src, BitmapTransformation customTrans) {
        mImgLoader.loadCustomImg(src, customTrans);
    }

    @Override
    public void loadCustomImg(Object src, @DrawableRes int errImgId, BitmapTransformation customTrans) {
        mImgLoader.loadCustomImg(src, errImgId, customTrans);
    }

    @Override
    public void loadCustomImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId, BitmapTransformation customTrans) {
        mImgLoader.loadCustomImg(src, errImgId, bgId, customTrans);
    }

    @Override
    public void loadThumbnail(String original, String thumbUrl) {
        mImgLoader.loadThumbnail(original, thumbUrl);
    }

    @Override
    public void loadBitmap(String url, @DrawableRes int defaultRes) {
        mImgLoader.loadBitmap(url, defaultRes);
    }

    @Override
    public void loadBitmap(String url) {
        mImgLoader.loadBitmap(url);
    }

    /**
     * Returns this rather than the delegate's result, so chained calls keep going through this
     * facade, e.g. target(view).addListner(l).load(url).
     */
    @Override
    public IImgLoader addListner(ImgLoadListener listener) {
        mImgLoader.addListner(listener);
        return this;
    }
}
