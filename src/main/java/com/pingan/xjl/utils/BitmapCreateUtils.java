/*
 * Draws a layout into a bitmap (e.g. a share thumbnail): the layout is inflated, a subclass fills
 * its views in setupView, then it is measured and laid out at the asked size and drawn. setupView
 * may block (loading images), so generateBitmap is meant for a background thread.
 */
package com.pingan.xjl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BitmapCreateUtils {

    private final Context mContext;
    private final int mLayoutId;

    public BitmapCreateUtils(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract void setupView(Context context, View view);

    public Bitmap generateBitmap(int width, int height) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        setupView(mContext, view);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
