/*
 * Network side of the learning-note screens. Results go to the IStudyNoteListener with the request
 * code: EDIT_NOTE (a new note sent), EDIT_NOTE_DELETE (a note deleted), EDIT_NOTE_DETAIL (a page of
 * one course's notes, handed over as the page itself) and EDIT_NOTE_LIST (a page of the courses
 * with notes, handed over as the whole response). Failures hand over the error (a Throwable).
 */
package com.pingan.course.module.note.activity.controller;

import android.support.v4.app.Fragment;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.note.core.api.DeleteCourseLearnNote;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteDetailListApi;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteList;
import com.pingan.course.module.note.core.api.StudyNoteCreateApi;
import com.pingan.course.module.note.listener.IStudyNoteListener;

import io.reactivex.Flowable;

public class StudyNoteEditController {
    public static final int EDIT_NOTE = 1;
    public static final int EDIT_NOTE_DELETE = 2;
    public static final int EDIT_NOTE_DETAIL = 3;
    public static final int EDIT_NOTE_LIST = 4;

    private final Fragment mFragment;
    private final IStudyNoteListener mListener;

    public StudyNoteEditController(Fragment fragment, IStudyNoteListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    public void editNote(String noteContent, String courseId) {
        execute(EDIT_NOTE, new StudyNoteCreateApi(noteContent, courseId).build(), false);
    }

    public void deleteNote(String noteId) {
        execute(EDIT_NOTE_DELETE, new DeleteCourseLearnNote(noteId).build(), false);
    }

    public void getCourseLearnNoteDetailList(String courseId, int pageNo, int pageSize) {
        execute(EDIT_NOTE_DETAIL, new GetCourseLearnNoteDetailListApi(courseId, pageNo, pageSize).build(), true);
    }

    public void getStudyNoteListEdit(int pageNo, int pageSize) {
        execute(EDIT_NOTE_LIST, new GetCourseLearnNoteList(pageNo, pageSize).build(), false);
    }

    private <T> void execute(final int code, Flowable<GenericResp<T>> flowable, final boolean bodyOnly) {
        XJLApiExecutor.execute(flowable, new XJLApiSubscriber<GenericResp<T>>() {
            @Override
            public void onNext(GenericResp<T> resp) {
                if (resp != null && resp.isSuccess()) {
                    mListener.onHttpSuccess(code, bodyOnly ? resp.getBody() : resp);
                } else {
                    mListener.onHttpFail(code, new Exception(resp == null ? "" : resp.getMessage()));
                }
            }

            @Override
            public void onError(Throwable t) {
                mListener.onHttpFail(code, t);
            }
        }, mFragment);
    }
}
