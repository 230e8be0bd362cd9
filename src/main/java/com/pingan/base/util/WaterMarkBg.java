/*
 * Drawable that fills its bounds with a background colour and then, if a label is set, tiles a
 * rotated grid of camera-icon-plus-label stamps. The icon bitmap is decoded once in the
 * constructor and reused by every draw call. The label text size is converted from sp on each
 * draw.
 */
package com.pingan.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.xjl.framework.R;

public class WaterMarkBg extends Drawable {
    private int degress;
    private String label;
    private int fontSize;
    private Paint paint = new Paint();
    private Context context;
    private Bitmap mCameraIcon;
    Paint mPaint = new Paint();
    private int bgColor = 0xffffffff;

    public WaterMarkBg(Context context, String label, int degress, int fontSize) {
        super();
        this.label = label;
        this.context = context;
        this.degress = degress;
        this.fontSize = fontSize;

        // Decoding here means draw never touches resources for the icon.
        mCameraIcon = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.camera_noscreenshots);
    }

    public WaterMarkBg(Context context, String label, int degress, int fontSize, int bgColor) {
        super();
        this.label = label;
        this.context = context;
        this.degress = degress;
        this.fontSize = fontSize;
        this.bgColor = bgColor;

        mCameraIcon = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.camera_noscreenshots);
    }

    public void setBgColor(int color) {
        this.bgColor = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Width and height are taken from the right and bottom edges of the bounds.
        int w = getBounds().right;
        int h = getBounds().bottom;

        canvas.drawColor(bgColor);

        if (TextUtils.isEmpty(label)) {
            return;
        }

        paint.setColor(Color.parseColor("#35BBBBBB"));
        paint.setAntiAlias(true);
        paint.setTextSize(sp2px(context, fontSize));

        // The rotation is undone by the matching restore after the grid is drawn.
        canvas.save();
        canvas.rotate(degress);

        float length = paint.measureText(label);
        Rect bounds = getTextRect(paint, label);
        int spaceWidth = SizeUtils.dp2px(1);

        int verticalMargin = 8;
        // The icon is square, 8px taller than the measured text height.
        int iconSize = bounds.height() + verticalMargin;
        // one icon plus its label
        float step = length + iconSize;
        // Rows start one tenth of the height down and advance lineSpace+80 until 1.2 times the
        // height, so the rotated grid still covers the corners. With h=1000 the rows fall at 100,
        // 280, 460 and so on up to 1180.
        int lineSpace = h / 10;
        int i = 0;
        for (int top = lineSpace; top <= h * 1.2; top += lineSpace + 80) {
            // every other row is shifted by one step
            float offset = i++ % 2 * step;

            // Stamps run from -w to 1.5w and sit two steps apart, leaving a gap of one stamp
            // between them.
            for (float left = -w + offset; left < w * 1.5; left += step * 2) {
                //水印图标
                float iconLeft = left - spaceWidth;
                // The icon's bottom sits 4px below the text baseline at top.
                int iconTop = top - iconSize + 4;
                canvas.drawBitmap(mCameraIcon, null, new RectF(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize), mPaint);
                canvas.drawText(label, left + iconSize, top + 0, paint);
            }
        }

        canvas.restore();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For 14sp at scaledDensity 3 this
     * gives 42.5, which truncates to 42.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public Rect getTextRect(Paint paint, String pStr) {
        Rect bounds = new Rect();
        paint.getTextBounds(pStr, 0, pStr.length(), bounds);
        return bounds;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

}
