/*
 * Lists roll-call search results, each watcher row showing an avatar and a name plus either a
 * roll-call button or a status label. getView chooses between the two from the identity and then
 * the playing status, and here only the button is clickable. A tap on the button posts a
 * SEARCH_BACK LiveActionEvent with the watcher's id, name and photo, then pops the search fragment
 * off its activity's back stack, so the pick reaches its subscribers as the search screen closes.
 * The list is created empty on first access and replaced wholesale by setWatcherList.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.fragment.RollCallSearchFragment;
import com.pingan.module.live.live.model.LiveActionEvent;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.xjl.extension.Views;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberSearchAdapter extends BaseAdapter {
    private static final String LIVE_IDENTITY_ANCHOR = "1";// 主播
    private static final String LIVE_IDENTITY_APPADMIN = "2";// 校区管理员
    private static final String LIVE_IDENTITY_VIEWER = "3";// 观众
    private static final String LIVE_IDENTITY_ASSISTANT = "4";// 助教

    private static final String LIVE_STATUS_FREE = "0";// 未连线
    private static final String LIVE_STATUS_WAITING = "1";// 等待连线中
    private static final String LIVE_STATUS_LINED = "2";// 已连线

    /**
     * Used only to reach the hosting activity's fragment manager once a result is picked.
     */
    private final RollCallSearchFragment searchFragment;

    private Context mContext = null;

    public MemberSearchAdapter(Context context, RollCallSearchFragment searchFragment) {
        this.mContext = context;
        this.searchFragment = searchFragment;
    }

    @Override
    public int getCount() {
        return getWatcherList().size();
    }

    /**
     * Creates an empty list lazily, so counting and binding never meet null before setWatcherList
     * runs.
     */
    public List<WatcherItem> getWatcherList() {
        if (null == mWatcherList) {
            mWatcherList = new ArrayList<WatcherItem>();
        }
        return mWatcherList;
    }

    @Override
    public Object getItem(int arg0) {
        return getWatcherList().get(arg0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read before the holder is set up; the position must be within the list's size.
        WatcherItem item = getWatcherList().get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createConvertView(holder, item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String userName = item.getUserName();
        final String userAvatar = item.getUserPhoto();
        String playingStatus = item.getPlayingStatus(); // 单课状态
        String identity = item.getIdentity();
        Components.find(XJLComponent.class)
                .setAvatarHasBorderWithUrl(holder.imageView, userAvatar, Views.getSkinColor(R.color.xjl_main_white), SizeUtils.dp2px(2f));
        holder.tv_name.setText(userName);
        // Anchor, campus admin and assistant results cannot be called, so both controls are hidden
        // regardless of status.
        if (LIVE_IDENTITY_ANCHOR.equals(identity) || LIVE_IDENTITY_APPADMIN.equals(identity)
                || LIVE_IDENTITY_ASSISTANT.equals(identity)) {
            holder.btn_roll.setVisibility(View.GONE);
            holder.tv_rolled.setVisibility(View.GONE);
        } else {
            if (LIVE_STATUS_FREE.equals(playingStatus)) {
                holder.btn_roll.setVisibility(View.VISIBLE);
                holder.tv_rolled.setVisibility(View.GONE);
            } else if (LIVE_STATUS_WAITING.equals(playingStatus) || LIVE_STATUS_LINED.equals(playingStatus)) {
                holder.btn_roll.setVisibility(View.GONE);
                holder.tv_rolled.setVisibility(View.VISIBLE);
                holder.tv_rolled.setText(R.string.xjl_live_str_handup_ing);
            }
        }
        final String userId = item.getUserId();
        // A new listener is set on every bind, so a recycled row posts the watcher bound now and
        // not the one it first held.
        holder.btn_roll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveActionEvent setBigAvEvent = new LiveActionEvent(LiveActionEvent.LiveActionEventType.SEARCH_BACK);
                setBigAvEvent.setUserId(userId);
                setBigAvEvent.setUserName(userName);
                setBigAvEvent.setUserPhoto(userAvatar);
                EventBus.getDefault().post(setBigAvEvent);
                // Closing the search screen is the last step, after the chosen watcher has been
                // handed to the event bus.
                searchFragment.getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return convertView;
    }

    private View createConvertView(ViewHolder holder, WatcherItem item) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_item_live_member_list, null);
        ImageView imageView = (ImageView) v.findViewById(R.id.zn_live_roundHeadImg);
        holder.imageView = imageView;
        TextView tv_name = (TextView) v.findViewById(R.id.zn_live_tv_name);
        holder.tv_name = tv_name;
        TextView btn_roll = (TextView) v.findViewById(R.id.zn_live_btn_roll_call);
        holder.btn_roll = btn_roll;
        TextView tv_rolled = (TextView) v.findViewById(R.id.zn_live_tv_rolled);
        holder.tv_rolled = tv_rolled;
        return v;
    }

    class ViewHolder {

        ImageView imageView;

        TextView tv_name;

        TextView btn_roll;

        TextView tv_rolled;
    }

    /**
     * Declared here rather than with the other fields, and read through getWatcherList.
     */
    private List<WatcherItem> mWatcherList = null;

    public void setWatcherList(List<WatcherItem> list) {
        // Stores the caller's list itself; the caller must refresh the view afterwards.
        this.mWatcherList = list;
    }

}
