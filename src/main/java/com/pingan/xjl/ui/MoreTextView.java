/*
 * Draws text as a collapsible block: the text is split on newlines and wrapped by measured width
 * into its own line list, and while collapsed only the first mShortLines lines are drawn, with a
 * red more-marker at the end of the last one. onMeasure runs measure() on the first pass to fill
 * lines and tailLines, then reports mShortLines line heights while collapsed. onDraw paints every
 * character itself from those lists and justifies full lines to the padded width. expand() clears
 * the collapsed flag and requests layout, so the full height and all lines are used.
 */
package com.pingan.xjl.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 长文本  加更多
 */
public class MoreTextView extends TextView {
	/**
	 * Placement used only for a paragraph's last line (an index in tailLines); every other line is
	 * justified.
	 */
	public enum Align {ALIGN_LEFT, ALIGN_CENTER, ALIGN_RIGHT}

	//存储文本信息
	private final List<String> lines = new ArrayList<String>();

	//存储行尾
	private final List<Integer> tailLines = new ArrayList<Integer>();

	/**
	 * Read only in onDraw; setAlign invalidates so a change is redrawn.
	 */
	private Align align = Align.ALIGN_LEFT;
	/**
	 * measure() sets this to the full measured width for wrapping; onDraw overwrites it with the
	 * width minus horizontal padding, and addSpace reads that value.
	 */
	private int width;
	/**
	 * Vertical step between drawn lines, recomputed on each onDraw from font metrics and Layout
	 * spacing.
	 */
	private float textHeight;
	//第一次计算
	private boolean firstCalc = true;

	//展示文本行数
	private int mShortLines = 3;
	//默认文本
	private String mMoreString = "...More";
	//是否收起
	private boolean mShrink = true;

	/**
	 * Text selection is turned off on API 11 and above, where setTextIsSelectable exists.
	 */
	@SuppressLint("NewApi")
	public MoreTextView(Context context) {
		super(context);
		if (Build.VERSION.SDK_INT >= 11) {
			this.setTextIsSelectable(false);
		}
	}

