/*
 * Shows downloaded entries grouped under chapter headings, using two row types in one list. An
 * entry with an empty course id is a chapter heading showing its chapter name. Every other entry
 * is a course row: it reads the row's selected flag and the edit state from the bound
 * DeleteFunctionXList, installs the delete click handler, and registers its holder with
 * CourseDownloader by download URL. setDelLv must be called before any course row is bound.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.course.module.mine.activity.fragment.courseDownload.DownloadChapterViewHolder;
import com.pingan.xjl.ui.DeleteFunctionXList;
import com.pingan.xueyuan.R;

import java.util.List;

public class DownloadAdapter22 extends BaseAdapter {

    private static final String TAG = "DownloadAdapter22";

    /**
     * getItemViewType returns these values. ListView requires them to stay between 0 and
     * getViewTypeCount() - 1.
     */
    public static final int TYPE_CHAPTER_TITLE = 0;
    public static final int TYPE_CHAPTER_INFO = 1;

    private Context mContext = null;
    private List<DownloadCourseInfo> infos = null;
    private DeleteFunctionXList mBoundLv;
    private int mFragmentState;

    public DownloadAdapter22(Context context, List<DownloadCourseInfo> infos) {
        this.mContext = context;
        this.infos = infos;
    }

    public void setDelLv(DeleteFunctionXList lv) {
        mBoundLv = lv;
    }

    public void setData(List<DownloadCourseInfo> infos) {
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos == null ? 0 : infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos == null ? null : infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DownloadItemViewHolder22 viewHolder = null;
        DownloadChapterViewHolder titleHolder = null;
        final DownloadCourseInfo info;
        if (infos != null && position >= 0 && position < infos.size()) {
            info = infos.get(position);
        } else {
            info = null;
        }

        // The view type decides both which layout to inflate and which holder class to read back
        // from a recycled view. ListView only hands back a convertView of the same type, so the
        // tag cast matches.
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case TYPE_CHAPTER_TITLE:
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.item_download_chapter_title, null);
                    titleHolder = new DownloadChapterViewHolder(convertView);
                    convertView.setTag(titleHolder);
                    break;
                case TYPE_CHAPTER_INFO:
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.listitem_courseware2, null);
                    viewHolder = new DownloadItemViewHolder22(info, mContext, convertView);
                    convertView.setTag(viewHolder);
            }
        } else {
            switch (type) {
                case TYPE_CHAPTER_TITLE:
                    titleHolder = (DownloadChapterViewHolder) convertView.getTag();
                    break;
                case TYPE_CHAPTER_INFO:
                    viewHolder = (DownloadItemViewHolder22) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case TYPE_CHAPTER_TITLE:
                if (info != null) {
                    titleHolder.mTitleTv.setText(info.getChapterName());
                }
                // The divider above a heading is hidden only on the first row, so the list does
                // not open with a separator.
                if (position == 0) {
                  titleHolder.mDivider.setVisibility(View.GONE);
                } else {
                    titleHolder.mDivider.setVisibility(View.VISIBLE);
                }
                break;
            case TYPE_CHAPTER_INFO:
                //注册列表的事件监听，包括选择（每Item）及行为（编辑、取消、确认删除、删除）
                Boolean select = mBoundLv.getDeleteStateFromPositon(position);
                // A new DeleteOnClick is created on every bind, so the recycled row carries its
                // current position and entry.
                convertView.setOnClickListener(mBoundLv.new DeleteOnClick(position, info));

                //整个列表的当前行为(编辑、取消、确认删除、删除)
                int lvAction = mBoundLv.getEditState();

                // The Boolean selection is stored on the entry as 1 for true and 0 for false.
                int st = select ? 1 : 0;
                info.setSelect(st);

                // 状态 2 时不可点击
                if (lvAction != 2)
                    convertView.setClickable(true);
                else
                    convertView.setClickable(false);
                viewHolder.update(info);
                if (null != info) {
                    // The holder is registered under this entry's download URL, then given the
                    // edit state and refreshed with false.
                    CourseDownloader.getInstance().addCourseCb(info.getDownloadUrl(),
                            viewHolder);
                    viewHolder.setFragmentState(lvAction);
                    viewHolder.refresh(false);
                }
                break;
        }
        return convertView;
    }

    public void setFragmentState(int state) {
        mFragmentState = state;
    }

    /**
     * Two types, TYPE_CHAPTER_TITLE and TYPE_CHAPTER_INFO, so ListView recycles headings and
     * course rows in separate pools.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Classifies by course id alone: a null or empty id means a heading, and anything else means a
     * course row. Unlike getItem, it reads infos without a null check, so the list must be set and
     * the position valid.
     */
    @Override
    public int getItemViewType(int position) {
        String courseLan = infos.get(position).getCourseId();
        if (TextUtils.isEmpty(courseLan)) {
            return TYPE_CHAPTER_TITLE;
        } else {
            return TYPE_CHAPTER_INFO;
        }
    }

}
