/*
 * Picks one of three ways to load a URL into an ImageView from a single corner size in dp. Zero
 * hands the load to XJLImageLoader as a circle with the head placeholder. A negative size is a
 * plain Glide load. A positive size becomes a pixel radius for a centre crop followed by rounded
 * corners. A null view is ignored.
 */
package com.pingan.common.ui.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.common.ui.R;
import com.pingan.common.ui.imgload.XJLImageLoader;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/** Loads list pictures with the default placeholder: 0 round, more than 0 corners of that many dp, less plain. */
public class ImageUtil {
    public static void setDefaultImage(ImageView imageView, String url, int cornerDp) {
        if (imageView == null) {
            return;
        }
        if (cornerDp == 0) {
            XJLImageLoader.target(imageView).loadCircleImg(url, R.drawable.default_headimg);
            return;
        }
        if (cornerDp < 0) {
            Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.default_img).into(imageView);
            return;
        }
        // The dp value is scaled by screen density and truncated, so 4 dp at density 2.75 gives 11
        // px; the crop runs before the rounding so the corners land on the cropped picture.
        int radius = (int) (cornerDp * imageView.getResources().getDisplayMetrics().density);
        Glide.with(imageView.getContext()).load(url).placeholder(R.drawable.default_img)
                .bitmapTransform(new CenterCrop(imageView.getContext()),
                        new RoundedCornersTransformation(imageView.getContext(), radius, 0))
                .into(imageView);
    }
}
