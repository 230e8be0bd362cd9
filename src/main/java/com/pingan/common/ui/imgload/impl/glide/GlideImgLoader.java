package com.pingan.common.ui.imgload.impl.glide;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pingan.common.ui.imgload.GlideRefererURL;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideCircleTransform;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.common.ui.imgload.listener.ImgLoadListener;
import com.pingan.common.ui.imgload.listener.SimpleImgLoadListener;

public class GlideImgLoader extends ImgLoaderAdapter {

    private final ScaleType mScaleType;
    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";
    private static final String FILE = "file://";
    /**
     * Set by addListner and read by intoNormal when it builds a request, so it must be set before
     * that load; only plain loads report to it.
     */
    private ImgLoadListener imgLoadListener;

    public GlideImgLoader(ImageView imgView, ScaleType scaleType) {
        super(imgView);
        mScaleType = scaleType;
    }

    /**
     * -1 means none for both drawable ids, because intoNormalTarget applies only ids greater than
     * zero. Without a background id, the error image also stands in while loading.
     */
    @Override
    public void load(Object src) {
        load(src, -1);
    }

    @Override
    public void load(Object src, @DrawableRes int errImgId) {
        load(src, errImgId, errImgId);
    }

    @Override
    public void load(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        intoNormal(src, errImgId, bgId);
    }

    @Override
    public void loadGif(Object src) {
        loadGif(src, -1);
    }

    @Override
    public void loadGif(Object src, @DrawableRes int errImgId) {
        loadGif(src, errImgId, errImgId);
    }

    @Override
    public void loadGif(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        intoGif(src, errImgId, bgId);
    }

    /**
     * Default roundSize of 6, passed unchanged to GlideRoundTransform.
     */
    @Override
    public void loadRoundImg(Object src) {
        loadRoundImg(src, 6);
    }

    @Override
    public void loadRoundImg(Object src, int roundSize) {
        loadRoundImg(src, roundSize, -1);
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId) {
        loadRoundImg(src, roundSize, errImgId, errImgId);
    }

