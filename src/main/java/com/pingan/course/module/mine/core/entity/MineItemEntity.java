package com.pingan.course.module.mine.core.entity;

import com.pingan.xjl.base.entity.LocalEnum;

/**
 * One entry of the "mine" page grids (study tasks, applications, creations, messages): its
 * picture and title resources, the LocalEnum that says what a tap opens, and the unread or
 * pending count shown as a badge.
 */
public class MineItemEntity {

    private int iconResId;
    private int nameResId;
    private LocalEnum type;
    private int num;

    public MineItemEntity(int nameResId, LocalEnum type) {
        this.nameResId = nameResId;
        this.type = type;
    }

    public MineItemEntity(int iconResId, int nameResId, LocalEnum type) {
        this.iconResId = iconResId;
        this.nameResId = nameResId;
        this.type = type;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getNameResId() {
        return nameResId;
    }

    public LocalEnum getType() {
        return type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
