/*
 * A pooled Android view that plays one remote user's stream and shows that user's name, avatar,
 * role, volume and audio/video type around the video surface. startPlay chooses one of two paths.
 * When CurLiveInfo.isPlayTRTC is set, it renders through the shared TRTCLiveRoom. Otherwise it
 * pulls a webrtc URL through a lazily built V2TXLivePlayer, whose observer drives volume icons,
 * stream-size reports and delayed retries through a weakly held Handler. A view is taken with
 * setUserId/setStreamType/setUsed(true) and returned to the pool with reset(), which stops the
 * player and cancels any pending retry.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.ui.video;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.util.SigSPUtils;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoom;
import com.pingan.module.live.liveadapter.txbusiness.model.TRTCLiveRoomDelegate;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TRTCStreamType;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TXTRTCLiveRoom;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Module:   TCVideoView
 *
 * Function: 自定义视频View，负责拉流播放及相关显示/隐藏
 */
public class TCVideoView extends RelativeLayout implements Comparable<TCVideoView> {
    public static final String TAG = "TCVideoView";
    private TXCloudVideoView mPlayerVideo;
    private RelativeLayout mHiddenLayout;
    private RelativeLayout mBigLayout;
    private RelativeLayout mSmallAudioShadowLayout;
    private ImageView mCoverView;
    private ImageView mDefaultView;
    /**
     * Read only once, when getPlayer first builds the player's observer, so it must be set before
     * that call for errors and stream sizes to reach the room's delegate.
     */
    private TRTCLiveRoom trtcLiveRoom;
    /**
     * Created only by getPlayer and cleared only by stop(), so a non-null value means the webrtc
     * path is active for this view.
     */
    private V2TXLivePlayer v2TXLivePlayer;//兼容V2的返回

    private String mUserId;
    /**
     * Holds a TRTCCloudDef stream type; reset() stores -1, which is neither main nor sub.
     */
    private int streamType;
    /**
     * Changed only through setUsed, which also shows or hides the whole view.
     */
    private boolean isUsed = false; // 是否被使用
    private boolean isBigView = false;
    /**
     * Last stream size reported by the player's statistics, or set by callers; both are 0 while no
     * frame size is known.
     */
    private int streamWidth = 0;
    private int streamHeight = 0;
    /**
     * Sort key for compareTo. Integer.MAX_VALUE is the default and the value reset() restores, so
     * free views sort after any view given a real index.
     */
    private int index = Integer.MAX_VALUE;
    public static final int TYPE_PUSH = 0; // Push
    public static final int TYPE_PLAY = 1; // Play
    public static final int DEFAULT_PC_STREAM_W = 16;
    public static final int DEFAULT_PC_STREAM_H = 9;
    private int functionType = TYPE_PLAY;

    public static final int VIEW_STATUS_DEFAULT = 0;
    public static final int VIEW_STATUS_HIDDEN = 1;
    /**
     * Any value other than VIEW_STATUS_DEFAULT is treated as hidden by setViewShowStatus.
     */
    private int mViewShowStatus = VIEW_STATUS_DEFAULT;

    private ImageView mHiddenImageView;
    private TextView mHiddenTextName;
    private TextView mHiddenIndentityTv;
    private ImageView mHiddenVolumeStatus;
    private ImageView mHiddenTypeStatus;
    private TextView mSVTextName;
    private ImageView mVolumeStatus;
    private TextView mIndentityText;
    private LinearLayout mBottomLayout;
    private ImageView mTypeState;
    private TextView mStatusTipView;//状态
    private OnRoomViewListener mOnRoomViewListener;//房间事件回调
    /**
     * Five volume levels, picked by volume / 20 in updateVolumeImg and clamped to the last entry.
     */
    private final int[] volumeImages = {
            R.drawable.xjl_live_volume_state_one,
            R.drawable.xjl_live_volume_state_two,
            R.drawable.xjl_live_volume_state_three,
            R.drawable.xjl_live_volume_state_four,
            R.drawable.xjl_live_volume_state_five
    };
    /**
     * Only message 0 is sent, and only by reStart; its sole effect is a delayed startPlay retry.
     */
    private final Handler myHandler = new MyHandler(TCVideoView.this);
    /**
     * Counts consecutive player errors; it is cleared by reset(), when it reaches 3, or when
     * playback starts.
     */
    private int reStartCount = 0;
    /**
     * Time of the last volume-icon refresh while sound was present, used to throttle updates to
     * one per 500 ms.
     */
    private long lastUpdateTime = -1L;

