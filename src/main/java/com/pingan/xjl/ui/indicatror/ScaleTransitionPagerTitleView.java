/*
 * A tab title that shows the selected tab in the selected colour at full size and the others in
 * the normal colour, scaled down.
 */
package com.pingan.xjl.ui.indicatror;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ScaleTransitionPagerTitleView extends TextView implements IPagerTitleView {

    /**
     * Titles that are not selected shrink to 85% on both axes.
     */
    private static final float MIN_SCALE = 0.85f;

    private int mNormalColor;
    private int mSelectedColor;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // There are 10dp of padding on the left and right, turned into pixels by the density.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        setSingleLine();
    }

    /**
     * Both colours are 0, which is fully transparent, until they are set, so set them before the
     * navigator calls onSelected or onDeselected.
     */
    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Colour and scale change at once; there is no animation between the two states.
        setTextColor(mSelectedColor);
        setScaleX(1f);
        setScaleY(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setScaleX(MIN_SCALE);
        setScaleY(MIN_SCALE);
    }
}
