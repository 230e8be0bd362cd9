/*
 * Sets up a dialog that lists host members. onCreate first looks up the list view, then builds an
 * adapter, then runs the listener hook. The adapter reads every row through getData, which creates
 * the backing list on first use, so count and item lookups always see one shared list that starts
 * empty.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.HostMemberEntity;

import java.util.ArrayList;
import java.util.List;

public class HostMembersDlg extends Dialog{
    private ListView mListView;
    private BaseAdapter mListAdapter;
    private List<HostMemberEntity> mData;

    public HostMembersDlg(Context context) {
        super(context);
    }

    public HostMembersDlg(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected HostMembersDlg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
        attachListener();
    }

    private void attachListener() {


    }

    /**
     * Creates the list lazily, so the adapter never sees null; until members are added, getCount
     * returns 0 and no rows are built.
     */
    private List<HostMemberEntity> getData(){
        if(mData==null){
            mData = new ArrayList<>();
        }
        return mData;
    }

    private void initData() {
        mListAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return getData().size();
            }

            @Override
            public Object getItem(int position) {
                // Positions outside 0..size-1 return null instead of throwing; with 3 members,
                // positions -1 and 3 both give null, while 0 to 2 return members.
                return position>=0 && position<getData().size()?getData().get(position):null;
            }

            @Override
            public long getItemId(int position) {
                // The row id is just the position, so it follows the row's place in the list
                // rather than a particular member.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Holder holder;
                // Child views are inflated and looked up only when no recycled row is passed in;
                // the Holder is stored as the view's tag so later reuse skips findViewById.
                if(convertView==null){
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.xjl_live_host_list_item,null);
                     holder = new Holder();
                    holder.head = convertView.findViewById(R.id.zn_live_host_head);
                    holder.allow = convertView.findViewById(R.id.zn_live_allow_apply);
                    holder.name = convertView.findViewById(R.id.zn_live_name);
                    holder.time = convertView.findViewById(R.id.zn_live_time);
                    holder.invite = convertView.findViewById(R.id.zn_live_host_invite);
                    convertView.setTag(holder);
                }
                // Reads the Holder back from the tag, which covers both a freshly inflated row and
                // a recycled one.
                holder= (Holder) convertView.getTag();
                HostInfoEntity entity = (HostInfoEntity) getItem(position);


                return convertView;
            }
        };
    }

    private void initView() {
        mListView = findViewById(R.id.zn_live_list_content);


    }
    /**
     * Per-row cache of child views, filled once when a row is inflated and reused each time that
     * row is recycled.
     */
    class Holder{
        ImageView head;
        ImageView allow;
        TextView name;
        TextView time;
        TextView invite;
    }
}
