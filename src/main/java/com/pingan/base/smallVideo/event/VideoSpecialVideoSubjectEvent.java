/*
 * Immutable event carrying the code and the display name of a chosen special subject; both values
 * are fixed at construction and read back through the getters.
 */
package com.pingan.base.smallVideo.event;

public class VideoSpecialVideoSubjectEvent {
    private final String mSpecialSubjectCode;
    private final String mSpecialSubjectName;

    public VideoSpecialVideoSubjectEvent(String specialSubjectCode, String specialSubjectName) {
        mSpecialSubjectCode = specialSubjectCode;
        mSpecialSubjectName = specialSubjectName;
    }

    public String getSpecialSubjectCode() {
        return mSpecialSubjectCode;
    }

    public String getSpecialSubjectName() {
        return mSpecialSubjectName;
    }
}