    /**
     * Default margin of 15, passed unchanged to GlideRoundTransform together with roundSize.
     */
    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId) {
        loadRoundImg(src, roundSize, errImgId, bgId, 15);
    }

    @Override
    public void loadRoundImg(Object src, int roundSize, @DrawableRes int errImgId, @DrawableRes int bgId, int margin) {
        intoRound(src, roundSize, errImgId, bgId, margin);
    }

    @Override
    public void loadCircleImg(Object src) {
        loadCircleImg(src, -1);
    }

    @Override
    public void loadCircleImg(Object src, @DrawableRes int errImgId) {
        loadCircleImg(src, errImgId, errImgId);
    }

    @Override
    public void loadCircleImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        intoCircle(src, errImgId, bgId);
    }

    @Override
    public void loadCustomImg(Object src, BitmapTransformation customTrans) {
        loadCustomImg(src, -1, customTrans);
    }

    @Override
    public void loadCustomImg(Object src, @DrawableRes int errImgId, BitmapTransformation customTrans) {
        loadCustomImg(src, errImgId, errImgId, customTrans);
    }

    @Override
    public void loadCustomImg(Object src, @DrawableRes int errImgId, @DrawableRes int bgId, BitmapTransformation customTrans) {
        intoCuntom(src, errImgId, bgId, customTrans);
    }

    @Override
    public void loadThumbnail(String original, String thumb) {
        Glide.with(getContext())
                .load(original)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(Glide.with(getContext())
                                .load(thumb)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                ).into(getImageView());
    }

    /**
     * CenterCrop 加载，带占位图
     */
    @Override
    public void loadBitmap(String url, @DrawableRes int defaultRes) {
        Glide.with(getContext()).load(url).dontAnimate().dontTransform().transform(new CenterCrop(getContext())).placeholder(defaultRes).into(getImageView());
    }

    @Override
    public void loadBitmap(String url) {
        Glide.with(getContext()).load(url).dontAnimate().dontTransform().transform(new CenterCrop(getContext())).into(getImageView());
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    @Override
    public GlideImgLoader addListner(ImgLoadListener listener) {
        imgLoadListener = listener;
        return this;
    }

    /**
     * 普通图片类型
     */
    private void intoNormal(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        // A null src yields no builder, so the call returns without touching the view.
        DrawableRequestBuilder<Object> requestBuilder = getRequestBuilder(src);
        if (requestBuilder == null)
            return;
        // Under DEFAULT no transformation is added here.
        if (ScaleType.CENTER_CROP == mScaleType) {
            requestBuilder.transform(new CenterCrop(getContext()));
        } else if (ScaleType.FIT_CENTER == mScaleType) {
            requestBuilder.transform(new FitCenter(getContext()));
        }

        if (imgLoadListener != null) {
            // The callbacks read the field when they fire, so a later addListner call also changes
            // who hears about this request; only SimpleImgLoadListener instances are notified.
            requestBuilder.listener(new RequestListener<Object, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
                    if (imgLoadListener != null && imgLoadListener instanceof SimpleImgLoadListener) {
                        ((SimpleImgLoadListener) imgLoadListener).onError();
                    }
                    // Returning false leaves Glide to show the error drawable as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    if (imgLoadListener != null && imgLoadListener instanceof SimpleImgLoadListener) {
                        ((SimpleImgLoadListener) imgLoadListener).onSuccess();
                    }
                    // Returning false lets Glide set the resource on the view itself.
                    return false;
                }
            });
        }
        intoNormalTarget(requestBuilder, errImgId, bgId);
    }

    /**
     * Gif类型
     */
    private void intoGif(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        // Gif requests use the raw source without GlideRefererURL, so http strings get no Referer
        // header, and no listener or scale transformation is applied.
        GifTypeRequest<Object> builder = getGifRequestBuilder(src);
        if (builder == null)
            return;
        intoGifTarget(builder, errImgId, bgId);
    }

    /**
     * 圆角处理
     */
    private void intoRound(Object src, int roundDp, @DrawableRes int errImgId, @DrawableRes int bgId, int margin) {
        DrawableRequestBuilder<Object> requestBuilder = getRequestBuilder(src);
        if (requestBuilder == null)
            return;
        // The crop or fit step runs before the rounding, so the corners are cut on the already
        // scaled bitmap; under DEFAULT only the rounding is applied.
        if (ScaleType.CENTER_CROP == mScaleType) {
            requestBuilder.transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), roundDp, margin));
        } else if (ScaleType.FIT_CENTER == mScaleType) {
            requestBuilder.transform(new FitCenter(getContext()), new GlideRoundTransform(getContext(), roundDp, margin));
        } else {
            requestBuilder.transform(new GlideRoundTransform(getContext(), roundDp, margin));
        }
        intoNormalTarget(requestBuilder, errImgId, bgId);
    }

    /**
     * 圆形图片处理
     */
    private void intoCircle(Object src, @DrawableRes int errImgId, @DrawableRes int bgId) {
        DrawableRequestBuilder<Object> requestBuilder = getRequestBuilder(src);
        if (requestBuilder == null)
            return;
        // As in intoRound, scaling comes first and the circle mask second; the listener is not
        // attached here.
        if (ScaleType.CENTER_CROP == mScaleType) {
            requestBuilder.transform(new CenterCrop(getContext()), new GlideCircleTransform(getContext()));
        } else if (ScaleType.FIT_CENTER == mScaleType) {
            requestBuilder.transform(new FitCenter(getContext()), new GlideCircleTransform(getContext()));
        } else {
            requestBuilder.transform(new GlideCircleTransform(getContext()));
        }
        intoNormalTarget(requestBuilder, errImgId, bgId);
    }

    /**
     * 自定义设置
     */
    private void intoCuntom(Object src, @DrawableRes int errImgId, @DrawableRes int bgId, BitmapTransformation customTrans) {
        DrawableRequestBuilder<Object> requestBuilder = getRequestBuilder(src);
        if (requestBuilder == null)
            return;
        // customTrans is used as given, in the same scale-then-custom order.
        if (ScaleType.CENTER_CROP == mScaleType) {
            requestBuilder.transform(new CenterCrop(getContext()), customTrans);
        } else if (ScaleType.FIT_CENTER == mScaleType) {
            requestBuilder.transform(new FitCenter(getContext()), customTrans);
        } else {
            requestBuilder.transform(customTrans);
        }

        intoNormalTarget(requestBuilder, errImgId, bgId);
    }

    private DrawableRequestBuilder<Object> getRequestBuilder(Object url) {
        if (url == null)
            return null;

        Object source = isStorageResource(url) ? (FILE + url) : url;

        DrawableRequestBuilder<Object> builder = Glide.with(getContext()).load(source instanceof String ? new GlideRefererURL((String) source) : source);
        return builder;
    }

    private GifTypeRequest<Object> getGifRequestBuilder(Object url) {
        if (url == null)
            return null;
        Object source = isStorageResource(url) ? (FILE + url) : url;

        GifTypeRequest<Object> builder = Glide.with(getContext()).load(source).asGif();
        return builder;
    }

    private BitmapTypeRequest<Object> getBitmapRequestBuilder(Object url) {
        if (url == null)
            return null;
        Object source = isStorageResource(url) ? (FILE + url) : url;

        BitmapTypeRequest<Object> builder = Glide.with(getContext()).load(source).asBitmap();

        return builder;
    }

    private void intoNormalTarget(DrawableRequestBuilder<Object> builder, @DrawableRes int errImgId, @DrawableRes int bgId) {
        if (builder == null) {
            return;
        }
        // bgId becomes the placeholder shown while loading and errImgId the drawable shown on
        // failure; a value of 0 or less skips each.
        if (errImgId > 0) {
            builder.error(errImgId);
        }
        if (bgId > 0) {
            builder.placeholder(bgId);
        }
        // Uses getImageView(), which is null once the view has been collected.
        builder.into(getImageView());
    }

    /**
     * 加载gif类型
     */
    private void intoGifTarget(GifRequestBuilder<Object> target, @DrawableRes int errImgId, @DrawableRes int bgId) {
        if (target == null) {
            return;
        }
        // Same id mapping as intoNormalTarget: bgId is the placeholder and errImgId the error
        // drawable.
        if (errImgId > 0) {
            target.error(errImgId);
        }
        if (bgId > 0) {
            target.placeholder(bgId);
        }
        target.into(getImageView());
    }

    /**
     * 是否是sdcard路径
     */
    private boolean isStorageResource(Object obj) {
        return obj instanceof String && (!((String) obj).contains(HTTP) && !((String) obj).contains(HTTPS) && !((String) obj).contains("://"));
    }

}
