package com.pingan.course.module.mine.activity.widget.loopview;

/** A row picked in a LoopView pop-up. */
public interface IPopWindowClickListener {
    void onItemClick(int position);
}
