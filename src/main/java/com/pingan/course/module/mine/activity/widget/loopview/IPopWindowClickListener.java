package com.pingan.course.module.mine.activity.widget.loopview;

/** A row picked in a LoopView pop-up, and the pop-up's closing and visibility. */
public interface IPopWindowClickListener {
    void onItemClick(int position);

    void onDismiss();

    void onWidowVisible(boolean isVisible);
}
