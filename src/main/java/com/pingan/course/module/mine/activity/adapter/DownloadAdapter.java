/*
 * Lists downloaded course entries bound to a DeleteFunctionXList, which holds per-row selection
 * and the list-wide edit state. Each bind reads that row's selected flag and the edit state from
 * the bound list, copies the flag onto the entry as 1 or 0, and installs the list's delete click
 * handler. The row holder then updates and is registered with CourseDownloader under the entry's
 * download URL. setDelLv must be called before the first getView, because getView reads from the
 * bound list without checking it.
 */
package com.pingan.course.module.mine.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.course.module.mine.CourseDownloader;
import com.pingan.xjl.ui.DeleteFunctionXList;
import com.pingan.xueyuan.R;

import java.util.List;

@Deprecated
public class DownloadAdapter extends BaseAdapter {

    private static final String TAG = "DownloadAdapter";

    private Context mContext = null;
    private List<DownloadCourseInfo> infos = null;
    private DeleteFunctionXList mBoundLv;
    private int mFragmentState;

    public DownloadAdapter(Context context, List<DownloadCourseInfo> infos) {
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
        DownloadItemViewHolder viewHolder = null;
        final DownloadCourseInfo info;
        // An out-of-range position or a null list gives a null entry, which is still passed to the
        // holder's constructor and update.
        if (infos != null && position >= 0 && position < infos.size()) {
            info = infos.get(position);
        } else {
            info = null;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.listitem_courseware, null);
            viewHolder = new DownloadItemViewHolder(info, mContext, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DownloadItemViewHolder) convertView.getTag();
        }

        //注册列表的事件监听，包括选择（每Item）及行为（编辑、取消、确认删除、删除）
        Boolean select = mBoundLv.getDeleteStateFromPositon(position);
        // A new DeleteOnClick is created on every bind, so a recycled row carries its current
        // position and entry.
        convertView.setOnClickListener(mBoundLv.new DeleteOnClick(position, info));

        //整个列表的当前行为(编辑、取消、确认删除、删除)
        int lvAction = mBoundLv.getEditState();

        // The Boolean selection is stored on the entry as an int: true becomes 1 and false becomes
        // 0.
        int st = select ? 1 : 0;
        info.setSelect(st);

        // 状态 2 时不可点击
        if (lvAction != 2)
            convertView.setClickable(true);
        else
            convertView.setClickable(false);
        viewHolder.update(info);
        if (null != info) {
            // The holder is registered with CourseDownloader under this entry's download URL, then
            // given the edit state and refreshed with false.
            CourseDownloader.getInstance().addCourseCb(info.getDownloadUrl(), viewHolder);
            viewHolder.setFragmentState(lvAction);
            viewHolder.refresh(false);
        }

        return convertView;
    }


    public void setFragmentState(int state) {
        mFragmentState = state;
    }
}
