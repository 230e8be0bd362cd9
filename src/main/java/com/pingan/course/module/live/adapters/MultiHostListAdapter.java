/*
 * Rows of the hosts of a multi-host live room (item_multi_host_list): avatar and name.
 */
package com.pingan.course.module.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 多主播列表适配器
 */
public class MultiHostListAdapter extends BaseAdapter {

    /**
     * Used both to inflate rows and for Glide, so image loads follow this context's lifecycle.
     */
    private Context mContext;

    /**
     * Null until set; getHostList swaps in an empty list, so getCount returns 0 instead of
     * failing.
     */
    private List<HostInfoEntity> mHostList = null;

    public MultiHostListAdapter(Context context) {
        this.mContext = context;
    }

    public List<HostInfoEntity> getHostList() {
        if (mHostList == null) {
            mHostList = new ArrayList<>();
        }
        return mHostList;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not refresh the view, so the caller
     * must call notifyDataSetChanged. Passing null sends the adapter back to the lazy empty list.
     */
    public void setHostList(List<HostInfoEntity> hostList) {
        mHostList = hostList;
    }

    static class ViewHolder {
        ImageView mAvatar;
        TextView mName;
    }

    @Override
    public int getCount() {
        return getHostList().size();
    }

    @Override
    public Object getItem(int position) {
        return getHostList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The instanceof check reuses only rows this adapter made; any other recycled view is
        // replaced by a fresh inflate.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_multi_host_list, null);
            holder = new ViewHolder();
            holder.mAvatar = (ImageView) convertView.findViewById(R.id.host_avatar);
            holder.mName = (TextView) convertView.findViewById(R.id.host_name);
            convertView.setTag(holder);
        }
        HostInfoEntity host = getHostList().get(position);
        holder.mName.setText(host.getAnchorName());
        // Glide shows default_loading until the avatar arrives and drops any earlier load on a
        // reused ImageView.
        Glide.with(mContext).load(host.getAnchorPhoto()).placeholder(R.drawable.default_loading).into(holder.mAvatar);
        return convertView;
    }
}
