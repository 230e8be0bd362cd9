/*
 * Draws the ImageView's bitmap as a centred circle, optionally ringed by stroked borders and
 * topped with a small corner badge. XML attributes, read once, set ring thickness, inner ring
 * colour, padding and badge size, and setLabel picks the badge. Each onDraw pulls the bitmap out
 * of the current drawable and works out a radius from the view size and ring settings. It draws
 * the rings, then has getCroppedRoundBitmap square, scale and circle-mask the bitmap before
 * painting it centred with the badge on top.
 */
package com.pingan.module.live.temp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.R;

public class RoundImageView extends ImageView {
    //边框颜色
    private final int mBorderOutsideColor;
    //里圆外框的颜色
    private int mBorderInsideColor ;
    //边框厚度
    private int mBorderThickness = 0;
    // 控件默认长、宽
    private int defaultWidth = 0;
    private int defaultHeight = 0;
    /**
     * Opaque black; it is the fallback for the inside colour attribute, and onDraw compares
     * against it to choose between one ring and two.
     */
    private final int defaultColor = 0xFF000000;
    private int padding = 0;
    /**
     * Which badge drawLabel paints; any value other than LABEL_MASTER or LABEL_EXPERIENCE draws
     * nothing.
     */
    private int mLabel=0;

    private int mMarkWidth;
    private int mMarkHeight;

    private final Context mContext;

