/*
 * Draws a circular score gauge: a thin horizontal line with a title above and a score below, both
 * centred, and two arcs that start at the same angle, a faint track with a thicker white arc drawn
 * over it. Sizes are given in dp or sp and turned into pixels once in init. The
 * invalidate*Measurements methods pick text sizes and measure the strings, and onDraw only reads
 * those cached widths and heights. Setters for text, color or size redo the measuring; the arc
 * angle setters only call invalidate().
 */
package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.pingan.xueyuan.R;

public class MyCoinView extends View {
    /**
     * Default title size in sp; init converts it to pixels when the attribute is missing, and the
     * shrink loop may lower it later.
     */
    private float mTitleDimension = 22;
    /**
     * Step in pixels after init; used both to enlarge short scores and to shrink scores that are
     * too wide.
     */
    private int mScoreDimenStep = 3;
    private float mScoreDimension = 37;
    private float mScoreBaseDimension;
    /**
     * Raw pixel step for shrinking the title; unlike the score step it is not converted from dp.
     */
    private final int mTitleDimenStep = 2;
    private String mTitleString;
    private String mScoreString;
    /**
     * Alpha is zero, so text drawn with this default is fully transparent unless fontColor is set.
     */
    private int mFontColor = 0x00ffffff;
    private Drawable mExampleDrawable;

    private TextPaint mTitleTextPaint;
    private TextPaint mScoreTextPaint;
    private Paint mPaint;
    private final int mLineColor = 0x66ffffff;
    private float mLineWidth = 126;
    /**
     * At density 1 this becomes (int)(0.3 + 0.5) = 0, and a stroke width of 0 draws a one-pixel
     * hairline; at density 3 it becomes 1.
     */
    private float mLineHeight = 0.3f;
    /**
     * Y of the line from the view's top in pixels after init; it does not include top padding.
     */
    private float mLineY = 76.5f;
    private float mLineTBMargin = 7;
    private float mTitleWidth;
    private float mScoreWidth;
    private float mScoreHeight;
    private float mTitleTextBottom;
    private float mScoreTextBottom;
    private int mArc1Width = 3;
    private int mArc3Width = 6;
    private final int mArc1Color = 0x66ffffff;
    private final int mArc3Color = Color.WHITE;
    /**
     * Canvas angles run clockwise from 3 o'clock, so a start of 135° with the default 270° sweep
     * runs from lower left over the top to lower right and leaves a gap at the bottom.
     */
    private final int mArc1StartAngle = 135;
    private final int mArc3StartAngle = 135;
    private int mArc1Angle = 270;
    /**
     * Sweep of the white arc in degrees; set from arc3Dimension or setArc3AngleInt and drawn from
     * the same start as the track arc.
     */
    private int mArc3Angle = 110;
    private RectF rect;
    private final Context context;

    public MyCoinView(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }

