/*
 * Row of theme tags (NewTagView). The tag view state is 0 while the tags are only shown and 1
 * while they are being edited; a long press on a tag counts only in state 0.
 */
package com.pingan.course.module.livenew.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TagContainerLayout extends LinearLayout {

    private int tagViewState = 0;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTagViewState() {
        return tagViewState;
    }

    public void setTagViewState(int tagViewState) {
        this.tagViewState = tagViewState;
    }
}
