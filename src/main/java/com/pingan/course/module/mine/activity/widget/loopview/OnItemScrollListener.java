package com.pingan.course.module.mine.activity.widget.loopview;

/** Told when a LoopView scrolls (offset of the first row, list scroll state). */
public interface OnItemScrollListener {
    void onItemScrollStateChanged(LoopView view, int currentScroll, int state, int pixelsSinceSettled, int pixelsPerScrollFrame);

    void onItemScrolling(LoopView view, int currentScroll, int state, int pixelsSinceSettled);
}
