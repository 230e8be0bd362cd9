package com.pingan.course.module.note.listener;

/**
 * Answers of the study-note requests; requestCodeable is the StudyNoteEditController request
 * code, resp the parsed reply and apiErr the failure.
 */
public interface IStudyNoteListener {
    void onHttpSuccess(int requestCodeable, Object resp);

    void onHttpFail(int requestCodeable, Object apiErr);
}
