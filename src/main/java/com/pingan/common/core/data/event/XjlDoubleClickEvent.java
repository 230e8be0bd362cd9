/*
 * Double tap on a home tab: TYPE_MAIN for the tab's main page, TYPE_OTHER for a page inside it;
 * the page shown refreshes or scrolls back to the top.
 */
package com.pingan.common.core.data.event;

public class XjlDoubleClickEvent {
    public static final int TYPE_MAIN = 0;
    public static final int TYPE_OTHER = 1;

    private final int type;

    public XjlDoubleClickEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
