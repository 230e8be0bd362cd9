/*
 * An e-book cover with an optional label: label mode 0 shows none, any other mode draws the text
 * set with setText on a band across the top of the cover (mode 2: overdue notice).
 */
package com.pingan.course.module.mine.activity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class EbookCoverImageView extends ImageView {
    /**
     * Mode 0 turns the label off; setLabel accepts any int and onDraw treats every non-zero value
     * alike.
     */
    public static final int LABEL_NONE = 0;

    private final Paint mRibbon = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mLabel = LABEL_NONE;
    private String mLabelText;

    public EbookCoverImageView(Context context) {
        this(context, null);
    }

    public EbookCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRibbon.setColor(Color.parseColor("#E6E0463C"));
        mText.setColor(Color.WHITE);
        mText.setTextAlign(Paint.Align.CENTER);
        // The text size is 10sp converted to pixels for this display, and the band height in
        // onDraw is derived from it.
        mText.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setLabel(int label) {
        mLabel = label;
        // Both setters invalidate so the label is redrawn at once; it appears only once both a
        // non-zero mode and a text are set.
        invalidate();
    }

    public void setText(String text) {
        mLabelText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLabel == LABEL_NONE || TextUtils.isEmpty(mLabelText)) {
            return;
        }
        // The band height is 1.6 times the text size, e.g. 10sp at density 3 gives 30px text and a
        // 48px band.
        float band = mText.getTextSize() * 1.6f;
        canvas.drawRect(0, 0, getWidth(), band, mRibbon);
        // Subtracting half of ascent plus descent (ascent is negative) centres the glyphs on the
        // band's midline instead of resting their baseline there.
        canvas.drawText(mLabelText, getWidth() / 2f, band / 2f - (mText.ascent() + mText.descent()) / 2f, mText);
    }
}
