/*
 * Keeps one unsent learning-note draft per course for the signed-in user, in the user's own
 * preferences, so a note left half-written is there again when the course's note is reopened.
 */
package com.pingan.course.module.note;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.note.entity.NoteEntity;

public class NoteSaveUtils {
    private static final NoteSaveUtils INSTANCE = new NoteSaveUtils();

    public static NoteSaveUtils getNoteSaveUtils() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("study_note_draft_" + LoginBusiness.getInstance().getUmid(), Context.MODE_PRIVATE);
    }

    /** The draft of the course, or null when there is none. */
    public NoteEntity queryNote(String courseId) {
        String content = prefs().getString(courseId, null);
        if (content == null) {
            return null;
        }
        NoteEntity note = new NoteEntity();
        note.setCourseId(courseId);
        note.setNoteContent(content);
        return note;
    }

    public void saveNote(NoteEntity note) {
        prefs().edit().putString(note.getCourseId(), note.getNoteContent()).apply();
    }

    public void deleteNote(String courseId) {
        prefs().edit().remove(courseId).apply();
    }
}