    public MyCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }

    public MyCoinView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs, defStyle);
    }

    /**
     * The order matters: attributes are read first, then dp fields become pixels, then the paints
     * are created, and only then are texts measured, because measuring needs both the paints and
     * the line width in pixels.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MyCoinView, defStyle, 0);

        mTitleString = a.getString(R.styleable.MyCoinView_titleString);
        mScoreString = a.getString(R.styleable.MyCoinView_scoreString);
        mTitleDimension = a.getDimension(R.styleable.MyCoinView_titleDimension, getRawSize(TypedValue.COMPLEX_UNIT_SP, mTitleDimension));
        mScoreDimension = a.getDimension(R.styleable.MyCoinView_scoreDimension, getRawSize(TypedValue.COMPLEX_UNIT_SP, mScoreDimension));
        mScoreBaseDimension = mScoreDimension;
        mFontColor = a.getColor(R.styleable.MyCoinView_fontColor, mFontColor);
        mArc3Angle = a.getInteger(R.styleable.MyCoinView_arc3Dimension,mArc3Angle);
        mArc1Angle = a.getInteger(R.styleable.MyCoinView_arc1Dimension,mArc1Angle);

        if (a.hasValue(R.styleable.MyCoinView_exampleDrawable)) {
            mExampleDrawable = a.getDrawable(
                    R.styleable.MyCoinView_exampleDrawable);
            mExampleDrawable.setCallback(this);
        }

        a.recycle();

        // These fields start as dp values and are overwritten with pixels; for example, 126 dp at
        // density 3 gives (int)(378 + 0.5) = 378 px. Running init twice would scale them again.
        mLineWidth = dip2px(context,mLineWidth);
        mLineHeight = dip2px(context,mLineHeight);
        mLineY = dip2px(context,mLineY);
        mLineTBMargin = dip2px(context,mLineTBMargin);
        mScoreDimenStep = dip2px(context,mScoreDimenStep);

        mArc1Width = dip2px(context,mArc1Width);
        mArc3Width = dip2px(context,mArc3Width);

        mTitleTextPaint = new TextPaint();
        mTitleTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mTitleTextPaint.setTextAlign(Paint.Align.LEFT);

        mScoreTextPaint = new TextPaint();
        mScoreTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mScoreTextPaint.setTextAlign(Paint.Align.LEFT);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);

        rect = new RectF();


        // Update TextPaint and text measurements from attributes
        invalidateTitleTextPaintAndMeasurements();
        invalidateScoreTextPaintAndMeasurements();
    }

    /**
     * An empty title only resets mTitleTextBottom and leaves mTitleWidth unchanged. Otherwise the
     * size drops 2 px at a time until the text fits within the line width, or until the size is no
     * longer positive.
     */
    private void invalidateTitleTextPaintAndMeasurements() {
        if(TextUtils.isEmpty(mTitleString)){
            mTitleTextBottom = 0;
            return;
        }
        mTitleTextPaint.setTextSize(mTitleDimension);
        mTitleTextPaint.setColor(mFontColor);
        mTitleWidth = mTitleTextPaint.measureText(mTitleString);
        while (mTitleWidth > mLineWidth && mTitleDimension > 0){
            mTitleDimension -= mTitleDimenStep;
            mTitleTextPaint.setTextSize(mTitleDimension);
            mTitleWidth = mTitleTextPaint.measureText(mTitleString);
        }

        mTitleTextBottom = mTitleTextPaint.getFontMetrics().bottom;

    }

    /**
     * The base size grows by more steps the shorter the score is: 8 steps for one character, 6 for
     * two, 4 for three and 2 for four, with no boost for longer strings. With a 6 px step, a
     * one-character score grows by 48 px. After that the size shrinks one step at a time until the
     * text fits mLineWidth. Each call starts again from the base size, so repeated
     * setScoreString calls give the same size for the same string.
     */
    private void invalidateScoreTextPaintAndMeasurements() {
        if(TextUtils.isEmpty(mScoreString)){
            return;
        }
        mScoreDimension = mScoreBaseDimension;
        mScoreTextPaint.setTextSize(mScoreDimension);
        if(mScoreString.length() == 1){
            mScoreDimension = mScoreDimension + mScoreDimenStep*8;
        } else if(mScoreString.length() == 2){
            mScoreDimension = mScoreDimension + mScoreDimenStep*6;
        } else if(mScoreString.length() == 3){
            mScoreDimension = mScoreDimension + mScoreDimenStep*4;
        } else if(mScoreString.length() == 4){
            mScoreDimension = mScoreDimension + mScoreDimenStep*2;
        }
        mScoreTextPaint.setTextSize(mScoreDimension);
        mScoreTextPaint.setColor(mFontColor);
        mScoreWidth = mScoreTextPaint.measureText(mScoreString);
        while (mScoreWidth > mLineWidth && mScoreDimension > 0){
            mScoreDimension -= mScoreDimenStep;
            mScoreTextPaint.setTextSize(mScoreDimension);
            mScoreWidth = mScoreTextPaint.measureText(mScoreString);
        }

        Rect bounds = new Rect();
        mScoreTextPaint.getTextBounds(mScoreString, 0, mScoreString.length(), bounds);
        // The height of the actual glyph bounds, not the font line height, is used to place the
        // score baseline below the line.
        mScoreHeight = bounds.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingLeft - paddingRight;
        int contentHeight = getHeight() - paddingTop - paddingBottom;

        // 横线
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mLineHeight);
        // The line is centred horizontally inside the padding; its Y is the fixed mLineY.
        canvas.drawLine(paddingLeft+(contentWidth-mLineWidth)/2,mLineY,paddingLeft+(contentWidth-mLineWidth)/2 + mLineWidth,mLineY,mPaint);

        // 横线上面文字
        float titleX = paddingLeft+(contentWidth-mTitleWidth)/2;
        // The baseline sits a margin above the line, raised by the font's bottom metric so that
        // descenders do not touch the line.
        if (mTitleString != null) {
            canvas.drawText(mTitleString, titleX, mLineY - mLineTBMargin - mTitleTextBottom, mTitleTextPaint);
        }

        // 横线下面文字
        float scoreX = paddingLeft+(contentWidth-mScoreWidth)/2;
        // Adding the glyph height puts the top of the score text about one margin below the line.
        if (mScoreString != null) {
            canvas.drawText(mScoreString, scoreX, mLineY + mScoreHeight + mLineTBMargin, mScoreTextPaint);
        }

        // 半透明的底色圆弧
        if (contentWidth > contentHeight) {
            float left = paddingLeft + (contentWidth - contentHeight) / 2f;
            rect.set(left+mArc3Width, paddingTop+mArc3Width, left+contentHeight-mArc3Width, paddingTop+contentHeight-mArc3Width);
        } else {
            rect.set(paddingLeft+mArc3Width, paddingTop+mArc3Width, paddingLeft+contentWidth-mArc3Width, paddingTop+contentWidth-mArc3Width);
        }
        mPaint.setColor(mArc1Color);
        mPaint.setStrokeWidth(mArc1Width);
        canvas.drawArc(rect, mArc1StartAngle, mArc1Angle, false, mPaint);

        // 白色粗圆弧
        mPaint.setColor(mArc3Color);
        mPaint.setStrokeWidth(mArc3Width);
        // Drawn after the track so the white arc covers it where the two overlap.
        canvas.drawArc(rect, mArc3StartAngle, mArc3Angle, false, mPaint);
    }

    public String getTitleString() {
        return mTitleString;
    }

    public void setTitleString(String exampleString) {
        mTitleString = exampleString;
        invalidateTitleTextPaintAndMeasurements();
        invalidate();
    }

    public String getScoreString() {
        return mScoreString;
    }

    /**
     * Re-measures and resizes the score, then asks for a redraw.
     */
    public void setScoreString(String scoreString) {
        mScoreString = scoreString;
        invalidateScoreTextPaintAndMeasurements();
        invalidate();
    }

    public void setArc1AngleInt(int arc1Angle) {
        this.mArc1Angle = arc1Angle;
        invalidate();
    }

    public int getArc1AngleInt() {
        return mArc1Angle;
    }

    public void setArc3AngleInt(int arc3Angle) {
        mArc3Angle = arc3Angle;
        invalidate();
    }

    public int getArc3AngleInt() {
        return mArc3Angle;
    }

    public int getFontColor() {
        return mFontColor;
    }

    /**
     * Re-runs both measurements, which also shrinks the title again and re-applies the score
     * enlargement.
     */
    public void setFontColor(int exampleColor) {
        mFontColor = exampleColor;
        invalidateTitleTextPaintAndMeasurements();
        invalidateScoreTextPaintAndMeasurements();
    }

    public float getTitleDimension() {
        return mTitleDimension;
    }

    public void setTitleDimension(float exampleDimension) {
        mTitleDimension = exampleDimension;
        invalidateTitleTextPaintAndMeasurements();
    }

    public Drawable getExampleDrawable() {
        return mExampleDrawable;
    }

    public void setExampleDrawable(Drawable exampleDrawable) {
        mExampleDrawable = exampleDrawable;
    }


    /**
     * 根据手机分辨率dp转px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        // Rounds half up; for example, 7 dp at density 2.75 gives (int)(19.25 + 0.5) = 19 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机分辨率px(像素)转dp
     */
    public int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Turns a value in the given unit into pixels with the view's display metrics, or with the
     * system metrics when there is no context; 22 sp at scaledDensity 3 gives 66 px.
     */
    public float getRawSize(int unit,float value){
        Context c = getContext();
        Resources r;
        if(c == null){
            r= Resources.getSystem();
        } else {
            r=c.getResources();
        }
        return TypedValue.applyDimension(unit,value,r.getDisplayMetrics());
    }

}
