/* Ring gauge of a team's finish rate: the share of the ring drawn for value (0-100), the value with % in the middle and the unit under it. */
package com.pingan.course.module.pushcourse.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PushCourseCircleProgress extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * Kept in the range 0 to 100 by setValue.
     */
    private int mValue;
    /**
     * Never null, because setUnit maps null to "".
     */
    private String mUnit = "";

    public PushCourseCircleProgress(Context context) {
        this(context, null);
    }

    public PushCourseCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dp(6));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.parseColor("#FF333333"));
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setValue(int value) {
        // Values are clamped, so 130 is drawn as 100 and -5 as 0.
        mValue = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public int getValue() {
        return mValue;
    }

    public void setUnit(String unit) {
        mUnit = unit == null ? "" : unit;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for 96dp each way, and resolveSize lets an exact or smaller parent size
        // win.
        int size = (int) dp(96);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mRingPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so the stroke width is taken off. A 96dp view
        // with a 6dp stroke gets a 90dp oval inset by 3dp, and the ring fits exactly.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        mRingPaint.setColor(Color.parseColor("#FFE5E5E5"));
        // The full grey track is drawn first, and the orange share is drawn over it.
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(Color.parseColor("#FFF25C27"));
        // The arc starts at 12 o'clock (-90°) and sweeps clockwise; a value of 25 gives 90°.
        canvas.drawArc(mOval, -90, 360f * mValue / 100f, false, mRingPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mTextPaint.setTextSize(dp(18));
        // The centre y is the text baseline, so the number sits just above the middle and the unit
        // goes 16dp below it.
        canvas.drawText(mValue + "%", cx, cy, mTextPaint);
        mTextPaint.setTextSize(dp(11));
        canvas.drawText(mUnit, cx, cy + dp(16), mTextPaint);
    }
}
