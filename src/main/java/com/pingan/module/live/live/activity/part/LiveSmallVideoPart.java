/*
 * Keeps the small-video overlay of a live room in step with the list of rendered streams: name
 * labels in slots 1–3 of mSmallVideoLabels mirror entries 1–3 of that list, while entry 0 is the
 * main video. LiveEvent broadcasts arrive at onLiveEvent, which reads the current list through
 * getSDKViewInfos, edits or reorders it, then calls updateLabels and updateCloseSmallView in that
 * order. infoMap holds a hide flag and a frame size per user and source, shared across events.
 * needEnterRoomVideoSeq gates a one-time reorder to the server order on entry. initView must run
 * before attachListener and before any event, because both dereference the views it binds.
 */
package com.pingan.module.live.live.activity.part;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.Assistant;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.WindowLayout;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.HostLeaveEvent;
import com.pingan.module.live.live.activity.part.event.MainFirstFrameEvent;
import com.pingan.module.live.live.activity.part.event.MainVideoEvent;
import com.pingan.module.live.live.activity.part.event.MemberDownEvent;
import com.pingan.module.live.live.activity.part.event.MemberUpEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.SmallVideoEvent;
import com.pingan.module.live.live.activity.part.event.StreamCompleteEvent;
import com.pingan.module.live.live.activity.part.event.VideoModeChangeEvent;
import com.pingan.module.live.live.activity.widget.MemberOnlineView;
import com.pingan.module.live.live.activity.widget.MemberUpControlDialog;
import com.pingan.module.live.live.activity.widget.SmallAudioLabel;
import com.pingan.module.live.live.activity.widget.SmallVideoLabel;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MemberInfo;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MultiHostHelper;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.liveadapter.common.ViewInfo;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page part driven by LiveEvent broadcasts; it owns the label views and asks the SDK to hide,
 * resume, swap or reorder the small video windows.
 */
public class LiveSmallVideoPart extends BaseLivePart {

    private static final String TAG = LiveSmallVideoPart.class.getSimpleName();

    /**
     * Slot 0 of the label array is never bound, so at most three small-video labels (slots 1–3)
     * exist; a list index of 4 or more is rejected in updateVideoLabel.
     */
    public static final int MAX_VIDEO_COUNT = 4;

    /**
     * Only slots 1 and 2 of the audio label array are bound in initView.
     */
    public static final int MAX_AUDIO_COUNT = 3;

    private LinearLayout mSmallVideoGroupLayout = null;

    private MemberOnlineView memberOnlineView = null;
    private final SmallVideoLabel[] mSmallVideoLabels = new SmallVideoLabel[MAX_VIDEO_COUNT];

    private final SmallAudioLabel[] mSmallAudioLabels = new SmallAudioLabel[MAX_AUDIO_COUNT];

    /**
     * Keyed by "userId_videoSrcType", for example "u1_2". Entries are created lazily by
     * getVideoInfo and dropped by removeVideoInfo or resetSmallVideo.
     */
    private final Map<String, VideoInfo> infoMap = new HashMap<>();

    private MemberUpControlDialog memberUpControlDialog = null;

