/*
 * Lets the user write a new note for one course and keeps an unsent draft for each course. On
 * start, the draft stored under the course id is loaded into the text box. Leaving saves the text
 * as a draft, and a successful submit through StudyNoteEditController deletes the draft and closes
 * the screen. initView must run before initTitle and initCache, because both use etContent.
 */
package com.pingan.course.module.note.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.note.NoteSaveUtils;
import com.pingan.course.module.note.activity.controller.StudyNoteEditController;
import com.pingan.course.module.note.entity.NoteEntity;
import com.pingan.course.module.note.listener.IStudyNoteListener;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.SystemUtils;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

import skin.support.widget.SkinCompatSupportable;

@Deprecated
public class NewStudyNoteEditFragment extends BaseTitleFragment implements IStudyNoteListener, SkinCompatSupportable {
    private EditText etContent;

    private StudyNoteEditController mController;
    private String mCourseId;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_newstudy_note_edit, null);
    }


    public static NewStudyNoteEditFragment newInstance(String courseId) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        NewStudyNoteEditFragment newStudyNoteEditFragment = new NewStudyNoteEditFragment();
        newStudyNoteEditFragment.setArguments(bundle);
        return newStudyNoteEditFragment;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The course id comes from newInstance and is the key for both the draft store and the
        // submit request.
        mCourseId = getArguments().getString("courseId");
        initView();
        initTitle();
        initData();
        initCache();
    }

    private void initCache() {
        NoteEntity noteEntity = NoteSaveUtils.getNoteSaveUtils().queryNote(mCourseId);
        if (noteEntity != null) {
            etContent.setText(noteEntity.getNoteContent());
            // Moves the cursor after the restored text so typing continues at the end.
            etContent.setSelection(etContent.getText().length());
        }
    }

    private void initView() {
        View ci = getView();
        // With no root view, the method returns and etContent stays null.
        if (null == ci)
            return;
        etContent = ci.findViewById(R.id.fragment_note_edit_et_content);
    }

    private void initData() {
        mController = new StudyNoteEditController(this, this);
    }

    private void initTitle() {
        ControlKeyboardLayoutUtil.setCursorDrawable(etContent, R.drawable.xjl_common_ic_edit_text_cursor);
        setBaseTile($(R.string.my_new_study_note));
        // The back header shows the word cancel instead of an icon; the right header is the submit
        // button.
        setBaseImgVisibility(R.id.header_back, View.GONE);
        setBaseText(R.id.header_back, $(R.string.cancel), Views.getSkinColor(R.color.xjl_main_bottom_bar_text_color),16);
        setBaseText(R.id.header_right_1, $(R.string.vpl_verify_complete), Views.getSkinColor(R.color.xjl_primary_color),16);

    }

    @Override
    public void onTitleClick(View view) {
        if (view.getId() == R.id.header_back) {
            // Blank or whitespace-only text leaves any stored draft unchanged instead of
            // overwriting it.
            if(!TextUtils.isEmpty(etContent.getText().toString().trim())) {
                saveNoteCache();
            }
            SystemUtils.hideSoftInput(getBaseActivity(), etContent);
            finish();
        } else if (view.getId() == R.id.header_right_1)
            commit();
    }

    private void commit() {

        String noteContent = etContent.getText().toString();
        // Whitespace-only content is rejected with a toast and no request is sent; non-blank text
        // is sent untrimmed.
        if (noteContent.trim().length() == 0) {
            ToastN.show(getContext(), $(R.string.note_content_no_empty), Toast.LENGTH_SHORT);
            return;
        }
        // Both callbacks clear the waiting indicator shown here.
        addWaiting();
        SystemUtils.hideSoftInput(getBaseActivity(), etContent);
         mController.editNote(noteContent, mCourseId);
    }

    @Override
    public void onHttpSuccess(int requestCodeable, Object resp) {
        cancelWaiting();
        if (requestCodeable == StudyNoteEditController.EDIT_NOTE) {
            // The draft is removed only after the server accepts the note, so a failed submit
            // leaves it in place.
            deleteNoteCache();
            Toast.makeText(getContext(), getString(R.string.mine_note_create_success), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void onHttpFail(int requestCodeable, Object apiErr) {
        cancelWaiting();
        // Any failure, whatever its request code, shows the error's message and leaves the screen
        // open.
        Toast.makeText(getContext(), ((Throwable) apiErr).getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void saveNoteCache() {
        NoteEntity note = new NoteEntity();
        note.setCourseId(mCourseId);
        String content = etContent.getText().toString();
        note.setNoteContent(content);
        // Stores the current text, even when it is empty, as this course's draft.
        NoteSaveUtils.getNoteSaveUtils().saveNote(note);
    }

    public void deleteNoteCache() {
        NoteSaveUtils.getNoteSaveUtils().deleteNote(mCourseId);

    }

    @Override
    public boolean onBackPressed() {
        SystemUtils.hideSoftInput(getBaseActivity(), etContent);
        // Unlike the cancel header, the back key saves the text even when it is blank.
        saveNoteCache();
        return super.onBackPressed();
    }

    @Override
    public void applySkin() {
        // Sets the cursor drawable again after a skin change.
        ControlKeyboardLayoutUtil.setCursorDrawable(etContent, R.drawable.xjl_common_ic_edit_text_cursor);
    }
}
