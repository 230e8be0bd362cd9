/*
 * One tab added to the live module's SuperTabBar: its index (the id handed to the select
 * listener) and its title.
 */
package com.pingan.module.live.temp.widget;

public class MyTabItem {
    private final int mId;
    private final String mTitle;

    public MyTabItem(int id, String title) {
        mId = id;
        mTitle = title;
    }

    public int getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }
}
