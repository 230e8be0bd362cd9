/*
 * Base for the answer and PK dialog views. On the student side it adds a top-right image view to
 * the dialog's root, and tapping it opens an exit-confirmation dialog and reports the tap. The
 * confirmation dialog is kept in a field, so closing the holder also closes that dialog and does
 * not leave it behind.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.temp.dialog.AbsDialogViewHolder;
import com.pingan.module.live.temp.dialog.LayerUtil;

/**
 * 抢答：Pk
 */
public abstract class AbsSubjectViewHolder extends AbsDialogViewHolder {

    // Action
    public static final String ACTION_GET_RANK = "get_rank";
    public static final String ACTION_PUSH_QUESTION = "push_question";
    public static final String ACTION_COLLECT_ANSWER = "collect_answer";
    public static final String ACTION_PUSH_RESULT = "push_result";
    public static final String ACTION_NEXT_QUESTION = "next_question";

    public static final String KEY_IS_ANSWER_CORRECT = "is_answer_correct";
    public static final String KEY_IS_USE_REVICE_CARD = "is_use_revive_card";

    // 确认退出直播
    private Dialog mExitConfirmDialog;

    @Override
    protected void init() {
        // Does nothing when there is no usable activity or root view yet. This avoids adding views
        // to a finishing screen.
        if (mActivity == null || mActivity.isFinishing() || mRootView == null) return;
        // Hosts and assistants get no exit button; only students do.
        if (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant()) {
            return;// 只在学生端策略
        }
        ImageView imageView = new ImageView(mActivity);
        imageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // The size wraps the content and the view is pinned to the top-right corner. Its top
        // margin is 12dp and its right margin is 4dp, taken from dimension resources so they scale
        // with density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.setMargins(0, (int) mActivity.getResources().getDimension(R.dimen.dimen_12dp), (int) mActivity.getResources().getDimension(R.dimen.dimen_4dp), 0);
        imageView.setLayoutParams(params);
        // The root must be a ViewGroup for the cast to succeed. The RelativeLayout rules above
        // take effect only if that root is a RelativeLayout.
        ViewGroup rootView = (ViewGroup) mRootView;
        rootView.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExitConfirmDialog = LayerUtil.showExitConfirmDialog(mActivity);
                ReportLiveUtil.reportLiveRoomSubject(mActivity,R.string.live_room_id_pk_click_subject_btn,R.string.live_room_label_pk_click_exit_btn);
            }
        });
    }

    @Override
    public void dismissDialog() {
        // The confirmation dialog is dismissed only while it is showing and the activity is alive,
        // so a finishing activity does not try to close windows. Then the base dialog is closed.
        if (mExitConfirmDialog != null && mExitConfirmDialog.isShowing() && !mActivity.isFinishing()) {
            mExitConfirmDialog.dismiss();
        }
        super.dismissDialog();
    }
}
