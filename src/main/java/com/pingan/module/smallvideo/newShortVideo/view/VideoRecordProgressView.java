/*
 * Draws a circular recording button whose ring fills clockwise from the top as recording time
 * passes, with a short gap after each finished segment. Each frame paints a state-dependent
 * bitmap, then the outline ring, then the progress arcs. drawProgress calls invalidate(), so
 * drawing repeats every frame. start() and stop() switch the state, and stop() turns the live arc
 * back into milliseconds and appends a cumulative break point. The break-point list is shared
 * between the drawing code and the public mutators under this object's monitor.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;

import java.util.LinkedList;

import skin.support.content.res.SkinCompatResources;

/**
 * Description：录制进度条
 */

public class VideoRecordProgressView extends View {
    private static final String TAG = "VideoRecordProgressView";
    private static final float STROKE_WIDTH = DensityUtil.dp2px(4);   //边线宽度
    /**
     * Only normalStrokeColor is reapplied to its paint on every frame; the other colors are copied
     * into their paints once in init(), so changing these public fields later does not change the
     * drawing.
     */
    public int normalStrokeColor;                         //默认圆圈颜色
    public int fillColor;                                 //圆圈内部填充颜色
    public int progressColor;                             //拍摄进行中颜色
    public int spaceColor;                                //断点间隔颜色
    public int centerCircleColor;                         //中心圆背景色
    public int centerCircleRadius = DensityUtil.dp2px(11);//中心圆半径

    private Paint mStrokePaint;                           //圆圈边笔
    private Paint mFillPaint;                             //内部填充油漆
    private Paint mProgressPaint;                         //中心圆环进度条填充笔
    private Paint mSpacePaint;                            //中心圆环分段间隔

    private int width;       //宽度
    private int height;      //高度

    /**
     * Read by onDraw on every frame: in START the live arc grows with elapsed time, in PAUSE only
     * the stored segments are drawn.
     */
    private volatile State mCurrentState = State.PAUSE;
    /**
     * Each entry holds the cumulative recorded time in ms at the end of one segment, in increasing
     * order, e.g. 10000 then 25000 for segments of 10 s and 15 s. Access goes through this
     * object's monitor in drawProgress and the synchronized mutators.
     */
    private final LinkedList<BreakPointInfo> mBreakPointInfoList = new LinkedList<>();
    private final long mMaxDuration = 60000L;  //最长60秒
    private long mMinDuration = 10000L; //最短10秒
    /**
     * Degrees of ring per millisecond, set to 0.006 in setTotalTime, so 60000 ms (mMaxDuration) ×
     * 0.006 = 360°, a full circle.
     */
    private float mArcMilliSecond;  //每一毫秒对应的角度
    private float mProgressArc;
    /**
     * Gap angle drawn after a segment: 0.006 × 400 = 2.4° once setTotalTime's runnable has run.
     */
    private float DEFAULT_BREAK_POINT_WIDTH = 0.0F;

    /**
     * Timestamp of the previous frame; drawProgress adds the time elapsed since it to the live
     * arc.
     */
    private long mLastUpdateTime;

    /**
     * Divides the live arc growth: at 2.0 the ring advances half as fast as wall time, at 0.5
     * twice as fast.
     */
    private double mProceedingSpeed = 1.0d;//视频速度
    private boolean isComplete = false;

    /**
     * 设置视频速度
     *
     * @param speed
     */
    public void setProceedingSpeed(double speed) {
        mProceedingSpeed = speed;
    }

    public enum State {
        START, PAUSE;
    }

    public VideoRecordProgressView(Context context) {
        this(context, null);
    }

    public VideoRecordProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoRecordProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mStrokePaint = new Paint();
        mFillPaint = new Paint();
        mProgressPaint = new Paint();
        mSpacePaint = new Paint();

        mStrokePaint.setAntiAlias(true);
        mFillPaint.setAntiAlias(true);
        mProgressPaint.setAntiAlias(true);
        mSpacePaint.setAntiAlias(true);

        normalStrokeColor = getResources().getColor(R.color.record_progress_normal_stroke);
        fillColor = getResources().getColor(R.color.record_progress_fill);
        progressColor = SkinCompatResources.getColor(getContext(),R.color.xjl_primary_color);         //主题色
        spaceColor = getResources().getColor(R.color.record_progress_space);

        centerCircleColor = getResources().getColor(R.color.record_center_circle);

