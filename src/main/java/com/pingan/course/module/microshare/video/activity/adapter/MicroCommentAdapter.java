/*
 * List adapter of the comments of a micro-share entry: each row is a CommentItemHoler, with the
 * author ids marked as hosts and the row callbacks going to the list's host.
 */
package com.pingan.course.module.microshare.video.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentItem;
import com.pingan.course.module.microshare.widget.CommentItemHoler;

import java.util.ArrayList;
import java.util.List;

public class MicroCommentAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<MicroShareCommentItem> mList = new ArrayList<>();
    private List<String> hostsId = new ArrayList<>();
    private CommentItemHoler.OnCommentItemListener onCommentItemListener;

    public MicroCommentAdapter(Context context) {
        mContext = context;
    }

    public void setHostsId(List<String> hostsId) {
        this.hostsId = hostsId;
    }

    public void setOnCommentItemListener(CommentItemHoler.OnCommentItemListener listener) {
        onCommentItemListener = listener;
    }

    /**
     * Adds one page of comments after those already shown.
     */
    public void setList(List<MicroShareCommentItem> list) {
        mList.addAll(list);
    }

    public void clearList() {
        mList.clear();
    }

    /**
     * Puts the changed comment in place of the one with the same code and redraws the list.
     */
    public void updateItem(MicroShareCommentItem item) {
        for (int i = 0; i < mList.size(); i++) {
            if (TextUtils.equals(mList.get(i).getCommenCode(), item.getCommenCode())) {
                mList.set(i, item);
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public MicroShareCommentItem getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentItemHoler holer = CommentItemHoler.reset(mContext, convertView, getItem(position), hostsId, position < getCount() - 1);
        holer.setOnCommentItemListener(onCommentItemListener);
        return holer.parent;
    }
}
