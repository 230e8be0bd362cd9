package com.pingan.course.module.mine.core.entity;

/** One content the user subscribed to: its id, name and kind. */
public class SubscriptionListItemBean {
    private String id;
    private String name;
    private String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
