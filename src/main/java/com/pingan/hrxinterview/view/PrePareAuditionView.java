/*
 * The cover shown over the interview screen while the interview is being prepared; the screen
 * hides it once the interview starts.
 */
package com.pingan.hrxinterview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PrePareAuditionView extends RelativeLayout {

    public PrePareAuditionView(Context context) {
        super(context);
    }

    public PrePareAuditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
