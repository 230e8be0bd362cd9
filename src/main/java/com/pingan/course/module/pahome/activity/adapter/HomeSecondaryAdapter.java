/*
 * Backs a secondary home list of courses and books. Each item's courseware type picks its row
 * view. The adapter creates the view holders and hands each one the finish-previous-activity flag.
 * It also holds the block type and entry parameters. Holders read the block type to choose image
 * cropping, and call saveEvent with the clicked position before opening course details.
 */
package com.pingan.course.module.pahome.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.xueyuan.R;

import java.util.List;

public class HomeSecondaryAdapter extends BaseMultiAdapter<HomeSecRespone.HomeSecBaseInfo> {

    public static final String TAG = "HomeSecondaryAdapter";

    private String mBlockId;
    private String mTabId;
    private String mTabName;
    private String mTitle;
    private int mBlockType;
    private boolean showAddCourse = false;

    /**
     * Copied into each holder only when it is created, so changing it later does not affect
     * holders that already exist.
     */
    private boolean mIsFinishLastActivity;

    public boolean ismIsFinishLastActivity() {
        return mIsFinishLastActivity;
    }

    public void setmIsFinishLastActivity(boolean mIsFinishLastActivity) {
        this.mIsFinishLastActivity = mIsFinishLastActivity;
    }

    public HomeSecondaryAdapter(Context context, List<HomeSecRespone.HomeSecBaseInfo> dataList, boolean showAddCourse) {
        super(context, dataList);
        this.showAddCourse = showAddCourse;
    }

    public boolean isShowAddCourse() {
        return showAddCourse;
    }

    public void setShowAddCourse(boolean showAddCourse) {
        this.showAddCourse = showAddCourse;
    }

    @Override
    protected MultiViewHolder<HomeSecRespone.HomeSecBaseInfo, HomeSecondaryAdapter> createViewHolderByType(int viewType) {
        // Courseware type 6 gets the book row. Every other type, including unknown ones, falls
        // back to the course row.
        if (viewType == 6) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_sec_book_item, null);
            HomeSecondaryBookViewHolder bookViewHolder = new HomeSecondaryBookViewHolder(view, this);
            bookViewHolder.setmIsFinishLastActivity(mIsFinishLastActivity);
            return bookViewHolder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_sec_course_item, null);
            HomeSecondaryCourseViewHolder courseViewHolder = new HomeSecondaryCourseViewHolder(view, this);
            courseViewHolder.setmIsFinishLastActivity(mIsFinishLastActivity);
            return courseViewHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's courseware type is the view type, which drives createViewHolderByType.
        return mDataList.get(position).getCoursewareType();
    }

    /**
     * Holders call this with the clicked position just before navigating.
     */
    public void saveEvent(int position) {
    }

    /**
     * A null params leaves all stored values as they were. The ext keys come from string resources
     * resolved through the application context.
     */
    public void setParams(EnterParams params) {
        if (params != null) {
            mBlockId = params.getId();
            mTabId = params.getExtStr(getStringRes(R.string.key_tab_id));
            mTabName = params.getExtStr(getStringRes(R.string.key_tab_name));
            mTitle = params.getExtStr(getStringRes(R.string.key_subject_name));
        }
    }

    private String getStringRes(int id) {
        return XBaseApplication.getXJLApplicationContext().getString(id);
    }

    public void setBlockType(int type) {
        mBlockType = type;
    }

    public int getBlockType() {
        return mBlockType;
    }
}
