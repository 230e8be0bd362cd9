package com.pingan.course.module.mineteaching.ui.event;

/** Called by the title bar's back button of the teaching screens. */
public interface OnBackClickListener {
    void onBack();
}
