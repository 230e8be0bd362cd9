/*
 * Serializable holder of one learning note in the editor: the note's id, course, text and
 * pictures, plus the course's name, author, cover, store flag and the type shown to the user. Its
 * accessors only get and set, with no checks or defaults. StudyNoteInfoFactory fills a new one
 * without a noteId, so noteId is null there.
 */
package com.pingan.course.module.note.core.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Being Serializable lets it travel in a Bundle or Intent. That holds only while the list put in
 * imageList is itself serializable; StudyNoteImage is.
 */
public class StudyNoteEditInfo implements Serializable {
    private String noteId;
    private String courseId;
    private String noteDesc;
    /**
     * This may be null. Unlike the reply entities, getImageList returns it as it is, with no
     * empty-list fallback.
     */
    private List<StudyNoteImage> imageList;
    private String courseName;
    private String author;
    private String courseImg;
    /** The course is a bought (store) course. */
    private boolean store;
    /** What the note is on, as shown to the user (a course or an e-book). */
    private String type;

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

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
