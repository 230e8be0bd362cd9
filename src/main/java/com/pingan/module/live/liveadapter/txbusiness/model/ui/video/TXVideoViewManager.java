/*
 * Manages a pool of TCVideoView instances for a live room: it hands unused views to users'
 * streams, recycles them, and lays them out as one big main view plus up to three small floating
 * views. After each Collections.sort, the order of mVideoViews is the layout order: position 0
 * becomes the big view and the used views after it become small views, so most methods that change
 * views re-sort before returning. A single push view is swapped into the list when a view is
 * allocated with function type 0, and the play view it replaces is parked in mCachePlayVideoView
 * until recycling swaps it back. Names, avatars and PC detection come from CurLiveInfo, and the
 * orientation recorded by reLayoutView decides which screen dimension counts as width when sizing
 * the big view.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.ui.video;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.bean.Assistant;
import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MemberInfoEntity;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.views.support.TextureVideoViewOutlineProvider;
import com.pingan.module.live.liveadapter.common.ViewInfo;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.pingan.module.live.liveadapter.pabusiness.stream.LiveVideoLayout;
import com.pingan.module.live.liveadapter.txbusiness.model.IVideoViewManager;
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TRTCStreamType$$CC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 腾讯 用于管理 TCVideoView
 */
public class TXVideoViewManager implements IVideoViewManager {
    public final String TAG = "TXVideoViewManager";
    //记录当前是否竖屏，屏幕切换时重新布局用
    private boolean mPortraitOrientation = true;
    /**
     * Caps how many small views relayoutSmallVideoView positions; extra small views are hidden
     * rather than laid out.
     */
    private static final int MAX_SMALL_VIEW = 3; //小屏最大数目
    private static final int MAX_REQUEST_VIEW = 4; //最大请求数
    /**
     * Shared, mutable pool held exactly as passed to the constructor; sort, set and add calls here
     * reorder or grow the caller's list too.
     */
    private final List<TCVideoView> mVideoViews;
    /**
     * Substituted into the pool in place of a play view whenever a view is requested with function
     * type 0.
     */
    private final TCVideoView mPushVideoView;
    //用于缓存被推流View替换出去的播放View
    private TCVideoView mCachePlayVideoView;
    private final FrameLayout mParentView;
    private final Context mContext;
    // 被Set过的View Info缓存在这里
    private final List<ViewInfo> mViewInfoList = new CopyOnWriteArrayList<>();
    /**
     * Captured once at construction; getScreenWidth and getScreenHeight swap the two fields
     * according to orientation instead of re-reading the screen.
     */
    private final int mScreenWidth;
    private final int mScreenHeight;

    /**
     * Package-private, so instances come from code in the same package that already owns the views
     * and their parent layout.
     */
    TXVideoViewManager(Context context, List<TCVideoView> views,
            TCVideoView playVideoView,
            FrameLayout parentView) {
        mContext = context;
        mVideoViews = views;
        mPushVideoView = playVideoView;
        mParentView = parentView;
        mScreenWidth = ScreenUtils.getScreenWidth();
        mScreenHeight = ScreenUtils.getScreenHeight();
    }

    /**
     * 获取当前记录的ViewInfo list
     */
    @Override
    public List<ViewInfo> getCurrentViewInfoList() {
        return mViewInfoList;
    }

