package com.pingan.hrx.hrhome.view.interfaces;

import android.content.Context;

/** The analysis card's page indicator: dots of the same size, the focused one in its own colour. */
public class AsRollViewHintView extends RollViewHintView {

    public AsRollViewHintView(Context context, int focusColor, int normalColor) {
        super(context, focusColor, normalColor, true);
    }
}
