/*
 * A TextView that keeps a width, by default the screen width, and uses it to estimate how tall a
 * string would be once wrapped inside its parent LinearLayout.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomTextView extends TextView {

	/**
	 * Width in pixels used for the wrap estimate. The two-argument constructor leaves it at 0
	 * until fixViewWidth is called.
	 */
	private float mWidth = 0;

	public CustomTextView(Context context) {
		// NOTE this is the constructor called when creating TextViews programmatically
		this(context, null, 0);
	}

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// The context must be an Activity here, or the cast throws.
		final Activity activity = (Activity) context;
		mWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
	}


	public void fixViewWidth(float width) {
		this.mWidth = width;
	}

	/**
	 * Estimated line count times line height. Example: mWidth 1080 minus paddings 20, 20, 10 and
	 * 10 leaves 1020; a text 2500 wide gives ceil(2.45) = 3 lines, and with ascent-to-descent 40
	 * the result is 120.
	 */
	private float getMaxLineHeight(String paramString) {
		/*计算文本所占的总高度*/
		float f1 = ((LinearLayout) this.getParent()).getPaddingLeft();
		float f2 = ((LinearLayout) this.getParent()).getPaddingRight();
		float f3 = mWidth - f1 - f2 - this.getPaddingLeft() - this.getPaddingRight();
		int i = (int) Math.ceil(this.getPaint().measureText(paramString) / f3);
		float f4 = this.getPaint().getFontMetrics().descent - this
				.getPaint().getFontMetrics().ascent;
		return f4 * i;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures as a plain TextView; the stored width does not take part.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

}
