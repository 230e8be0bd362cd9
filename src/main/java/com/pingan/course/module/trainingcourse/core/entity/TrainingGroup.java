package com.pingan.course.module.trainingcourse.core.entity;

/** The chat group of a training class, as the class detail carries it. */
public class TrainingGroup {
    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