    public static final int LABEL_NULL=0;
    public static final int LABEL_MASTER=1;
    public static final int LABEL_EXPERIENCE=2;
    public RoundImageView(Context context) {
        super(context);
        mContext=context;
        mBorderOutsideColor = 0;
        mBorderInsideColor = 0;

    }
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        mBorderOutsideColor = 0;
        mBorderInsideColor = 0;
        setCustomAttributes(attrs, context);
    }
    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext=context;
        mBorderOutsideColor = 0;
        mBorderInsideColor = 0;
        setCustomAttributes(attrs, context);
    }
    /**
     * Only the constructors that receive an AttributeSet call this. A view built from code keeps
     * thickness 0 and inside colour 0, which differs from defaultColor and so takes the two-ring
     * path in onDraw.
     */
    private void setCustomAttributes(AttributeSet attrs, Context context) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.roundedimageview);
        mBorderThickness = a.getDimensionPixelSize(
                R.styleable.roundedimageview_border_thickness, 0);
        mBorderInsideColor = a.getColor(
                R.styleable.roundedimageview_border_inside_color, defaultColor);
        padding=a.getDimensionPixelSize(
                R.styleable.roundedimageview_border_padding, 0);
        mMarkWidth=a.getDimensionPixelSize(R.styleable.roundedimageview_mark_width,
                SizeUtils.dp2px(12));
        mMarkHeight=a.getDimensionPixelSize(R.styleable.roundedimageview_mark_height,
                SizeUtils.dp2px(12));
        a.recycle();
    }

    public void setLabel(int label) {
        mLabel = label;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        this.measure(0, 0);

        // A nine-patch, matched by exact class, is left undrawn, as is any drawable other than the
        // two bitmap kinds below; super.onDraw is never called, so nothing at all is painted then.
        if (drawable.getClass() == NinePatchDrawable.class) {
            return;
        }
        Bitmap b=null;
        try {

            if (drawable instanceof BitmapDrawable) {
                b = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof GlideBitmapDrawable) {
                b = ((GlideBitmapDrawable) drawable.getCurrent()).getBitmap();
            }else {
                return;
            }

        } catch (Exception e) {
            // A failed cast or lookup is only printed; b stays null and the check below ends the
            // draw.
            e.printStackTrace();
        }


        if (b == null) {
            return;
        }

        // Size is captured on the first draw that gets this far and kept afterwards, so later size
        // changes move neither the circle centre nor the radius.
        if (defaultWidth == 0) {
            defaultWidth = getWidth();
        }
        if (defaultHeight == 0) {
            defaultHeight = getHeight();
        }
        int radius=0;
        // A non-black inside colour gives two rings. For example, a 100x80 view with thickness 4
        // has min side 80 and radius 40 - 8 = 32. Its inner ring is centred at 34 in that colour,
        // and its outer ring at 38 in colour 0, which is fully transparent.
        if(mBorderInsideColor!=defaultColor) {//定义画不同颜色的边框
            int defaultRadius = (defaultWidth < defaultHeight) ? defaultWidth : defaultHeight;
             radius = defaultRadius / 2 - 2*mBorderThickness;
            //画边框
            drawCircleBorder(canvas, radius + mBorderThickness/2, mBorderInsideColor);
            //画外圈
            drawCircleBorder(canvas, radius + mBorderThickness + mBorderThickness/2, 0);
        }else{
            if(mBorderInsideColor== defaultColor){
                int defaultRadius_ = (defaultWidth < defaultHeight) ? defaultWidth : defaultHeight;
                // Black inside colour gives one ring: with the same 80 px side and thickness 4,
                // the radius is 36 and the transparent ring is centred at 38.
                radius  = defaultRadius_ / 2 - mBorderThickness;
                //画外圈
                drawCircleBorder(canvas, radius + mBorderThickness/2, 0);
            }else {
                int defaultRadius = (defaultWidth < defaultHeight) ? defaultWidth : defaultHeight;
                radius = defaultRadius / 2;
            }
        }

        Bitmap roundBitmap = getCroppedRoundBitmap(b, radius);

        try {
            // The offset centres the circle in the cached size; for 100x80 and radius 32 the
            // bitmap's top-left lands at (18, 8).
            canvas.drawBitmap(roundBitmap, defaultWidth / 2 - radius, defaultHeight / 2 - radius, null);

            drawLabel(canvas,mLabel);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }

    }

    /**
     * Returns a new square bitmap, diameter on each side, whose pixels outside the inscribed
     * circle are transparent. Input that is not already that size is centre-cropped on its shorter
     * side, e.g. 200x300 becomes the 200x200 block starting at y = 50, then scaled. The circle is
     * painted first and the image second with SRC_IN, so only image pixels over the circle
     * survive.
     */
    public Bitmap getCroppedRoundBitmap(Bitmap bmp, int radius) {
        Bitmap sbmp;
        int diameter = radius * 2;
        if (bmp.getWidth() != diameter
                || bmp.getHeight() != diameter) {

            int bw = bmp.getWidth();
            int bh = bmp.getHeight();
            if (bh > bw) {
                bmp = Bitmap.createBitmap(bmp, 0, (bh - bw) / 2, bw, bw);
            } else if (bh < bw) {
                bmp = Bitmap.createBitmap(bmp, (bw - bh) / 2, 0, bh, bh);
            }
            sbmp = Bitmap.createScaledBitmap(bmp, diameter, diameter, true);
        } else
            sbmp = bmp;

        Bitmap output = null;
        try {
            output = Bitmap.createBitmap(sbmp.getWidth(), sbmp
                    .getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            output = Bitmap.createBitmap(sbmp.getWidth(), sbmp
                    .getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, sbmp.getWidth(), sbmp.getHeight());

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(sbmp.getWidth() / 2, sbmp.getHeight() / 2, sbmp.getWidth() / 2, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sbmp, rect, rect, paint);
        return output;
    }

    /**
     * 绘制圆形边框
     *
     * @param canvas
     * @param radius
     * @param color
     */
    private void drawCircleBorder(Canvas canvas, int radius, int color) {
        // The stroke is centred on the radius, half inside and half outside, which is why callers
        // add mBorderThickness/2.
        Paint paint = new Paint();
        /* 去锯齿 */
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setColor(color);
        /* 设置paint的　style 为STROKE：空心 */
        paint.setStyle(Paint.Style.STROKE);
        /* 设置paint的外框宽度 */
        paint.setStrokeWidth(mBorderThickness);
        canvas.drawCircle(defaultWidth / 2, defaultHeight / 2, radius, paint);
    }

    /**
     * Decodes and rescales the badge on every draw, then places it flush with the top-right
     * corner, using the current view width rather than the cached defaultWidth.
     */
    private void drawLabel(Canvas canvas,int mLabel) {
        if(mLabel==LABEL_NULL){
            return;
        }
        Bitmap b=null;
        if(mLabel==LABEL_MASTER){
            b= BitmapFactory.decodeResource(getResources(),R.drawable.live_ic_uesr_head_label_master);

        }else if(mLabel==LABEL_EXPERIENCE){
            b= BitmapFactory.decodeResource(getResources(),R.drawable.live_ic_uesr_head_label_experience);

        }
        if(b==null){
            return;
        }

        float width = (float) mMarkWidth;
        float height  =(float)mMarkHeight;
        int bitmapWidth = b.getWidth();
        int bitmapHeight = b.getHeight();
        // Separate x and y factors stretch the image to exactly mMarkWidth by mMarkHeight, so its
        // aspect ratio is not kept.
        float scaleWidth = width / bitmapWidth;
        float scaleHeight = height / bitmapHeight;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap newBitmap = Bitmap.createBitmap(b, 0,0, bitmapWidth,
                bitmapHeight, matrix, true);
        int left=getWidth()-newBitmap.getWidth();
        canvas.drawBitmap(newBitmap, left, 0, null);
    }
}
