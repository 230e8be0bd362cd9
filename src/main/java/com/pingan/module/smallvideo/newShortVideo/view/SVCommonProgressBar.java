/*
 * A horizontal slider view. It draws a track split at the current progress into an active part and
 * an inactive part, a round thumb, an optional marker at a limit value, and an optional circle
 * above the thumb that shows the number. The constructor reads the attributes once through
 * initAttr. onSizeChanged computes the track ends and the track's y position, which every draw
 * method and the touch mapping share, so nothing is placed correctly until the view has been
 * sized. Dragging maps the touch x to a progress value and notifies the listener with fromUser
 * true, while setProgress notifies with false. Only the active line, thumb and limit colors follow
 * skin changes, through applySkin.
 */
package com.pingan.module.smallvideo.newShortVideo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class SVCommonProgressBar extends View implements SkinCompatSupportable {

    // 默认宽高单位dp
    public static final float DEF_PROGRESS_LINE_HEIGHT = DensityUtil.dp2px(2);
    public static final float DEF_THUMB_RADIUS = DensityUtil.dp2px(8);
    public static final float DEF_THUMB_LIMIT_DADIUS = DensityUtil.dp2px(3.5f);
    public static final float DEF_TEXT_RADIUS = DensityUtil.dp2px(29);
    public static final float DEF_PADDING_TEXT = DensityUtil.dp2px(17);
    public static final float DEF_TEXT_SIZE = DensityUtil.dp2px(14);
    // 画笔
    private final Paint mLinePaint;
    private final Paint mThumbPaint;
    private final Paint mLimitPaint;
    private final Paint mTextCirclePaint;
    private final Paint mTextPaint;
    // 进度条高度
    private float mProgressLineHeight;
    // 拖动区域半径
    private float mThumbRadius;
    // 进度限制块半径
    private float mThumbLimitRadius;
    // 文字圆半径
    private float mTextCircleRadius;
    // 是否需要限制
    private boolean mIsNeedLimit;
    // 是否需要占位文字
    private boolean mIsNeedShowTextStick;
    // 通知是否表示百分数
    private boolean isNeedPerUnit;
    // 当前进度
    private int mProgress;
    // 进度的限制值
    private int mProgressLimit;
    // 最大进度
    private int mMaxProgress;
    // 文字圈和圈减去的padding值
    private float mPaddingTextCircle;
    // 文字的大小
    private float mTextSize;
    // 文字的颜色
    private int mTextColor;
    // 文字圆角颜色
    private int mTextCircleColor;
    // 进度表现的颜色
    private int mActivityLineColor;
    // 背景进度颜色
    private int mInActivityLineColor;
    // 当前拖动坐标颜色
    private int mThumbColor;
    // 进度限制的颜色
    private int mThumbLimitColor;
    // 当前控件宽度值
    private float mWidth;
    // 进度条左边位置
    private float mLinePositionLeft;
    // 进度条右边位置
    private float mLinePositionRight;
    // 进度条水平在y轴的位置
    private float mLinePositionY;
    // 是否可用
    private boolean mIsEnable;
    private boolean isTouch;
    private OnProgressChangedListener mListener;

    /**
     * A value of zero means that color attribute did not name a resource, so a skin change leaves
     * the color read from the TypedArray in place.
     */
    private int mActiveLineColorResId = 0;
    private int mSvThumbColorResId = 0;
    private int mSvThumbLimitColorResId = 0;


    public SVCommonProgressBar(Context context) {
        this(context, null);
    }

    public SVCommonProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttr runs before the paints are created. This works because it only assigns colors and
     * sizes. Paint colors are set inside each draw method, so a color change shows on the next
     * invalidate.
     */
    public SVCommonProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(attrs);
        mLinePaint = new Paint();
        mThumbPaint = new Paint();
        mLimitPaint = new Paint();
        mTextCirclePaint = new Paint();
        mTextPaint = new Paint();
        mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLinePaint.setAntiAlias(true);
        mThumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mThumbPaint.setAntiAlias(true);
        mLimitPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLimitPaint.setAntiAlias(true);
        mTextCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextCirclePaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setAntiAlias(true);
        isTouch = false;
        mIsEnable = true;

    }

    private void initAttr(@Nullable AttributeSet attrs) {
        TypedArray mTypeArray = getContext()
                .obtainStyledAttributes(attrs, R.styleable.SVCommonProgressBar);
        mProgressLineHeight = mTypeArray.getDimension(R.styleable.SVCommonProgressBar_progressLineHeight, DEF_PROGRESS_LINE_HEIGHT);
        mActivityLineColor = mTypeArray.getColor(R.styleable.SVCommonProgressBar_activeLineColor,
                getContext().getResources().getColor(R.color.color_progressbar_activty_color));
        mInActivityLineColor = mTypeArray.getColor(R.styleable.SVCommonProgressBar_inActiveLineColor,
                getContext().getResources().getColor(R.color.color_progressbar_inactivty_color));
        mThumbColor = mTypeArray.getColor(R.styleable.SVCommonProgressBar_svThumbColor,
                getContext().getResources().getColor(R.color.color_progressbar_thumb_color));
        mThumbRadius = mTypeArray.getDimension(R.styleable.SVCommonProgressBar_svThumbRadius, DEF_THUMB_RADIUS);
        mThumbLimitColor = mTypeArray.getColor(R.styleable.SVCommonProgressBar_svThumbLimitColor,
                getContext().getResources().getColor(R.color.color_progressbar_thumb_limit_color));
        mThumbLimitRadius = mTypeArray.getDimension(R.styleable.SVCommonProgressBar_svThumbLimitRadius, DEF_THUMB_LIMIT_DADIUS);
        mTextCircleColor = mTypeArray.getColor(R.styleable.SVCommonProgressBar_textCircleColor,
                getContext().getResources().getColor(R.color.color_progressbar_text_circle_color));
        mTextCircleRadius = mTypeArray.getDimension(R.styleable.SVCommonProgressBar_textCircleRadius, DEF_TEXT_RADIUS);
        mIsNeedLimit = mTypeArray.getBoolean(R.styleable.SVCommonProgressBar_isNeedLimit, false);
        mIsNeedShowTextStick = mTypeArray.getBoolean(R.styleable.SVCommonProgressBar_isNeedShowTextStick, false);
        mPaddingTextCircle = mTypeArray.getDimension(R.styleable.SVCommonProgressBar_textPaddingValue, DEF_PADDING_TEXT);
        mTextSize = mTypeArray.getDimension(R.styleable.SVCommonProgressBar_textSizeValue, DEF_TEXT_SIZE);
        mTextColor = mTypeArray.getColor(R.styleable.SVCommonProgressBar_textColorValue,
                getContext().getResources().getColor(R.color.color_progressbar_text_color));
        // Defaults are limit 70, progress 0 and max 100. Every position formula divides by
        // mMaxProgress, so it is expected to be positive.
        mProgressLimit = mTypeArray.getInteger(R.styleable.SVCommonProgressBar_progressLimit, 70);
        mProgress = mTypeArray.getInteger(R.styleable.SVCommonProgressBar_progressValue, 0);
        mMaxProgress = mTypeArray.getInteger(R.styleable.SVCommonProgressBar_maxProgress, 100);
        isNeedPerUnit = mTypeArray.getBoolean(R.styleable.SVCommonProgressBar_isNeedPerUnit, false);

        // The same color attributes are read a second time as resource ids. getResourceId returns
        // 0 when the attribute held a literal color, and applySVCommonProgressBarResource then
        // leaves that color alone.
        mActiveLineColorResId = mTypeArray.getResourceId(R.styleable.SVCommonProgressBar_activeLineColor, 0);
        mActiveLineColorResId = SkinCompatHelper.checkResourceId(mActiveLineColorResId);
        mSvThumbColorResId = mTypeArray.getResourceId(R.styleable.SVCommonProgressBar_svThumbColor, 0);
        mSvThumbColorResId = SkinCompatHelper.checkResourceId(mSvThumbColorResId);
        mSvThumbLimitColorResId = mTypeArray.getResourceId(R.styleable.SVCommonProgressBar_svThumbLimitColor, 0);
        mSvThumbLimitColorResId = SkinCompatHelper.checkResourceId(mSvThumbLimitColorResId);
        mTypeArray.recycle();

        // This applies any skin override right away, so the first draw already uses skinned
        // colors.
        applySVCommonProgressBarResource();
    }

    /**
     * Each color is overwritten only when its id is nonzero. The inactive line, text and text
     * circle colors never change with the skin.
     */
    private void applySVCommonProgressBarResource() {
        if (mActiveLineColorResId != 0) {
            mActivityLineColor = SkinCompatResources.getColor(getContext(), mActiveLineColorResId);
        }
        if (mSvThumbColorResId != 0) {
            mThumbColor = SkinCompatResources.getColor(getContext(), mSvThumbColorResId);
        }
        if (mSvThumbLimitColorResId != 0) {
            mThumbLimitColor = SkinCompatResources.getColor(getContext(), mSvThumbLimitColorResId);
        }

    }

    @Override
    public void applySkin() {
        applySVCommonProgressBarResource();
        // postInvalidate rather than invalidate, so this also works when it is not called on the
        // UI thread.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        initSize(w, h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * With the text circle shown, the track is inset by the circle radius so the circle stays
     * inside the view at either end; otherwise it is inset by the thumb radius. For example, width
     * 400 with no padding and a thumb radius of 24 gives left 24 and right 376. The y position is
     * one thumb radius above the bottom padding, which leaves room for the circle above.
     */
    private void initSize(int mViewWidth, int mViewHeight) {
        mWidth = mViewWidth;
        if (mIsNeedShowTextStick) {
            mLinePositionLeft = mTextCircleRadius + getPaddingLeft();
            mLinePositionRight = mWidth - mTextCircleRadius - getPaddingRight();
        } else {
            mLinePositionLeft = mThumbRadius + getPaddingLeft();
            mLinePositionRight = mWidth - mThumbRadius - getPaddingRight();
        }
        mLinePositionY = mViewHeight - mThumbRadius - getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecModel = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int measureWidth;
        int measureHeight;
        // Without an EXACTLY spec, the fallback width is only the text circle diameter plus
        // padding, so a wrap_content width is at least that narrow.
        if (widthSpecModel == MeasureSpec.EXACTLY) {
            measureWidth = widthSpecSize;
        } else {
            measureWidth = (int) (getPaddingLeft() + mTextCircleRadius * 2 + getPaddingRight());
        }
        if (heightSpecModel == MeasureSpec.EXACTLY) {
            measureHeight = heightSpecSize;
        } else if (mIsNeedShowTextStick) {
            // The height stacks the text circle diameter, the gap below it and the thumb diameter,
            // matching how drawText places the circle above the thumb.
            measureHeight = (int) (mTextCircleRadius * 2 + getPaddingTop() + mThumbRadius * 2 + mPaddingTextCircle +
                    getPaddingBottom());
        } else {
            measureHeight = (int) (mThumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLine(canvas);
        // Drawing order matters: the thumb is drawn after the limit marker, so it covers the
        // marker when the two overlap, and the text circle goes on top.
        if (mIsNeedLimit) {
            drawThumbLimit(canvas);
        }
        drawThumb(canvas);
        if (mIsNeedShowTextStick) {
            drawText(canvas);
        }
    }

    private void drawText(Canvas canvas) {
        mTextCirclePaint.setColor(mTextCircleColor);
        // Progress is mapped to x as progress × (right end − left end) / max + left end. With
        // width 400, inset 24, max 100 and progress 50 this gives 50 × 352 / 100 + 24 = 200. The
        // thumb, the limit marker and the line split all use this same mapping.
        float cx = mProgress * (mLinePositionRight - mLinePositionLeft) / mMaxProgress + mLinePositionLeft;
        // The circle's center sits above the thumb's top edge by the padding value plus its own
        // radius.
        float cy = mLinePositionY - mThumbRadius - mPaddingTextCircle - mTextCircleRadius;
        canvas.drawCircle(cx, cy, mTextCircleRadius, mTextCirclePaint);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        // The baseline is moved from the circle center by half the font's full height minus its
        // bottom, so the text is vertically centered in the circle.
        float baseline = cy + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        // A percent sign is added only when isNeedPerUnit is set; otherwise the bare integer is
        // drawn.
        canvas.drawText(isNeedPerUnit ? mProgress + "%" : mProgress + "", cx, baseline, mTextPaint);
    }

    /**
     * 绘制进度限制小图标
     */
    private void drawThumbLimit(Canvas canvas) {
        mLimitPaint.setColor(mThumbLimitColor);
        // The limit is only drawn here. The progress computations in calculateProgress and
        // setProgress do not compare against mProgressLimit.
        canvas.drawCircle(mProgressLimit * (mLinePositionRight - mLinePositionLeft) / mMaxProgress + mLinePositionLeft, mLinePositionY, mThumbLimitRadius, mLimitPaint);
    }

    private void drawThumb(Canvas canvas) {
        // A disabled bar draws the thumb in the inactive line color, so it blends in with the
        // track.
        if (mIsEnable) {
            mThumbPaint.setColor(mThumbColor);
        } else {
            mThumbPaint.setColor(mInActivityLineColor);
        }
        canvas.drawCircle(mProgress * (mLinePositionRight - mLinePositionLeft) / mMaxProgress + mLinePositionLeft, mLinePositionY, mThumbRadius, mThumbPaint);
    }

    private void drawLine(Canvas canvas) {
        // 起点
        float startX = mLinePositionLeft;
        float startY = mLinePositionY;
        // 终点
        float stopX = mLinePositionRight;
        float stopY = startY;

        mLinePaint.setStrokeWidth(mProgressLineHeight);
        if (mIsEnable) {
            mLinePaint.setColor(mActivityLineColor);
        } else {
            mLinePaint.setColor(mInActivityLineColor);
        }
        // 当前的curX
        float curX = mProgress * (mLinePositionRight - mLinePositionLeft) / mMaxProgress + mLinePositionLeft;
        canvas.drawLine(startX, startY, curX, stopY, mLinePaint);
        mLinePaint.setColor(mInActivityLineColor);
        canvas.drawLine(curX, startY, stopX, stopY, mLinePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on the initial touch-down means no later events of that gesture reach
        // this view, and the parent can handle them.
        if (!mIsEnable) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                // getX is truncated to an int before mapping, so sub-pixel movement does not
                // change the progress.
                calculateProgress((int) event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                calculateProgress((int) event.getX());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isTouch = false;
                postInvalidate();
                break;
            default:
                break;
        }
        // Returning true keeps this view receiving the MOVE and UP events of the gesture.
        return true;
    }

    private void calculateProgress(float eventX) {
        // The x value is clamped to the track ends, so dragging past either end pins the progress
        // at that end instead of going outside the track.
        if (eventX < mLinePositionLeft) {
            eventX = mLinePositionLeft;
        } else if (eventX > mLinePositionRight) {
            eventX = mLinePositionRight;
        }
        // This inverts the drawing mapping and truncates toward zero. With inset 24, width 400 and
        // max 100, x = 200 gives (176 × 100) / 352 = 50.
        mProgress = (int) ((eventX - mLinePositionLeft) * mMaxProgress / (mLinePositionRight - mLinePositionLeft));
        if (mListener != null){
            // The listener fires on every touch-down and move, even when the computed progress has
            // not changed.
            mListener.onProgressChanged(this, mProgress, true);
        }
        postInvalidate();
    }

    public void setProgress(int progress) {
        // The value is stored as given, and invalidate is used, so this is meant to be called on
        // the UI thread. The listener is told fromUser false.
        mProgress = progress;
        invalidate();
        if (mListener != null){
            mListener.onProgressChanged(this, mProgress, false);
        }
    }

    /**
     * The enabled state decides both the drawing colors and whether onTouchEvent handles touches.
     */
    public void setEnable(boolean enable) {
        mIsEnable = enable;
        postInvalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener mListener) {
        this.mListener = mListener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(SVCommonProgressBar view, int progress, boolean fromUser);
    }
}
