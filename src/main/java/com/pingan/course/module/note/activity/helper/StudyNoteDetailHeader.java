/*
 * Builds the header view for a course's note detail screen from one course entry: it inflates the
 * layout, fills in the title, the note count text and the cover image, and makes a tap on the
 * header row open the course detail page unless the course status blocks it. All building happens
 * in the constructor, so getView can be used right after construction. setVisibility and
 * setNoteNum change that same view later.
 */
package com.pingan.course.module.note.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pingan.base.XBaseApplication;
import com.pingan.course.module.note.core.api.GetCourseLearnNoteList;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

public class StudyNoteDetailHeader {
    private final Context mContext;
    private final GetCourseLearnNoteList.Entity.DataBean mCourseItem;
    private View view;
    private TextView mTips;

    public StudyNoteDetailHeader(Context context, GetCourseLearnNoteList.Entity.DataBean mCourseItem) {
        this.mContext = context;
        this.mCourseItem = mCourseItem;
        initView();
        initData();
    }


    private void initView() {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // applied until the caller adds the view to a container.
        view = LayoutInflater.from(mContext).inflate(R.layout.view_studynotedetail_header, null);
        TextView mTitle = view.findViewById(R.id.title);
        mTips = view.findViewById(R.id.tips);
        ImageView imageView = view.findViewById(R.id.img);
        LinearLayout headerLl = view.findViewById(R.id.header_ll);

        // A null or empty course name becomes an empty title.
        String name = (TextUtils.isEmpty(mCourseItem.getCourseName())) ? "" : mCourseItem.getCourseName();
        mTitle.setText(name);

        // With no count the text is a bare "0"; otherwise the count is put into the formatted
        // string resource. setNoteNum later replaces this text in a different format.
        mTips.setText(TextUtils.isEmpty(mCourseItem.getNoteCount()) ? "0"
                : mContext.getString(R.string.mine_note_many_note, mCourseItem.getNoteCount()));
        Glide.with(mContext)
                .load(mCourseItem.getCourseImg())
                .placeholder(R.drawable.default_loading_note)
                .error(R.drawable.default_loading_note)
                .into(imageView);


        headerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status -1 (deleted) and status 0 (taken down) each show a toast and stop here;
                // any other status opens the course.
                if (mCourseItem.getStatus() == -1) {
                    ToastUtils.showShort("课程已被删除");
                    return;
                }

                if (mCourseItem.getStatus() == 0) {
                    ToastUtils.showShort("课程已被下架");
                    return;
                }

                // Only the course id and name are passed; every other argument is an empty string,
                // 0 or false.
                PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance(
                        "",
                        mCourseItem.getCourseId(),
                        "",
                        0,
                        mCourseItem.getCourseName(),
                        "",
                        false);

                if (mContext != null) {
                    paCourseInfoFragment.setFrom(XBaseApplication.getXJLApplicationContext().getString(R.string.ai_home));
                    // The clicked view's context is cast to Activity, so the header must be built
                    // with an Activity context or this cast throws.
                    ApkPluginUtils.pushFragmentToDetails(((Activity) v.getContext()), paCourseInfoFragment);
                }
            }
        });
    }

    private void initData() {
    }

    public View getView() {
        return view;
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public void setNoteNum(int num) {
        // The number is put in front of the resource text, unlike the constructor, which formats
        // the count through the resource.
        mTips.setText(num + mContext.getString(R.string.study_note_num));
    }


}
