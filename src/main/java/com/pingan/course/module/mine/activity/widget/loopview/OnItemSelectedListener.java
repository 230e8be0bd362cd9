package com.pingan.course.module.mine.activity.widget.loopview;

/** Told which row a LoopView settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
