/*
 * Image view that draws its bitmap cropped to a centred circle, optionally ringed by border
 * circles and topped by a corner badge. Border thickness, color and badge size come from the
 * roundedimageview styleable attributes. onDraw derives a radius from the smaller side minus the
 * border, getCroppedRoundBitmap center-crops, scales and masks the bitmap to that circle, and
 * drawLabel scales a badge to the mark size in the top-right corner. The first drawn width and
 * height are cached and reused on later draws.
 */
package com.pingan.xjl.ui;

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

import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xueyuan.R;

import skin.support.widget.SkinCompatImageView;

/**
 * 自定义圆形ImageView
 */
public class RoundImageView extends SkinCompatImageView {
	/**
	 * Badge types passed to setLabel; any other value draws no badge.
	 */
	public static final int LABEL_NULL = 0;
	public static final int LABEL_MASTER = 1;
	public static final int LABEL_EXPERIENCE = 2;

	/**
	 * Opaque black, the attribute default; comparing against it picks the radius branch in onDraw.
	 */
	private final int defaultColor = 0xFF000000;
	private int mBorderThickness = 0;
	private final Context mContext;
	private final int mBorderOutsideColor = 0;
	private int mBorderInsideColor = 0;

	// 控件默认长、宽
	private int defaultWidth = 0;
	/**
	 * Set only on the first draw with a non-zero size, so later size changes do not move the
	 * circle.
	 */
	private int defaultHeight = 0;

	/**
	 * Badge target size in pixels, 12dp unless set in XML.
	 */
	private int mMarkWidth;
	private int mMarkHeight;
	private int padding = 0;

	// 头像角标类型
	private int mLabel = LABEL_NULL;

	public RoundImageView(Context context) {
		super(context);
		mContext = context;
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		setCustomAttributes(attrs, context);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		setCustomAttributes(attrs, context);
	}

