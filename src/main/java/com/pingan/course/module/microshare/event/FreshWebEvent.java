/*
 * Tells the essay detail page to refresh its comment state: type 1 after a comment was posted,
 * 2 after one was deleted.
 */
package com.pingan.course.module.microshare.event;

public class FreshWebEvent {
    private final int type;

    public FreshWebEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
