package com.pingan.course.module.mine.activity.widget.loopview;

import android.view.View;

/** The buttons and the scrolled row of a LoopView picker with confirm/cancel. */
public interface ILooperViewClickListener {
    void onPositive(View v);

    void onCancel(View v);

    void onItemSelected(int index);

    void onDismiss();
}
