/*
 * A member chosen as a group leader when a group discussion is created: user id and name.
 */
package com.pingan.module.live.live.discuss.model;

public class GroupDiscussAddEntity {

    private String id;
    private String name;

    public GroupDiscussAddEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
