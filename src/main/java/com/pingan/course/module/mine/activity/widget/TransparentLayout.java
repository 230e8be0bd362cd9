/* A dimmed overlay with a clear hole over one rectangle of the screen (in pixels), for guides. */
package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TransparentLayout extends FrameLayout {
    private final Paint mClear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mRect = new Rect();

    public TransparentLayout(Context context) {
        this(context, null);
    }

    public TransparentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mClear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setTransparentRect(int left, int top, int right, int bottom) {
        mRect.set(left, top, right, bottom);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#B3000000"));
        if (!mRect.isEmpty()) {
            int[] at = new int[2];
            getLocationOnScreen(at);
            canvas.drawRect(mRect.left - at[0], mRect.top - at[1], mRect.right - at[0], mRect.bottom - at[1], mClear);
        }
        super.onDraw(canvas);
    }
}
