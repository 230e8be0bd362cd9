/*
 * Carries one small-video action through the live event system. The eventType string given to the
 * constructor tells receivers which action is meant, and the is… methods test it. Setters fill in
 * per-stream details such as index, identifier, source type, size, volume and label visibility,
 * and getDescription appends some of these to the base text for logs. getViewInfos builds a fresh
 * ViewInfo list from the shared layout sequence in CurLiveInfo.videoSeqs, and getVideoInfos and
 * getAudioInfos split that list by its video flag.
 */
package com.pingan.module.live.live.activity.part.event;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.bean.WindowLayout;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.liveadapter.common.ViewInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmallVideoEvent extends LiveEvent {
    private static final String TAG = "SmallVideoEvent";

    public static final String STREAM_CHANGE = "stream_change";
    public static final String STREAM_CHANGE_PA = "stream_change_pa";
    public static final String VIDEO_INFO = "video_info";
    public static final String VIDEO_SEQ = "video_seq";
    public static final String SEND_VIDEO_SEQ = "send_video_seq";
    public static final String FIRST_FRAME = "first_frame";
    public static final String LABEL_VISIBILITY_CHANGE = "label_visibility_change";
    public static final String ACTION_SWITCH = "action_switch";
    public static final String ACTION_CLOSE = "action_close";
    public static final String OPEN_EXPAND = "open_expand";
    public static final String CLEAR_SDK_BACKUP_INFO = "clear_sdk_backup_info";
    //关闭所有流视图
    public static final String CLOSE_ALL_SMALL_VIDEO = "close_all_small_video";

    public static final String STREAM_VOLUME = "stream_volume";

    //摄像头
    public static final int VIDEO_SRC_TYPE_CAMERA = 1;
    //屏幕共享
    public static final int VIDEO_SRC_TYPE_SCREEN = 2;
    //音频流
    public static final int VIDEO_SRC_TYPE_AUDIO = 3;
    //媒体流
    public static final int VIDEO_SRC_TYPE_MEDIA = 4;

    /**
     * Stays -1 until setIndex is called, and getDescription prints it as it stands.
     */
    private int index = -1;
    private int labelIndex = 1; // 音量标签index 默认1
    private boolean visible = false;
    private String identifier = "";
    private int videoSrcType = -1;
    private int width = 0;
    private int height = 0;

    private boolean isVideo = true;//是否是视频
    /**
     * Five slots, all hidden by default; setLabelVisibilitys replaces the array reference rather
     * than copying it, so the length then follows the caller's array.
     */
    private boolean[] labelVisibilitys = new boolean[]{false, false, false, false, false}; //面板音量标签可见

    /**
     * The constructor always overwrites this default, so the value seen by the checks below is
     * whatever was passed in.
     */
    private String eventType = STREAM_CHANGE;
    private int volume = 0;
    private int totalVolume = 0;

    private final List<ViewInfo> streamInfos = new ArrayList<>();
    private final List<ViewInfo> paStreamList = new ArrayList<>();

    /**
     * Stores the type and builds the base description from it, which getDescription later extends
     * with stream fields.
     */
    public SmallVideoEvent(String eventType) {
        this.eventType = eventType;
        setDescription("小视频事件,eventType-----:" + eventType);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getVideoSrcType() {
        return videoSrcType;
    }

    public void setVideoSrcType(int videoSrcType) {
        this.videoSrcType = videoSrcType;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public boolean[] getLabelVisibilitys() {
        return labelVisibilitys;
    }

    public void setLabelVisibilitys(boolean[] labelVisibilitys) {
        this.labelVisibilitys = labelVisibilitys;
    }

    /**
     * Like the checks that follow, this compares eventType with == against the constant, so
     * eventType must be that same String instance, for example the constant itself passed to the
     * constructor.
     */
    public boolean isStreamChange() {
        return eventType == STREAM_CHANGE;
    }

    public boolean isStreamChangePA() {
        return eventType == STREAM_CHANGE_PA;
    }

    public boolean isFirstFrame() {
        return eventType == FIRST_FRAME;
    }

    public boolean isLabelVisibilityChange() {
        return eventType == LABEL_VISIBILITY_CHANGE;
    }

    public boolean isActionSwitch() {
        return eventType == ACTION_SWITCH;
    }

    public boolean isActionClose() {
        return eventType == ACTION_CLOSE;
    }

    public boolean isVideoInfo() {
        return eventType == VIDEO_INFO;
    }

    public boolean isVideoSeq() {
        return eventType == VIDEO_SEQ;
    }

    public boolean isSendVideoSeq() {
        return eventType == SEND_VIDEO_SEQ;
    }

    public boolean isOpenExpand() {
        return eventType == OPEN_EXPAND;
    }

    public boolean isCloseAllSmallVideo() {
        return eventType == CLOSE_ALL_SMALL_VIDEO;
    }

    public boolean isClearSDKBackupInfos() {
        return eventType == CLEAR_SDK_BACKUP_INFO;
    }

    /**
     * Unlike the checks above, this uses equalsIgnoreCase, so any case variant of stream_volume
     * matches.
     */
    public boolean isStreamVolume() {
        return eventType.equalsIgnoreCase(STREAM_VOLUME);
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(int totalVolume) {
        this.totalVolume = totalVolume;
    }

    @Override
    public String getDescription() {
        // For example, index 0, visible true, identifier u1 and source type 1 give the base text
        // followed by (index:0,visible:true,identifier:u1,videoSrcType:1).
        return description + "(index:" + index + ",visible:" + visible
                + ",identifier:" + identifier + ",videoSrcType:" + videoSrcType + ")";
    }

    /**
     * A null argument leaves the current list untouched; otherwise the contents are replaced by a
     * shallow copy, so later changes to the caller's list do not reach this event.
     */
    public void configStreamInfos(List<ViewInfo> streamInfos) {
        if (streamInfos == null) {
            return;
        }
        this.streamInfos.clear();
        this.streamInfos.addAll(streamInfos);
    }

    /**
     * A null or zero-length array is ignored and the old contents are kept; otherwise the list is
     * cleared and refilled in array order.
     */
    public void setPAStreamList(ViewInfo[] paStreamList) {
        if (ObjectUtils.isEmpty(paStreamList)) {
            return;
        }
        this.paStreamList.clear();
        for (ViewInfo viewInfo : paStreamList) {
            this.paStreamList.add(viewInfo);
        }
    }

    /**
     * Returns the internal list itself, so a caller that modifies it changes the event.
     */
    public List<ViewInfo> getPAStreamList() {
        return this.paStreamList;
    }

    /**
     * Builds a new list on every call; a null or empty sequence gives an empty list.
     */
    public List<ViewInfo> getViewInfos() {
        List<ViewInfo> viewInfos = new ArrayList<>();
        List<WindowLayout.SeqsBean> seqsBeans = CurLiveInfo.videoSeqs;

        if (ObjectUtils.isEmpty(seqsBeans)) {
            return viewInfos;
        }

        // Sorts the shared list in place by SeqsBean's own ordering, so other readers of
        // CurLiveInfo.videoSeqs also see the sorted order, and each entry's index below follows
        // that order.
        Collections.sort(seqsBeans);
        XJLLog.i(TAG, "current viewInfos -> " + JsonUtils.javaObj2String(seqsBeans));

        for (int i = 0; i < seqsBeans.size(); i++) {
            WindowLayout.SeqsBean bean = seqsBeans.get(i);
            ViewInfo viewInfo = new ViewInfo();
            viewInfo.setIndex(i);
            viewInfo.setUserId(bean.getUserId());
            viewInfo.setViewInfoType(0);

            int videoType;
            // Both camera and any unrecognised type map to VIDEO_SRC_TYPE_CAMERA; only shareScreen
            // maps to VIDEO_SRC_TYPE_SCREEN.
            if ("camera".equals(bean.getVideoType())) {
                videoType = VIDEO_SRC_TYPE_CAMERA;
            } else if ("shareScreen".equals(bean.getVideoType())) {
                videoType = VIDEO_SRC_TYPE_SCREEN;
            } else {
                videoType = VIDEO_SRC_TYPE_CAMERA;
            }
            // Any other connectType keeps the video flag and the type chosen above. A voice link
            // overrides even screen sharing: shareScreen with connectType 0 yields
            // VIDEO_SRC_TYPE_AUDIO and isVideo false.
            boolean isVideo = true;
            // connectType "1" 为视频连麦，"0" 为语音连麦
            if ("1".equals(bean.getConnectType())) {
                isVideo = true;
            } else if ("0".equals(bean.getConnectType())) {
                isVideo = false;
                videoType = VIDEO_SRC_TYPE_AUDIO;
            }
            viewInfo.setVideoType(videoType);
            viewInfo.setVideo(isVideo);
            viewInfo.setHide(bean.isHide());

            viewInfos.add(viewInfo);
        }
        return viewInfos;
    }

    /**
     * Calls getViewInfos, so it also sorts the shared sequence, and keeps only the entries whose
     * video flag is true.
     */
    public List<ViewInfo> getVideoInfos() {
        List<ViewInfo> viewSourceList = new ArrayList<>();
        List<ViewInfo> viewInfos = getViewInfos();
        for (ViewInfo viewInfo : viewInfos) {
            if (viewInfo.isVideo()) {
                viewSourceList.add(viewInfo);
            }
        }
        return viewSourceList;
    }

    /**
     * This is the complement of getVideoInfos: it keeps only the entries built from connectType 0,
     * each typed VIDEO_SRC_TYPE_AUDIO.
     */
    public List<ViewInfo> getAudioInfos() {
        List<ViewInfo> AudioInfos = new ArrayList<>();
        List<ViewInfo> viewInfos = getViewInfos();
        for (ViewInfo viewInfo : viewInfos) {
            if (!viewInfo.isVideo()) {
                AudioInfos.add(viewInfo);
            }
        }
        return AudioInfos;
    }

    /**
     * Scans the list set by configStreamInfos and stops at the first entry that reports a media
     * share; it returns false when that list is empty.
     */
    private boolean isMediaShare() {
        for (ViewInfo info : streamInfos) {
            if (info.isMediaShare()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up this event's identifier in CurLiveInfo and returns true only when the reported
     * source equals 1, so setIdentifier must be called first.
     */
    public boolean isPC() {
        return 1 == CurLiveInfo.getVideoSource(identifier);
    }
}
