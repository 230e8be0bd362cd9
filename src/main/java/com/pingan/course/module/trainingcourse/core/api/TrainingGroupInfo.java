package com.pingan.course.module.trainingcourse.core.api;

/** Whether the user is in a training class's chat room (TrainingClassApi). */
public class TrainingGroupInfo {
    private boolean inRoom;

    public boolean isInRoom() {
        return inRoom;
    }
}
