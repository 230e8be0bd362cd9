/*
 * Themes proposed for a live room's title: the user's own and the recommended ones.
 */
package com.pingan.module.live.live.core.http;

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
