/*
 * Paints white over the whole view except a circular window, then strokes that window's edge in
 * the skin's primary color. onLayout computes the circle's centre and radius from the view's width
 * whenever the bounds change. onDraw then reads those values to paint four white rectangles around
 * the circle's bounding square, an inverse-filled path for the corners of that square, and finally
 * the outline ring.
 */
package com.pingan.course.module.ai.face.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.base.util.SizeUtils;
import com.pingan.course.module.ai.R;

import skin.support.content.res.SkinCompatResources;

/**
 * 人脸捕获遮罩View
 */

public class FaceCaptureMaskView extends View {

    private static final String CIRCLE_COLOR = "#FF8839";

    private Paint mCirclePaint;
    private Paint mPaint;

    /**
     * Stroke width in pixels, initially 2dp; initialize copies it into mCirclePaint.
     */
    private int mThickness;

    private final Path mPath = new Path();
    private final Path mCirclePath = new Path();

    /**
     * Radius and centre of the window, all derived from the width in onLayout.
     */
    private int mR;
    private int mX;
    private int mY;

    private int mW;
    private int mH;

    public FaceCaptureMaskView(Context context) {
        super(context, null);
        initialize(context);
    }

    public FaceCaptureMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    private void initialize(Context context) {
        mThickness = SizeUtils.dp2pix(context, 2);

        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(SkinCompatResources.getColor(context, R.color.xjl_primary_color));
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(mThickness);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
    }

    public void setThickness(int thickness) {
        this.mThickness = thickness;
        mCirclePaint.setStrokeWidth(thickness);

        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Values are recomputed only when the bounds change. Before the first layout they stay 0,
        // so onDraw paints zero-sized shapes.
        if (changed) {
            this.mW = getWidth();
            this.mH = getHeight();

            // Worked example: a width of 900 gives mX 450, mY 450*4/3 = 600 and mR (int)(450*0.8)
            // = 360. The circle then spans y 240..960, so a height below 960 cuts off its bottom.
            this.mX = mW / 2;
            this.mY = mX * 4 / 3;

            this.mR = (int) (mX * 0.8);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // paint over background
        // top
        canvas.drawRect(0, 0, mW, mY - mR, mPaint);
        // left
        canvas.drawRect(0, 0, mX - mR, mH, mPaint);

        // bottom
        canvas.drawRect(0, mY + mR, mW, mH, mPaint);
        // right
        canvas.drawRect(mX + mR, 0, mW, mH, mPaint);

        // 非圆内遮罩
        mPath.reset();
        mPath.addCircle(mX, mY, mR, Path.Direction.CW);
        // INVERSE_WINDING fills everything outside the circle. Drawing this path therefore whitens
        // the whole view except the disc at (mX, mY).
        mPath.setFillType(Path.FillType.INVERSE_WINDING);
        canvas.drawPath(mPath, mPaint);

        // draw circle
        mCirclePath.reset();
        mCirclePath.addCircle(mX, mY, mR, Path.Direction.CW);
        // The ring is drawn after the mask so it sits on top. The stroke is centred on the radius,
        // so half its width lies inside the window.
        canvas.drawPath(mCirclePath, mCirclePaint);
    }
}
