/*
 * The interview clock: a Chronometer whose tick listener is told this view.
 */
package com.pingan.hrxinterview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

public class RemoteInterViewChronometer extends Chronometer {

    public interface OnChronometerTickListener {
        void onChronometerTick(RemoteInterViewChronometer chronometer);
    }

    public RemoteInterViewChronometer(Context context) {
        super(context);
    }

    public RemoteInterViewChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overload takes the custom listener type, so Chronometer's own setter stays usable as
     * well; null clears the listener on the superclass.
     */
    public void setOnChronometerTickListener(final OnChronometerTickListener listener) {
        super.setOnChronometerTickListener(listener == null ? null : new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Passes the outer view instead of the Chronometer argument, so the listener gets
                // the subclass with no cast.
                listener.onChronometerTick(RemoteInterViewChronometer.this);
            }
        });
    }
}
