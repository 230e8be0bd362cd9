package com.pingan.course.module.note.entity;

/** The unsent draft of a learning note for one course. */
public class NoteEntity {
    private String courseId;
    private String noteContent;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getNoteContent() {
        return noteContent;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }
}
