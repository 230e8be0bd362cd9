/*
 * Lets a view be dragged with a finger inside its parent. The constructor installs this object as
 * the view's touch listener. Each move compares raw screen coordinates with those of the last
 * event, and the step is applied, by replacing the view's layout params with RelativeLayout
 * margins, only if the view would stay fully inside the parent.
 */
package com.pingan.course.module.openplatform.iweb.helper;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class WebFaceDetectorDragHelper implements View.OnTouchListener {

    private final View view;
    private final View parent;
    private int preX;
    private int preY;

    public WebFaceDetectorDragHelper(final View view, final View parent) {
        this.view = view;
        this.parent = parent;
        init();
    }

    private void init() {
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Returning true consumes every event, so the view's own click handling never runs.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                preX = (int) event.getRawX();
                preY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates are used because the view itself moves. The last point is
                // updated even when a step is rejected, so a blocked drag does not build up
                // distance.
                int disX = (int) (event.getRawX() - preX);
                int disY = (int) (event.getRawY() - preY);

                if (isPositionValid(disX, disY)) {
                    movePosition(disX, disY);
                }

                preX = (int) event.getRawX();
                preY = (int) event.getRawY();
                break;
        }
        return true;
    }

    /**
     * Example: with parent width 720, view width 200 and left 500, a disX of 30 gives 530 > 520,
     * so the whole step is rejected, its vertical part included.
     */
    private boolean isPositionValid(int disX, int disY) {
        if (view.getTop() + disY < 0 ||
            view.getTop() + disY > parent.getHeight() - view.getHeight()||
            view.getLeft() + disX < 0 ||
            view.getLeft() + disX > parent.getWidth() - view.getWidth()
            ) {
            return false;
        }
        return true;
    }

    private void movePosition(int disX, int disY) {
        int left = view.getLeft() + disX;
        int top = view.getTop() + disY;
        int right = view.getRight();
        int bottom = view.getBottom();
        // New params with only left and top margins assume a RelativeLayout parent and drop any
        // alignment rules the view had.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        params.topMargin = top;
        params.setMargins(left, top, 0, 0);
        view.setLayoutParams(params);
    }
}
