/*
 * Describes one video slot: a FrameLayout container plus the stream ID shown in it, and flags
 * saying whether it shows the local published picture or a played remote stream. A slot is free
 * exactly when its stream ID is null or empty, and setFree returns it to that state.
 * toExchangeView2 rebinds two members' video views into two slots.
 */
package com.pingan.hrxinterview.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.pingan.hrxinterview.bean.MeetingVideoView;
import com.pingan.hrxinterview.bean.MemberEntity;

public class ViewLive {

    private FrameLayout parentView;

    /**
     * Null or empty means the slot is free.
     */
    private String mStreamId = null;// 保存播放的streamID
    private boolean mIsPublishView = false;
    /**
     * The two flags are independent; setting one never clears the other.
     */
    private boolean mIsPlayView = false;

    // 是否是语音播放模式
    private boolean mIsVoiceMode = false;

    public ViewLive(FrameLayout txCloudVideoView) {
        parentView = txCloudVideoView;
    }

    public FrameLayout getParentView() {
        return parentView;
    }

    /**
     * The voice-mode flag is not reset by setFree, so it survives reuse of the slot.
     */
    public boolean ismIsVoiceMode() {
        return mIsVoiceMode;
    }

    public void setmIsVoiceMode(boolean value) {
        this.mIsVoiceMode = value;
    }

    public void setStreamID(String streamid) {
        mStreamId = streamid;
    }

    public String getStreamID() {
        return mStreamId;
    }


    public boolean isPublishView() {
        return mIsPublishView;
    }

    public boolean isPlayView() {
        return mIsPlayView;
    }

    public void setPublishView(boolean value) {
        mIsPublishView = value;
    }

    public void setPlayView(boolean value) {
        mIsPlayView = value;
    }

    /*
     * check is free
     *
     * */
    public boolean isFree() {
        return TextUtils.isEmpty(mStreamId);
    }

    /*
     *
     *
     * 这个view使用完毕，重置他的一些状态以便其他资源可以使用他。
     * */
    public void setFree() {
        // Leaves the container's visibility and children untouched.
        mStreamId = null;
        mIsPublishView = false;
        mIsPlayView = false;
    }

    /**
     * 交换画面
     *
     * @param paInterViewBuiness
     * @param selectedPaInterViewBuiness
     */
    public synchronized void toExchangeView2(Boolean isOpenCarmera, RoomHelper pasrtc, MemberEntity paInterViewBuiness,
            MemberEntity selectedPaInterViewBuiness, ViewLive viewLive, ViewLive vlSelected) {
        //小变大
        String viewLiveStreamId = viewLive.getStreamID();
        viewLive.setStreamID(vlSelected.getStreamID());
        // The method locks this object while working on viewLive and vlSelected. The local member
        // moves into viewLive's frame with its camera preview restarted, and the selected member's
        // view moves into vlSelected's frame, where remote playback starts.
        viewLive.setPublishView(true);
        FrameLayout frameLayout = viewLive.getParentView();
        frameLayout.setVisibility(View.VISIBLE);
        MeetingVideoView meetingVideoViewSelf = paInterViewBuiness.getMeetingVideoView();
        meetingVideoViewSelf.setWaitBindGroup(frameLayout);
        // The frame is emptied after the target group is recorded and before refreshParent, so
        // whatever it held is dropped before the member's view is bound to it.
        frameLayout.removeAllViews();
        meetingVideoViewSelf.refreshParent();
        // isOpenCarmera reaches openCamera as the front-camera flag.
        pasrtc.openCamera(isOpenCarmera, paInterViewBuiness);
        //大变小
        vlSelected.setStreamID(viewLiveStreamId);
        vlSelected.setPlayView(true);
        FrameLayout frameLayoutOther = vlSelected.getParentView();
        frameLayoutOther.setVisibility(View.VISIBLE);
        MeetingVideoView meetingVideoView = selectedPaInterViewBuiness.getMeetingVideoView();
        meetingVideoView.setWaitBindGroup(frameLayoutOther);
        frameLayoutOther.removeAllViews();
        meetingVideoView.refreshParent();
        // The MeetingVideoView itself is passed as the remote render target.
        pasrtc.startPlayingStream(vlSelected.getStreamID(), meetingVideoView);
    }
}
