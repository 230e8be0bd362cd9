package com.pingan.course.module.pahome.core.entity;

/** Local refresh state of a home card: normal, or finish once its data came back. */
public enum RefreshState {
    normal, finish
}
