/*
 * Draws a grey rounded track with an orange circle at its left or right end. Each tap flips the
 * circle to the other side and calls the listener with the new side. setleftSelected and
 * setRightSelected set the side from code and redraw without calling the listener.
 */
package com.pingan.hrx.hrhome.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The two-sided switch between the personal and the team page: a tap flips the side and tells the
 * listener which side is now selected.
 */
public class MySwitch extends View {

    public interface onMySwitchClockListener {
        void MySwitchColick(boolean isLeft);
    }

    /**
     * Public state: true means the circle is on the left, and the switch starts there.
     */
    public boolean isleft = true;
    private onMySwitchClockListener listener;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MySwitch(Context context) {
        this(context, null);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0xFFCCCCCC);
        thumb.setColor(0xFFF05A23);
        setOnClickListener(v -> {
            // The flip and redraw come before the listener call, so the listener already sees the
            // new isleft.
            isleft = !isleft;
            invalidate();
            if (listener != null) {
                listener.MySwitchColick(isleft);
            }
        });
    }

    public void setOnMySwitchClicklistener(onMySwitchClockListener listener) {
        this.listener = listener;
    }

    public void setleftSelected() {
        isleft = true;
        invalidate();
    }

    public void setRightSelected() {
        isleft = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A corner radius of h/2 makes both ends fully round; for example, a 120×40 view gets a
        // radius of 20.
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, track);
        // In a 120×40 view the circle centre sits at x=20 on the left or x=100 on the right, and a
        // radius of 18 leaves a 2-pixel margin.
        float cx = isleft ? h / 2 : w - h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 2, thumb);
    }
}