	@SuppressLint("NewApi")
	public MoreTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (Build.VERSION.SDK_INT >= 11) {
			this.setTextIsSelectable(false);
		}
	}

	/**
	 * Lines are wrapped on the first pass only. While collapsed, longer than mShortLines and not
	 * given an EXACTLY height, the view reports mShortLines line heights; otherwise normal
	 * TextView measuring applies.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int sizeMode = MeasureSpec.getMode(heightMeasureSpec);
		int measureHeight = 0;
		if (firstCalc) {
			measureHeight = measure();
		}
		if (mShrink && lines.size() > mShortLines && sizeMode != MeasureSpec.EXACTLY) {// 超过显示行数时收起
			// measureHeight is still 0 on later passes, so measure() runs again here, rewrapping
			// and recomputing the collapsed height.
			if (measureHeight <= 0) {
				measureHeight = measure();
			}
			setMeasuredDimension(widthMeasureSpec, measureHeight);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		if (mShrink && lines.size() > mShortLines) {// 超过显示行数
		} else {
			// When every line is shown, grows the height by the lines this view's own wrap
			// produced beyond the TextView layout's count, e.g. 6 own lines against 5 at 40px each
			// adds 40px.
			int lastLineHeight = (this.lines.size() - this.getLineCount()) * this.getLineHeight();
			this.setHeight(this.getHeight() + lastLineHeight);
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * Rebuilds lines and tailLines from the current text paragraph by paragraph and returns the
	 * collapsed height, e.g. 3 lines at 40px gives 120.
	 */
	private int measure() {

		width = this.getMeasuredWidth();
		String text = getText().toString();
		TextPaint textPaint = getPaint();

		lines.clear();
		tailLines.clear();

		String[] strs1 = text.split("\\n");
		for (String str : strs1) {
			calc(textPaint, str);
		}
		int measureHeight = mShortLines * this.getLineHeight();
		firstCalc = false;
		return measureHeight;
	}

	/**
	 * super.onDraw is never called, so this code does all text drawing; nothing is drawn until a
	 * Layout exists, because its spacing values are needed.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		TextPaint paint = this.getPaint();
		paint.setColor(getCurrentTextColor());
		paint.drawableState = getDrawableState();
		Paint.FontMetrics fm = paint.getFontMetrics();

		Layout layout = this.getLayout();
		if (layout == null) return;

		width = this.getMeasuredWidth();

		textHeight = fm.descent - fm.ascent;
		// Example: ascent -30, descent 10, multiplier 1.2 and add 4 give 1.2 * 40 + 4 = 52.
		textHeight = layout.getSpacingMultiplier() * textHeight + layout.getSpacingAdd();

		float f = getTextSize();
		int gravity = getGravity();
		// 调整首行基线位置
		if ((gravity & 0x1000) == 0) {
			// When the gravity bit tested above is clear, the first baseline drops by half the
			// leading, e.g. textHeight 40 and size 30 give f = 35.
			f += (textHeight - f) / 2;
		}

		int paddingLeft = this.getPaddingLeft();
		int paddingRight = this.getPaddingRight();
		width = width - paddingLeft - paddingRight;

		for (int index = 0; index < lines.size(); index++) {
			// Collapsed drawing stops after line index mShortLines - 1.
			if (mShrink && lines.size() > mShortLines && index > mShortLines - 1) {// 收起时只画前几行
				return;
			}
			float y = (textHeight) * index + f;
			String line = lines.get(index);
			float left = 0;
			left += paddingLeft;
			float nonSpaceWidth = paint.measureText(line);
			float distance = width - nonSpaceWidth;
			// Extra gap per character pair that justifies the line, e.g. 20px spare over 11
			// characters gives 2px.
			float avg = distance / (line.length() - 1);

			if (mShrink && lines.size() > mShortLines && index == mShortLines - 1) {// 收起时最后一行末尾画更多
				// Room kept on the right: the marker's width plus one wide glyph as margin.
				float width1 = paint.measureText("中");
				float space = paint.measureText(" ");
				float rightNeed = paint.measureText(mMoreString) + width1;
				if (tailLines.contains(index)) {// 不够一行
					avg = 0;
				}
				float left1 = 0;
				for (int i = 0, len = line.length(); i < len; i++) {
					// Characters are drawn one at a time until the next would leave less than
					// rightNeed; the marker, led by addSpace's spaces, is then drawn at that spot
					// and drawing ends.
					left1 = i * avg + paint.measureText(line.substring(0, i));
					if (left1 + rightNeed > width) {
						paint.setARGB(255, 255, 0, 0);
						String addSpace = addSpace(left1, rightNeed, space, width1);
						canvas.drawText(addSpace + mMoreString, left1 + left, y, paint);
						return;
					} else {
						canvas.drawText(
								line,
								i,
								i + 1,
								left1 + left,
								y,
								paint
						);
					}
				}
				// If the whole line fit, the marker is drawn from left1, the start of the line's
				// last character.
				if (left1 + rightNeed < width) {
					paint.setARGB(255, 255, 0, 0);
					String addSpace = addSpace(left1, rightNeed, space, width1);
					canvas.drawText(addSpace + mMoreString, left1 + left, y, paint);
					return;
				}
			}

			// A paragraph's last line is not stretched; distance is its free width, used for
			// centre or right placement.
			if (tailLines.contains(index)) {// 不够一行
				if (align == Align.ALIGN_CENTER) {// 居中
					left += distance / 2;
				} else if (align == Align.ALIGN_RIGHT) {// 居右
					left += distance;
				}
				avg = 0;
			}
			for (int i = 0, len = line.length(); i < len; i++) {
				canvas.drawText(
						line,
						i,
						i + 1,
						left + i * avg + paint.measureText(line.substring(0, i)),
						y,
						paint
				);
			}
		}
	}

	/**
	 * Counts how many space widths fit until (left + rightNeed - w) reaches width, returning one
	 * space fewer, e.g. left 200, rightNeed 60, w 20, space 10, width 300 gives 5 spaces.
	 */
	private String addSpace(float left, float rightNeed, float space, float w) {
		float lastSpace = left + rightNeed;
		int li = 0;
		while (lastSpace - w < width) {
			li++;
			lastSpace += space;
		}
		String st = "";
		while (li-- > 1) {
			st += " ";
		}
		return st;
	}

	/**
	 * 设置行数
	 *
	 * @param mShortLines
	 */
	public void setShortLines(int mShortLines) {
		// Does not request layout; the new count is used on the next measure and draw.
		this.mShortLines = mShortLines;
	}

	public void setMoreString(String mMoreString) {
		this.mMoreString = mMoreString;
	}

	/**
	 * firstCalc stays false so the existing wrapped lines are kept; the layout pass then takes the
	 * normal measuring branch and onLayout adds the extra height.
	 */
	public void expand() {
		mShrink = false;
		firstCalc = false;
		requestLayout();
	}

	public void setAlign(Align align) {
		this.align = align;
		invalidate();
	}

	/**
	 * Greedy wrap: characters join the current line while its measured width fits; the character
	 * that overflows starts a new line, e.g. width 100 and 30px glyphs give 3 characters per line.
	 * An empty paragraph becomes a "\n" line and is not added to tailLines; otherwise the
	 * paragraph's final line index is.
	 */
	private void calc(Paint textPaint, String str) {
		if (str.length() == 0) {
			lines.add("\n");
			return;
		}
		int startPos = 0;
		StringBuffer myStrBuff = new StringBuffer();
		for (int i = 0, len = str.length(); i < len; i++) {
			if (textPaint.measureText(str.substring(startPos, i + 1)) > width) {
				lines.add(myStrBuff.toString());
				startPos = i;
				myStrBuff = new StringBuffer();
			}
			myStrBuff.append(str.charAt(i));
		}
		if (myStrBuff.length() > 0) {
			lines.add(myStrBuff.toString());
		}
		tailLines.add(lines.size() - 1);
	}


}
