package com.pingan.course.module.mine.activity.widget.loopview;

import android.view.View;

/** The confirm button of a LoopView picker. */
public interface ILooperViewClickListener {
    void onPositive(View v);
}
