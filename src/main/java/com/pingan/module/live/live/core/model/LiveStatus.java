/*
 * The local user's state in the live room (myStatus: guest on/off the mic, going up or down,
 * mic/camera/video mode, screen share, in a group discussion) and the group discussion state
 * (GroupStatus: the user's own group and the speaker list). reset() starts a new room.
 */
package com.pingan.module.live.live.core.model;

import android.text.TextUtils;

import com.pingan.module.live.live.core.http.SpeakList;
import com.pingan.module.live.live.discuss.model.DiscussNotifyEntity;

import java.util.ArrayList;
import java.util.List;

public class LiveStatus {

    /** Guest (co-host) states: the up/down latches keep a second start or stop from running. */
    private static final int GUEST_OFFLINE = 0;
    private static final int GUEST_UPING = 1;
    private static final int GUEST_ONLINE = 2;
    private static final int GUEST_OFFING = 3;

    public static LiveStatus myStatus = new LiveStatus();

    /** Set once the room has been entered and the live began. */
    public static boolean mIsBegin = false;

    private int guestState = GUEST_OFFLINE;
    private boolean guestSpeakingOnline;
    private boolean micOpen;
    private boolean cameraOpen;
    private boolean videoMode = true;
    private boolean videoVisible = true;
    private boolean screenShare;
    private boolean bInDiscuss;
    private boolean bInAvRoom;
    private boolean showDebugInfo;

    public static void reset() {
        myStatus = new LiveStatus();
        mIsBegin = false;
        GroupStatus.clear();
    }

    public static void onDestory() {
        GroupStatus.clear();
    }

    public boolean canUp() {
        return guestState != GUEST_UPING;
    }

    public boolean canOff() {
        return guestState != GUEST_OFFING;
    }

    public void setUping() {
        guestState = GUEST_UPING;
    }

    public void setOffing() {
        guestState = GUEST_OFFING;
    }

    public boolean isGuestOnline() {
        return guestState == GUEST_ONLINE;
    }

    public void setGuestOnline() {
        guestState = GUEST_ONLINE;
    }

    public void setGuestOffline() {
        guestState = GUEST_OFFLINE;
    }

    /** Leaves the room's stage entirely: off the mic and not speaking in a group. */
    public void setOffline() {
        guestState = GUEST_OFFLINE;
        guestSpeakingOnline = false;
        micOpen = false;
        cameraOpen = false;
    }

    public boolean isGuestSpeakingOnline() {
        return guestSpeakingOnline;
    }

    public void setGuestSpeakingOnline() {
        guestSpeakingOnline = true;
    }

    public void setGuestSpeakingOffline() {
        guestSpeakingOnline = false;
    }

    public boolean isMicOpen() {
        return micOpen;
    }

    public void setMicOpen(boolean micOpen) {
        this.micOpen = micOpen;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public void setCameraOpen(boolean cameraOpen) {
        this.cameraOpen = cameraOpen;
    }

    public boolean isVideoMode() {
        return videoMode;
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public boolean isVideoVisible() {
        return videoVisible;
    }

    public void setVideoVisible(boolean videoVisible) {
        this.videoVisible = videoVisible;
    }

    public boolean isScreenShare() {
        return screenShare;
    }

    public void setScreenShare(boolean screenShare) {
        this.screenShare = screenShare;
    }

    public boolean isbInDiscuss() {
        return bInDiscuss;
    }

    public void setbInDiscuss(boolean bInDiscuss) {
        this.bInDiscuss = bInDiscuss;
    }

    public boolean isbInAvRoom() {
        return bInAvRoom;
    }

    public void setbInAvRoom(boolean bInAvRoom) {
        this.bInAvRoom = bInAvRoom;
    }

    public boolean isShowDebugInfo() {
        return showDebugInfo;
    }

    public void setShowDebugInfo(boolean showDebugInfo) {
        this.showDebugInfo = showDebugInfo;
    }

    /** The group discussion the user is in, and who speaks or asks to speak in it. */
    public static class GroupStatus {
        private static DiscussNotifyEntity.DiscussBean myDiscuss;
        private static final List<SpeakList.MemberBean> speakList = new ArrayList<>();

        public static DiscussNotifyEntity.DiscussBean getMyDiscuss() {
            return myDiscuss;
        }

        public static void setMyDiscuss(DiscussNotifyEntity.DiscussBean discuss) {
            myDiscuss = discuss;
        }

        public static boolean isEmptyDiscuss() {
            return myDiscuss == null;
        }

        public static synchronized void setSpeakList(List<SpeakList.MemberBean> list) {
            speakList.clear();
            if (list != null) {
                speakList.addAll(list);
            }
        }

        /**
         * Adds the member or replaces the record kept for the same viewer. A speaker (isSpeaking)
         * goes first in the list, a request to speak goes last.
         */
        public static synchronized void updateSpeak(SpeakList.MemberBean member, boolean isSpeaking) {
            if (member == null) {
                return;
            }
            delSpeak(member.getViewerIdX());
            if (isSpeaking) {
                speakList.add(0, member);
            } else {
                speakList.add(member);
            }
        }

        public static synchronized void delSpeak(String viewerId) {
            for (int i = speakList.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(viewerId, speakList.get(i).getViewerIdX())) {
                    speakList.remove(i);
                }
            }
        }

        public static synchronized void clearSpeak() {
            speakList.clear();
        }

        static synchronized void clear() {
            myDiscuss = null;
            speakList.clear();
        }
    }
}
