/*
 * Draws a circular playback progress ring: a full background circle, then a rounded arc whose
 * sweep is currentProgress/totalProgress of 360 degrees, starting at twelve o'clock. Both Paints
 * are built once in initVariable. setProgress and setMaxProgress only store values and call
 * postInvalidate, so they may be called off the UI thread. onDraw rebuilds the centered rectangle
 * from the current view size on every pass.
 */
package com.pingan.xjl.module.courseDetail.audiocourse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.livenew.util.DpOrSp2PxUtil;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

/**
 * @描述 活动进度条
 **/
public class FloatPlayerCircleProgressBar extends View {
    private final static String TAG = "FloatPlayerCircleProgressBar";
    private Paint ringPaintProgress;
    private Paint mRingPaintBg;
    private RectF mRectF;
    /**
     * Read once here; setProgress reads it again, so a skin change shows on the next progress
     * update.
     */
    private int ringColor = Views.getSkinColor(R.color.xjl_colorAccent); // 进度条颜色
    private final int strokeBgColor = Color.WHITE; // 外圈底层
    private final float strokeWidth = 6f; // 进度条宽度
    private float radius; // 半径
    private long totalProgress;
    private long currentProgress;


    public FloatPlayerCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A max of 100 lets the ring work as a percentage until setMaxProgress sets the real
        // total.
        totalProgress = 100; //设置进度初始值
        currentProgress = 0;  //当前播放进度
        //关闭硬件加速，使用软件绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initVariable(context);
    }

    private void initVariable(Context context) {
        ringPaintProgress = new Paint();
        ringPaintProgress.setAntiAlias(true);
        ringPaintProgress.setDither(true);
        ringPaintProgress.setColor(ringColor);
        ringPaintProgress.setStyle(Paint.Style.STROKE); // 单一

        ringPaintProgress.setStrokeCap(Paint.Cap.ROUND);//设置拐角
        ringPaintProgress.setStrokeWidth(strokeWidth); //线圈边框宽度


        // 22dp turned into pixels; the stroke is centered on this radius, so the ring reaches half
        // a stroke width beyond it.
        radius = DpOrSp2PxUtil.dp2px(context, 22);

        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true);
        mRingPaintBg.setColor(strokeBgColor); //白色背景
        //api26及以上改用半透明黑色
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // Replaces the white set just above, so on API 26+ the background ring is a faint
            // black instead.
            mRingPaintBg.setColor(Color.argb(0.07f,0,0,0));
        }
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(4); //线圈边框宽度
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            //添加ShadowLayer作为边框
            mRingPaintBg.setShadowLayer(3.0f,0,0,Color.GRAY);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A negative progress skips drawing, so even the background ring is not drawn.
        if (currentProgress >= 0) {
            //确定位置和大小
            mRectF = new RectF(getWidth() / 2 - radius, getHeight() / 2 - radius,
                    getWidth() / 2 + radius, getHeight() / 2
                    + radius);
            //用圆弧绘制背景圆环
            canvas.drawArc(mRectF, -90, 360, false, mRingPaintBg); //-90就是起始点在12点钟方向，0是3点钟方向，30度扫过30
            // Sweep example: progress 30000 of total 120000 gives 0.25*360 = 90 degrees, from
            // twelve to three o'clock; progress above total sweeps past 360, which still draws a
            // closed ring.
            canvas.drawArc(mRectF, -90, 360 * ((float) currentProgress / totalProgress), false, ringPaintProgress); //-90就是起始点在12点钟方向，0是3点钟方向，30度扫过30

        }
    }

    /**
     * 设置进度并更新进度条颜色
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress
     */
    public void setProgress(long progress) {
        XJLLog.d(TAG, "Set progress and update progress circle color.");
        currentProgress = progress;
        // Re-reads the skin color on each update and applies it to the progress paint, if that
        // paint exists.
        ringColor = Views.getSkinColor(R.color.xjl_colorAccent); // 进度条颜色
        if (null != ringPaintProgress) {
            ringPaintProgress.setColor(ringColor);
        }
        postInvalidate();
    }

    public void setMaxProgress(long maxProgress) {
        // Used as the divisor on the next draw, so it should be in the same unit as the values
        // passed to setProgress.
        totalProgress = maxProgress;
        postInvalidate();
    }
}
