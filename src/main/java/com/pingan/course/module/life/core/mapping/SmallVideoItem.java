package com.pingan.course.module.life.core.mapping;

/** A small video in a list: a short video with the style the list shows it in. */
public class SmallVideoItem extends ShortVideoItem {
    private int showStyleType;

    public int getShowStyleType() {
        return showStyleType;
    }
}
