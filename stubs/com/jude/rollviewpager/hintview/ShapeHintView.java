/*
 * Stand-in for the RollViewPager library (com.jude:rollviewpager, not served): a row of dots drawn
 * with the focus and normal drawables that a subclass makes.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

public abstract class ShapeHintView extends LinearLayout implements HintView {

    private ImageView[] dots = new ImageView[0];
    private Drawable focus;
    private Drawable normal;

    public ShapeHintView(Context context) {
        super(context);
    }

    public ShapeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(gravity == 0 ? Gravity.CENTER : gravity);
        focus = makeFocusDrawable();
        normal = makeNormalDrawable();
        dots = new ImageView[length];
        for (int i = 0; i < length; i++) {
            dots[i] = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(6, 0, 6, 0);
            dots[i].setImageDrawable(normal);
            addView(dots[i], lp);
        }
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageDrawable(i == current ? focus : normal);
        }
    }
}