    /**
     * 获取正在使用的视频View 的相关信息，并存入缓存
     *
     * @return ViewInfos
     */
    @Override
    @NonNull
    public List<ViewInfo> getUsedViewInfos() {
        // Sorting first makes the indexes assigned below follow layout order, counting only used
        // views: with used views at list positions 0, 2 and 3, they get indexes 0, 1 and 2.
        Collections.sort(mVideoViews);
        List<ViewInfo> viewInfos = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < mVideoViews.size(); i++) {
            TCVideoView videoView = mVideoViews.get(i);
            if (videoView.isUsed()) {
                ViewInfo viewInfo = new ViewInfo();
                viewInfo.setIndex(index);
                viewInfo.setUserId(videoView.getUserId());
                viewInfo.setVideoType(videoView.getStreamType());
                viewInfo.setHide(videoView.isHidden());
                viewInfo.setVideo(TRTCStreamType$$CC.isVideo$$STATIC$$(videoView.getStreamType()));
                viewInfos.add(viewInfo);
                index++;
            }
        }
        //缓存本次使用中的列表
        mViewInfoList.clear();
        mViewInfoList.addAll(viewInfos);
        XJLLog.d(TAG, "getViews content=" + viewInfos.toString());
        return viewInfos;
    }

    /**
     * Matches on user id alone and returns the first used view in current list order, so a user
     * with both a main and an auxiliary stream always gets the earlier one.
     */
    @Override
    public synchronized TCVideoView getUsedVideoViewByUserId(String userId) {
        //仅返回第一次找到的View
        for (TCVideoView videoView : mVideoViews) {
            if (!videoView.isUsed()) {
                continue;
            }
            // Empty-id views are skipped so that a null userId argument never matches an unused or
            // reset view.
            if (TextUtils.isEmpty(videoView.getUserId())) {
                continue;
            }
            if (videoView.getUserId().equals(userId)) {
                return videoView;
            }
        }
        return null;
    }

    /**
     * The stream type only narrows the search when both the requested type and the view's type are
     * video; for example, a request for a video type finds the user's audio-only view, because the
     * view's type is not video.
     */
    @Override
    public synchronized TCVideoView getUsedVideoViewByUserId(String userId, int streamType) {
        //只有两者都是视频流时才比较流类型，否则返回第一次找到的View
        for (TCVideoView videoView : mVideoViews) {
            if (!videoView.isUsed()) {
                continue;
            }
            if (TextUtils.isEmpty(videoView.getUserId())) {
                continue;
            }
            if (videoView.getUserId().equals(userId)) {
                if (!TRTCStreamType$$CC.isVideo$$STATIC$$(streamType)) {
                    return videoView;
                }
                if (!TRTCStreamType$$CC.isVideo$$STATIC$$(videoView.getStreamType())) {
                    return videoView;
                }
                //判断流类型
                if (videoView.getStreamType() == streamType) {
                    return videoView;
                }
            }
        }
        return null;
    }

    /**
     * @return 是否竖屏
     */
    private boolean isPortraitOrientation() {
        return mPortraitOrientation;
    }

    private void setPortraitOrientation(boolean portraitOrientation) {
        mPortraitOrientation = portraitOrientation;
    }

    /**
     * 分配未使用的VideoView
     *
     * @return 获取未被使用 VideoView
     */
    @Override
    public synchronized TCVideoView getUnUsedVideoView(String userId,
            int functionType,
            int streamType,
            boolean isBigView) {
        Pair<Integer, TCVideoView> targetPair = getTargetUnUsedInfo(functionType);
        int index = targetPair.first;
        TCVideoView videoView = targetPair.second;
        //设置 View 的使用信息
        videoView.setUserId(userId)
                .setBigView(isBigView)
                .setFunctionType(functionType)
                .setStreamType(streamType)
                .setUsed(true);
        XJLLog.i(TAG, "getUnUsedVideoView =" + index + "，isBigView:" + isBigView);
        // A PC source gets a nominal 16:9 stream size, and any other source gets the screen size,
        // so relayoutBigView has a non-zero aspect ratio before real stream dimensions are known.
        if (isPC(userId)) {
            videoView.setStreamWAndH(16, 9);
        } else {
            //非 PC 时，流的宽高设置成屏幕的大小
            videoView.setStreamWAndH(mScreenWidth, mScreenHeight);
        }
        videoView.setIndex(index);
        return videoView;
    }

    private boolean isPC(String userId) {
        boolean isPc = false;
        //video source pc
        if (1 == CurLiveInfo.getVideoSource(userId)) {
            isPc = true;
        }
        XJLLog.i(TAG, "isPc:" + isPc);
        return isPc;
    }

    /**
     * 查询可用的view
     *
     * @param functionType 功能类型，0 为推流
     * @return index， view
     */
    private Pair<Integer, TCVideoView> getTargetUnUsedInfo(int functionType) {
        Collections.sort(mVideoViews);
        // This is the field's own list, not a copy, so the add and set calls below change
        // mVideoViews directly.
        List<TCVideoView> videoViewsCopy = mVideoViews;

        Pair<Integer, TCVideoView> foundPair = null;
        int size = videoViewsCopy.size();

        // Clears stale state first, so a view whose user id was emptied elsewhere becomes free
        // before the search for an unused view.
        checkVideoView(videoViewsCopy);

        for (int index = 0; index < size; index++) {
            TCVideoView frontVideoView = videoViewsCopy.get(index);
            if (!frontVideoView.isUsed()) {
                foundPair = new Pair<>(index, frontVideoView);
                break;
            }
        }

        // When every view is in use, the pool grows by one match-parent view added to the parent
        // layout, and its index is the new last position.
        if (foundPair == null) {
            XJLLog.e(TAG, "无可用的View。逻辑有问题！！！");

            Context context = mParentView.getContext();
            TCVideoView unUsedVideoView = new TCVideoView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            mParentView.addView(unUsedVideoView, params);
            videoViewsCopy.add(unUsedVideoView);
            foundPair = new Pair<>(videoViewsCopy.size() - 1, unUsedVideoView);
        }

        // The push view takes the found slot's position, and the displaced play view is kept so
        // that recycling can put it back at the same position.
        if (functionType == 0) {
            //推流时用推流View代替找到的View，被替换的View缓存起来
            int findIndex = foundPair.first;
            mCachePlayVideoView = videoViewsCopy.get(findIndex);
            videoViewsCopy.set(findIndex, mPushVideoView);
            return new Pair<>(findIndex, mPushVideoView);
        }

        //找到了可以被你使用的Video_View,正常使用
        return foundPair;
    }

    /**
     * 检查记录的数据是否有问题，并还原
     */
    private void checkVideoView(List<TCVideoView> videoViewList) {
        // Any view with an empty user id is reset, whether or not it is marked used.
        for (TCVideoView videoView : videoViewList) {
            if (!TextUtils.isEmpty(videoView.getUserId())) {
                continue;
            }
            videoView.reset();
        }

        // The cached and push views are checked separately because either may currently be outside
        // the list.
        TCVideoView cachePlayVideoView = mCachePlayVideoView;
        TCVideoView pushVideoView = mPushVideoView;
        if (cachePlayVideoView != null && TextUtils.isEmpty(
                cachePlayVideoView.getUserId())) {
            cachePlayVideoView.reset();
        }
        if (pushVideoView != null && TextUtils.isEmpty(
                pushVideoView.getUserId())) {
            pushVideoView.reset();
        }
    }

    /**
     * @return 返回已经被使用的VideoView数目
     */
    @Override
    public int getUsedVideoViewCount() {
        // Counts used views at any position, including views beyond the three that get small-view
        // layout.
        List<TCVideoView> videoViews = mVideoViews;
        int count = 0;
        for (int i = 0; i < videoViews.size(); i++) {
            TCVideoView videoView = videoViews.get(i);
            if (videoView.isUsed()) {
                count++;
            }
        }

        return count;
    }

    /**
     * 按照 userId 回收VideoView
     */
    @Override
    public synchronized int recycleVideoViewByUserId(String userId) {
        List<TCVideoView> videoViewListCopy = mVideoViews;
        TCVideoView cachePlayView =
                mCachePlayVideoView;

        int removeStreamType = -1;
        for (int i = 0, size = videoViewListCopy.size(); i < size; i++) {
            TCVideoView videoView = videoViewListCopy.get(i);
            String id = videoView.getUserId();
            if (id != null && id.equals(userId)) {
                XJLLog.i(TAG, videoView + "，被回收, no type");
                int streamType = videoView.getStreamType();
                // The stream type is read before reset so that it can still be returned
                // afterwards.
                videoView.reset();

                //推流View需要换回之前被替换出去的播放View
                if (videoView.isPushView()) {
                    videoViewListCopy.set(i, cachePlayView);
                } else {
                    removeStreamType = streamType;
                }
                break;
            }
        }
        // Re-sorting after the reset changes which view sits at each position, so indexes taken
        // before this call may no longer match.
        Collections.sort(mVideoViews);
        return removeStreamType;
    }

    /**
     * 按照 userId， streamType 回收 VideoView
     *
     * @param userId     userId
     * @param streamType 流类型
     */
    @Override
    public synchronized boolean recycleVideoViewByUserId(String userId, int streamType) {
        List<TCVideoView> videoViewListCopy = mVideoViews;
        TCVideoView cachePlayView = mCachePlayVideoView;
        boolean success = false;
        for (int i = 0, size = videoViewListCopy.size(); i < size; i++) {
            TCVideoView videoView = videoViewListCopy.get(i);
            String id = videoView.getUserId();
            int type = videoView.getStreamType();
            if (streamType == 2) {
                // 辅流只回收流类型相同的 View
                if (id == null || !id.equals(userId) || type != streamType) {
                    continue;
                }
                XJLLog.i(TAG, videoView + "，辅流被回收");
            } else {
                if (id == null || !id.equals(userId) || type == 2) {
                    continue;
                }
                XJLLog.i(TAG, videoView + "，非辅流被回收");
            }
            videoView.reset();
            //推流View需要换回之前被替换出去的播放View
            if (videoView.isPushView()) {
                videoViewListCopy.set(i, cachePlayView);
            }
            success = true;
            break;
        }
        Collections.sort(mVideoViews);
        return success;
    }

    /**
     * 回收所有的 VideoView
     */
    @Override
    public synchronized void recycleAllVideoView() {
        // Every view is reset, used or not; the push view is replaced by the cached play view only
        // when one has been cached.
        List<TCVideoView> views = mVideoViews;
        TCVideoView cachePlayVideoView = mCachePlayVideoView;
        for (int index = 0, size = views.size(); index < size; index++) {
            TCVideoView videoView = views.get(index);
            videoView.reset();

            //如果当初正好是View被用作推流用，需要替换回来。
            if (videoView.isPushView() && cachePlayVideoView != null) {
                views.set(index, cachePlayVideoView);
            }
        }
        Collections.sort(mVideoViews);
    }

    /**
     * 展示流的质量log
     *
     * @param showLog 显示
     */
    @Override
    public synchronized void showLog(boolean showLog) {
        for (TCVideoView videoView : mVideoViews) {
            if (!videoView.isUsed()) {
                continue;
            }
            videoView.showLog(showLog);
        }
    }

    @Override
    public synchronized void hideVideoView(int index) {
        XJLLog.d(TAG, String.format(Locale.CHINA, "-----hideVideoView------" + "index:%d", index));
        if (index >= mVideoViews.size() || index < 0) {
            return;
        }
        TCVideoView videoView = mVideoViews.get(
                index);
        videoView.setViewShowStatus(1);
    }

    @Override
    public synchronized void showVideoView(int index) {
        XJLLog.d(TAG, String.format(Locale.CHINA, "-----showVideoView------" + "index:%d", index));
        if (index >= mVideoViews.size() || index < 0) {
            return;
        }
        TCVideoView videoView = mVideoViews.get(
                index);
        XJLLog.d(TAG, String.format(Locale.CHINA, "-----showVideoView------" + "userId:%s", videoView.getUserId()));
        videoView.setViewShowStatus(0);
    }

    /**
     * Looks the user up as host, then assistant, then online video member, and falls back to an
     * empty string when nothing is found.
     */
    private String getUserIcon(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return "";
        }
        String result = "";
        if (Objects.equals(userId, CurLiveInfo.hostID)) {
            HostInfoEntity hostInfo =
                    CurLiveInfo.getAnchor(userId);
            result = ObjectUtils.isEmpty(hostInfo) ? result : hostInfo.getAnchorPhoto();
        } else if (CurLiveInfo.isAssistant(userId)) {
            Assistant assistant = CurLiveInfo.getAssistantById(userId);
            result = ObjectUtils.isEmpty(assistant) ? result : assistant.getAvatar();
        } else {
            MemberInfoEntity onlineMember =
                    CurLiveInfo.getItemFromOnlineVideoMember(userId);
            if (onlineMember != null) {
                result = onlineMember.getUserPhoto();
            }
        }
        return result;
    }

    private String getUserName(String userId) {
        String result = "";
        // Unlike getUserIcon, this has no empty-id guard, and a host with no anchor record gets
        // the localized default host label instead of an empty name.
        if (Objects.equals(userId, CurLiveInfo.hostID)) {
            HostInfoEntity hostInfo =
                    CurLiveInfo.getAnchor(userId);
            result = ObjectUtils.isEmpty(hostInfo) ? mContext.getString(R.string.xjl_live_live_host) :
                    hostInfo.getAnchorName();
        } else if (CurLiveInfo.isAssistant(userId)) {
            Assistant assistant = CurLiveInfo.getAssistantById(userId);
            result = ObjectUtils.isEmpty(assistant) ? "" : assistant.getUserName();
        } else {
            MemberInfoEntity onlineMember =
                    CurLiveInfo.getItemFromOnlineVideoMember(userId);
            if (onlineMember != null) {
                result = onlineMember.getUserName();
            }
        }
        return result;
    }

    @Override
    public void updateVolume(String userId, int volume, int streamType) {
        // Views whose stored index is 0 are skipped, so the volume indicator updates only for
        // views that are not the main one.
        TCVideoView videoView = getUsedVideoViewByUserId(userId, streamType);
        if (videoView == null) {
            return;
        }
        if (videoView.getIndex() == 0) {
            return;
        }
        videoView.updateVolumeImg(volume);
    }

    @Override
    public void refreshSimpleInfo() {
        // Views with stored index 0 are skipped, as in updateVolume; name visibility is set with
        // the value 0.
        for (TCVideoView videoView : mVideoViews) {
            if (!videoView.isUsed()) {
                continue;
            }
            if (videoView.getIndex() == 0) {
                continue;
            }
            videoView.setUserName(getUserName(videoView.getUserId()));
            videoView.setUserNameVisibility(0);
            videoView.setUserAvatar(getUserIcon(videoView.getUserId()));
        }
    }

    @Override
    public synchronized void reLayoutView(boolean landscape, Activity activity) {
        setPortraitOrientation(!landscape);
        Collections.sort(mVideoViews);
        List<TCVideoView> smallPlayVideoView = getVisiableSmallPlayInfoView();
        XJLLog.i(TAG, "reLayoutView smalVideoList:" + smallPlayVideoView.size());

        relayoutSmallVideoView(landscape, activity, smallPlayVideoView);

        relayoutBigView();
    }

    /**
     * 重新计算一次小View的坐标并布局。
     */
    private void relayoutSmallVideoView(boolean landscape,
            Activity activity,
            List<TCVideoView> smallPlayVideoView) {
        // Direction 2 is passed for landscape and 1 for portrait.
        int direction;
        if (landscape) {
            direction = 2;
        } else {
            direction = 1;
        }
        final LiveVideoLayout liveVideoLayout =
                new LiveVideoLayout(
                        direction,
                        activity);
        final PALiveInfo paLiveInfo =
                PALiveInfo.getInstance();

        // In portrait with fewer than three small views, the column starts one slot lower: top
        // offset plus one view height plus one padding. With offset 100, height 200 and padding
        // 10, the first small view starts at 310 instead of 100.
        if (smallPlayVideoView.size() < 3 && !landscape) {
            liveVideoLayout.setTopOffset(paLiveInfo.mSmallViewTopOffset
                    + paLiveInfo.mSmallViewHeight + paLiveInfo.mSmallViewPadding);
        } else {
            liveVideoLayout.setTopOffset(paLiveInfo.mSmallViewTopOffset);
        }
        liveVideoLayout.setRightOffset(0);

        XJLLog.i(TAG, "startRelayout smallVideos:"
                + smallPlayVideoView.size());

        liveVideoLayout.setRectHeight(paLiveInfo.mSmallViewHeight);
        liveVideoLayout.setRectWidth(paLiveInfo.mSmallViewWidth);
        liveVideoLayout.setSmallViewPadding(paLiveInfo.mSmallViewPadding);
        liveVideoLayout.setViewList(smallPlayVideoView);
        liveVideoLayout.setCount(smallPlayVideoView.size());
        // The loop runs over the rectangles LiveVideoLayout returns and takes the view at the same
        // position, so it relies on there being no more rectangles than views.
        liveVideoLayout.layout(rectList -> {
            if (rectList == null) {
                return;
            }
            String selfId = MySelfInfo.getInstance()
                    .getId();

            boolean mIsShareScreen = LiveStatus.myStatus.isScreenShare();
            for (int i = 0; i < rectList.size(); i++) {
                TCVideoView displayVideoView = smallPlayVideoView.get(i);
                String userId = displayVideoView.getUserId();
                // Only the first three small views are positioned; any later view has
                // showVideoView(false) called on it and keeps its old layout.
                if (i < MAX_SMALL_VIEW) {
                    LiveVideoLayout.Rect rect = rectList.get(i);
                    TextureVideoViewOutlineProvider viewOutlineProvider =
                            new TextureVideoViewOutlineProvider(4.0f);
                    displayVideoView.setTranslationX(rect.left);
                    displayVideoView.setTranslationY(rect.top);
                    // Higher positions get a higher translationZ and a lower elevation (0, -1,
                    // -2), so the two settings stack views in opposite directions.
                    displayVideoView.setTranslationZ(i);//按序号设置层级顺序
                    FrameLayout.LayoutParams tP =
                            (FrameLayout.LayoutParams) displayVideoView.getLayoutParams();
                    // Placement comes from the translations above, so the margins are zeroed to
                    // keep them from adding a second offset.
                    tP.leftMargin = 0;
                    tP.topMargin = 0;
                    tP.width = rect.getWidth();
                    tP.height = rect.getHeight();
                    displayVideoView.setLayoutParams(tP);
                    displayVideoView.setStatusTipViewVisibility(true, View.GONE, false);
                    displayVideoView.setSmallAudioShadowLayoutVisibility(false, View.GONE);

                    displayVideoView.setUserName(getUserName(userId));
                    displayVideoView.setUserNameVisibility(0);
                    displayVideoView.setUserAvatar(getUserIcon(userId));
                    displayVideoView.setViewInBig(false);

                    //屏幕分享时，自己的小窗口隐藏默认图并显示封面
                    if (mIsShareScreen && Objects.equals(userId, selfId)) {
                        displayVideoView.setDefaultViewVisibility(true, View.GONE);
                        displayVideoView.setCoverViewVisibility(true,
                                View.VISIBLE);
                    } else {
                        displayVideoView.setCoverViewVisibility(false,
                                0);
                        displayVideoView.setDefaultViewVisibility(false, 0);
                    }

                    //小屏按圆角轮廓裁剪
                    if (!displayVideoView.getClipToOutline()) {
                        displayVideoView.setOutlineProvider(viewOutlineProvider);
                        displayVideoView.setClipToOutline(true);
                    }

                    //按序号依次降低 elevation
                    displayVideoView.setElevation(-i);
                    //子流小屏置为fill模式
                    if (displayVideoView.isSubStream()) {
                        displayVideoView.setSubStreamFillMode(true);
                    }
                    XJLLog.d(TAG,
                            "layoutSmallView surface rect " + "top="
                                    + rect.top + " right=" + rect.right + " left=" + rect.left
                                    + " bottom=" + rect.bottom
                                    + " z=" + displayVideoView.getTranslationZ() + " userId="
                                    + userId);
                } else {
                    displayVideoView.showVideoView(false);
                    XJLLog.d(TAG, "layoutSmallView userId=" + userId + "超出三个，不显示");
                }
            }
        });
    }

    /**
     * 将第一个视频View 调整到主屏位置
     */
    private void relayoutBigView() {
        List<TCVideoView> views = mVideoViews;
        if (views.size() <= 0) {
            return;
        }
        //第一个View 为大屏
        TCVideoView tcVideoView = views.get(0);
        if (!tcVideoView.isUsed()) {
            XJLLog.e(TAG, "Logical error," + tcVideoView.toString());
            return;
        }
        tcVideoView.setViewShowStatus(0);
        int width = tcVideoView.getStreamWidth();
        int height = tcVideoView.getStreamHeight();
        XJLLog.i(TAG, "relayoutBigView-viewInfo:{userId:" + tcVideoView.getUserId()
                + ",type:" + tcVideoView.getStreamType() + ",height:" + tcVideoView.getStreamHeight()
                + ",width:" + tcVideoView.getStreamWidth() + "}");
        if (height == 0 || width == 0) {
            return;
        }
        tcVideoView.setOutlineProvider(null);
        tcVideoView.setClipToOutline(false);
        tcVideoView.setVisibility(View.INVISIBLE);
        tcVideoView.setTranslationX(0);
        tcVideoView.setTranslationY(0);
        tcVideoView.setTranslationZ(-10);
        FrameLayout.LayoutParams mP = (FrameLayout.LayoutParams) tcVideoView.getLayoutParams();

        // In landscape these return the stored dimensions swapped, so width always means the
        // current horizontal extent.
        int screenWidth = getScreenWidth();
        int screenHeight = getScreenHeight();

        boolean isPC = false;
        // A stream wider than it is tall also takes the PC branch, so a landscape phone stream
        // gets the PC layout.
        if (width > height || isPC(tcVideoView.getUserId())) {
            isPC = true;
        }

        float streamHeight = height;
        float streamWidth = width;
        //先取宽拉伸高，超出屏幕高度时改为取高拉伸宽
        height = (int) (screenWidth * streamHeight / streamWidth);
        if (height > screenHeight) {
            width = (int) (screenHeight * streamWidth / streamHeight);
            height = screenHeight;
        } else {
            width = screenWidth;
        }
        XJLLog.i(TAG, "relayoutBigView-{isPC:" + isPC + ",mPortraitOrientation:"
                + isPortraitOrientation() + "}");

        if (isPC) {
            //PC主画面显示
            mP.width = width;
            mP.height = height;
            // In portrait the PC view sits below a fixed 100dp band plus the status bar. If the
            // fitted height filled the whole screen and this is the auxiliary stream, the view is
            // stretched to full width and shortened by that top margin so it still ends at the
            // bottom of the screen.
            if (isPortraitOrientation()) {//竖屏
                mP.topMargin = SizeUtils.dp2px(100) + BarUtils.getStatusBarHeight();
                mP.leftMargin = 0;
                if (height == screenHeight && tcVideoView.isSubStream()) {
                    mP.width = screenWidth;
                    mP.height = screenHeight - mP.topMargin;
                }
            } else {//横屏
                // In landscape the PC view is centered vertically but placed one third of the
                // spare width from the left. For example, a 16x9 stream on a 2340x1080 screen fits
                // to 1920x1080, so the left margin is (2340-1920)/3 = 140.
                mP.topMargin =
                        (screenHeight - height) / 2;
                mP.leftMargin = (screenWidth - width) / 3;
            }
        } else {
            // A portrait phone stream always fills the full screen size whatever its aspect ratio;
            // in landscape it is centered horizontally at its fitted size, e.g. left margin
            // (2340-498)/2 = 921 with the numbers above.
            if (isPortraitOrientation()) {
                //手机主画面显示
                mP.topMargin = 0;
                mP.leftMargin = 0;
                mP.width = screenWidth;
                mP.height = screenHeight;
            } else {
                mP.topMargin = 0;
                mP.leftMargin = (screenWidth - width) / 2;
                mP.width = width;
                mP.height = height;
            }
        }

        //子流大屏取消fill模式
        if (tcVideoView.isSubStream()) {
            tcVideoView.setSubStreamFillMode(false);
        }

        boolean mIsShareScreen = LiveStatus.myStatus.isScreenShare();
        tcVideoView.setStatusTipViewVisibility(isPC, View.VISIBLE, true);
        tcVideoView.setSmallAudioShadowLayoutVisibility(
                true, View.GONE);
        //屏幕分享时，需要隐藏默认图
        tcVideoView.setDefaultViewVisibility(true,
                mIsShareScreen ? View.GONE : View.VISIBLE);
        tcVideoView.setCoverViewVisibility(true, View.GONE);
        tcVideoView.setVolumeStatusViewVisibility(View.GONE);

        tcVideoView.setUserName(getUserName(tcVideoView.getUserId()));
        tcVideoView.setUserNameVisibility(View.GONE);

        tcVideoView.setViewInBig(true);
        // Layout params are applied after all sizing and the view was made INVISIBLE earlier, so
        // showVideoView(true) is the last step.
        tcVideoView.setLayoutParams(mP);
        tcVideoView.showVideoView(true);
    }

    @Override
    public void openShareScreen() {
        // Acts only on a view already assigned to the local user. The cover is shown only when
        // that view is not the big view, which matches the cover rules in relayoutSmallVideoView
        // and relayoutBigView.
        TCVideoView myVideoView =
                getUsedVideoViewByUserId(MySelfInfo.getInstance()
                        .getId());
        if (myVideoView != null) {
            myVideoView.setDefaultViewVisibility(true,
                    View.INVISIBLE);
            if (!myVideoView.isBigView()) {
                myVideoView.setCoverViewVisibility(true, View.VISIBLE);
            }
        }
    }

    @Override
    public void closeShareScreen() {
        // Reverses openShareScreen: the default image comes back, and the cover of a non-big view
        // is set to INVISIBLE.
        TCVideoView myVideoView =
                getUsedVideoViewByUserId(MySelfInfo.getInstance()
                        .getId());
        if (myVideoView != null) {
            myVideoView.setDefaultViewVisibility(true, View.VISIBLE);
            if (!myVideoView.isBigView()) {
                myVideoView.setCoverViewVisibility(true,
                        View.INVISIBLE);
            }
        }
    }

    private int getScreenWidth() {
        if (isPortraitOrientation()) {
            return mScreenWidth;
        } else {
            return mScreenHeight;
        }
    }

    private int getScreenHeight() {
        if (isPortraitOrientation()) {
            return mScreenHeight;
        } else {
            return mScreenWidth;
        }
    }

    /**
     * @return 获取当前屏幕上用作小屏幕的Info集合
     */
    private ArrayList<TCVideoView> getVisiableSmallPlayInfoView() {
        // Position 0 is always left out because it is the big view; every used view after it is
        // returned, even beyond three, and the capacity of 3 is only an initial size.
        ArrayList<TCVideoView> smallVideos = new ArrayList<>(3);
        Collections.sort(mVideoViews);
        for (int i = 1; i < mVideoViews.size(); i++) {
            TCVideoView videoView = mVideoViews.get(i);
            if (!videoView.isUsed()) {
                continue;
            }
            smallVideos.add(videoView);
        }

        return smallVideos;
    }

    /**
     * 主屏与小屏之间的切换
     *
     * @param index 将 index 与 currentBigIndex 的view交换位置 。
     */
    @Override
    public void switchView(int index, int currentBigIndex) {
        if (index == currentBigIndex) {
            return;
        }
        List<TCVideoView> findedTcVideoViews = mVideoViews;
        if (index < 0 || index >= findedTcVideoViews.size()) {
            return;
        }
        TCVideoView smallVideoView = findedTcVideoViews.get(index);
        TCVideoView bigViewCopy =
                findedTcVideoViews.get(currentBigIndex);

        bigViewCopy.showVideoView(true);
        bigViewCopy.setBigView(false);
        bigViewCopy.setIndex(index);
        if (smallVideoView.isHidden()) {
            bigViewCopy.setViewShowStatus(1);
        } else {
            bigViewCopy.setViewShowStatus(0);
        }

        smallVideoView.setBigView(true);
        smallVideoView.setIndex(currentBigIndex);

        Collections.sort(mVideoViews);
        for (TCVideoView videoView : findedTcVideoViews) {
            if (!videoView.isUsed()) {
                continue;
            }
            videoView.setTranslationZ(videoView.getIndex());
        }
    }

    @Override
    public void switchViewOnlyIndex(int index, int currentBigIndex) {
        if (index == currentBigIndex) {
            return;
        }
        List<TCVideoView> findedTcVideoViews = mVideoViews;
        if (index < 0 || index >= findedTcVideoViews.size()) {
            return;
        }

        TCVideoView smallVideoView = findedTcVideoViews.get(index);
        TCVideoView bigViewCopy =
                findedTcVideoViews.get(currentBigIndex);

        bigViewCopy.setIndex(index);

        smallVideoView.setIndex(currentBigIndex);
    }

    /**
     * 对ViewInfo 排序之后进行重新排序
     *
     * @param videoViewInfos ViewInfos
     */
    @Override
    public void reOrdViews(List<ViewInfo> videoViewInfos) {
        // Sequence sorting applies only to non-host users and only while
        // CurLiveInfo.mHaveSmallVideoAction is false.
        if (!CurLiveInfo.mHaveSmallVideoAction
                && !MySelfInfo.getInstance()
                .isHost()) {
            sortBySeq(videoViewInfos);
        }

        // Indexes go consecutively to the infos that match a used view, so an unmatched info uses
        // no index; the first matched view becomes the big view. The list itself is not re-sorted
        // here.
        int index = 0;
        for (int i = 0; i < videoViewInfos.size(); i++) {
            ViewInfo viewInfo = videoViewInfos.get(i);
            TCVideoView currentView =
                    getUsedVideoViewByUserId(viewInfo.getUserId(),
                            viewInfo.getVideoType());
            if (null != currentView) {
                XJLLog.i(TAG, "reOrdViews: " + currentView);
                currentView.setIndex(index++);
                currentView.setBigView(currentView.getIndex() == 0);
                currentView.showVideoView(true);
            } else {
                XJLLog.e(TAG, "why videoView is null");
            }
        }
    }

    private void sortBySeq(List<ViewInfo> views) {
        // Lists with fewer than two items are left as they are; otherwise each item gets its
        // sequence index from CurLiveInfo and sort type 1 before the sort, so every compared item
        // carries both values.
        if (views.size() < 2) {
            XJLLog.i(TAG, "less than two videoStreams,Do not reSeq");
            return;
        }
        for (ViewInfo viewInfo : views) {
            viewInfo.setSeqIndex(CurLiveInfo.getSeqIndex(viewInfo));
            viewInfo.setSortType(1);
        }
        Collections.sort(views);
    }

    @Override
    public void pauseAllVideos() {
        // Only used views are paused; resumeAllVideos below resumes the same set.
        for (TCVideoView videoView : mVideoViews) {
            if (!videoView.isUsed()) {
                continue;
            }
            videoView.pauseVideo();
        }
    }

    @Override
    public void resumeAllVideos() {
        for (TCVideoView videoView : mVideoViews) {
            if (videoView.isUsed()) {
                videoView.resumeVideo();
            }
        }
    }

    @Override
    public boolean hasSubStream() {
        // Unlike the other loops here, this checks every view, used or not.
        for (TCVideoView videoView : mVideoViews) {
            if (videoView.isSubStream()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void muteV2Player(boolean mute) {
        for (TCVideoView videoView : mVideoViews) {
            if (!videoView.isUsed()) {
                continue;
            }
            videoView.setV2PlayerVolume(mute);
        }
    }

    @Override
    public void compatibleV2Volume(String userId, int volume) {
        // Looks up stream type 1 for the user and, as in updateVolume, skips the view with stored
        // index 0.
        TCVideoView videoView =
                getUsedVideoViewByUserId(userId, 1);
        if (videoView == null) {
            return;
        }
        if (videoView.getIndex() == 0) {
            return;
        }
        videoView.compatibleV2Volume(volume);
    }

}
