package com.pingan.hrx.hrhome.ui.allservice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The search box at the top of the service list; touching it switches the screen into search mode. */
public class SearchView extends EditText {

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }
}
