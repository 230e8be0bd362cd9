/*
 * Themes proposed for a live room's title: one theme (its name, and whether it is a popular one).
 */
package com.pingan.course.module.livenew.core.http;

public class GuessLiveTitle {

    public static class MyThemBean {
        private String themeName;
        /** 1 when the theme is a popular one. */
        public int isHot;

        public String getThemeName() {
            return themeName;
        }
    }
}
