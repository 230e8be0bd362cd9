package com.pingan.xueyuan.res;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pingan.base.util.WaterMarkBg;

/** Draws the user's name and number, tilted and repeated, over the content beneath it. */
public class WatermarkView extends View {

    private static final int DEGREES = -30;
    private static final int FONT_SP = 13;

    public WatermarkView(Context context) {
        super(context);
    }

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWatermarkText(String text) {
        setBackground(new WaterMarkBg(getContext(), text == null ? "" : text, DEGREES, FONT_SP));
    }
}
