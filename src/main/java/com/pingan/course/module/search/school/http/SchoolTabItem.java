package com.pingan.course.module.search.school.http;

/** A result tab of the school search: its name and the kind of results it holds. */
public class SchoolTabItem {
    public String name;
    public String type;

    public enum TabId {
        ALL("all"),
        LIVE("live"),
        PLAY_BACK("playBack"),
        HOST("host"),
        SMALL_VIDEO("smallVideo");

        private final String id;

        TabId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
