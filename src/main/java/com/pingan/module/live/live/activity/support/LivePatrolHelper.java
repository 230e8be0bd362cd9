/*
 * Moderation tools of a patroller in a live room or a playback: a member's card, from which the
 * member can be muted, and the host's card. Muting and turning the screen upright are left to the
 * PatrolHelperInterface of the screen using it.
 */
package com.pingan.module.live.live.activity.support;

import android.app.Activity;

import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.views.LiveVideoFragment;

public class LivePatrolHelper {

    public interface PatrolHelperInterface {
        void silent(ChatEntity entity);

        void screenChange();
    }

    private final LiveActivity mLiveActivity;
    private final LiveVideoFragment mFragment;
    private PatrolHelperInterface mInterface;
    private String mRoomId;
    private String mRoomName;
    private boolean mIsLive;
    private XJLDialog mHostDialog;

    public LivePatrolHelper(LiveActivity activity) {
        mLiveActivity = activity;
        mFragment = null;
    }

    public LivePatrolHelper(LiveVideoFragment fragment) {
        mLiveActivity = null;
        mFragment = fragment;
    }

    private Activity getActivity() {
        return mLiveActivity != null ? mLiveActivity : mFragment.getActivity();
    }

    public void setPatrolHelperInterface(PatrolHelperInterface patrolHelperInterface) {
        mInterface = patrolHelperInterface;
    }

    public void setData(String roomId, String roomName, boolean isLive) {
        mRoomId = roomId;
        mRoomName = roomName;
        mIsLive = isLive;
    }

    /** The card of the member who sent entity, with a button that mutes him. */
    public void openMemberDialog(final ChatEntity entity) {
        Activity activity = getActivity();
        if (activity == null || entity == null) {
            return;
        }
        if (mInterface != null) {
            mInterface.screenChange();
        }
        XJLDialog.newStandardBuilder(activity)
                .content(entity.getSenderName())
                .negativeText(activity.getString(R.string.cancel))
                .positiveText(R.string.xjl_live_patrol_silent)
                .onPositive(() -> {
                    if (mInterface != null) {
                        mInterface.silent(entity);
                    }
                })
                .build().show();
    }

    /** The card of the room and its host. */
    public void openHostDialog() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (mInterface != null) {
            mInterface.screenChange();
        }
        mHostDialog = XJLDialog.newStandardBuilder(activity)
                .content(hostText())
                .positiveText(R.string.common_confirm)
                .build();
        mHostDialog.show();
    }

    /** Shows the host's card again when it is open, after the host's picture changed. */
    public void updateCameraImage() {
        if (mHostDialog != null && mHostDialog.isShowing()) {
            mHostDialog.dismiss();
            openHostDialog();
        }
    }

    private String hostText() {
        String host = mIsLive && CurLiveInfo.hostInfo != null ? CurLiveInfo.hostInfo.getUserName() : "";
        return (mRoomName == null ? "" : mRoomName) + " (" + mRoomId + ")" + (host == null ? "" : "\n" + host);
    }
}
