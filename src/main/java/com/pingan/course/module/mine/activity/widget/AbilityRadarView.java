/*
 * Draws a radar chart: concentric rings, spokes to peakCount evenly spaced vertices with labels,
 * up to two filled data polygons and an optional two-entry legend along the bottom. Setters store
 * labels, the maximum, the value arrays and legend texts, then request a redraw; onSizeChanged
 * derives the centre, radius and legend reserve from the view size. onDraw paints in a fixed order
 * so later layers cover earlier ones. Several steps restyle the same Paint objects, so each step
 * resets the paint state it relies on before drawing.
 */
package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.livenew.util.DpOrSp2PxUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xueyuan.R;

import skin.support.content.res.SkinCompatResources;

public class AbilityRadarView extends View {
    /**
     * Number of background rings; drawCircleBackground splits radius into this many equal steps.
     */
    private final int circleCount = 5;
    private final Context context;
    private Paint circleBackPaint, backgroundPaint, txtPaint, dotPaint, dotBackPaint;
    private Paint regionPaint;
    private Paint regionSidePaint1, regionSidePaint2;

    // 多边形顶点数
    private int peakCount = 8;
    /**
     * Set only in onSizeChanged; every drawing method measures from these pixel values.
     */
    private int width, height, centerX, centerY;
    /**
     * Outer ring radius in pixels; data values are scaled against it through value_max.
     */
    private float radius;
    // 小圆半径
    private final int smallRadius = 5;

    // 文字和多边形间距
    private final float txtMargin = 30f;
    // 文字大小
    private final float TEXT_SIZE = 12f;
    //最大值，总共有多少等分
    private float value_max = 60f; //真实数据覆盖的值
    /**
     * Entry i is divided by value_max to give its fraction of radius along spoke i, whose angle
     * comes from peakCount rather than the array length.
     */
    private float[] value1;// 真实数据1
    private float[] value2; // 真实数据2
    private String[] texts;// 顶点的文字
    /**
     * Index 0 labels the left legend entry and index 1 the right one; a non-null array also
     * enlarges the bottom reserve in onSizeChanged.
     */
    private String[] legendTexts;
    private int[] value1Colors; //真实数据1对应的颜色（每个数值颜色不同）
    /**
     * Pixels kept free below the chart for the legend.
     */
    private int legend_height;

