/*
 * Shows a ranked list of individual and team study records in a RecyclerView, one row per entry.
 * The list holds plain Objects, and each one is checked at bind time to decide which getters fill
 * the row. The top three ranks show a medal image and hide the numeric label, while every other
 * rank shows the number as text. Each row's divider is hidden on the last row only, so the list
 * has no trailing separator.
 */
package com.pingan.course.module.pushcourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.ui.widget.RoundImageView;
import com.pingan.course.common.UIUtil;
import com.pingan.course.module.mine.core.entity.StudyRankEmpEntity;
import com.pingan.course.module.mine.core.entity.StudyRankTeamEntity;
import com.pingan.course.utils.XJLTimeFormatUtils;
import com.pingan.xueyuan.R;

import java.util.List;

public class TeamStudyRankAdapter extends RecyclerView.Adapter<TeamStudyRankAdapter.MyViewHolder> {

    /**
     * Only StudyRankEmpEntity and StudyRankTeamEntity elements have their fields bound. Any other
     * element gets only its divider visibility updated.
     */
    private final List<Object> mData;
    private final Context mContext;
    private final LayoutInflater mInflater;

    public TeamStudyRankAdapter(Context context, List<Object> list) {
        this.mContext = context;
        this.mData = list;
        // The inflater is fetched once from the system service and reused for every row created in
        // onCreateViewHolder.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_team_study_rank, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The divider is hidden only on the final position. For example, with 5 entries position 4
        // hides it and positions 0 to 3 show it. Both states are set explicitly because recycled
        // rows keep their previous visibility.
        if (position == mData.size() - 1) {
            holder.vLine.setVisibility(View.INVISIBLE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        Object obj = mData.get(position);
        if (obj instanceof StudyRankEmpEntity) {
            StudyRankEmpEntity entity = (StudyRankEmpEntity) obj;
            // Ranks below 4 swap the text label for a medal image, and the switch picks the image
            // from the rank cast to int. For example, rank 2 hides tvRank and sets the silver
            // background.
            if (entity.getRankNum() < 4) {
                holder.tvRank.setVisibility(View.GONE);
                holder.ivRankImg.setVisibility(View.VISIBLE);
                switch (entity.getRankNum()) {
                    case 1:
                        holder.ivRankImg.setBackgroundResource(R.drawable.icon_rank_gold);
                        break;
                    case 2:
                        holder.ivRankImg.setBackgroundResource(R.drawable.icon_rank_silver);
                        break;
                    case 3:
                        holder.ivRankImg.setBackgroundResource(R.drawable.icon_rank_copper);
                        break;
                }
            } else {
                // Both views' visibility is reset here because a recycled row may have last shown
                // a medal.
                holder.tvRank.setVisibility(View.VISIBLE);
                holder.ivRankImg.setVisibility(View.GONE);
                holder.tvRank.setText(entity.getRankNum() + "");
            }

            // The duration label is the first two elements of the returned array joined with no
            // separator.
            String[] time = XJLTimeFormatUtils.getTimeInfoForHour(entity.getStudyTime());
            // TextUtils.isEmpty treats null as empty, so a missing name or post shows as blank
            // text rather than the string "null".
            holder.tvName.setText(TextUtils.isEmpty(entity.getEmpName()) ? "" : entity.getEmpName());
            holder.tvOrgName.setText(TextUtils.isEmpty(entity.getPostName()) ? "" : entity.getPostName());
            holder.tvDuration.setText(time[0] + time[1]);
            UIUtil.setAvatarWithUrl(holder.ivImg, entity.getPhoto());

        } else if (obj instanceof StudyRankTeamEntity) {
            // The team branch uses the same rank display but fills the row from the average study
            // time, the leader's name and the organisation name.
            StudyRankTeamEntity entity = (StudyRankTeamEntity) obj;
            if (entity.getRankNum() < 4) {
                holder.tvRank.setVisibility(View.GONE);
                holder.ivRankImg.setVisibility(View.VISIBLE);
                switch (entity.getRankNum()) {
                    case 1:
                        holder.ivRankImg.setBackgroundResource(R.drawable.icon_rank_gold);
                        break;
                    case 2:
                        holder.ivRankImg.setBackgroundResource(R.drawable.icon_rank_silver);
                        break;
                    case 3:
                        holder.ivRankImg.setBackgroundResource(R.drawable.icon_rank_copper);
                        break;
                }
            } else {
                holder.tvRank.setVisibility(View.VISIBLE);
                holder.ivRankImg.setVisibility(View.GONE);
                holder.tvRank.setText(entity.getRankNum() + "");
            }

            String[] time = XJLTimeFormatUtils.getTimeInfoForHour(entity.getAvgStudyTime());
            holder.tvName.setText(TextUtils.isEmpty(entity.getLeaderEmpName()) ? "" : entity.getLeaderEmpName());
            holder.tvOrgName.setText(TextUtils.isEmpty(entity.getOrgName()) ? "" : entity.getOrgName());
            holder.tvDuration.setText(time[0] + time[1]);
            UIUtil.setAvatarWithUrl(holder.ivImg, entity.getPhoto());
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not repeat
     * findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRank;
        public RoundImageView ivImg;
        public TextView tvName;
        public TextView tvOrgName;
        public TextView tvDuration;
        public ImageView ivRankImg;
        public View vLine;

        public MyViewHolder(View view) {
            super(view);
            tvRank = (TextView) view.findViewById(R.id.tv_item_rank);
            ivImg = (RoundImageView) view.findViewById(R.id.iv_item_img);
            tvName = (TextView) view.findViewById(R.id.tv_item_name);
            tvOrgName = (TextView) view.findViewById(R.id.tv_item_orgName);
            tvDuration = (TextView) view.findViewById(R.id.tv_item_duration);
            ivRankImg = (ImageView) view.findViewById(R.id.iv_item_rank);
            vLine = view.findViewById(R.id.v_item_line);
        }
    }
}
