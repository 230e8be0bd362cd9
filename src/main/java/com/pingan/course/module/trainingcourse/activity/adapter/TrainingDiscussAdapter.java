/*
 * Feeds a ListView of training comments, in which HOT and LATEST items show as section tip views
 * and CONTENT items show as comment views. Each row view carries a ViewHolder tag that holds the
 * wrapper object and the item type the row was built for. getView reuses convertView only when
 * that type matches, otherwise it builds a fresh row, and updateItemView then casts the wrapper by
 * type and fills it. setITrainingCommentListener must be called before rows are built, because the
 * listener is handed to a comment view only when that view is created.
 */
package com.pingan.course.module.trainingcourse.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.trainingcourse.activity.widget.TrainingCommentTipsView;
import com.pingan.course.module.trainingcourse.activity.widget.TrainingCommentView;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCommentItem;

import java.util.ArrayList;
import java.util.List;

public class TrainingDiscussAdapter extends BaseAdapter {
    /**
     * view holds the wrapper object (a TrainingCommentTipsView or a TrainingCommentView), not the
     * Android row view, and type records which of the two it is.
     */
    private static class ViewHolder{
        protected View view;
        protected TrainingCommentItem.ITEM_TYPE type;
    }

    private final List<TrainingCommentItem> mItems = new ArrayList<>();
    private final Context mContext;
    private TrainingCommentView.ITrainingCommentListener mListener;

    public TrainingDiscussAdapter(Context context){
        mContext = context;
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    /**
     * Replaces the contents of the list in place, since the final list is never reassigned. It
     * does not call notifyDataSetChanged, so the caller must refresh the ListView.
     */
    public void setData(List<TrainingCommentItem> items){
        if (mItems != null && mItems.size() >0){
            mItems.clear();
        }
        mItems.addAll(items);
    }

    @Override
    public TrainingCommentItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A position outside the list returns null instead of throwing.
        if (!checkDataValid(position)){
            return null;
        }
        TrainingCommentItem item = getItem(position);
        View v;
        if (convertView == null){
            v = getItemView(item);
        } else {
            v = convertView;
        }
        ViewHolder holder = (ViewHolder)v.getTag();
        // With the default single view type, the ListView may offer a tip row for a comment item,
        // or the reverse. On a mismatch the old row is discarded and a matching one is built.
        if (holder.type != item.getType()){
            v = getItemView(item);
            holder = (ViewHolder)v.getTag();
        }
        updateItemView(holder.view, item);
        return v;
    }

    private boolean checkDataValid(int position){
        if (mItems == null || mItems.size() <= 0 || position >= mItems.size()){
            return false;
        }
        return true;
    }
    /**
     * Creates the wrapper for the item's type and tags its Android view with a holder that records
     * that type, which getView later compares against.
     */
    private View getItemView(TrainingCommentItem item){
        View ret  = null;
        ViewHolder holder = new ViewHolder();
        holder.type = item.getType();
        switch(item.getType()){
            case  HOT:
            case  LATEST: {
                TrainingCommentTipsView tipsView = new TrainingCommentTipsView(mContext);
                ret  = tipsView.getView();
                holder.view = tipsView;
                ret.setTag(holder);
                break;
            }
            case  CONTENT: {
                TrainingCommentView commentView = new TrainingCommentView(mContext);
                // The listener is captured at creation, so a listener set later reaches only rows
                // built after that.
                commentView.setListener(mListener);
                ret = commentView.getView();
                holder.view = commentView;
                ret.setTag(holder);
                break;
            }
            default:
                break;
        }
        return ret;
    }

    public void setITrainingCommentListener(TrainingCommentView.ITrainingCommentListener listener) {
        mListener = listener;
    }
    
    //同步 评论列表
    public void synchronousList(TrainingCommentItem item) {
        // Only items not yet liked (isMyLike 0) are considered. The first one with the same
        // comment id is marked liked, takes the new vote count, and ends the loop. For example, id
        // "a" with 5 votes and isMyLike 0, given an incoming "a" with 6 votes, becomes isMyLike 1
        // with 6 votes. An exception on one item is logged and the loop moves on, and the list is
        // not refreshed.
        for (TrainingCommentItem listItem : mItems) {

            try {
                if (listItem.getIsMyLike() == 0) {
                    if (listItem.getCommentId().equals(item.getCommentId())) {
                        listItem.setIsMyLike(1);
                        listItem.setCommentVoteNumber(item.getCommentVoteNumber());
                        break;
                    }
                }
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
        }
    }

    /**
     * The cast matches the class getItemView built for the same type, which the type check in
     * getView ensures.
     */
    private void updateItemView(View view, TrainingCommentItem item){
        switch(item.getType()){
            case  HOT:
            case  LATEST: {
                ((TrainingCommentTipsView)view).updateView(item);
                break;
            }
            case  CONTENT: {
               ((TrainingCommentView)view).updateView(item);
                break;
            }
            default:
                break;
        }
    }
}
