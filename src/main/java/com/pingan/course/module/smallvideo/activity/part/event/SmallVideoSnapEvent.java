/*
 * The list snapped from position to targetPosition (the user swiped to another video).
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoSnapEvent extends NSmallVideoEvent {
    private final int targetPosition;

    public SmallVideoSnapEvent(int position, int targetPosition) {
        setPosition(position);
        this.targetPosition = targetPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }
}
