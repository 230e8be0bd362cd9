package com.pingan.xjl.module.courseDetail.fragment;

/**
 * A course detail tab that lists the chapters' coursewares, folded to ten rows; the list footer
 * unfolds (downMoreClick) and folds (upMoreClick) it.
 */
public abstract class ChapterFragment extends BaseDetailFragment {
    public abstract void upMoreClick();

    public abstract void downMoreClick();
}
