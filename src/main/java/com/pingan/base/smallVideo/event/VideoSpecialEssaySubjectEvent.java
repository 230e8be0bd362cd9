package com.pingan.base.smallVideo.event;

/** The special subject a new video or essay is published under (posted sticky). */
public class VideoSpecialEssaySubjectEvent {
    private final String specialSubjectCode;
    private final String specialSubjectName;

    public VideoSpecialEssaySubjectEvent(String specialSubjectCode, String specialSubjectName) {
        this.specialSubjectCode = specialSubjectCode;
        this.specialSubjectName = specialSubjectName;
    }

    public String getSpecialSubjectCode() {
        return specialSubjectCode;
    }

    public String getSpecialSubjectName() {
        return specialSubjectName;
    }
}