        mStrokePaint.setColor(normalStrokeColor);
        mFillPaint.setColor(fillColor);
        mProgressPaint.setColor(progressColor);
        mSpacePaint.setColor(spaceColor);

        mStrokePaint.setStyle(Paint.Style.FILL);

        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(STROKE_WIDTH);

        mSpacePaint.setStyle(Paint.Style.STROKE);
        mSpacePaint.setStrokeWidth(STROKE_WIDTH);

        setTotalTime();
    }

    private void setTotalTime() {
        // Posted to the view's message queue, so mArcMilliSecond and the gap stay 0 until it runs,
        // and any arc drawn before then has zero sweep.
        post(new Runnable() {
            @Override
            public void run() {
                mArcMilliSecond = 0.006F;
                DEFAULT_BREAK_POINT_WIDTH = mArcMilliSecond * 400; //断点 之间的间隔角度
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: the bitmap is painted first so the outline and progress arcs are drawn
        // over it.
        drawFillCircle(canvas);
        drawOutSideCircle(canvas);
        drawProgress(canvas);
    }

    private void drawCenterCircle(Canvas canvas) {
        Bitmap bitmap = null;
        if (mCurrentState == State.PAUSE) {
            bitmap = ((BitmapDrawable) (getContext().getResources().getDrawable(R.drawable.sv_icon_record_progress_normal))).getBitmap();
        } else {
            bitmap = ((BitmapDrawable) (getContext().getResources().getDrawable(R.drawable.sv_icon_record_progress_pause))).getBitmap();
        }
        Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect src = new Rect(width / 2 - bitmap.getWidth() / 2, height / 2 - bitmap.getHeight() / 2, width / 2 + bitmap.getWidth() / 2, height / 2 + bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, dst, src, null);
    }

    private void drawProgress(Canvas canvas) {
        long currentTime = System.currentTimeMillis();
        // Inset by half the stroke width so the stroke centred on the oval stays within the view
        // bounds.
        RectF oval = new RectF(STROKE_WIDTH / 2, STROKE_WIDTH / 2, width - STROKE_WIDTH / 2, height - STROKE_WIDTH / 2);
        float breakPointTime = 0.0F;    //上一断点时间

        // -90° is 12 o'clock in Canvas angles; positive sweeps go clockwise.
        float arcStartLoc = -90.0F;

        synchronized (this) {
            if (!mBreakPointInfoList.isEmpty()) {
                for (int i = 0; i < mBreakPointInfoList.size(); ++i) {
                    BreakPointInfo info = mBreakPointInfoList.get(i);
                    // Stored times are cumulative, so a segment's sweep is the difference from the
                    // previous point: points 10000 and 25000 give 10000 × 0.006 = 60° and 15000 ×
                    // 0.006 = 90°.
                    float sweepArc = (info.getTime() - breakPointTime) * mArcMilliSecond;
                    canvas.drawArc(oval, arcStartLoc, sweepArc, false, mProgressPaint);

                    // When the last segment reached mMaxDuration, no trailing gap is drawn;
                    // otherwise a 2.4° gap follows each segment and the live arc starts after it.
                    if (i == mBreakPointInfoList.size() - 1 && isComplete) {
                        arcStartLoc = arcStartLoc + sweepArc;
                    } else {
                        arcStartLoc = arcStartLoc + sweepArc;
                        canvas.drawArc(oval, arcStartLoc, DEFAULT_BREAK_POINT_WIDTH, false, mSpacePaint);
                        arcStartLoc = arcStartLoc + DEFAULT_BREAK_POINT_WIDTH;
                    }
                    breakPointTime = info.getTime();
                }
            } else {
                arcStartLoc = -90.0F;
            }
        }
        if (mCurrentState == State.START) {
            // Adds the wall time since the last frame, scaled to degrees and divided by speed: a
            // 16 ms frame at speed 2.0 adds 0.006 × 16 / 2 = 0.048°.
            mProgressArc += mArcMilliSecond * (currentTime - mLastUpdateTime) / mProceedingSpeed;
            // The ring ends at -90 + 360 = 270°; once stored segments plus the live arc would pass
            // it, a full circle is drawn instead.
            if (mProgressArc + arcStartLoc <= -90.0F + 360.0F) {
                canvas.drawArc(oval, arcStartLoc, mProgressArc, false, mProgressPaint);
            } else {    //绘制圆环
                canvas.drawArc(oval, 0.0F, 360.0F, false, mProgressPaint);
            }
        }
        // Updated every frame, even when paused, so the next START frame measures only the time
        // since this frame.
        mLastUpdateTime = System.currentTimeMillis();
        // Schedules another onDraw, which keeps the redraw loop running.
        invalidate();
    }

    //绘制圆形边
    private void drawOutSideCircle(Canvas canvas) {
        // Restores stroke style and color every frame, because init() left this paint as FILL.
        mStrokePaint.setColor(normalStrokeColor);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(STROKE_WIDTH);
        // The radius uses only width, so the ring fits the view when it is square.
        canvas.drawCircle(width / 2, height / 2, width / 2 - STROKE_WIDTH / 2, mStrokePaint);
    }

    private void drawFillCircle(Canvas canvas) {
        Bitmap bitmap = null;
        if (mCurrentState == State.PAUSE) {
            bitmap = ((BitmapDrawable) (getContext().getResources().getDrawable(R.drawable.sv_icon_record_progress_normal))).getBitmap();
        } else {
            bitmap = ((BitmapDrawable) (getContext().getResources().getDrawable(R.drawable.sv_icon_record_progress_pause))).getBitmap();
        }
        Rect dst = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Scales the whole bitmap to the full view bounds: PAUSE shows the normal icon, START
        // shows the pause icon.
        Rect src = new Rect(0, 0, width, height);
        canvas.drawBitmap(bitmap, dst, src, null);
    }

    /**
     * Goes through setCurrentState, which also resets mProgressArc, then drops all segments so the
     * ring is empty on the next frame.
     */
    public synchronized void reset() {
        setCurrentState(State.PAUSE);
        mBreakPointInfoList.clear();

        invalidate();
    }

    public long getCurrentRecordTimeMs() {
        if (mBreakPointInfoList.isEmpty()) {
            return 0L;
        }
        // The last point is cumulative, so it equals the total recorded time.
        return mBreakPointInfoList.getLast().mTime;
    }

    public void setFirstPointTime(long time) {
        // Only stored and returned by getFirstPointTime; the drawing in this view does not read
        // it.
        mMinDuration = time;
    }

    public float getFirstPointTime() {
        return mMinDuration;
    }

    public void setCurrentState(State state) {
        mCurrentState = state;
        if (mCurrentState == State.PAUSE) {
            // Sets the live arc to one millisecond's worth of angle (0.006°).
            mProgressArc = mArcMilliSecond;
        }
    }

    public void initLastUpdateTime() {
        // Resets the frame baseline so the next drawProgress delta is counted from now.
        mLastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Only switches state and clears isComplete; stop() must follow to store the segment as a
     * break point.
     */
    public void start() {
        isComplete = false;
        mCurrentState = State.START;
        isComplete = false;
    }

    public void stop() {
        // Returns early when already paused, so repeated calls add no duplicate break point.
        if (mCurrentState == State.PAUSE) {
            return;
        }
        mCurrentState = State.PAUSE;

        // Converts the live arc back to ms: 60° / 0.006 = 10000 ms.
        long point = (long) (mProgressArc / mArcMilliSecond); //progressArc在时间上面的表示
        if (mBreakPointInfoList.size() == 0) {
            addBreakPointTime(point);
            isComplete = false;
        } else {
            // Stored times are cumulative: a last point of 10000 plus a 15000 ms segment gives
            // 25000. Reaching 60000 sets isComplete, which suppresses the trailing gap.
            long nextPoint = mBreakPointInfoList.getLast().getTime() + point;
            isComplete = nextPoint >= mMaxDuration;
            addBreakPointTime(nextPoint);
        }

        // Cleared so the next START segment grows from zero after the stored segments.
        mProgressArc = 0.0F;
    }

    private synchronized void addBreakPointTime(long pointTime) {
        BreakPointInfo info = new BreakPointInfo(pointTime);
        mBreakPointInfoList.add(info);
    }

    public synchronized void removeLastBreakPoint() {
        // No-op on an empty list; after removal the ring shrinks back to the previous break point
        // on the next frame.
        if (!mBreakPointInfoList.isEmpty()) {
            mBreakPointInfoList.removeLast();
        }
    }

    public synchronized boolean isRecorded() {
        return !mBreakPointInfoList.isEmpty();
    }

    public synchronized boolean getCompleteState() {
        return isComplete;
    }

    /**
     * Holds one cumulative break-point time in ms.
     */
    private class BreakPointInfo {
        private long mTime;

        public BreakPointInfo(long time) {
            mTime = time;
        }

        public void setTime(long time) {
            mTime = time;
        }

        public long getTime() {
            return mTime;
        }
    }
}