    public static class MyHandler extends Handler {
        /**
         * A weak reference, so a retry still queued on the main looper does not keep a detached
         * view alive; if the view was collected, the message is dropped.
         */
        WeakReference<TCVideoView> mWeakReference;

        private MyHandler(TCVideoView videoView) {
            this.mWeakReference = new WeakReference<>(videoView);
        }

        @Override
        public void handleMessage(Message msg) {
            TCVideoView videoView = mWeakReference.get();
            if (videoView != null)
                videoView.startPlay();
        }
    }

    //--------view init-----------
    public TCVideoView(Context context) {
        this(context, null);
    }

    public TCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates the layout into this view itself, so every findViewById below resolves inside
        // this TCVideoView's own subtree.
        inflate(context, R.layout.xjl_live_tx_view_video, this);
        mPlayerVideo = (TXCloudVideoView) findViewById(R.id.video_player);
        mCoverView = (ImageView) findViewById(R.id.img_video_player);
        mDefaultView = (ImageView) findViewById(R.id.img_video_player_default);
        mStatusTipView = (TextView) findViewById(R.id.xjl_live_video_player_status_tip);
        mHiddenLayout = findViewById(R.id.xjl_live_smallvideo_hidden_rl);
        mHiddenImageView = (ImageView) findViewById(R.id.xjl_live_smallvideo_hidden_avatar_iv);
        mHiddenTextName = (TextView) findViewById(R.id.xjl_live_video_hidden_name_text);
        mHiddenIndentityTv = (TextView) findViewById(R.id.xjl_live_video_hidden_identity_tv);
        mHiddenVolumeStatus = (ImageView) findViewById(R.id.xjl_live_video_hidden_volume_iv);
        mHiddenTypeStatus = (ImageView) findViewById(R.id.xjl_live_video_type_hidden_iv);
        mBigLayout = findViewById(R.id.xjl_live_video_big_rl);
        mSmallAudioShadowLayout = findViewById(R.id.xjl_live_smallvideo_content_shadow);
        mSVTextName = (TextView) findViewById(R.id.xjl_live_video_name);
        mVolumeStatus = (ImageView) findViewById(R.id.xjl_video_volume_big_iv);
        mBottomLayout = (LinearLayout) findViewById(R.id.xjl_live_video_bottom_layout);
        mTypeState = (ImageView) findViewById(R.id.xjl_live_video_type_big_iv);
        mIndentityText = (TextView) findViewById(R.id.xjl_live_video_big_identity_tv);

    }

    public ImageView getCoverView() {
        return mCoverView;
    }

    public TXCloudVideoView getPlayerVideo() {
        return mPlayerVideo;
    }

    public TRTCLiveRoom getTrtcLiveRoom() {
        return trtcLiveRoom;
    }

    public void setTrtcLiveRoom(TRTCLiveRoom trtcLiveRoom) {
        this.trtcLiveRoom = trtcLiveRoom;
    }

    /**
     * Builds the player on first call and reuses it until stop() clears it. It renders into
     * mPlayerVideo, fills the surface, and reports volume every 300 ms through the observer below.
     */
    public V2TXLivePlayer getPlayer() {
        if (v2TXLivePlayer == null) {
            v2TXLivePlayer = new V2TXLivePlayerImpl(getContext());
            v2TXLivePlayer.setRenderView(getPlayerVideo());
            v2TXLivePlayer.enableVolumeEvaluation(300);
            v2TXLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
            v2TXLivePlayer.setObserver(new V2TXLivePlayerObserver() {
                // The room and its delegate are captured once, at creation time. A room set later
                // is not seen by this observer until stop() forces a new player.
                private final TRTCLiveRoom _liveRoom = getTrtcLiveRoom();
                private final TRTCLiveRoomDelegate delegate = _liveRoom != null ? _liveRoom.getDelegate() : null;

                @Override
                public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                    XJLLog.e(TAG, "V2 onError {userId: " + getUserId() + ",streamType：" + getStreamType() +
                            ",code:" + code + "," + msg);
                    // Without a delegate, errors are only logged and no retry is scheduled.
                    if (delegate != null) {
                        delegate.onError(code, msg);
                        reStart(delegate);
                    }
                }

                @Override
                public void onWarning(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
                    XJLLog.e(TAG, "V2 onWarning {userId: " + getUserId() + ",streamType：" + getStreamType() + ",code:" + code + ",msg:" + msg);
                    if (delegate != null) {
                        delegate.onWarning(code, msg);
                    }
                }

                @Override
                public void onVideoPlayStatusUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayStatus status,
                                                    V2TXLiveDef.V2TXLiveStatusChangeReason reason, Bundle extraInfo) {
                    XJLLog.e(TAG, "V2 onVideoPlayStatusUpdate {userId: " + getUserId() + ",streamType：" + getStreamType() + ",status:" + status);
                    if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying) {
                        reStartCount = 0;
                    }
                }

                @Override
                public void onAudioPlayStatusUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayStatus status,
                                                    V2TXLiveDef.V2TXLiveStatusChangeReason reason, Bundle extraInfo) {
                    XJLLog.e(TAG, "V2 onAudioPlayStatusUpdate {userId: " + getUserId() + ",streamType：" + getStreamType() + ",status:" + status);
                    if (status == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying) {
                        reStartCount = 0;
                    }
                }

                @Override
                public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
                    // In webrtc mode, volume from a host-list user's sub stream is also forwarded
                    // to the delegate so the room can show it like a TRTC volume report.
                    if (!CurLiveInfo.isPlayTRTC && isSubStream() && CurLiveInfo.isInHostList(getUserId()) && delegate != null) {
                        delegate.onCompatibleV2AudioVolume(getUserId(), volume);
                    }
                    // 有声音时限制刷新频率
                    if (volume > 5) {
                        long curr = System.currentTimeMillis();
                        if (Math.abs(curr - lastUpdateTime) < 500) {
                            return;
                        }
                        lastUpdateTime = curr;
                    }
                    updateVolumeImg(volume, false);
                }

                @Override
                public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
                    XJLLog.e(TAG, "V2 onStatisticsUpdate {userId: " + getUserId() + ",streamType：" + getStreamType() + ",fps:" + statistics.fps + ",width:" + statistics.width + ", height:" + statistics.height + "}");
                    // Skips reports with no frame size yet. A report where only one dimension is
                    // positive still passes this check.
                    if (statistics.width <= 0 && statistics.height <= 0) {
                        return;
                    }
                    // Stores the new size and reports it as a first frame when width or height
                    // differs from the stored values.
                    if (delegate != null && (getStreamWidth() != statistics.width || getStreamHeight() != statistics.height)) {
                        setStreamWAndH(statistics.width, statistics.height);
                        delegate.onFirstVideoFrame(getUserId(), getStreamType(), getStreamWidth(), getStreamHeight());
                    }
                }

                @Override
                public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame frame) {
                    XJLLog.e(TAG, String.format(Locale.CHINA, "{userId: " + getUserId() + ",streamType：" + getStreamType() + ",onRenderVideoFrame height:%d,width:%d", frame.height, frame.width));
                }
            });
        }
        return v2TXLivePlayer;
    }

    private void reStart(TRTCLiveRoomDelegate delegate) {
        // Drops any queued retry first, so repeated errors never stack more than one pending
        // startPlay.
        myHandler.removeCallbacksAndMessages(null);

        reStartCount = reStartCount + 1;

        XJLLog.e(TAG, "reStart count:" + reStartCount);

        // Third consecutive error: the counter is cleared and the delegate gets a final -1303
        // error instead of another retry. The first two errors each retry after 2 seconds.
        if (reStartCount >= 3) {
            reStartCount = 0;
            delegate.onError(-1303, "V2Player ReStart onError");
            return;
        }
        myHandler.sendEmptyMessageDelayed(0, 2000);
    }

    /**
     * 拉流
     */
    public void startPlay() {
        // TRTC path: unmutes this user in the room and renders through the room into mPlayerVideo.
        // Failures are only logged.
        if (CurLiveInfo.isPlayTRTC) {
            if (getTrtcLiveRoom() != null) {
                getTrtcLiveRoom().muteRemoteAudio(getUserId(), false);
                getTrtcLiveRoom().startPlay(getUserId(), getStreamType(), getPlayerVideo(), (code, errMsg) -> {
                    if (code != 0) {
                        XJLLog.i(TAG, String.format(Locale.CHINA, "-----onTRTCStreamAvailable------code:%d,拉流失败:%s", code, errMsg));
                    }
                });
            }
        } else {
            if (getTrtcLiveRoom() != null) {
                // On the webrtc path, the user's audio in the TRTC room is muted, so this user's
                // audio is played only by the V2 player.
                getTrtcLiveRoom().muteRemoteAudio(getUserId(), true);
            }

            PALiveInfo paLiveInfo = PALiveInfo.getInstance();
            String tcDomain = SigSPUtils.readTcWebRtcDomain(MySelfInfo.getInstance().getId());
            // Uses the domain stored for the signed-in user, or a built-in fallback when none is
            // stored.
            if (TextUtils.isEmpty(tcDomain)){
                tcDomain = "live-pull.example";
            }
            String url1 = String.format(Locale.CHINA, isSubStream() ? "webrtc://%s/trtc_%s/%s_%s_%s_aux" : "webrtc://%s/trtc_%s/%s_%s_%s_main",
                    tcDomain,
                    paLiveInfo.mAppID,
                    paLiveInfo.mAppID,
                    paLiveInfo.mRoomId,
                    getUserId());

            // getPlayer() creates the player here if needed, so setTrtcLiveRoom should already
            // have been called; the start result is only logged.
            XJLLog.e(TAG,"V2 result"+getPlayer().startPlay(url1)+","+url1);
        }
    }

    public void setV2PlayerVolume(boolean isMute) {

        //分享不做控制，上麦需要操作
        if (isSubStream()) {
            return;
        }
        String userId = getUserId();

        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (!CurLiveInfo.isInHostList(userId)) {
            return;
        }
        XJLLog.i(TAG, "setV2PlayerVolume:" + isMute);
        if (v2TXLivePlayer != null) {
            if (isMute) {
                v2TXLivePlayer.pauseAudio();
            } else {
                v2TXLivePlayer.resumeAudio();
            }
        }

    }

    public void pauseVideo() {
        if (v2TXLivePlayer != null) {
            XJLLog.i(TAG, "V2 pauseVideo {userId: " + getUserId() + ",streamType：" + getStreamType());
            v2TXLivePlayer.pauseVideo();
        }
    }

    public void resumeVideo() {
        if (v2TXLivePlayer != null) {
            XJLLog.i(TAG, "V2 resumeVideo {userId: " + getUserId() + ",streamType：" + getStreamType());
            v2TXLivePlayer.resumeVideo();
        }
    }

    /**
     * 停播
     */
    private void stop() {
        // The observer is detached before the reference is dropped, so a stopped player no longer
        // calls back into this view. The next getPlayer builds a fresh player with a fresh
        // observer.
        if (v2TXLivePlayer != null) {
            XJLLog.i(TAG, "V2 stop {userId: " + getUserId() + ",streamType：" + getStreamType());
            v2TXLivePlayer.stopPlay();
            v2TXLivePlayer.setObserver(null);
            v2TXLivePlayer = null;
        }
    }


    /**
     * 设置回调
     *
     * @param listener
     */
    public void setOnRoomViewListener(OnRoomViewListener listener) {
        mOnRoomViewListener = listener;
    }

    /**
     * 显示log信息
     */
    public void showLog(boolean show) {
        mPlayerVideo.showLog(show);
    }

    @Override
    public int compareTo(TCVideoView o) {
        // A null argument compares as equal. Otherwise views sort by ascending index, so unindexed
        // views (Integer.MAX_VALUE) come last.
        if (o == null) return 0;
        return getIndex() - o.getIndex();
    }

    /**
     * 设置控件被使用
     *
     * @param used
     */
    public void setUsed(boolean used) {
        // The view's visibility is updated before the used flag is stored.
        showVideoView(used);
        isUsed = used;
    }

    private void setIndentityText(boolean isVertical) {
        // The host takes priority over assistant status. A user who is both gets the host label.
        boolean isOwner = ObjectUtils.equals(mUserId, CurLiveInfo.hostID);
        boolean isAssistant = CurLiveInfo.isAssistant(mUserId) && !isOwner;
        mHiddenIndentityTv.setVisibility(View.VISIBLE);
        int visible = View.GONE;
        if (isOwner) {
            mHiddenIndentityTv.setText(R.string.xjl_live_live_host);
            mIndentityText.setText(R.string.xjl_live_live_host);
            visible = View.VISIBLE;
        } else if (isAssistant) {
            mHiddenIndentityTv.setText(R.string.xjl_live_live_assistant2);
            mIndentityText.setText(R.string.xjl_live_live_assistant2);
            visible = View.VISIBLE;
        } else {
            // Users with neither role lose the small identity label entirely, while the large
            // label keeps its space (INVISIBLE) unless isVertical is set.
            visible = View.INVISIBLE;
            mHiddenIndentityTv.setVisibility(View.GONE);
        }

        // In vertical mode the large identity label is always invisible, whatever the role.
        mIndentityText.setVisibility(isVertical ? View.INVISIBLE : visible);

    }


    /**
     * 设置共享小头像的隐藏
     *
     * @param outerMethodControl
     * @param visibility
     */
    public void setCoverViewVisibility(boolean outerMethodControl, int visibility) {
        if (outerMethodControl) {
            mCoverView.setVisibility(visibility);
        } else {
            // When not controlled from outside, the avatar cover hides for video streams and shows
            // for audio-only streams, where no picture covers it.
            int videoVisibility = TRTCStreamType.isVideo(streamType) ? View.INVISIBLE : View.VISIBLE;
            mCoverView.setVisibility(videoVisibility);
        }
    }

    /**
     * 设置视频连接状态提示
     *
     * @param visibility
     */
    public void setStatusTipViewVisibility(boolean outerMethodControl, int visibility, boolean tipPaSub) {
        if (outerMethodControl) {
            mStatusTipView.setVisibility(visibility);
        } else {
            int videoVisibility = TRTCStreamType.isVideo(streamType) ? View.GONE : View.VISIBLE;
            mStatusTipView.setVisibility(videoVisibility);
        }

        // For a sub stream with tipPaSub set, the tip shows only when the stored stream width is
        // 16, the value of DEFAULT_PC_STREAM_W. This overrides either branch above.
        if (isSubStream() && tipPaSub) {
            mStatusTipView.setVisibility((streamWidth == 16) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 设置默认图的显示状态
     *
     * @param outerMethodControl
     * @param visibility
     */
    public void setDefaultViewVisibility(boolean outerMethodControl, int visibility) {
        if (outerMethodControl) {
            mDefaultView.setVisibility(visibility);
        } else {
            int videoVisibility = TRTCStreamType.isVideo(streamType) ? View.VISIBLE : View.GONE;
            mDefaultView.setVisibility(videoVisibility);
        }

        // For sub streams this width-16 rule always overrides the branch above, whatever
        // outerMethodControl asks.
        if (isSubStream()) {
            mDefaultView.setVisibility((streamWidth == 16) ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 设置仅音频的透明区域
     *
     * @param outerMethodControl
     * @param visibility
     */
    public void setSmallAudioShadowLayoutVisibility(boolean outerMethodControl, int visibility) {
        // Both arguments are ignored. The shadow layer is always hidden, and the video layer's
        // visibility is set again from the stream type.
        mSmallAudioShadowLayout.setVisibility(View.GONE);
        setPlayVideoVisibility();

    }

    /**
     * 设置播放层的显示隐藏状态
     */
    private void setPlayVideoVisibility() {
        // INVISIBLE rather than GONE, so for audio-only streams the surface keeps its place in the
        // layout.
        mPlayerVideo.setVisibility(TRTCStreamType.isVideo(streamType) ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * 设置是大窗口或者小窗口显示
     *
     * @param isVertical
     */
    public void setViewInBig(boolean isVertical) {
        // Vertical mode hides the bottom bar but keeps its space. The identity labels are then
        // refreshed for the same mode.
        if (isVertical) {
            mBottomLayout.setVisibility(View.INVISIBLE);
        } else {
            mBottomLayout.setVisibility(View.VISIBLE);
        }


        setIndentityText(isVertical);

    }

    /**
     * 进入小窗口采取隐藏的方式，多人情况的每个小view
     *
     * @param showStatus
     */
    public void setViewShowStatus(int showStatus) {
        mViewShowStatus = showStatus;
        // The hidden and full layouts are mutually exclusive. A non-default status shows the
        // compact hidden layout with avatar, name and volume.
        if (isDefaultStatus()) {
            mHiddenLayout.setVisibility(View.GONE);
            mBigLayout.setVisibility(View.VISIBLE);
        } else {
            mHiddenLayout.setVisibility(View.VISIBLE);
            mBigLayout.setVisibility(View.GONE);
        }
    }

    public boolean isHidden() {
        return mViewShowStatus == VIEW_STATUS_HIDDEN;
    }

    /**
     * External volume updates go through the own-stream check, unlike the V2 observer's updates.
     */
    public void updateVolumeImg(int volume) {
        updateVolumeImg(volume, true);
    }

    /**
     * Skips the own-stream check and forces both icons to redraw, for volume values relayed from
     * another stream's player.
     */
    public void compatibleV2Volume(int volume) {
        updateVolumeImg(volume, false);
        if (mVolumeStatus != null && mHiddenVolumeStatus != null) {
            mVolumeStatus.invalidate();
            mHiddenVolumeStatus.invalidate();
        }
    }

    private void updateVolumeImg(int volume, boolean checkOwnStream) {
        // In webrtc mode this drops external volume updates for other users' video streams, whose
        // icons the V2 observer updates instead. The local user's own view and audio-only streams
        // still update.
        if (!CurLiveInfo.isPlayTRTC && checkOwnStream && TRTCStreamType.isVideo(getStreamType()) && !ObjectUtils.equals(MySelfInfo.getInstance().getId(), getUserId())) {
            return;
        }

        if (mVolumeStatus != null && mHiddenVolumeStatus != null) {
            // A volume below 5 hides both icons. Otherwise the level is volume / 20 clamped to
            // 0..4: 5 maps to level 0, 45 to level 2, and 100 (5) is clamped to 4.
            if (volume < 5) {
                mVolumeStatus.setVisibility(View.INVISIBLE);
                mHiddenVolumeStatus.setVisibility(View.INVISIBLE);
            } else {
                mVolumeStatus.setVisibility(View.VISIBLE);
                mHiddenVolumeStatus.setVisibility(View.VISIBLE);
                int position = volume / 20;
                position = Math.min(position, volumeImages.length - 1);
                position = Math.max(position, 0);

                mVolumeStatus.setImageResource(volumeImages[position]);
                mHiddenVolumeStatus.setImageResource(volumeImages[position]);
            }
        }
    }

    public boolean isSubStream() {
        return streamType == TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB;
    }

    public void setSubStreamFillMode(boolean isFill) {
        // Applies only to an in-use sub-stream view, and goes through the TXTRTCLiveRoom singleton
        // rather than the room set on this view.
        if (isUsed() && isSubStream()) {
            TXTRTCLiveRoom.getInstance().setStreamFillMode(getUserId(), TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_SUB, isFill);
        }
    }

    public void setVolumeStatusViewVisibility(int visible) {
        mVolumeStatus.setVisibility(visible);
        mHiddenVolumeStatus.setVisibility(visible);
    }


    /**
     * 设置推流类型
     *
     */
    private void setStreamTypeStatus() {
        // Both icon sets, small and large, always show the same audio or video badge.
        if (TRTCStreamType.isVideo(streamType)) {
            mHiddenTypeStatus.setImageResource(R.drawable.xjl_live_stream_type_video);
            mTypeState.setImageResource(R.drawable.xjl_live_stream_type_video);
        } else {
            mTypeState.setImageResource(R.drawable.xjl_live_stream_type_audio);
            mHiddenTypeStatus.setImageResource(R.drawable.xjl_live_stream_type_audio);
        }
    }

    private boolean isDefaultStatus() {
        return mViewShowStatus == VIEW_STATUS_DEFAULT;
    }

    /**
     * 显示或隐藏VideoView
     *
     * @param show
     */
    public void showVideoView(boolean show) {
        // Hides the surface and the whole view together; GONE also frees the view's space in the
        // parent layout.
        mPlayerVideo.setVisibility(show ? View.VISIBLE : View.GONE);
        setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置name显示/隐藏
     *
     * @param visibility
     */
    public void setUserNameVisibility(int visibility) {
        mSVTextName.setVisibility(visibility);
    }

    /**
     * 设置头像文字
     *
     * @param name
     */
    public void setUserName(String name) {
        mHiddenTextName.setText(name);
        mSVTextName.setText(name);

        // The suffix depends on whether this view's user is the host, so setUserId must be called
        // before this method for the tip to match the user.
        String uping = ObjectUtils.equals(mUserId, CurLiveInfo.hostID) ?
                getContext().getString(R.string.xjl_live_host_uping) :
                getContext().getString(R.string.xjl_live_other_uping);

        String tips = String.format(Locale.CHINA, "%s%s", name, uping);
        // An empty name hides the tip, but the text is still set, so a caller that shows the tip
        // again would display only the suffix.
        if (TextUtils.isEmpty(name)) {
            mStatusTipView.setVisibility(View.GONE);
        }
        mStatusTipView.setText(tips);
    }

    /**
     * 设置头像
     *
     * @param path
     */
    public void setUserAvatar(String path) {
        // Loads the same path twice: a center-cropped, rounded image for the large cover and a
        // circle crop with a 1 dp white border for the small avatar. Both use the placeholder
        // while loading and on error.
        Context context = getContext();
        //大图片
        Glide.with(context)
                .load(path)
                .asBitmap()
                .transform(new CenterCrop(context),
                        new GlideRoundTransform(context, 4, 15))
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .error(R.drawable.xjl_common_user_avatar_placeholder)
                .into(mCoverView);

        //小图片(hidden view)
        Glide.with(context)
                .load(path)
                .bitmapTransform(new CircleCropTransformation(context, context.getResources().getColor(R.color.white), SizeUtils.dp2px(1)))
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .error(R.drawable.xjl_common_user_avatar_placeholder)
                .into(mHiddenImageView);
    }


    public boolean isUsed() {
        return isUsed;
    }

    public String getUserId() {
        return mUserId;
    }

    public TCVideoView setUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public int getStreamType() {
        return streamType;
    }

    public TCVideoView setStreamType(int streamType) {
        // Refreshes the audio/video badge right away, so the icons always follow the stored type.
        this.streamType = streamType;
        setStreamTypeStatus();
        return this;
    }

    public boolean isBigView() {
        return isBigView;
    }

    public TCVideoView setBigView(boolean bigView) {
        isBigView = bigView;
        return this;
    }

    public boolean isPushView() {
        return functionType == TYPE_PUSH;
    }

    public TCVideoView setPushView() {
        functionType = TYPE_PUSH;
        return this;
    }

    public boolean isPlayView() {
        return functionType == TYPE_PLAY;
    }

    /**
     * The argument is ignored; this only marks the view as a play view.
     */
    public TCVideoView setPlayView(boolean auto) {
        functionType = TYPE_PLAY;
        return this;
    }

    public TCVideoView setFunctionType(int type) {
        functionType = type;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Statistics reports update both values together through this method, which the width-16
     * visibility rules above depend on.
     */
    public void setStreamWAndH(int width, int height) {
        setStreamWidth(width);
        setStreamHeight(height);
    }

    public int getStreamWidth() {
        return streamWidth;
    }

    public void setStreamWidth(int streamWidth) {
        this.streamWidth = streamWidth;
    }

    public int getStreamHeight() {
        return streamHeight;
    }

    public void setStreamHeight(int streamHeight) {
        this.streamHeight = streamHeight;
    }

    public void reset() {
        // Stops the player before clearing the user id, so its final log line still names the user
        // and no observer callback runs against a recycled view.
        stop();
        setUserId(null);
        setUsed(false);
        setIndex(Integer.MAX_VALUE);
        setBigView(false);
        // -1 matches neither main nor sub stream, and setting it also refreshes the type badges.
        setStreamType(-1);
        setStreamWAndH(0, 0);
        // Returns the view to its full layout, so the next user starts from the default look.
        setViewShowStatus(VIEW_STATUS_DEFAULT);
        reStartCount = 0;
        // Cancels any retry still queued, so a recycled view does not restart the previous user's
        // stream.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public String toString() {
        return "TCVideoView{" +
                "mUserId='" + mUserId + '\'' +
                ", streamType=" + streamType +
                ", mViewShowStatus=" + mViewShowStatus +
                '}';
    }

    /**
     * Declared for kick actions; this class only stores the listener and never calls it.
     */
    public interface OnRoomViewListener {
        void onKickUser(String userId);
    }
}
