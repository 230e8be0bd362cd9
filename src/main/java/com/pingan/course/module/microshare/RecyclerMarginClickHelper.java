/*
 * Lets a tap on the empty area of a RecyclerView (outside every child) act as a click on the
 * view around it, e.g. the picture grid inside a list card.
 */
package com.pingan.course.module.microshare;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerMarginClickHelper {

    public static void setOnMarginClickListener(final RecyclerView recyclerView, final View.OnClickListener listener) {
        final GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (recyclerView.findChildViewUnder(e.getX(), e.getY()) == null) {
                    listener.onClick(recyclerView);
                    return true;
                }
                return false;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }
}
