/*
 * A micro-share page that reacts to a double tap on its tab (scrolls back to the top and
 * refreshes); type is the tab bar the tap came from.
 */
package com.pingan.course.module.microshare.video.interfaces;

public interface DoubleClick {
    void doubleClick(int type);
}
