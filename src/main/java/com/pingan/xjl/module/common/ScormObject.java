/*
 * The SCORM run-time state of the learning app: which courseware is being played. Starting a
 * courseware (init) points it at that courseware.
 */
package com.pingan.xjl.module.common;

public class ScormObject {

    private static final ScormObject scormObject = new ScormObject();

    private String classId;

    public static ScormObject getScormObject() {
        return scormObject;
    }

    public synchronized void init(String classId) {
        this.classId = classId;
    }
}
