package com.pingan.course.module.pushcourse.core.entity;

import java.io.Serializable;

/** One selectable entry of a push course item: its code (id), name and icon. */
public class PushCourseItemSubEntity implements Serializable {
    public String id;
    public String name;
    public String icon;
    public String iconType;

    public PushCourseItemSubEntity(String code, String name, String icon, String iconType) {
        this.id = code;
        this.name = name;
        this.icon = icon;
        this.iconType = iconType;
    }
}
