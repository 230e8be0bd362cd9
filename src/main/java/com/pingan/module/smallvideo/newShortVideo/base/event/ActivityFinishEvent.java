/*
 * Holds a list of class-name strings for an event, kept in the order the varargs constructor
 * receives them.
 */
package com.pingan.module.smallvideo.newShortVideo.base.event;

import java.util.ArrayList;
import java.util.List;

public class ActivityFinishEvent {

    private final List<String> classNameList = new ArrayList<>();

    public ActivityFinishEvent() {

    }

    public ActivityFinishEvent(String... targetClass) {
        for (String target : targetClass) {//遍历可变参数
            classNameList.add(target);
        }
    }

    /**
     * Returns the backing list itself rather than a copy, so a receiver that changes it changes
     * this event.
     */
    public List<String> getClassNameList() {
        return classNameList;
    }
}