    public AbilityRadarView(Context context) {
        this(context, null);
    }
    public AbilityRadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AbilityRadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        // The reserve is chosen here, so it reflects whether legend texts were set when the
        // size last changed or the legend texts were last set.
        if(legendTexts != null){
            legend_height = CommonUtil.dip2px(context,50) ;
        }else{
            legend_height = CommonUtil.dip2px(context,10) ;
        }
        // Math.min yields an int and the division by 2 is integer division before the 0.8 scale;
        // e.g. w=600, h=700, legend_height=150 gives min(550,600)=550, 550/2=275, 275*0.8=220.
        radius = Math.min(h - legend_height, w) / 2 * 0.8f;
        //中心点
        centerX = w / 2;
        // The centre sits in the middle of the area above the legend reserve, e.g.
        // (700-150)/2=275.
        centerY = (h - legend_height) / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }
    /**
     * Builds every paint once; colours are read from SkinCompatResources at construction and are
     * not re-read later except where a draw step sets them again.
     */
    private void init() {
        circleBackPaint = new Paint();
        circleBackPaint.setAntiAlias(true);
        circleBackPaint.setStrokeWidth(2);
        circleBackPaint.setColor(SkinCompatResources.getColor(XBaseApplication.getXJLApplicationContext(), R.color.common_F1F1F1));
        circleBackPaint.setStyle(Style.STROKE);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(SkinCompatResources.getColor(XBaseApplication.getXJLApplicationContext(), R.color.common_FFFFFF));
        backgroundPaint.setStyle(Style.FILL);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(5);
        dotPaint.setColor(SkinCompatResources.getColor(XBaseApplication.getXJLApplicationContext(), R.color.xjl_primary_color));
        dotPaint.setStyle(Style.STROKE);

        dotBackPaint = new Paint();
        dotBackPaint.setAntiAlias(true);
        dotBackPaint.setColor(Color.WHITE);
        dotBackPaint.setStyle(Style.FILL);

        txtPaint = new Paint();
        txtPaint.setAntiAlias(true);
        txtPaint.setColor( SkinCompatResources.getColor(XBaseApplication.getXJLApplicationContext(), R.color.common_7f7f7f));
        txtPaint.setTextSize(DpOrSp2PxUtil.sp2px(context,TEXT_SIZE));

        regionPaint = new Paint();
        regionPaint.setAntiAlias(true);
        regionPaint.setStyle(Style.FILL);

        regionSidePaint1 = new Paint();
        regionSidePaint1.setAntiAlias(true);
        regionSidePaint1.setColor(SkinCompatResources.getColor(XBaseApplication.getXJLApplicationContext(), R.color.common_F88E47));
        regionSidePaint1.setStyle(Style.STROKE);
        regionSidePaint1.setStrokeWidth(5);

        regionSidePaint2 = new Paint();
        regionSidePaint2.setAntiAlias(true);
        regionSidePaint2.setColor(SkinCompatResources.getColor(XBaseApplication.getXJLApplicationContext(), R.color.xjl_primary_color));
        regionSidePaint2.setStyle(Style.STROKE);
        regionSidePaint2.setStrokeWidth(5);
    }

    /**
     * 外界设置显示文字数组
     */
    public void setText(String[] texts) {
        // Null or empty arrays are ignored, leaving the previous labels and vertex count in place.
        if (texts != null && texts.length > 0) {
            this.texts = texts;
            peakCount = texts.length;
            postInvalidate();
        }
    }
    //设置指标最大值
    public void setMaxValue(float value) {
        // Values of 10 or less, including zero and negatives, become 10, so later divisions by
        // value_max never divide by zero; e.g. 5 gives 10, 45 stays 45.
        if (value <= 10) {
            value_max = 10;
        } else {
            value_max = value;
        }
        postInvalidate();
    }
    //设置数据1情况
    public void setValue1(float[] value) {
        this.value1 = value;
        postInvalidate();
    }
    //设置数据2情况
    public void setValue2(float[] value) {
        this.value2 = value;
        postInvalidate();
    }
    //设置底部的注解文字
    public void setLegendText(String[] legendText){
        this.legendTexts = legendText;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: rings first, then spokes and labels, then data polygons over them, then
        // the legend last.
        drawCircleBackground(canvas);
        //绘制文字和端点
        drawTextAndDot(canvas);
        //绘制遮盖区域
        drawRegion(canvas);
        if(legendTexts != null){
            drawLegend(canvas);
        }
    }
    //绘制圆圈背景
    private void drawCircleBackground(Canvas canvas) {
        // With radius 220 and five rings, each step is 44, giving rings of 220, 176, 132, 88 and
        // 44.
        float r = radius / circleCount;
        float mRadius = radius;
        // 关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        for (int i = 0; i < circleCount; i++) {
            // Only the outermost ring is filled white and stroked solid; the path effect is
            // cleared here because the previous frame left the dashed effect on this shared paint.
            if (i == 0) {
                circleBackPaint.setPathEffect(null);
                circleBackPaint.setStrokeWidth(2);
                canvas.drawCircle(centerX, centerY, mRadius, backgroundPaint);
            } else {
                PathEffect effect = new DashPathEffect(new float[]{5, 5}, 0);
                circleBackPaint.setPathEffect(effect);
            }
            canvas.drawCircle(centerX, centerY, mRadius, circleBackPaint);
            // Each pass shrinks the radius by one step, so the rings are evenly spaced down to one
            // step from the centre.
            mRadius = mRadius - r;
        }
    }

    //绘制文字和端点
    private void drawTextAndDot(Canvas canvas) {
        int fontHeight = getTextHeight(txtPaint);
        // drawLegend switches this shared paint to another colour, so the label colour is restored
        // on every frame.
        txtPaint.setColor( SkinCompatResources.getColor(XBaseApplication.getXJLApplicationContext(), R.color.common_7f7f7f));
        for (int i = 0; i < peakCount; i++) {
            Point dot = getPoint(i);//点的位置
            //绘制直线
            circleBackPaint.setStrokeWidth(2);
            circleBackPaint.setPathEffect(null);
            // getPoint(i) runs counter-clockwise from the top: angle 2πi/peakCount, x = cx −
            // r·sin, y = cy − r·cos; with 8 peaks, i=2 lies directly left of the centre.
            canvas.drawLine(centerX, centerY, dot.x, dot.y, circleBackPaint);
            //绘制文字
            drawText(canvas, dot, i, fontHeight);
        }
    }

    //绘制遮盖区域
    private void drawRegion(Canvas canvas) {
        // The second data set is drawn first and only filled, so the first set's fill and outline
        // sit on top of it.
        if (value2 != null && value2.length > 0) {
            Path path = new Path();
            float minY = 0;
            float maxY = 0;
            for (int i = 0; i < value2.length; i++) {
                if (i == 0) {
                    float x = centerX;
                    // At index 0 the angle is zero, so the point lies straight above the centre;
                    // e.g. value 30 with value_max 60 puts it half a radius up.
                    float y = centerY-radius*(value2[i] / value_max);
                    path.moveTo(x, y);
                    if(y < minY){
                        minY = y;
                    }
                    if(y > maxY){
                        maxY = y;
                    }
                } else {
                    // Same vertex formula as getPoint but scaled by value/value_max instead of the
                    // full radius.
                    float x = (float) (centerX - Math.sin((Math.PI * 2 * i) /peakCount) * (value2[i] / value_max) *
                            radius);
                    //y轴坐标
                    float y = (float) (centerY - Math.cos((Math.PI * 2 * i) /peakCount) * (value2[i] /
                            value_max) * radius);
                    path.lineTo(x, y);
                    if(y < minY){
                        minY = y;
                    }
                    if(y > maxY){
                        maxY = y;
                    }
                }
            }
            path.close();
            regionPaint.setColor(SkinCompatResources.getColor(getContext(),
                    R.color.xjl_mine_file_color_radar_cover));
            try {
                canvas.drawPath(path, regionPaint);

            }catch (Exception e){
                XJLLog.printStacktrace(e);
            }
        }
        // The first data set uses the same cover colour and then gets an outline on top of its
        // fill.
        if (value1 != null && value1.length > 0) {
            Path path = new Path();
            float maxY = 0;
            for (int i = 0; i < value1.length; i++) {
                if (i == 0) {
                    float x = centerX;
                    float y = centerY-radius*(value1[i] / value_max);
                    path.moveTo(x, y);
                    if(y > maxY){
                        maxY = y;
                    }
                } else {
                    float x = (float) (centerX - Math.sin((Math.PI * 2 * i) /peakCount) * (value1[i] / value_max) *
                            radius);
                    //y轴坐标
                    float y = (float) (centerY - Math.cos((Math.PI * 2 * i) /peakCount) * (value1[i] / value_max) *
                            radius);
                    path.lineTo(x, y);
                    if(y > maxY){
                        maxY = y;
                    }
                }
            }
            path.close();
            regionPaint.setColor(SkinCompatResources.getColor(getContext(),
                    R.color.xjl_mine_file_color_radar_cover));
            try {
                canvas.drawPath(path, regionPaint);
                // drawLegend leaves this paint in FILL style, so it is set back to STROKE before
                // the outline is drawn; the colour set next is also what the legend's left dot
                // uses afterwards.
                regionSidePaint1.setStyle(Paint.Style.STROKE);
                regionSidePaint1.setColor(SkinCompatResources.getColor(getContext(), R.color.common_F88E47));
                canvas.drawPath(path, regionSidePaint1);
            }catch (Exception e){
                XJLLog.printStacktrace(e);
            }
        }
    }
    //绘制底部的注解文字
    private void drawLegend(Canvas canvas){
       // Half the glyph height, added to a y value to centre the legend text vertically on the
       // dot.
       int  fontHeight = getTextHeight(txtPaint); //获得字高
        // Gap in dp between the centre and each legend pill; it widens to 25 when the second label
        // has exactly two characters.
        float margin = 12;
        if(legendTexts != null && legendTexts.length > 1 && legendTexts[1].length() == 2){
            margin = 25;
        }
        //绘制背景框颜色
        canvas.drawRoundRect(new RectF(width/2-CommonUtil.dip2px(context,80),height - CommonUtil.dip2px(context,36),
                width/2 - CommonUtil.dip2px(context,margin),height - CommonUtil.dip2px(context,14)), CommonUtil.dip2px(context,11),
                        CommonUtil.dip2px(context,11), backgroundPaint);

        // Filled here to draw the left legend dot, which is why drawRegion restores STROKE.
        regionSidePaint1.setStyle(Style.FILL);
        canvas.drawCircle(width/2 - CommonUtil.dip2px(context,70),
                height - CommonUtil.dip2px(context,25),
                CommonUtil.dip2px(context,5),regionSidePaint1);
        txtPaint.setTextAlign(Align.LEFT);
        // Left-aligned so each legend label starts just right of its dot.
        txtPaint.setColor(SkinCompatResources.getColor(context,R.color.common_666));
        if(legendTexts != null && legendTexts.length > 0){
            canvas.drawText(legendTexts[0],width/2 - CommonUtil.dip2px(context,59),
                    height - CommonUtil.dip2px(context,25)+ fontHeight, txtPaint);
        }
        //数据2
        canvas.drawRoundRect(new RectF(width/2+CommonUtil.dip2px(context,margin),height - CommonUtil.dip2px(context,36),
                width/2 + CommonUtil.dip2px(context,80),height - CommonUtil.dip2px(context,14)), CommonUtil.dip2px(context,11),
                CommonUtil.dip2px(context,11), backgroundPaint);

        regionSidePaint2.setStyle(Style.FILL);
        // The right pill mirrors the left around the centre, with its dot 10dp and its text 20dp
        // past the gap.
        canvas.drawCircle(width/2 + CommonUtil.dip2px(context,margin + 10),
                height - CommonUtil.dip2px(context,25),
                CommonUtil.dip2px(context,5),regionSidePaint2);
        if(legendTexts != null && legendTexts.length > 1){
            canvas.drawText(legendTexts[1],width/2 + CommonUtil.dip2px(context,margin + 20),
                    height - CommonUtil.dip2px(context,25)+ fontHeight, txtPaint);
        }


    }
    /**
     * 根据i返回坐标点
     */
    private Point getPoint(int i) {
        // Always the full-radius vertex, used for spoke ends and label anchors.
        return getPoint(i, 0, 1f);
    }

    /**
     * 获取多边形顶点坐标 ，圆内接多边形
     *
     * @param position 顶点序号
     */
    private Point getPoint(int position, int offset, float radioPer) {
        // The offset and radioPer parameters do not enter the calculation; only position,
        // peakCount, radius and the centre do.
        int x = (int) (centerX - radius * Math.sin((Math.PI * 2 * position) /  peakCount));
        int y = (int) (centerY - radius * Math.cos((Math.PI * 2 * position) /  peakCount));
        return new Point(x, y);
    }
    /**
     * 获取 画笔 的字高
     */
    private int getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // E.g. ascent −28 and descent 8 give (36)/2 − 8 = 10 pixels.
        return (int) ((fm.descent - fm.ascent) / 2 - fm.descent);
    }
    /**
     * 绘制坐标点及文字
     */
    private void drawText(Canvas canvas, Point point, int position, int fontHeight) {
        try {
            // Positions without a label are skipped, so fewer texts than peaks leaves the later
            // vertices unlabelled.
            if (texts == null || texts.length - 1 < position) return;
            double arg = (Math.PI * 2 * position) / peakCount;//所处位置的角度
            // Zero is the top vertex, so its label is centred txtMargin above it.
            if (arg == 0) {
                txtPaint.setTextAlign(Align.CENTER);
                canvas.drawText(texts[position], point.x, point.y - txtMargin, txtPaint);
            } else if (arg < Math.PI / 2) {
                txtPaint.setTextAlign(Align.RIGHT);
                canvas.drawText(texts[position], point.x - txtMargin, point.y, txtPaint);
            } else if (arg < Math.PI) {
                txtPaint.setTextAlign(Align.RIGHT);
                canvas.drawText(texts[position], point.x - txtMargin, point.y + fontHeight * 2, txtPaint);
            } else if (arg > Math.PI && arg <= Math.PI / 2 * 3) {
                txtPaint.setTextAlign(Align.LEFT);
                canvas.drawText(texts[position], point.x + txtMargin, point.y + fontHeight * 2, txtPaint);
            } else if (arg > Math.PI / 2 * 3) {
                txtPaint.setTextAlign(Align.LEFT);
                canvas.drawText(texts[position], point.x + txtMargin, point.y, txtPaint);
            }else {
                txtPaint.setTextAlign(Align.CENTER);
                canvas.drawText(texts[position], point.x, point.y + txtMargin * 2, txtPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置顶点数和数据1的颜色
     */
    public void setPeakCountWithColor(int peakCount,int[] value1Colors){
        // Stores the new vertex count and colours without requesting a redraw; they are used at
        // the next draw.
        this.peakCount = peakCount;
        this.value1Colors = value1Colors;
    }
}