    public LiveSmallVideoPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Only indices 1–3 and 1–2 are filled here, so index 0 of both arrays stays null and every
        // loop over labels starts at 1.
        mSmallVideoGroupLayout = findViewById(R.id.xjl_live_live_small_video_ui_layout);
        memberOnlineView = findViewById(R.id.xjl_live_close_small_video_view);
        mSmallVideoLabels[1] = findViewById(R.id.zn_live_small_video1_label);
        mSmallVideoLabels[2] = findViewById(R.id.zn_live_small_video2_label);
        mSmallVideoLabels[3] = findViewById(R.id.zn_live_small_video3_label);
        mSmallAudioLabels[1] = findViewById(R.id.zn_live_small_audio1_label);
        mSmallAudioLabels[2] = findViewById(R.id.zn_live_small_audio2_label);
        // The status bar height is added so the labels start below the status bar in portrait;
        // onScreenChange recomputes this padding on rotation.
        int topOffset = configSmallPhoneTop();
        mSmallVideoGroupLayout.setPadding(0, topOffset + BarUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void attachListener() {
        // Starts at 1 to match the slots bound in initView; a listener on slot 0 would hit a null
        // label.
        for (int videoIndex = 1; videoIndex < MAX_VIDEO_COUNT; videoIndex++) {
            attachVideoListener(videoIndex);
        }
        attachCloseSmallListener();
    }

    private void attachCloseSmallListener() {
        memberOnlineView.attachViewListener();
    }

    /**
     * The listener reads the label's ViewInfo at click time rather than at attach time, because
     * updateLabels rebinds a new ViewInfo to each slot whenever the stream list changes.
     */
    private void attachVideoListener(int videoIndex) {
        SmallVideoLabel label = mSmallVideoLabels[videoIndex];
        label.setVideoListener(new SmallVideoLabel.IVideoListener() {
            @Override
            public void onClickLabel() {
                ViewInfo viewInfo = mSmallVideoLabels[videoIndex].getViewInfo();
                // A label that has not been bound by updateVideoLabel yet has no ViewInfo, so the
                // click does nothing.
                if (viewInfo == null) {
                    return;
                }
                showActionDialog(viewInfo, true);

            }

            @Override
            public void onExpandLabel() {
                // 操作过小视频，不能后自动同步服务器的警员和小视频了。
                CurLiveInfo.mHaveSmallVideoAction = true;
                ViewInfo viewInfo = mSmallVideoLabels[videoIndex].getViewInfo();
                if (viewInfo == null) {
                    return;
                }
                // Writing the slot index here makes openLabel act on the label that was tapped.
                viewInfo.setLabelIndex(videoIndex);
                showActionDialog(viewInfo, false);
            }
        });
    }

    private void attachAudioListener(int audioIndex) {
    }

    /**
     * Fills memberInfo from the online video members first and from the assistants second; if
     * neither matches, it stays an empty MemberInfo. Video streams always open the card dialog.
     * For audio streams, a host or assistant acting on their own stream, or any non-host
     * non-assistant, acts at once: a label click collapses it through actionHideVideo, and an
     * expand reopens the label and resumes the SDK window.
     */
    private void showActionDialog(ViewInfo viewInfo, boolean isClickLabel) {
        String userId = viewInfo.getUserId();
        int index = viewInfo.getIndex();
        int labelIndex = viewInfo.getLabelIndex();
        boolean video = isVideoStream(viewInfo);
        MemberInfoEntity videoItem = CurLiveInfo.getItemFromOnlineVideoMember(userId);
        MemberInfo memberInfo = new MemberInfo();
        if (videoItem != null) {
            memberInfo.setUserId(userId);
            memberInfo.setUserName(videoItem.getUserName());
            memberInfo.setAvatar(videoItem.getUserPhoto());
        } else if (CurLiveInfo.isAssistant(userId)) {
            Assistant assistant = CurLiveInfo.getAssistantById(userId);
            if (assistant != null) {
                memberInfo.setUserId(userId);
                memberInfo.setUserName(assistant.getUserName());
                memberInfo.setAvatar(assistant.getAvatar());
            }
        }
        String id = MySelfInfo.getInstance().getId();
        // In the video branch the dialog's callback later expands the label and resumes the video
        // through actionOpenVideo.
        if (video) {
            showMemberInfoCardDialog(memberInfo, index, labelIndex, isClickLabel, true, viewInfo);
        } else {
            if (MySelfInfo.getInstance().isHost() || MySelfInfo.getInstance().isAssistant()) {
                boolean mine = ObjectUtils.equals(viewInfo.getUserId(), id);
                if (mine) {
                    if (memberInfo != null) {
                        if (isClickLabel) {
                            actionHideVideo(index, labelIndex, memberInfo);
                        } else {
                            openLabel(viewInfo);
                            openVideo(index);
                        }
                    }
                    return;
                }
                showMemberInfoCardDialog(memberInfo, index, labelIndex, isClickLabel, false, viewInfo);
            } else {
                if (memberInfo != null) {
                    if (isClickLabel) {
                        actionHideVideo(index, labelIndex, memberInfo);
                    } else {
                        openLabel(viewInfo);
                        openVideo(index);
                    }
                }
            }
        }
    }

    /**
     * Hides nothing directly; it posts an "action_close" SmallVideoEvent, which the isActionClose
     * branch of onLiveEvent turns into closeLabel and closeVideo, plus a layout upload when the
     * user is the host.
     */
    private void actionHideVideo(int index, int labelIndex, MemberInfo memberInfo) {
        CurLiveInfo.mHaveSmallVideoAction = true;
        SmallVideoEvent smallVideoEvent = new SmallVideoEvent("action_close");
        // The action_close branch copies this flag onto the ViewInfo. The stream then counts as
        // non-video in showActionDialog and is sent with connectType "0" by sendVideoSeqRequest.
        smallVideoEvent.setVideo(false);
        smallVideoEvent.setIndex(index);
        smallVideoEvent.setLabelIndex(labelIndex);
        smallVideoEvent.setIdentifier(memberInfo.getUserId());
        EventBus.getDefault().post(smallVideoEvent);
    }

    /**
     * Used as the dialog's control callback: it expands the label first, then resumes the SDK
     * window at the stream's list index.
     */
    private void actionOpenVideo(ViewInfo viewInfo) {
        openLabel(viewInfo);
        openVideo(viewInfo.getIndex());
    }

    /**
     * Each call replaces memberUpControlDialog, so the close methods can only dismiss the most
     * recently shown dialog.
     */
    public void showMemberInfoCardDialog(MemberInfo memberInfo, int index, int labelIndex, boolean isClickLabel,
                                         boolean video, ViewInfo viewInfo) {
        if (memberInfo == null) {
            return;
        }
        memberUpControlDialog = new MemberUpControlDialog(memberInfo, index, labelIndex, isClickLabel, video);
        memberUpControlDialog.setControlCallBack(() -> actionOpenVideo(viewInfo));
        memberUpControlDialog.show(activity.getSupportFragmentManager(), MemberUpControlDialog.class.getSimpleName());
    }

    private void closeMemberInfoDialog() {
        if (memberUpControlDialog == null) {
            return;
        }
        // Dismissing is skipped when the dialog was never created, for example when it was built
        // but not yet shown.
        if (memberUpControlDialog.isCreated()) {
            memberUpControlDialog.dismiss();
        }
    }
    /**
     * Any non-empty id dismisses the current dialog; the id is not compared with the dialog's
     * member.
     */
    public void closeMemberInfoDialog(String id) {
        if (memberUpControlDialog == null || TextUtils.isEmpty(id)) {
            return;
        }
        if (memberUpControlDialog.isCreated()) {
            memberUpControlDialog.dismiss();
        }
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        // In comment mode a member's overlay ignores every event, so labels and the floating panel
        // stay as they were.
        if (MySelfInfo.getInstance().isMember() && CurLiveInfo.isCommentModel()) {
            return;
        }
        if (event instanceof VideoModeChangeEvent) {
            // The whole label column is hidden outside video mode; the own-stream panel is
            // refreshed separately.
            int visibility = !LiveStatus.myStatus.isVideoMode() ? View.GONE : View.VISIBLE;
            mSmallVideoGroupLayout.setVisibility(visibility);
            updateCloseSmallView();
        } else if (event instanceof ScreenChangeEvent) {
            onScreenChange();
        } else if (event instanceof SmallVideoEvent) {
            SmallVideoEvent smallVideoEvent = (SmallVideoEvent) event;
            if (smallVideoEvent.isStreamChange()) {
                onStreamChange(smallVideoEvent);
            } else if (smallVideoEvent.isFirstFrame()) {
                onFirstFrame(smallVideoEvent);
            } else if (smallVideoEvent.isActionSwitch()) {
                onActionSwitch(smallVideoEvent);
            } else if (smallVideoEvent.isActionClose()) {                                                       //点击label
                // Looks the stream up by its list index; an out-of-range index yields null and the
                // close is skipped.
                ViewInfo info = getViewInfo(smallVideoEvent.getIndex());
                if (info != null) {
                    // Values from the event override those in the list entry, so closeLabel
                    // targets the slot that was tapped and closeVideo targets the SDK window.
                    info.setIndex(smallVideoEvent.getIndex());
                    info.setLabelIndex(smallVideoEvent.getLabelIndex());
                    info.setVideo(smallVideoEvent.isVideo());
                    closeLabel(info);
                    //closeVideo()入参为视频的index（类型int）
                    closeVideo(info.getIndex());
                    //多人连麦发送WindowLayout信令
                    if (MySelfInfo.getInstance().isHost()) {
                        // Only the host uploads the new window layout, so other clients learn
                        // about the hidden stream.
                        sendVideoSeqRequest();
                    }
                }
            } else if (smallVideoEvent.isVideoInfo()) {
                // Posted by onScreenChange after a rotation, so the labels are rebuilt with the
                // margins and orientation of the new screen.
                List<ViewInfo> sdkViewInfos = getSDKViewInfos();
                updateLabels(sdkViewInfos);
                updateCloseSmallView();
            } else if (smallVideoEvent.isVideoSeq()) {
                onVideoSeq(smallVideoEvent);
            } else if (smallVideoEvent.isSendVideoSeq()) {
                //多人连麦发送WindowLayout信令
                if (MySelfInfo.getInstance().isHost()) {
                    sendVideoSeqRequest();
                }
            } else if (!smallVideoEvent.isOpenExpand()) {
                if (smallVideoEvent.isCloseAllSmallVideo()) {
                    // The SDK windows, the label slots, the cached sizes, localViews and the
                    // online video member map are all cleared together, so no stale name or hide
                    // flag survives.
                    getSDK().closeSmallVideos();
                    resetSmallVideo();
                    CurLiveInfo.getOnLineVideoMemberMap().clear();
                    resetCloseSmallView();
                } else if (smallVideoEvent.isStreamChangePA()) {
                    // currentPAStreamList is reordered or replaced in place, then used for the
                    // labels and copied into CurLiveInfo.localViews.
                    List<ViewInfo> currentPAStreamList = smallVideoEvent.getPAStreamList();
                    List<ViewInfo> viewInfos = smallVideoEvent.getViewInfos();
                    // Only non-hosts who have not touched a small video adopt the incoming order;
                    // after a manual collapse or expand, the local order is kept.
                    if (!CurLiveInfo.mHaveSmallVideoAction && !MySelfInfo.getInstance().isHost()) {
                        // 进房后，自己收到自己的信令不用处理，其它人收到其它人的连麦列表才需要处理。
                        // 顺序一致不用排序
                        if (currentPAStreamList.size() == viewInfos.size()) {
                            currentPAStreamList.clear();
                            currentPAStreamList.addAll(viewInfos);
                        } else {
                            sortBySeq(currentPAStreamList);
                        }
                    }
                    // The stream set may have changed under an open member card, so it is closed
                    // before relabelling.
                    closeMemberInfoDialog();
                    updateLabels(currentPAStreamList);
                    updateCloseSmallView();
                    // localViews is refilled last; in PA mode getSDKViewInfos reads it, so later
                    // events see this order.
                    CurLiveInfo.localViews.clear();
                    CurLiveInfo.localViews.addAll(currentPAStreamList);
                } else if (smallVideoEvent.isClearSDKBackupInfos()) {
                    getSDK().clearBackupInfos();
                } else if (smallVideoEvent.isStreamVolume()) {
                    String identifier = smallVideoEvent.getIdentifier();
                    List<ViewInfo> localViews = getSDKViewInfos();
                    // Refreshes the own-stream panel only when the volume event belongs to a
                    // stream in the current list; the return leaves onLiveEvent after the first
                    // match.
                    for (ViewInfo item : localViews) {
                        if (ObjectUtils.equals(item.getUserId(), identifier)) {
                            memberOnlineView.voiceMuteStateChanged();
                            memberOnlineView.cameraLayoutVisible(LiveStatus.myStatus.isCameraOpen());
                            return;
                        }
                    }
                }
            }
        } else if (event instanceof HostLeaveEvent) {
            // Clearing the stored sequence means a later StreamCompleteEvent cannot trigger a
            // reorder to an outdated order.
            CurLiveInfo.setVideoSeqs(new ArrayList<>());
            resetSmallVideo();
            resetCloseSmallView();
        } else if (event instanceof StreamCompleteEvent) {
            // Entry-time reorder gate: it applies only to non-hosts, only when a server sequence
            // exists and only before any manual small-video action.
            if (!needEnterRoomVideoSeq) {
                return;
            }
            if (MySelfInfo.getInstance().isHost()) {
                return;
            }
            if (ObjectUtils.isEmpty(CurLiveInfo.videoSeqs)) {
                return;
            }
            if (CurLiveInfo.mHaveSmallVideoAction) {
                return;
            }
            SmallVideoEvent smallEvent = new SmallVideoEvent("video_seq");
            // This part gets the video_seq event only once every sequenced stream is rendered, and
            // that also clears the flag so it fires once. Example: with 3 sequence entries and 2
            // rendered streams, only the hand-up and discuss parts receive it; when the third
            // stream arrives, onStreamChange posts another StreamCompleteEvent, the sizes match
            // and this part reorders.
            if (getSDKViewInfos().size() == CurLiveInfo.videoSeqs.size()) {
                needEnterRoomVideoSeq = false;
                sendLiveEvent(LiveConstants.LIVE_SMALL_VIDEO_PART, smallEvent);
            }
            sendLiveEvent(LiveConstants.LIVE_HAND_UP_PART, smallEvent);
            sendLiveEvent(LiveConstants.LIVE_DISCUSS_PART, smallEvent);
        } else if (event instanceof MainFirstFrameEvent) {
            MainFirstFrameEvent e = (MainFirstFrameEvent) event;
            // With an empty identifier or source type 0, getVideoInfo returns an unstored object,
            // so the size is used for the render mode but not kept.
            VideoInfo videoInfo = getVideoInfo(e.getIdentifier(), e.getVideoSrcType());
            videoInfo.width = e.getWidth();
            videoInfo.height = e.getHeight();
            getSDK().updateMainVideoRenderMode(e.getWidth(), e.getHeight());
        } else if (event instanceof MainVideoEvent) {
            MainVideoEvent e = (MainVideoEvent) event;
            // When the main source changes, the size cached for the new source is sent back as a
            // "size_change" event, and the stream is marked shown again.
            if (e.isSourceChange()) {
                VideoInfo videoInfo = getVideoInfo(e.getIdentifier(), e.getVideoSrcType());
                MainVideoEvent mainVideoEvent = new MainVideoEvent("size_change");
                mainVideoEvent.setIdentifier(e.getIdentifier());
                mainVideoEvent.setVideoSrcType(e.getVideoSrcType());
                if (videoInfo != null) {
                    videoInfo.isHide = false;
                    mainVideoEvent.setWidth(videoInfo.width);
                    mainVideoEvent.setHeight(videoInfo.height);
                    sendLiveEvent(mainVideoEvent);
                }
            }
        } else if (event instanceof MemberUpEvent) {
            if (((MemberUpEvent) event).isSuccess()) {
                // An assistant who is co-hosting rebroadcasts the current list as
                // "stream_change_pa" so other parts rebuild from the same order.
                if (MySelfInfo.getInstance().isAssistant()) {
                    if (LiveStatus.myStatus.isGuestOnline()) {
                        SmallVideoEvent smallVideoEvent = new SmallVideoEvent("stream_change_pa");
                        smallVideoEvent.setPAStreamList(getSDKViewInfos().toArray(new ViewInfo[0]));
                        sendLiveEvent(smallVideoEvent);
                    }
                }
            }
        } else if (event instanceof MemberDownEvent) {
            if (((MemberDownEvent) event).isSuccess()) {
                if (MySelfInfo.getInstance().isAssistant()) {
                    updateCloseSmallView();
                }
            }
        }
    }

    /**
     * Lists with fewer than two entries are left as they are. Otherwise each entry gets its
     * position from CurLiveInfo and sort type 1 before Collections.sort applies ViewInfo's natural
     * ordering.
     */
    private void sortBySeq(List<ViewInfo> videoStreams) {
        if (videoStreams.size() < 2) {
            XJLLog.i(TAG, "less than two videoStreams,Do not reSeq");
            return;
        }
        for (ViewInfo e : videoStreams) {
            e.setSeqIndex(CurLiveInfo.getSeqIndex(e));
            e.setSortType(1);
        }
        XJLLog.i(TAG, "sortBySeq:" + videoStreams);
        Collections.sort(videoStreams);
    }

    /**
     * Clears labels, cached hide flags and sizes, and localViews together, so the next stream list
     * starts from a blank state.
     */
    private void resetSmallVideo() {
        mSmallVideoLabels[1].reset();
        mSmallVideoLabels[2].reset();
        mSmallVideoLabels[3].reset();
        mSmallAudioLabels[1].reset();
        mSmallAudioLabels[2].reset();
        infoMap.clear();
        CurLiveInfo.localViews.clear();
    }

    private void resetCloseSmallView() {
        memberOnlineView.setVisibility(View.GONE);
    }

    /**
     * True until this part has dispatched the entry-time video_seq reorder; onStreamChange and the
     * StreamCompleteEvent branch read it.
     */
    private boolean needEnterRoomVideoSeq = true;

    /**
     * Builds a probe ViewInfo (index 0, user, source type) and relies on ViewInfo equality to add
     * it when the stream becomes visible and not listed, or to remove it otherwise. A removal also
     * closes the member card and drops the cached size and hide flag. The edited list then drives
     * the labels.
     */
    private void onStreamChange(SmallVideoEvent videoEvent) {
        boolean stream = videoEvent.isVisible();
        String identifier = videoEvent.getIdentifier();
        int videoSrcType = videoEvent.getVideoSrcType();
        List<ViewInfo> nowStreamList = getSDKViewInfos();
        XJLLog.i(TAG, "dispatch onStreamChange before size:" + nowStreamList.size()
            + ",,,nowStreamList:" + nowStreamList.toString());
        ViewInfo temp = new ViewInfo();
        temp.setIndex(0);
        temp.setUserId(identifier);
        temp.setVideoType(videoSrcType);
        if (stream) {
            if (!nowStreamList.contains(temp)) {
                nowStreamList.add(temp);
            }
        } else {
            nowStreamList.remove(temp);
            closeMemberInfoDialog(identifier);
            removeVideoInfo(identifier, videoSrcType);
        }
        XJLLog.i(TAG, "dispatch onStreamChange size***:" + nowStreamList.size()
            + ",,,nowStreamList:" + nowStreamList.toString());
        updateLabels(nowStreamList);
        updateCloseSmallView();
        // While the entry reorder is still pending, every stream change rechecks whether all
        // sequenced streams are now rendered.
        if (needEnterRoomVideoSeq) {
            sendLiveEvent(LiveConstants.LIVE_SMALL_VIDEO_PART, new StreamCompleteEvent());
        }
    }

    private void onFirstFrame(SmallVideoEvent videoEvent) {
        int index = videoEvent.getIndex();
        // Only small windows (list index 1–3) store their size here; the main window's size comes
        // from MainFirstFrameEvent.
        if (index > 0 && index < MAX_VIDEO_COUNT) {
            VideoInfo videoInfo = getVideoInfo(videoEvent.getIdentifier(), videoEvent.getVideoSrcType());
            videoInfo.width = videoEvent.getWidth();
            videoInfo.height = videoEvent.getHeight();
        }
    }

    private void onActionSwitch(SmallVideoEvent videoEvent) {
        int index = videoEvent.getIndex();
        // Read before the swap so its source type is that of the stream moving into the main
        // window; the identifier comes from the event.
        ViewInfo viewInfo = getViewInfo(index);
        // Swaps the tapped window with the main window at index 0, then relabels from the swapped
        // list.
        getSDK().swapVideoView(index, 0);
        List<ViewInfo> sdkViewInfos = getSDKViewInfos();
        updateLabels(sdkViewInfos);
        updateCloseSmallView();
        MainVideoEvent mainVideoEvent = new MainVideoEvent("source_change");
        mainVideoEvent.setIdentifier(videoEvent.getIdentifier());
        if (viewInfo != null) {
            mainVideoEvent.setVideoSrcType(viewInfo.getVideoType());
        }
        sendLiveEvent(mainVideoEvent);
    }

    //关闭label 如果关闭的是自己的label当前主播端不会做关闭视频流动作；
    private void closeLabel(ViewInfo info) {
        int labelIndex = info.getLabelIndex();
        VideoInfo videoInfo = getVideoInfo(info.getUserId(), info.getVideoType());
        if (videoInfo != null) {
            videoInfo.isHide = true;
        }
        SmallVideoLabel label = mSmallVideoLabels[labelIndex];
        label.close();
        beforeConfigLabelParam(label, info.getIndex(), true);
    }

    private void openLabel(ViewInfo viewInfo) {
        int labelIndex = viewInfo.getLabelIndex();
        VideoInfo videoInfo = getVideoInfo(viewInfo.getUserId(), viewInfo.getVideoType());
        if (videoInfo != null) {
            videoInfo.isHide = false;
        }
        SmallVideoLabel label = mSmallVideoLabels[labelIndex];
        label.expand();
        beforeConfigLabelParam(label, viewInfo.getIndex(), false);
    }

    private void beforeConfigLabelParam(SmallVideoLabel label, int index, boolean expand) {
        // The first small window (list index 0 or 1) gets no gap and later ones get 10dp. In
        // landscape the gap becomes a right margin with top 0; in portrait it is the top margin,
        // and the 13dp right value is ignored because portrait forces rightMargin to 0. Example:
        // index 2 gives top 0 and right 10dp in landscape, and top 10dp in portrait.
        int topDp = index == 1 || index == 0 ? 0 : 10;
        if (isLandscape()) {
            configLabelParams(label, 0, topDp, expand);
        } else {
            configLabelParams(label, topDp, 13, expand);
        }
    }

    private void closeVideo(int index) {
        // Takes the stream's SDK list index, not the label slot.
        getSDK().hideVideo(index);
    }

    private void openVideo(int index) {
        getSDK().resumeVideo(index);
    }

    /**
     * Lets the event map the received sequence onto the current streams. If more than one stream
     * is listed, its first entry becomes the main source. Rendered streams missing from the
     * sequence lose their render, and sequence entries that are not rendered are dropped, so
     * reorderVideoViews and updateLabels only see streams that really exist.
     */
    private void onVideoSeq(SmallVideoEvent videoEvent) {
        videoEvent.configStreamInfos(getSDKViewInfos());
        List<ViewInfo> viewInfos = videoEvent.getViewInfos();
        XJLLog.i(TAG, "dispatch render will reorder received video seq:" + viewInfos);
        if (viewInfos.size() > 1) {
            ViewInfo viewInfo = viewInfos.get(0);
            MainVideoEvent mainVideoEvent = new MainVideoEvent("source_change");
            mainVideoEvent.setIdentifier(viewInfo.getUserId());
            mainVideoEvent.setVideoSrcType(viewInfo.getVideoType());
            sendLiveEvent(mainVideoEvent);
        }
        //当前渲染中的视频流，不在修改顺序的名单中，有的在修改的名单但索引在onBackUpOptEvent中判断为无效索引。
        for (ViewInfo localViewInfo : getSDKViewInfos()) {
            if (!viewInfos.contains(localViewInfo)) {
                XJLLog.e(TAG, "dispatch delete no-exist local info:" + localViewInfo);
                getSDK().clearRender(localViewInfo.getUserId(), localViewInfo.getVideoType());
            }
        }
        //修改顺序的名单中，没有可以渲染的，正常过程不会走进来
        List<ViewInfo> sdkViewInfos = getSDKViewInfos();
        // A raw Iterator is used so entries can be removed while looping.
        for (Iterator i = viewInfos.iterator(); i.hasNext(); ) {
            ViewInfo item = (ViewInfo) i.next();
            if (!sdkViewInfos.contains(item)) {
                XJLLog.e(TAG, "dispatch delete no-exist seq info:" + item);
                i.remove();
            }
        }
        getSDK().reorderVideoViews(viewInfos);
        updateLabels(viewInfos);
        updateCloseSmallView();
    }

    private void onScreenChange() {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        int screenMinLen = Math.min(width, height);
        if (isLandscape()) {
            // Places small videos 81dp plus 90dp above the bottom of the short screen side.
            // Example: short side 1080px at density 3 gives 1080 − 243 − 270 = 567px.
            int topMarginHeight = screenMinLen
                - SizeUtils.dp2px(81)
                - SizeUtils.dp2px(90);
            getSDK().setSmallVideoMarginRight(SizeUtils.dp2px(20));
            getSDK().setSmallVideoMarginTop(topMarginHeight);
            getSDK().setSmallVideoPadding(SizeUtils.dp2px(10));
            getSDK().layoutSmallVideos(true);
            mSmallVideoGroupLayout.setPadding(0, topMarginHeight, 0, 0);
            mSmallVideoGroupLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            //构建竖屏配置
            int topPad = configSmallPhoneTop();

            getSDK().setSmallVideoMarginRight(SizeUtils.dp2px(13));
            getSDK().setSmallVideoMarginTop(topPad + BarUtils.getStatusBarHeight());
            getSDK().setSmallVideoPadding(SizeUtils.dp2px(10));
            getSDK().layoutSmallVideos(false);
            // Portrait padding depends on how many streams localViews holds, via getContainerTop.
            mSmallVideoGroupLayout.setPadding(0, getContainerTop(CurLiveInfo.localViews.size()), 0, 0);
            mSmallVideoGroupLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // Posted to this part so the video_info branch rebuilds the labels for the new
        // orientation.
        SmallVideoEvent smallVideoEvent = new SmallVideoEvent("video_info");
        sendLiveEvent(LiveConstants.LIVE_SMALL_VIDEO_PART, smallVideoEvent);
    }

    private void configLabelParams(View view, int topDp, int rightDp, boolean expand) {
        // The cast requires the label to sit in a LinearLayout, which holds for labels added to
        // mSmallVideoGroupLayout.
        LinearLayout.LayoutParams labelLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        labelLayoutParams.topMargin = SizeUtils.dp2px(topDp);
        if (isLandscape()) {
            labelLayoutParams.rightMargin = SizeUtils.dp2px(rightDp);
        } else {
            labelLayoutParams.rightMargin = 0;
        }
        // Here true means a collapsed label: 24dp high, and pushed 66dp down in landscape. False
        // gives the 90dp height of a video window.
        if (expand) {

            if (isLandscape()) {
                labelLayoutParams.topMargin = SizeUtils.dp2px(66);
            }
            labelLayoutParams.height = SizeUtils.dp2px(24);
        } else {
            labelLayoutParams.height = SizeUtils.dp2px(90);
        }
        view.setLayoutParams(labelLayoutParams);
    }

    //更新名字label是绑定小视频顺序的，和连麦顺序无关，联麦顺序由几宫格处理设置。
    private void updateLabels(List<ViewInfo> viewInfos) {
        XJLLog.i(TAG, "dispatch udpateLabels size:" + viewInfos.size() + " viewInfos:" + viewInfos.toString());
        //先删除已经显示的label，重新插入并增加布局属性。
        removeLabels();
        int videoLabelIndex = 0;
        //小视频索引映射label索引。videoIndex表示小视频顺序
        for (int videoIndex = 1; videoIndex < viewInfos.size(); videoIndex++) {
            ViewInfo viewInfo = viewInfos.get(videoIndex);
            videoLabelIndex++;
            updateVideoLabel(videoLabelIndex, viewInfo, 0);
        }
        /*viewInfos.length减1为有效的小视频个数*/
        /*对label对齐播放流进行校正*/
        getSDK().refreshViewSimpleInfo();
        Log.d(TAG, "updateLabels: count -> " + viewInfos.size());
        int containerTop = getContainerTop(videoLabelIndex + 0);
        SizeUtils.dp2px(10);
        Log.d(TAG, "mSmallVideoGroupLayout: top -> " + containerTop);
        mSmallVideoGroupLayout.setPadding(0, containerTop, 0, 0);
        // Starts after the last counted slot, so unused slots cannot keep a name from the previous
        // list.
        for (int i = videoLabelIndex + 0 + 1; i < MAX_VIDEO_COUNT; i++) {
            mSmallVideoLabels[i].gone();
        }
    }

    /**
     * 竖屏且label少于3个时，顶部再留出一个小视频的高度和间距，否则为小视频区域的顶部偏移。
     *
     * @param labelCount 显示的label个数
     * @return paddingTop
     */
    private int getContainerTop(int labelCount) {
        PALiveInfo paLiveInfo = PALiveInfo.getInstance();
        // Example: two labels in portrait give mSmallViewTopOffset + mSmallViewHeight +
        // mSmallViewPadding; three labels, or landscape, give mSmallViewTopOffset alone.
        if (labelCount < 3 && isPortrait()) {
            return paLiveInfo.mSmallViewTopOffset + paLiveInfo.mSmallViewHeight + paLiveInfo.mSmallViewPadding;
        } else {
            return paLiveInfo.mSmallViewTopOffset;
        }
    }

    //是自己并且在连麦
    private boolean hasMyStream(ViewInfo viewInfo) {
        // True only for one's own non-empty id while broadcasting is on and the id is not in the
        // host list, so the host's own stream never brings up the co-host panel.
        return viewInfo != null
            && !StringUtils.isEmpty(viewInfo.getUserId())
            && CurLiveInfo.mHostBroadcasting
            && (!CurLiveInfo.isInHostList(viewInfo.getUserId()))
            && viewInfo.getUserId().equals(MySelfInfo.getInstance().getId());
    }

    //是自己并且在连麦，包含主播视频和屏幕分享
    private boolean needShowCloseMySmallView(ViewInfo viewInfo) {
        return hasMyStream(viewInfo);
    }

    /**
     * The first own stream found shows the floating panel with the current mute and camera state
     * and member info; if none is found, the panel is hidden.
     */
    private void updateCloseSmallView() {
        XJLLog.d(TAG, "updateCloseSmallView");
        List<ViewInfo> sdkViewInfos = getSDKViewInfos();
        for (ViewInfo viewInfo : sdkViewInfos) {
            if (hasMyStream(viewInfo)) {
                memberOnlineView.setVisibility(View.VISIBLE);
                memberOnlineView.voiceMuteStateChanged();
                memberOnlineView.cameraLayoutVisible(LiveStatus.myStatus.isCameraOpen());
                memberOnlineView.setMemberInfoEntity(createMemberInfoEntity(viewInfo));
                return;
            }
        }
        memberOnlineView.setVisibility(View.GONE);
    }

    /**
     * Unlike showActionDialog, the user id is set even when no member or assistant matches, so the
     * panel always knows whose stream it is.
     */
    private MemberInfo createMemberInfoEntity(ViewInfo viewInfo) {
        String userId = viewInfo.getUserId();
        MemberInfoEntity videoItem = CurLiveInfo.getItemFromOnlineVideoMember(userId);
        MemberInfo memberInfo = new MemberInfo();
        memberInfo.setUserId(userId);
        if (videoItem != null) {
            memberInfo.setUserName(videoItem.getUserName());
            memberInfo.setAvatar(videoItem.getUserPhoto());
        } else if (CurLiveInfo.isAssistant(userId)) {
            Assistant assistant = CurLiveInfo.getAssistantById(userId);
            if (assistant != null) {
                memberInfo.setUserName(assistant.getUserName());
                memberInfo.setAvatar(assistant.getAvatar());
            }
        }
        return memberInfo;
    }

    /**
     * A stream whose name cannot be resolved gets no label; getUserName has already requested a
     * fresh member list, so a later relabel can fill it in. Slot indexes of 4 or more are rejected
     * before any view is touched.
     */
    private void updateVideoLabel(int videoIndex, ViewInfo viewInfo, int delayPlayIndex) {
        String userId = viewInfo.getUserId();
        String videoNickName = getUserName(userId);
        String videoUserIcon = getUserIcon(userId);
        XJLLog.i(TAG, "dispatch updateVideoLabel getUserName:" + videoNickName + "viewInfo:" + viewInfo.toString());
        if (TextUtils.isEmpty(videoNickName)) {
            XJLLog.e(TAG, "没有获取到该用户的用户名: " + viewInfo);
            return;
        }
        if (videoIndex >= MAX_VIDEO_COUNT) {
            XJLLog.e(TAG, "videoIndex超标 ");
            return;
        }
        SmallVideoLabel label = mSmallVideoLabels[videoIndex];
        if (isLandscape()) {
            // In landscape each label is inserted at position 0, so the horizontal row shows later
            // slots to the left of earlier ones.
            mSmallVideoGroupLayout.addView(label, 0);
        } else {
            mSmallVideoGroupLayout.addView(label);
        }
        // Storing the slot on the ViewInfo lets clicks and closeLabel or openLabel find the same
        // label later.
        viewInfo.setLabelIndex(videoIndex);
        label.setViewInfo(viewInfo);
        label.updateName(videoNickName);
        label.updateIcon(videoUserIcon);
        getVideoInfo(viewInfo.getUserId(), viewInfo.getVideoType());
        // The hide state comes from the ViewInfo itself, not from infoMap, so the order coming
        // from the server decides whether the SDK window is hidden or resumed.
        boolean hide = viewInfo.isHide();
        if (hide) {
            closeLabel(viewInfo);
            closeVideo(viewInfo.getIndex());
        } else {
            openLabel(viewInfo);
            openVideo(viewInfo.getIndex());
        }
        beforeConfigLabelParam(label, viewInfo.getIndex(), hide);
        label.show();
    }

    /**
     * Detaching first is required because updateVideoLabel calls addView, which fails for a view
     * that already has a parent.
     */
    private void removeLabels() {
        //label均按照索引固定大小
        mSmallVideoGroupLayout.removeView(mSmallVideoLabels[1]);
        mSmallVideoGroupLayout.removeView(mSmallVideoLabels[2]);
        mSmallVideoGroupLayout.removeView(mSmallVideoLabels[3]);
        mSmallVideoGroupLayout.removeView(mSmallAudioLabels[1]);
        mSmallVideoGroupLayout.removeView(mSmallAudioLabels[2]);
    }

    private void sendLabelEvent() {
        boolean mVideo1Visible = mSmallVideoLabels[1].getVisibility() == View.VISIBLE;
        boolean mVideo2Visible = mSmallVideoLabels[2].getVisibility() == View.VISIBLE;
        boolean mVideo3Visible = mSmallVideoLabels[3].getVisibility() == View.VISIBLE;
        boolean mAudio1Visible = mSmallAudioLabels[1].getVisibility() == View.VISIBLE;
        boolean mAudio2Visible = mSmallAudioLabels[2].getVisibility() == View.VISIBLE;
        SmallVideoEvent oldEvent = new SmallVideoEvent("label_visibility_change");
        // Array order is video slots 1–3 followed by audio slots 1–2.
        oldEvent.setLabelVisibilitys(new boolean[]{mVideo1Visible, mVideo2Visible, mVideo3Visible, mAudio1Visible, mAudio2Visible});
        sendLiveEvent(oldEvent);
    }

    private boolean isVideoStream(ViewInfo viewInfo) {
        return viewInfo.isVideo();
    }

    private String getUserName(String userId) {
        String videoNickName = "";
        // The host is shown with a fixed string resource, assistants by their stored name, and
        // others from the online video member map.
        if (Objects.equals(userId, CurLiveInfo.hostID)) {
            videoNickName = activity.getString(R.string.xjl_live_live_host);
        } else if (CurLiveInfo.isAssistant(userId)) {
            Assistant assistantById = CurLiveInfo.getAssistantById(userId);
            videoNickName = ObjectUtils.isEmpty(assistantById) ? "" : assistantById.getUserName();
        } else {
            MemberInfoEntity videoItem = CurLiveInfo.getItemFromOnlineVideoMember(userId);
            if (videoItem != null) {
                videoNickName = videoItem.getUserName();
            }
        }
        // An empty name triggers a refresh of the hands-up member list so a later relabel can find
        // it.
        if (TextUtils.isEmpty(videoNickName)) {
            MultiHostHelper.getInstance().requestOnlineHandsUpMember();
        }
        return videoNickName;
    }

    private String getUserIcon(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        String imgUrlUrl = "";
        // The host's photo also comes from the online video member map, so it stays empty until
        // the host is listed there.
        if (userId.equals(CurLiveInfo.hostID)) {
            MemberInfoEntity videoItem = CurLiveInfo.getItemFromOnlineVideoMember(userId);
            if (videoItem != null) {
                imgUrlUrl = videoItem.getUserPhoto();
            }
        } else if (CurLiveInfo.isAssistant(userId)) {
            Assistant assistant = CurLiveInfo.getAssistantById(userId);
            if (assistant != null) {
                imgUrlUrl = assistant.getAvatar();
            }
        } else {
            MemberInfoEntity videoItem = CurLiveInfo.getItemFromOnlineVideoMember(userId);
            if (videoItem != null) {
                imgUrlUrl = videoItem.getUserPhoto();
            }
        }
        return imgUrlUrl;
    }

    private void sendVideoSeqRequest() {
        // Runs 500 ms later so the SDK list reflects the latest change. Only valid streams are
        // sent, numbered from 1 in list order. Example: valid, invalid, valid gives indexes 1 and
        // 2. Source type 2 is sent as "shareScreen" and any other type as "camera".
        getHandler().postDelayed(() -> {
            WindowLayout windowLayout = new WindowLayout();
            ArrayList<WindowLayout.SeqsBean> list = new ArrayList<>();
            int identifyCount = 1;//有效的seqIndex
            for (ViewInfo viewInfo : getSDKViewInfos()) {
                if (viewInfo.isValid()) {
                    WindowLayout.SeqsBean seqsBean = new WindowLayout.SeqsBean();
                    seqsBean.setIndex(identifyCount++);
                    seqsBean.setUserId(viewInfo.getUserId());
                    if (viewInfo.getVideoType() == 2) {
                        seqsBean.setVideoType("shareScreen");
                    } else {
                        seqsBean.setVideoType("camera");
                    }
                    seqsBean.setHide(viewInfo.isHide());
                    seqsBean.setConnectType(isVideoStream(viewInfo) ? "1" : "0");
                    list.add(seqsBean);
                }
            }
            windowLayout.setSeqs(list);
            // Nothing is sent when no stream is valid.
            if (list == null || list.size() <= 0) {
                return;
            }
            try {
                // Serialised with Gson, then passed through JSONObject before sending; a
                // JSONException only prints its stack trace, and the HTTP result is ignored.
                Gson gson = new Gson();
                String json = gson.toJson(windowLayout);
                JSONObject jsonObject = new JSONObject(json);
                String jasonString = jsonObject.toString();
                XJLLog.i(TAG, "sendVideoSeqWindowlayoutRequst jasonString " + jasonString);
                XjlLiveHttpHelper.getInstance().sendLiveWindowsLayout(CurLiveInfo.getChatRoomId(), jasonString, new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                    }

                    @Override
                    public void onHttpError(int errorCode, Response res) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, 500);
    }

    /**
     * Returns null for an empty list or an index past its end, and callers skip their work in that
     * case.
     */
    private ViewInfo getViewInfo(int index) {
        List<ViewInfo> sdkViewInfos = getSDKViewInfos();
        if (ObjectUtils.isEmpty(sdkViewInfos)) {
            return null;
        }
        if (sdkViewInfos.size() <= index) {
            return null;
        }
        return sdkViewInfos.get(index);
    }

    private List<ViewInfo> getSDKViewInfos() {
        // PA rooms read a copy of CurLiveInfo.localViews; other rooms ask the SDK for its current
        // views.
        if (CurLiveInfo.isPALive()) {
            return CurLiveInfo.getCloneLocalViews();
        } else {
            return getSDK().getViews();
        }
    }

    private List<ViewInfo> getSeqViewInfos() {
        // Returns the view list that a fresh "video_seq" event holds at creation.
        SmallVideoEvent event = new SmallVideoEvent("video_seq");
        return event.getViewInfos();
    }

    public VideoInfo getVideoInfo(String userId, int videoSrcType) {
        // An empty user or source type 0 yields a new object that is not stored, so writes to it
        // are lost.
        if (TextUtils.isEmpty(userId) || videoSrcType == 0) {
            return new VideoInfo();
        }
        String key = userId + "_" + videoSrcType;
        VideoInfo videoInfo = infoMap.get(key);
        if (videoInfo == null) {
            videoInfo = new VideoInfo();
            infoMap.put(key, videoInfo);
        }
        return videoInfo;
    }

    public void removeVideoInfo(String userId, int videoSrcType) {
        // Mirrors getVideoInfo's guard and key format, so only entries that could have been stored
        // are removed.
        if (TextUtils.isEmpty(userId) || videoSrcType == 0) {
            return;
        }
        String key = userId + "_" + videoSrcType;
        infoMap.remove(key);
    }

    @Override
    public void onDestroy() {
        // After this, paths that use activity, such as getUserName and showMemberInfoCardDialog,
        // must not run.
        activity = null;
    }

    /**
     * Per-stream state cached in infoMap: the hide flag is set by closeLabel and openLabel, and
     * width and height come from first-frame events.
     */
    class VideoInfo {
        public boolean isHide = false; //是否关闭label/渲染窗口
        public int width = 0;
        public int height = 0;
    }
}
