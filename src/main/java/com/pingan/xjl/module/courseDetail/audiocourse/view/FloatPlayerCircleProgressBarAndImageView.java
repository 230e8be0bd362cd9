/*
 * The round cover of the floating audio player: the courseware picture with a ring around it that
 * fills as the audio plays. While playing the picture turns slowly.
 */
package com.pingan.xjl.module.courseDetail.audiocourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class FloatPlayerCircleProgressBarAndImageView extends FrameLayout {

    private final ImageView imageView;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private long maxProgress;
    private long progress;
    private RotateAnimation rotate;

    public FloatPlayerCircleProgressBarAndImageView(Context context) {
        this(context, null);
    }

    public FloatPlayerCircleProgressBarAndImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Three density-independent pixels: the picture is inset by this much on each side and the
        // ring is drawn this thick, so the ring fills the margin around the picture. On a
        // density-2 screen, pad is 6 pixels.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        lp.setMargins(pad, pad, pad, pad);
        addView(imageView, lp);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(pad);
        ringPaint.setColor(Color.parseColor("#FF2F6BFF"));
    }

    public void setDrawable(String url) {
        Glide.with(getContext()).load(url).into(imageView);
    }

    public void setMaxProgress(long max) {
        maxProgress = max;
        invalidate();
    }

    public void setProgress(long current) {
        progress = current;
        invalidate();
    }

    public void imageStartAnimation() {
        // The animation is built once and reused: one full turn every 10 seconds at an even speed,
        // pivoting on the picture's centre. It repeats until imageStopAnimation clears it.
        if (rotate == null) {
            rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(10000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
        }
        imageView.startAnimation(rotate);
    }

    public void imageStopAnimation() {
        imageView.clearAnimation();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Without a positive maximum, no ring is drawn; this also keeps the division below from
        // dividing by zero.
        if (maxProgress <= 0) {
            return;
        }
        // Half the stroke width is inset on each side, so the thick ring stays inside the view's
        // bounds.
        float half = ringPaint.getStrokeWidth() / 2;
        ringRect.set(half, half, getWidth() - half, getHeight() - half);
        // The arc starts at the top (-90 degrees) and sweeps clockwise, with progress capped at
        // the maximum. Example: progress 30000 of 120000 gives 360*30000/120000 = 90 degrees, a
        // quarter ring.
        canvas.drawArc(ringRect, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, ringPaint);
    }
}
