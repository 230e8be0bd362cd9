/*
 * Shows chat room watchers as rows with an avatar, a name and either a roll-call button or a
 * status label, and turns a tap on a row into an invite or a selection. getView picks which
 * control shows from the watcher's identity and then its playing status, and the tap handler reads
 * that visibility back to decide what to do. handleRoll branches on the owning fragment's type:
 * type 1 invites the watcher on line through the fragment's helper, and any other type posts a
 * SEARCH_BACK event carrying the watcher and closes the fragment. The list is created lazily, so
 * the adapter is empty until setWatcherList supplies one.
 */
package com.pingan.module.live.live.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.fragment.MemberListFragment;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.model.LiveActionEvent;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.model.WatcherItem;
import com.pingan.xjl.extension.Views;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberListAdapter extends BaseAdapter {
    private static final String LIVE_IDENTITY_ANCHOR = "1";// 主播
    private static final String LIVE_IDENTITY_APPADMIN = "2";// 校区管理员
    private static final String LIVE_IDENTITY_VIEWER = "3";// 观众
    private static final String LIVE_IDENTITY_ASSISTANT = "4";// 助教

    private static final String LIVE_STATUS_FREE = "0";// 未连线
    private static final String LIVE_STATUS_WAITING = "1";// 等待连线中
    private static final String LIVE_STATUS_LINED = "2";// 已连线
    private final Context mContext;
    private List<WatcherItem> mWatcherList = null;
    /**
     * Fragment that owns this list; handleRoll reads its type and helper, and closes or pops it.
     */
    private final MemberListFragment memberListFragment;

    public MemberListAdapter(Context context, MemberListFragment memberListFragment) {
        this.mContext = context;
        this.memberListFragment = memberListFragment;
    }

    @Override
    public int getCount() {
        return getWatcherList().size();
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
        // Read straight from the list returned by getWatcherList, so the position must lie within
        // its size.
        WatcherItem item = getWatcherList().get(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = createConvertView(holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String userName = item.getUserName();
        final String userPhoto = item.getUserPhoto();
        String playingStatus = item.getPlayingStatus();
        String identity = item.getIdentity();
        // Avatar drawn with a 2 dp border in the skin's white colour.
        Components.find(XJLComponent.class)
                .setAvatarHasBorderWithUrl(holder.imageView, userPhoto, Views.getSkinColor(R.color.xjl_main_white), SizeUtils.dp2px(2f));
        holder.tv_name.setText(userName);
        // Anchor, campus admin and assistant rows show neither control whatever their playing
        // status, so a watcher with identity "1" and status "0" still gets no button.
        if (LIVE_IDENTITY_ANCHOR.equals(identity)
                || LIVE_IDENTITY_APPADMIN.equals(identity)
                || LIVE_IDENTITY_ASSISTANT.equals(identity)) {
            holder.btn_roll.setVisibility(View.GONE);
            holder.tv_rolled.setVisibility(View.GONE);
        } else if (LIVE_STATUS_FREE.equals(playingStatus)) {
            holder.btn_roll.setVisibility(View.VISIBLE);
            holder.tv_rolled.setVisibility(View.GONE);
        } else if (LIVE_STATUS_WAITING.equals(playingStatus)
                || LIVE_STATUS_LINED.equals(playingStatus)) {
            holder.btn_roll.setVisibility(View.GONE);
            holder.tv_rolled.setVisibility(View.VISIBLE);
            holder.tv_rolled.setText(R.string.xjl_live_str_handup_ing);
        }

        final String userId = item.getUserId();
        // The listener is set anew on every bind, so a recycled row acts on the id, name and photo
        // captured here for the current watcher.
        holder.itemLayout.setOnClickListener(view -> {
            // The button's visibility, set just above, is the only signal used: a visible button
            // means the watcher can be called, otherwise a toast event is posted instead.
            if (holder.btn_roll.getVisibility() == View.VISIBLE) {
                // ViewClickLock.target is applied to the tapped view before handleRoll runs.
                ViewClickLock.target(view);
                handleRoll(userId, userName, userPhoto);
            } else {
                ToastEvent toastEvent = new ToastEvent(R.string.live_call_student);
                EventBus.getDefault().post(toastEvent);
            }
        });
        return convertView;
    }

    private void handleRoll(String userId, String userName, String userPhoto) {
        // Type 1 is the invite flow; every other type treats the tap as picking a watcher for the
        // caller.
        if (memberListFragment.getmType() == 1) {
            // Inviting is allowed when the user's id status is anything but 3, or when the host is
            // already broadcasting.
            if (MySelfInfo.getInstance().getIdStatus() != 3 ||
                    CurLiveInfo.mHostBroadcasting) {
                memberListFragment.getMemberListHelper().inviteViewerOnLine(
                        CurLiveInfo.getChatRoomId(), userId, userName, userPhoto);
            } else {
                // 身份为 3 且主播未开播时禁止邀请
                ToastEvent toastEvent = new ToastEvent(R.string.zn_live_live_call_forbidden);
                EventBus.getDefault().post(toastEvent);
                // After the toast the fragment is popped off the back stack, leaving the list.
                memberListFragment.getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            LiveActionEvent setBigAvEvent = new LiveActionEvent(LiveActionEvent.LiveActionEventType.SEARCH_BACK);
            setBigAvEvent.setUserId(userId);
            setBigAvEvent.setUserName(userName);
            setBigAvEvent.setUserPhoto(userPhoto);
            // The event carries the chosen watcher's id, name and photo to its subscribers; finish
            // then closes the fragment.
            EventBus.getDefault().post(setBigAvEvent);
            memberListFragment.finish();
        }
    }

    private View createConvertView(ViewHolder holder) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_item_live_member_list, null);
        RelativeLayout itemLayout = (RelativeLayout) v.findViewById(R.id.zn_live_member_item_layout);
        holder.itemLayout = itemLayout;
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


    /**
     * Creates an empty list on first use so getCount, getItem and getView never see null; a later
     * setWatcherList replaces it.
     */
    public List<WatcherItem> getWatcherList() {
        if (null == mWatcherList) {
            mWatcherList = new ArrayList<WatcherItem>();
        }
        return mWatcherList;
    }

    class ViewHolder {
        ImageView imageView;
        TextView tv_name;
        TextView btn_roll;
        TextView tv_rolled;
        RelativeLayout itemLayout;
    }

    public void setWatcherList(List<WatcherItem> list) {
        // Keeps the caller's list itself and does not notify the view, so the caller must refresh
        // it.
        this.mWatcherList = list;
    }

}
