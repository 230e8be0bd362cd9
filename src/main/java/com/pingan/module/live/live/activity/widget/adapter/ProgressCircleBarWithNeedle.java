/*
 * Draws a half-ring gauge with a row of text beneath its centre: a grey background arc, a coloured
 * arc whose sweep shows the value, and a label, number and unit drawn side by side.
 * updateSweepPointer sets the angle and texts and redraws at once. startCustomAnimation runs
 * BarAnimation, which grows the coloured arc from zero to the stored angle over 50 ms by writing
 * mSweepAnglePer on each frame. onMeasure fills the rectangle that onDraw uses, so the arcs appear
 * only after measuring.
 */
package com.pingan.module.live.live.activity.widget.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.pingan.module.live.R;
import com.pingan.xjl.extension.Views;

public class ProgressCircleBarWithNeedle extends View {

    private static final String TAG = "ProgressCircleBarWithNeedle";

    private final RectF mColorWheelRectangle = new RectF();
    private Paint mColorWheelPaint;
    private Paint textPaint;
    private Paint textTagPaint;
    private Paint textDesPaint;
    private float circleStrokeWidth;
    private float pressExtraStrokeWidth;
    private float mColorWheelRadius;
    /**
     * Holds a color resource id, not a color value; Views.getSkinColor resolves it when the paint
     * is set.
     */
    private int mTextColor = R.color.xjl_primary_color;
    private int mTextSize;
    private int mTextDesSize;
    private String mText;
    private String mTextDes;
    private String mTag = "";
    /**
     * mSweepAngle is the target angle in degrees and mSweepAnglePer the angle actually drawn; the
     * animation moves the drawn angle toward the target.
     */
    private float mSweepAnglePer;
    private float mSweepAngle;
    private String mCount;

    /**
     * Baseline y of the text row, 80dp from the top of the view whatever its measured size.
     */
    private int mDistance;
    /* Default colors */
    private final int mWheelColor = R.color.xjl_primary_color;
    private Paint mDefaultWheelPaint;
    private ImageView mNeedlePointer;
    BarAnimation anim;

    private final int TIME = 50;

    public ProgressCircleBarWithNeedle(Context context) {
        super(context);
        init(null, 0);
    }

    public ProgressCircleBarWithNeedle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ProgressCircleBarWithNeedle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        circleStrokeWidth = dip2px(getContext(), 8);
        pressExtraStrokeWidth = dip2px(getContext(), 2);
        mTextSize = dip2px(getContext(), 12);
        mTextDesSize = dip2px(getContext(), 10);
        mDistance = dip2px(getContext(),80);

        mColorWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mColorWheelPaint.setColor(Views.getSkinColor(mWheelColor));
        mColorWheelPaint.setStyle(Paint.Style.STROKE);
        mColorWheelPaint.setStrokeWidth(circleStrokeWidth);
        mColorWheelPaint.setStrokeCap(Paint.Cap.ROUND);
        mDefaultWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDefaultWheelPaint.setColor(getResources().getColor(R.color.zn_live_live_net_test_circle_bar_background));
        mDefaultWheelPaint.setStyle(Paint.Style.STROKE);
        mDefaultWheelPaint.setStrokeWidth(circleStrokeWidth);
        mDefaultWheelPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setColor(Views.getSkinColor(mTextColor));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(mTextSize);

        textTagPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textTagPaint.setColor(getResources().getColor(R.color.zn_live_live_net_test_des_textview));
        textTagPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textTagPaint.setTextAlign(Paint.Align.LEFT);
        textTagPaint.setTextSize(mTextSize);

        textDesPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textDesPaint.setColor(getResources().getColor(R.color.zn_live_live_net_test_des_textview));
        textDesPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textDesPaint.setTextSize(mTextDesSize);
        textDesPaint.setTextAlign(Paint.Align.LEFT);

        mTag = Utils.getApp().getString(R.string.xjl_live_str_network_delay);
        mText = "0";
        mTextDes = "ms";
        mCount = "0";

        mSweepAngle = 0;

