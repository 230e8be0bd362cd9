/*
 * Shows exam score rows in a list: a 1-based rank taken from the position, the name, the score
 * with a point suffix, and a status colored by matching it against two string resources. Rows are
 * reused through a ViewHolder kept in the view's tag, so the lookups run once per inflated view.
 * The data arrives through setScoreList, and getScoreList creates an empty list when none has been
 * set.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.ExaminationScoreItem;
import com.pingan.module.live.temp.listiviews.XPageListView;
import com.pingan.xjl.extension.Views;

import java.util.ArrayList;
import java.util.List;

public class ExaminationScoreListAdapter extends BaseAdapter {

    private Context mContext = null;
    private List<ExaminationScoreItem> scoreList;
    private final XPageListView xListView;

    public ExaminationScoreListAdapter(Context mContext, XPageListView xListView) {
        this.mContext = mContext;
        this.xListView = xListView;
    }

    @Override
    public int getCount() {
        // Goes through getScoreList, so with no list set the count is 0 rather than failing.
        return getScoreList().size();
    }

    @Override
    public Object getItem(int position) {
        return getScoreList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    static class ViewHolder {
        TextView tv_num;
        TextView tv_name;
        TextView tv_score;
        TextView tv_status;
        ColorStateList tv_status_default_color;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ExaminationScoreItem examinationScoreItem = scoreList.get(position);
        ViewHolder viewHolder = null;
        // A new view is inflated and its holder filled and tagged; a recycled view just reads its
        // holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = createConvertView(viewHolder, examinationScoreItem);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String name = examinationScoreItem.getLastName();
        String score = examinationScoreItem.getScore();
        String status = examinationScoreItem.getStatus();
        // The rank is 1-based: position 0 shows "1".
        viewHolder.tv_num.setText((position + 1) + "");
        viewHolder.tv_name.setText(name);
        viewHolder.tv_score.setText(score + Utils.getApp().getString(R.string.xjl_live_str_point));
        viewHolder.tv_status.setText(status);
        // Status matching uses localized resources. Not-accessed gets a grey color resource,
        // accessed gets the skin primary color, and any other status gets the layout's original
        // text color.
        if (Utils.getApp().getString(R.string.xjl_live_str_exam_access_not).equals(status)) {
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.zn_live_text_color_A5A5A8));
        } else if (Utils.getApp().getString(R.string.xjl_live_str_access).equals(status)) {
            Views.setSkinTextColor(viewHolder.tv_status,R.color.xjl_primary_color);
        } else {
            viewHolder.tv_status.setTextColor(viewHolder.tv_status_default_color);
        }
        return convertView;
    }

    private View createConvertView(ViewHolder viewHolder, ExaminationScoreItem examinationScoreItem) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_item_live_examination_score, null);
        viewHolder.tv_num = (TextView) convertView.findViewById(R.id.zn_live_tv_num);
        viewHolder.tv_name = (TextView) convertView.findViewById(R.id.zn_live_tv_name);
        viewHolder.tv_score = (TextView) convertView.findViewById(R.id.zn_live_tv_score);
        viewHolder.tv_status = (TextView) convertView.findViewById(R.id.zn_live_tv_status);
        viewHolder.tv_status_default_color = viewHolder.tv_status.getTextColors();
        return convertView;
    }

    /**
     * Replaces the list reference that getCount and getView read on each call.
     */
    public void setScoreList(List<ExaminationScoreItem> list) {
        this.scoreList = list;
    }


    public List<ExaminationScoreItem> getScoreList() {
        // An empty list is created lazily so callers never receive null.
        if (this.scoreList == null) {
            this.scoreList = new ArrayList<>();
        }
        return scoreList;
    }

}
