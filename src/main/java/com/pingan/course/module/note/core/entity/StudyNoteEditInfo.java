package com.pingan.course.module.note.core.entity;

import java.io.Serializable;
import java.util.List;

public class StudyNoteEditInfo implements Serializable {
    private String noteId;
    private String courseId;
    private String noteDesc;
    private List<StudyNoteImage> imageList;

    public String getNoteId() {
        return noteId;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public List<StudyNoteImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<StudyNoteImage> imageList) {
        this.imageList = imageList;
    }
}
