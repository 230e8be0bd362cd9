/*
 * Draws three dots in a row and moves a highlighted dot across them every 200 ms, looping back to
 * the first. Each onDraw queues a delayed message, and ProgressHandler then advances mIndex and
 * requests a redraw. That redraw queues the next message, so the animation keeps itself running
 * while the view is attached.
 */
package com.pingan.course.module.assistant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.base.util.SizeUtils;

import java.lang.ref.WeakReference;

public class DotProgressBar extends View {

    //点的总个数
    private final int mDotCount = 3;

    private Paint mTintPaint;
    private Paint mDarkPaint;
    private int mRadius;

    public DotProgressBar(Context context) {
        this(context, null);
    }

    public DotProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mHandler = new ProgressHandler(this);
        initParams(context);
    }

    private void initParams(Context context) {
        mTintPaint = new Paint();
        mTintPaint.setAntiAlias(true);
        mTintPaint.setStyle(Paint.Style.FILL);
        mTintPaint.setColor(Color.parseColor("#07e3ff"));

        mDarkPaint = new Paint();
        mDarkPaint.setAntiAlias(true);
        mDarkPaint.setStyle(Paint.Style.FILL);
        mDarkPaint.setColor(Color.parseColor("#0B7dFA"));
        mRadius = SizeUtils.dp2pix(context, 2.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs. With radius r, the dot centres sit at r, 5r and 9r, so three
        // dots with 2r gaps span exactly 10r by 2r; at 2.5dp that is 25dp by 5dp.
        setMeasuredDimension(mRadius * 10, mRadius * 2);
    }

    private int mIndex = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mDotCount; i++) {
            canvas.drawCircle(mRadius + i * 4 * mRadius, getHeight() / 2, mRadius, mDarkPaint);
        }
        // Draws the tint dot over the dark dot at mIndex; for example, mIndex 1 is centred at 5r.
        canvas.drawCircle(mRadius + mIndex * 4 * mRadius, getHeight() / 2, mRadius, mTintPaint);
        mHandler.sendEmptyMessageDelayed(MESSAGE_ID, 200);
    }

    /**
     * Holds the view only weakly, so queued messages do not keep a detached view alive. If the
     * view has been collected, the message does nothing.
     */
    static class ProgressHandler extends Handler {
        WeakReference<DotProgressBar> reference;

        ProgressHandler(DotProgressBar bar) {
            reference = new WeakReference<>(bar);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DotProgressBar bar = reference.get();
            if (bar != null) {
                ++bar.mIndex;
                // Wraps the index through 0, 1, 2 and back to 0.
                if (bar.mIndex == bar.mDotCount) {
                    bar.mIndex = 0;
                }
                bar.postInvalidate();
            }
        }
    }

    private Handler mHandler;
    public static final int MESSAGE_ID = 0;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recreates the handler when the view is attached again after onDetachedFromWindow cleared
        // it.
        if (mHandler == null) {
            mHandler = new ProgressHandler(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //停止Handler
        mHandler.removeMessages(MESSAGE_ID);
        // The pending tick was removed first, so the self-sustaining redraw loop stops here.
        mHandler = null;
    }

}