	private void setCustomAttributes(AttributeSet attrs, Context context) {
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.roundedimageview);
		mBorderThickness = a.getDimensionPixelSize(
				R.styleable.roundedimageview_border_thickness, 0);
		mBorderInsideColor = a.getColor(
				R.styleable.roundedimageview_border_inside_color, defaultColor);
		padding = a.getDimensionPixelSize(R.styleable.roundedimageview_border_padding, 0);
		mMarkWidth = a.getDimensionPixelSize(R.styleable.roundedimageview_mark_width, SizeUtils.dp2pix(context, 12));
		mMarkHeight = a.getDimensionPixelSize(R.styleable.roundedimageview_mark_height, SizeUtils.dp2pix(context, 12));
		// The TypedArray is recycled only after every value has been read.
		a.recycle();
	}

	/**
	 * Does not invalidate; the badge appears on the next draw.
	 */
	public void setLabel(int label) {
		mLabel = label;
	}

	/**
	 * super.onDraw is not called, so only the circle, rings and badge are drawn; nothing is drawn
	 * for a missing drawable, a zero size or a nine-patch.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = this.getDrawable();

		if (drawable == null) {
			return;
		}

		if (getWidth() == 0 || getHeight() == 0) {
			return;
		}
		this.measure(0, 0);
		if (drawable.getClass() == NinePatchDrawable.class || !(drawable instanceof BitmapDrawable)) {
			return;
		}
		Bitmap b = ((BitmapDrawable) drawable).getBitmap();

		if (b == null) {
			return;
		}
		if (defaultWidth == 0) {
			defaultWidth = getWidth();
		}
		if (defaultHeight == 0) {
			defaultHeight = getHeight();
		}

		int radius = 0;
		// Custom inside color: radius is half the smaller side minus two thicknesses, with a
		// colored ring at radius + t/2 and a transparent one a thickness further out, e.g. 100x120
		// and t 4 give 42, rings at 44 and 48.
		if (mBorderInsideColor != defaultColor) {
			radius = (defaultWidth < defaultHeight ? defaultWidth
					: defaultHeight) / 2 - 2 * mBorderThickness;
			// 画边框
			drawCircleBorder(canvas, radius + mBorderThickness / 2,
					mBorderInsideColor);

			drawCircleBorder(canvas,
					radius + mBorderThickness + mBorderThickness / 2, 0);

		} else {
			if (mBorderInsideColor == defaultColor) {
				// Default color: radius is half the smaller side minus one thickness, and the only
				// ring drawn is transparent.
				radius = (defaultWidth < defaultHeight ? defaultWidth
						: defaultHeight) / 2 - mBorderThickness;
				// 画边框
				drawCircleBorder(canvas, radius + mBorderThickness / 2, 0);
			} else {
				radius = (defaultWidth < defaultHeight ? defaultWidth
						: defaultHeight) / 2;

			}
		}
		Bitmap roundBitmap = getCroppedRoundBitmap(b, radius);
		try {

			// Offsets centre the diameter-sized bitmap within the cached view size.
			canvas.drawBitmap(roundBitmap, defaultWidth / 2 - radius,
					defaultHeight / 2 - radius, null);

			drawLabel(canvas, mLabel);

		} catch (Exception e) {
			XJLLog.printStacktrace(e);
		}

	}

	/**
	 * 获取裁剪后的圆形图片
	 *
	 * @param radius
	 *            半径
	 */
	public Bitmap getCroppedRoundBitmap(Bitmap bmp, int radius) {
		// A tall 200x300 bitmap keeps rows 50 to 249 and a wide one keeps its middle columns,
		// before scaling to the diameter.
		int diameter = radius * 2;
		int bWidth = bmp.getWidth();
		int bHeight = bmp.getHeight();
		Bitmap scaledBitmap = bmp;
		if (bHeight > bWidth) {
			// 高大于宽 上下切分
			scaledBitmap = Bitmap.createBitmap(bmp, 0, (bHeight - bWidth) / 2,
					bWidth, bWidth);
		} else if (bHeight < bWidth) {
			// 宽大于高 左右切分
			scaledBitmap = Bitmap.createBitmap(bmp, (bWidth - bHeight) / 2, 0,
					bHeight, bHeight);
		}
		if (scaledBitmap.getWidth() != diameter
				|| scaledBitmap.getHeight() != diameter) {
			scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, diameter,
					diameter, true);
		}

		Bitmap output;
		try {
			// Falls back to the 16-bit format when memory runs out for the 32-bit one.
			output = Bitmap.createBitmap(scaledBitmap.getWidth(),
					scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		} catch (OutOfMemoryError e) {
			output = Bitmap.createBitmap(scaledBitmap.getWidth(),
					scaledBitmap.getHeight(), Bitmap.Config.RGB_565);
		}
		final Canvas localCanvas = new Canvas(output);
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, scaledBitmap.getWidth(),
				scaledBitmap.getHeight());
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		localCanvas.drawARGB(0, 0, 0, 0);
		// The circle is drawn first as a mask; SRC_IN then keeps bitmap pixels only where the
		// circle covered.
		localCanvas.drawCircle(scaledBitmap.getWidth() / 2,
				scaledBitmap.getHeight() / 2, scaledBitmap.getWidth() / 2,
				paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		localCanvas.drawBitmap(scaledBitmap, rect, rect, paint);
		return output;
	}

	/**
	 * 绘制圆形边框
	 *
	 * @param canvas
	 *            画布
	 * @param radius
	 *            半径
	 * @param color
	 *            颜色
	 */
	private void drawCircleBorder(Canvas canvas, int radius, int color) {

		Paint paint = new Paint();
		/* 去锯齿 */
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		paint.setDither(true);
		paint.setColor(color);
		/* 设置paint的style为STROKE：空心 */
		paint.setStyle(Paint.Style.STROKE);
		/* 设置paint的外框宽度 */
		paint.setStrokeWidth(mBorderThickness);
		// The stroke is centred on the radius, so the ring spans radius ± thickness / 2.
		canvas.drawCircle(defaultWidth / 2, defaultHeight / 2, radius, paint);
	}

	private void drawLabel(Canvas canvas, int label) {
		if (label == LABEL_NULL) {
			return;
		}
		Bitmap bitmap = null;
		if (label == LABEL_MASTER) {
			// The badge bitmap is decoded and scaled on every draw.
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_uesr_head_label_master);

		} else if (label == LABEL_EXPERIENCE) {
			bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_uesr_head_label_experience);

		}
		if (bitmap == null) {
			return;
		}

		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		//设置缩小比例和放大比例
		float scaleWidth = (float) mMarkWidth / width;
		// Scale factors to the mark size, e.g. a 48px source for a 36px mark gives 0.75.
		float scaleHeight = (float) mMarkHeight / height;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		//产生缩放后的Bitmap对象
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

		// Right edge aligned with the view, top edge at 0.
		canvas.drawBitmap(bitmap2, getWidth() - bitmap2.getWidth(), 0, null);
	}
}