        anim = new BarAnimation();
        anim.setDuration(TIME);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Angles start at 3 o'clock and run clockwise, so starting at -180 (9 o'clock) and
        // sweeping 180 traces the upper half of the ring. The coloured arc drawn over it covers
        // mSweepAnglePer of those degrees, so 90 reaches 12 o'clock.
        canvas.drawArc(mColorWheelRectangle, -180, 180, false, mDefaultWheelPaint);
        canvas.drawArc(mColorWheelRectangle, -180, mSweepAnglePer, false, mColorWheelPaint);
        Rect bounds = new Rect();

        String text = mText;
        String tag = mTag;
        textTagPaint.getTextBounds(tag, 0, tag.length(), bounds);
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        textDesPaint.getTextBounds(mTextDes, 0, mTextDes.length(), bounds);

        float tagWidth = textTagPaint.measureText(tag);
        float textWidth = textPaint.measureText(text);
        float msWidth = textDesPaint.measureText(mTextDes);

        // The three pieces are laid out as one centred run: with widths 60, 20 and 16 px and a
        // centre at 133, the label starts at 85, the number at 145 and the unit at 165.
        float allTextWidth = tagWidth + textWidth + msWidth;

        float textOriginX = mColorWheelRectangle.centerX() - (allTextWidth / 2);
        float numberOriginX = textOriginX + tagWidth;
        float msOriginX = numberOriginX + textWidth;
        canvas.drawText(tag, textOriginX, mDistance, textTagPaint);
        canvas.drawText(text + "", numberOriginX, mDistance, textPaint);
        canvas.drawText(mTextDes, msOriginX, mDistance, textDesPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The height from the spec sets the size, and the width only enters the rectangle. With
        // height 200, width 300 and an 8dp stroke at density 2 (16 px), the view becomes 216 px
        // square and the arc rectangle spans 16 to 200 on both axes.
        int minSide = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int maxSide = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);

        final int min = Math.min(minSide, maxSide);
        int size = minSide + (int) circleStrokeWidth;

        setMeasuredDimension(size, size);

        mColorWheelRectangle.set(
                circleStrokeWidth,
                circleStrokeWidth,
                min,
                min);
    }

    /**
     * Empty and without a call to super, so touches never change the pressed state.
     */
    @Override
    public void setPressed(boolean pressed) {
    }

    public void startCustomAnimation() {
        startAnimation(anim);
    }

    public class BarAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Frames before the end scale both the sweep and the count: a target of 120 degrees,
            // text "80" and time 0.5 give 60 degrees and "40". The last frame copies the exact
            // values so rounding cannot leave the arc short. mText must parse as an integer while
            // this runs.
            if (interpolatedTime < 1.0f) {
                mSweepAnglePer = (mSweepAngle * interpolatedTime);
                mCount = Integer.toString((int) (Integer.parseInt(mText) * interpolatedTime));
            } else {
                mSweepAnglePer = mSweepAngle;
                mCount = mText;
            }
            postInvalidate();
        }
    }

    /**
     * Sets the target and the drawn angle together, so the arc jumps straight to the value;
     * calling startCustomAnimation afterwards replays it from zero.
     */
    public void updateSweepPointer(float mSweepPointer, String textNum, String desText) {
        mSweepAngle = mSweepPointer;
        mSweepAnglePer = mSweepPointer;
        mCount = textNum;
        mText = textNum;
        mTextDes = desText;
        postInvalidate();
    }

    public void setmNeedlePointer(ImageView mNeedlePointer) {
        this.mNeedlePointer = mNeedlePointer;
    }

    public void setText(String text) {
        mText = text;
    }

    /**
     * Takes a color resource id resolved through the skin, unlike setWheelColor, which takes a
     * ready color value.
     */
    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
        textPaint.setColor(Views.getSkinColor(this.mTextColor));
    }

    /**
     * Only stores the target; the drawn arc changes only when the animation or updateSweepPointer
     * runs.
     */
    public void setSweepAngle(float mSweepAngle) {
        this.mSweepAngle = mSweepAngle;
    }

    public float getNeedleSweepAngle() {
        return 1.0f * mSweepAngle;
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 8dp at density 1.5 gives 12.5,
     * stored as 12.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setWheelColor(int color) {
        mColorWheelPaint.setColor(color);
    }

}
