package com.pingan.xjl.binding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Binding adapters that load pictures into ImageViews with Glide.
 */
public class ImageViewBindings {

    /**
     * Loads url (or, without one, the drawable resource resId) into view. placeholder shows while
     * loading, error when loading fails, fallback when there is nothing to load. transformations
     * apply in order; RoundedCorners uses roundedCornersRadius (px) and cornerType. thumbnail and
     * sizeMultiplier are Glide's fractions; overrideWidth / overrideHeight (px) fix the decoded
     * size; placeholderRes / errorRes (0 = none) are used when the drawables are not given.
     */
    @BindingAdapter(value = {"imageUrl", "imageRes", "placeholder", "error", "fallback",
            "transformations", "thumbnail", "sizeMultiplier", "overrideWidth", "overrideHeight",
            "placeholderRes", "errorRes", "roundedCornersRadius", "cornerType"}, requireAll = false)
    public static void setImage(ImageView view, String url, Integer resId, Drawable placeholder,
                                Drawable error, Drawable fallback, List<Transformation> transformations,
                                Float thumbnail, Float sizeMultiplier, Float overrideWidth,
                                Float overrideHeight, int placeholderRes, int errorRes,
                                Float roundedCornersRadius,
                                RoundedCornersTransformation.CornerType cornerType) {
        Context context = view.getContext();
        Object model = url != null && url.length() > 0 ? url : resId;
        if (model == null) {
            if (fallback != null) {
                view.setImageDrawable(fallback);
            } else if (placeholder != null) {
                view.setImageDrawable(placeholder);
            } else if (placeholderRes != 0) {
                view.setImageResource(placeholderRes);
            } else {
                view.setImageDrawable(null);
            }
            return;
        }
        BitmapRequestBuilder<Object, Bitmap> request = Glide.with(context).load(model).asBitmap();
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        } else if (placeholderRes != 0) {
            request = request.placeholder(placeholderRes);
        }
        if (error != null) {
            request = request.error(error);
        } else if (errorRes != 0) {
            request = request.error(errorRes);
        }
        if (fallback != null) {
            request = request.fallback(fallback);
        }
        if (thumbnail != null) {
            request = request.thumbnail(thumbnail);
        }
        if (sizeMultiplier != null) {
            request = request.sizeMultiplier(sizeMultiplier);
        }
        if (overrideWidth != null && overrideHeight != null) {
            request = request.override(overrideWidth.intValue(), overrideHeight.intValue());
        }
        if (transformations != null && !transformations.isEmpty()) {
            List<com.bumptech.glide.load.resource.bitmap.BitmapTransformation> list = new ArrayList<>();
            for (Transformation t : transformations) {
                switch (t) {
                    case CenterCrop:
                        list.add(new CenterCrop(context));
                        break;
                    case CircleCrop:
                        list.add(new CropCircleTransformation(context));
                        break;
                    case RoundedCorners:
                        int radius = roundedCornersRadius == null ? 0 : roundedCornersRadius.intValue();
                        list.add(new RoundedCornersTransformation(context, radius, 0,
                                cornerType == null ? RoundedCornersTransformation.CornerType.ALL : cornerType));
                        break;
                    default:
                        break;
                }
            }
            request = request.transform(list.toArray(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[0]));
        }
        request.into(view);
    }

    @BindingAdapter("src")
    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
