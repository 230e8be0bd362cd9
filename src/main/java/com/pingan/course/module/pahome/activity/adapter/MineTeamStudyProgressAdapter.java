package com.pingan.course.module.pahome.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.course.module.pahome.core.entity.MyTeamStudy;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * Rows of the team study card on the mine page: each member's photo, name and progress. For a
 * leader of an organisation (O-type) team the row shows the member's progress rate; otherwise it
 * shows finished / total tasks. A non-null listener hears taps on rows.
 */
public class MineTeamStudyProgressAdapter extends BaseQuickAdapter<MyTeamStudy, BaseViewHolder> {
    private boolean mOTypeLeader;

    public MineTeamStudyProgressAdapter(List<MyTeamStudy> data, boolean isOTypeLeader, OnItemClickListener listener) {
        super(R.layout.item_mine_team_study_progress, data);
        mOTypeLeader = isOTypeLeader;
        if (listener != null) {
            setOnItemClickListener(listener);
        }
    }

    public void setOTypeLeader(boolean isOTypeLeader) {
        mOTypeLeader = isOTypeLeader;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTeamStudy item) {
        ImageView photo = helper.getView(R.id.team_member_photo);
        Glide.with(photo.getContext()).load(item.getPhoto()).placeholder(R.drawable.xjl_common_user_avatar_placeholder).into(photo);
        helper.setText(R.id.team_member_name, item.getName());
        helper.setText(R.id.team_member_progress, mOTypeLeader
                ? (item.getProgress() == null ? "" : item.getProgress())
                : item.getFinishNum() + "/" + item.getTotalNum());
    }
}
