package com.pingan.course.module.startup.activity.widget.hometabbar;

/** One bottom tab: its page type, title, and the fragment class that shows the page. */
public class TabItem {
    private final HomeNavType type;
    private final String title;
    private final String fragmentClassName;

    public TabItem(HomeNavType type, String title, String fragmentClassName) {
        this.type = type;
        this.title = title;
        this.fragmentClassName = fragmentClassName;
    }

    public HomeNavType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getFragmentClassName() {
        return fragmentClassName;
    }
}
