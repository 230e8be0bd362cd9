/*
 * Binds a list of joined team members to rows that show an avatar and a name in an AdapterView.
 * The list is held by reference from setMemberList and read on every getCount and getView, and a
 * null list counts as empty. getView reuses rows through a ViewHolder kept in the row's tag, and
 * createConvertView fills that holder once for each newly inflated row.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;
import com.pingan.module.live.R;
import com.pingan.module.live.temp.http.api.LiveJoinTeamMemberListApi;

import java.util.List;

public class JoinedTeamMemberListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Null until setMemberList is called; every reader treats null as an empty list.
     */
    private List<LiveJoinTeamMemberListApi.Item> mMemberList = null;

    public JoinedTeamMemberListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mMemberList == null ? 0 : mMemberList.size();
    }

    @Override
    public LiveJoinTeamMemberListApi.Item getItem(int postion) {
        // Returns null rather than throwing when no list is set, and getView checks for that null
        // before binding.
        return mMemberList == null ? null : mMemberList.get(postion);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = createConvertView(holder);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LiveJoinTeamMemberListApi.Item item = getItem(position);
        if (item != null) {
            if (!TextUtils.isEmpty(item.icon)) {
                // Glide loads asynchronously into the holder's view, so the row is returned before
                // the image arrives.
                Glide.with(context).load(item.icon).into(holder.imgAvatar);
            } else {
                Glide.clear(holder.imgAvatar);
                holder.imgAvatar.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(item.empName)) {
                holder.tvName.setText(item.empName);
            } else {
                holder.tvName.setText("");
            }
        }
        return view;
    }

    private View createConvertView(ViewHolder holder) {
        // Inflated with no parent, so the row is not attached here and the list view attaches it
        // when it is returned.
        View v = LayoutInflater.from(context).inflate(R.layout.xjl_live_item_joined_team_member, null);
        RoundedImageView imgAvatar = (RoundedImageView) v.findViewById(R.id.zn_live_imgAvatar);
        holder.imgAvatar = imgAvatar;
        TextView tvName = (TextView) v.findViewById(R.id.zn_live_tvName);
        holder.tvName = tvName;
        return v;
    }

    /**
     * Keeps the caller's list itself; nothing here calls notifyDataSetChanged, so the caller must
     * do so for the rows to redraw.
     */
    public void setMemberList(List<LiveJoinTeamMemberListApi.Item> mMemberList) {
        this.mMemberList = mMemberList;
    }

    private class ViewHolder {
        public ImageView imgAvatar;
        public TextView tvName;
    }
}
