/*
 * One row of the playback screen's "more" drop-down: its label and the key the click handler
 * switches on ("speed", "share", "collect", "question_wall").
 */
package com.pingan.module.live.live.entity;

public class LiveDropPopEntity {
    private String name;
    private String index;
    private boolean favor;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public boolean isFavor() {
        return favor;
    }
}
