/*
 * The dialog of the shooting-permission check: it says the check is running, then why the user may
 * not shoot a small video (white-list only, a course to finish first, or the server's reason). For
 * an unfinished course it offers a button to the course (CourseClickListener); the close button
 * dismisses it.
 */
package com.pingan.course.module.smallvideo.activity.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xjl.utils.view.dialog.AbsDialogViewHolder;
import com.pingan.xueyuan.R;

public class SmallVideoPermissionCheckViewHolder extends AbsDialogViewHolder {

    public interface CourseClickListener {
        void click();
    }

    /** The entry the check was started from (CheckPermission's from). */
    private final int mFrom;
    private TextView mContentView;
    private TextView mCourseView;
    private TextView mCloseView;
    private CourseClickListener mCourseClickListener;

    public SmallVideoPermissionCheckViewHolder(int from) {
        mFrom = from;
    }

    public int getFrom() {
        return mFrom;
    }

    @Override
    protected View createContentView(Activity activity) {
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        mContentView = new TextView(activity);
        mContentView.setTextColor(Color.parseColor("#333333"));
        mContentView.setText(R.string.small_video_check_permission_checking);
        root.addView(mContentView);
        mCourseView = new TextView(activity);
        mCourseView.setTextColor(Color.parseColor("#2F6FD8"));
        mCourseView.setPadding(0, pad, 0, 0);
        mCourseView.setText(R.string.small_video_check_permission_to_course);
        mCourseView.setVisibility(View.GONE);
        root.addView(mCourseView);
        mCloseView = new TextView(activity);
        mCloseView.setTextColor(Color.parseColor("#2F6FD8"));
        mCloseView.setPadding(0, pad, 0, 0);
        mCloseView.setText(R.string.small_video_check_permission_close);
        mCloseView.setVisibility(View.GONE);
        root.addView(mCloseView);
        return root;
    }

    @Override
    protected void init() {
        mCourseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
                if (mCourseClickListener != null) {
                    mCourseClickListener.click();
                }
            }
        });
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    public void setCourseClickListener(CourseClickListener listener) {
        mCourseClickListener = listener;
    }

    /** Only users on the white list may shoot. */
    public void showWhiteName() {
        showDenyContent(mActivity.getString(R.string.small_video_check_permission_white_name));
    }

    /** A required course is not finished; toPocketE non-zero offers the way to it. */
    public void showCourse(int toPocketE) {
        showDenyContent(mActivity.getString(R.string.small_video_check_permission_course));
        mCourseView.setVisibility(toPocketE != 0 ? View.VISIBLE : View.GONE);
    }

    public void showUnFinishCourse(String content) {
        showDenyContent(content);
        mCourseView.setVisibility(View.VISIBLE);
    }

    public void showDenyContent(String content) {
        mContentView.setText(content);
        mCloseView.setVisibility(View.VISIBLE);
    }
}
