/*
 * Builds the edit info of a learning note on a course and opens the note editor for it.
 */
package com.pingan.course.module.note.utils;

import com.pingan.base.activity.BaseActivity;
import com.pingan.course.module.note.activity.fragment.NewStudyNoteEditFragment;
import com.pingan.course.module.note.core.entity.StudyNoteEditInfo;

public class StudyNoteInfoFactory {

    /** A new note's info on the course, starting with the text noteDesc. */
    public static StudyNoteEditInfo getNoteEditInfo(String courseId, String courseName, String author, String courseImg,
                                                    boolean isStore, String noteDesc) {
        StudyNoteEditInfo info = new StudyNoteEditInfo();
        info.setCourseId(courseId);
        info.setCourseName(courseName);
        info.setAuthor(author);
        info.setCourseImg(courseImg);
        info.setStore(isStore);
        info.setNoteDesc(noteDesc);
        return info;
    }

    /**
     * Opens the note editor on the course; editInfo is a note already begun (null for a new one),
     * courseType what the note is on as shown to the user.
     */
    public static StudyNoteEditInfo gotoStudyNoteCreate(BaseActivity activity, String courseId, String courseName, String author,
                                                        String courseImg, boolean isLocalResource, StudyNoteEditInfo editInfo,
                                                        String courseType) {
        StudyNoteEditInfo info = editInfo != null ? editInfo
                : getNoteEditInfo(courseId, courseName, author, courseImg, isLocalResource, "");
        info.setType(courseType);
        if (activity != null) {
            activity.PushFragmentToDetails(NewStudyNoteEditFragment.newInstance(info.getCourseId()));
        }
        return info;
    }
}
