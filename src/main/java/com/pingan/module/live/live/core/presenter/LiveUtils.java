/*
 * Ways into the live screens. enterRoom sets up the room from its detail (room id, title, hosts,
 * fee settings),
 * decides the user's role in it (one of its hosts enters as a host not yet broadcasting, anyone
 * else as a member) and opens LiveActivity. playVodVideo opens the playback of a finished room,
 * enterLiveDetail the room's detail page; both are shown in DetailActivity. mCourseInfo holds the
 * course's playback rules (speed control, fast forward) for the playback screen.
 */
package com.pingan.module.live.live.core.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.pingan.common.core.bean.BackDetailPacket;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.CourseInfo;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.discuss.model.DiscussNotifyEntity;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.detail.fragment.LiveDetailFragment;
import com.pingan.module.live.live.discuss.model.api.LiveQueryMyDiscussApi;
import com.pingan.module.live.live.views.LiveVideoFragment;
import com.pingan.module.live.temp.base.DetailActivity;
import com.pingan.module.live.temp.base.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static entry points, and the state they set lives in CurLiveInfo, MySelfInfo, Global
 * and mCourseInfo, so each call changes what the next screen reads.
 */
public class LiveUtils {

    private static final String TAG = "LiveUtils";

    /**
     * Written only through setCourseInfo and kept until the next call replaces it, since nothing
     * here clears it.
     */
    public static CourseInfo mCourseInfo;

    public static boolean enterRoom(Context context, LiveDetailPacket packet) {
        return enterRoom(context, packet, false);
    }

    public static boolean enterRoom(Context context, LiveDetailPacket packet, LiveEnterCallback callback) {
        // cancelWaiting runs whether or not the room was entered, so the caller's wait ends even
        // when false is returned.
        boolean entered = enterRoom(context, packet, false);
        if (callback != null) {
            callback.cancelWaiting();
        }
        return entered;
    }

