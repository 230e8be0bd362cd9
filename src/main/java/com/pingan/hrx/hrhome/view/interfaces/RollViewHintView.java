/*
 * Supplies the dot drawables for a rollviewpager ShapeHintView indicator, in the focus and normal
 * colors given at construction. The focused page is a 12×6 dp pill, or a 6×6 dp dot when
 * isSameSize is set. Every other page is a 6×6 dp dot.
 */
package com.pingan.hrx.hrhome.view.interfaces;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.jude.rollviewpager.Util;
import com.jude.rollviewpager.hintview.ShapeHintView;

public class RollViewHintView extends ShapeHintView {

    private int focusColor;
    private int normalColor;

    private boolean isSameSize=false;

    /**
     * The XML constructor leaves both colors at 0, which is fully transparent.
     */
    public RollViewHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollViewHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }
    public RollViewHintView(Context context, int focusColor, int normalColor,boolean isSameSize) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        this.isSameSize=isSameSize;
    }


    @Override
    public Drawable makeFocusDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(focusColor);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // A 6 dp radius on a 6 dp-high shape rounds the ends fully, so 12×6 dp draws as a pill.
        drawable.setCornerRadius(Util.dip2px(getContext(), 6));
        if(isSameSize){
            drawable.setSize(Util.dip2px(getContext(),6),Util.dip2px(getContext(),6));
        }else{
            drawable.setSize(Util.dip2px(getContext(),12),Util.dip2px(getContext(),6));
        }
        return drawable;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(normalColor);
        // No shape is set, so the default rectangle is used, and 6 dp corners on 6×6 dp make it a
        // circle.
        drawable.setCornerRadius(Util.dip2px(getContext(),6));
        drawable.setSize(Util.dip2px(getContext(),6),Util.dip2px(getContext(),6));
        return drawable;
    }
}