    /** scanIn: the room was entered by scanning its code. */
    public static boolean enterRoom(Context context, LiveDetailPacket packet, boolean scanIn) {
        // A null context or packet, or an empty or missing room id, stops entry before any shared
        // room state is touched, and the caller gets false.
        if (context == null || packet == null || TextUtils.isEmpty(packet.getRoomId())) {
            XJLLog.e(TAG, "enterRoom without a room");
            return false;
        }
        CurLiveInfo.init();
        String roomId = packet.getRoomId();
        CurLiveInfo.setChatRoomId(roomId);
        CurLiveInfo.setRoomNum(roomNumOf(roomId));
        CurLiveInfo.setTitle(packet.getRoomName());
        CurLiveInfo.setStatus(packet.getStatus());
        CurLiveInfo.feeType = packet.getFeeType();
        CurLiveInfo.freeTime = packet.getFreeTime();
        CurLiveInfo.isPaid = packet.getIsPaid();
        CurLiveInfo.payFee = packet.getPayFee();
        CurLiveInfo.luckyPoint = packet.getLuckyPoint();
        // A missing anchor list becomes an empty one, so the room still opens, with no host fields
        // set here and the user entering as a member.
        List<HostInfoEntity> anchors = packet.getAnchors() == null ? new ArrayList<>() : packet.getAnchors();
        CurLiveInfo.setAnchors(anchors);
        String myId = MySelfInfo.getInstance().getId();
        boolean iAmHost = false;
        if (!anchors.isEmpty()) {
            // The first anchor is the default host for the room; the loop below replaces it with
            // the user's own entry when the user is one of the anchors.
            HostInfoEntity first = anchors.get(0);
            CurLiveInfo.setHostID(first.getAnchorId());
            CurLiveInfo.setHostName(first.getAnchorName());
            CurLiveInfo.setHostAvator(first.getAnchorPhoto());
            for (HostInfoEntity anchor : anchors) {
                // Example: with anchors [A, B] and the user B, the host id, name and avatar end up
                // as B's and iAmHost is true; a null user id never matches, so that user always
                // enters as a member.
                if (myId != null && myId.equals(anchor.getAnchorId())) {
                    iAmHost = true;
                    CurLiveInfo.setHostID(myId);
                    CurLiveInfo.setHostName(anchor.getAnchorName());
                    CurLiveInfo.setHostAvator(anchor.getAnchorPhoto());
                }
            }
        }
        // A matching anchor enters as ID_HOST_NOT_IN rather than as a broadcasting host; everyone
        // else enters as ID_MEMBER.
        MySelfInfo.getInstance().setIdStatus(iAmHost ? MySelfInfo.ID_HOST_NOT_IN : MySelfInfo.ID_MEMBER);
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("scanIn", scanIn);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Room numbers are the numeric room ids; another id is mapped onto a non-negative number. */
    static int roomNumOf(String roomId) {
        try {
            return Integer.parseInt(roomId);
        } catch (NumberFormatException e) {
            return roomId.hashCode() & 0x7fffffff;
        }
    }

    public static void playVodVideo(Context context, BackDetailPacket packet, String cameraType, boolean checkSeek) {
        playVodVideo(context, packet, cameraType, checkSeek, null);
    }

    public static void playVodVideo(Context context, BackDetailPacket packet, String cameraType,
                                    boolean checkSeek, String courseId) {
        // Playback stops here only when the context or packet is missing, or when the code is not
        // "0" and there is no replay list; a "0" reply with no list still opens the player with an
        // empty list.
        if (context == null || packet == null || !"0".equals(packet.getCode()) && packet.getVodReplayArr() == null) {
            XJLLog.e(TAG, "no playback to play");
            return;
        }
        Bundle args = new Bundle();
        args.putString(LiveVideoFragment.INTENT_ROOMID, packet.getRoomId());
        // Title and anchor extras are added only for a full LiveDetailPacket with anchors, taking
        // id, name and nickname from the first anchor.
        if (packet instanceof LiveDetailPacket) {
            LiveDetailPacket detail = (LiveDetailPacket) packet;
            args.putString(LiveVideoFragment.INTENT_TITLE_LIVE, detail.getRoomName());
            if (detail.getAnchors() != null && !detail.getAnchors().isEmpty()) {
                HostInfoEntity first = detail.getAnchors().get(0);
                // The anchors and the replay paths are copied into ArrayLists because
                // putSerializable needs a Serializable value; a null replay list is stored as an
                // empty list rather than left out.
                args.putSerializable(LiveVideoFragment.INTENT_ANCHOR_LIST, new ArrayList<>(detail.getAnchors()));
                args.putString(LiveVideoFragment.INTENT_ANCHOR_ID, first.getAnchorId());
                args.putString(LiveVideoFragment.INTENT_ANCHOR_NAME, first.getAnchorName());
                args.putString(LiveVideoFragment.INTENT_NICK_NAME, first.getNickName());
            }
        }
        ArrayList<BackDetailPacket.PlayPath> paths = packet.getVodReplayArr() == null
                ? new ArrayList<>() : new ArrayList<>(packet.getVodReplayArr());
        args.putSerializable(LiveVideoFragment.INTENT_URL_LIST, paths);
        args.putString(LiveVideoFragment.INTENT_COURSEID, courseId);
        LiveVideoFragment fragment = new LiveVideoFragment();
        fragment.setArguments(args);
        showInDetail(context, fragment);
    }

    /**
     * The caller's waiting state ends before the player opens, which gets a null camera type, the
     * seek check off and no course id.
     */
    public static void playVodVideoFromEsales(Context context, BackDetailPacket packet, LiveEnterCallback callback) {
        if (callback != null) {
            callback.cancelWaiting();
        }
        playVodVideo(context, packet, null, false, null);
    }

    public static void enterLiveDetail(Context context, String roomId, int recordState, String discountType) {
        enterLiveDetail(context, roomId, recordState, discountType, null);
    }

    public static void enterLiveDetail(Context context, String roomId, int recordState, String discountType, String from) {
        if (context == null || TextUtils.isEmpty(roomId)) {
            return;
        }
        // A null discount type is passed on as an empty string, while from may stay null.
        showInDetail(context, LiveDetailFragment.Companion.newInstance(roomId, recordState, discountType == null ? "" : discountType, from));
    }

    /**
     * The fragment does not travel in the intent: it is stored in Global's mDetailFragment before
     * startActivity and only its hash code goes in the extras under "hash", so a later call
     * replaces the stored fragment.
     */
    private static void showInDetail(Context context, Fragment fragment) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("hash", fragment.hashCode());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Global.getInstance().mDetailFragment = fragment;
        context.startActivity(intent);
    }

    public static void setCourseInfo(CourseInfo courseInfo) {
        mCourseInfo = courseInfo;
    }

    /** Keeps the user's discussion group as the server now reports it. */
    public static void updateDiscuss(LiveQueryMyDiscussApi.GroupInfo groupInfo) {
        // A null group leaves the stored discussion unchanged.
        if (groupInfo == null) {
            return;
        }
        DiscussNotifyEntity.DiscussBean discuss = LiveStatus.GroupStatus.getMyDiscuss();
        // When no discussion is stored yet a new bean is made, and the setter below is what stores
        // it; for an existing bean, updated in place, it stores the same object again.
        if (discuss == null) {
            discuss = new DiscussNotifyEntity.DiscussBean();
        }
        discuss.setImDiscussId(groupInfo.imDiscussId);
        discuss.setGroupName(groupInfo.groupName);
        discuss.setBeginDiscussTime(groupInfo.beginDiscussTime);
        discuss.setDiscussStatus(groupInfo.discussStatus);
        LiveStatus.GroupStatus.setMyDiscuss(discuss);
    }
}
