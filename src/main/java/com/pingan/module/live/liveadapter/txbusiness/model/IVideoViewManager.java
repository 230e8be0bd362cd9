/*
 * Declares a manager for TCVideoView instances keyed by user id and, in most lookups, stream type:
 * views are handed out by getUnUsedVideoView, looked up while in use, and released by the recycle
 * methods. It also covers volume updates, pausing and resuming, layout order through ViewInfo
 * lists, and showing, hiding and swapping views by index.
 */
package com.pingan.module.live.liveadapter.txbusiness.model;

import android.app.Activity;

import com.pingan.module.live.liveadapter.common.ViewInfo;
import com.pingan.module.live.liveadapter.txbusiness.model.ui.video.TCVideoView;

import java.util.List;

public interface IVideoViewManager {
    int getUsedVideoViewCount();

    TCVideoView getUsedVideoViewByUserId(String userId);

    TCVideoView getUsedVideoViewByUserId(String userId, int streamType);

    TCVideoView getUnUsedVideoView(String userId, int streamType, int remoteIndex, boolean forceCreate);

    void compatibleV2Volume(String userId, int volume);

    void updateVolume(String userId, int streamType, int volume);

    /**
     * Unlike the overload below that is narrowed by streamType and returns a boolean, this form
     * takes only the user id and returns an int.
     */
    int recycleVideoViewByUserId(String userId);

    boolean recycleVideoViewByUserId(String userId, int streamType);

    void recycleAllVideoView();

    void pauseAllVideos();

    void muteV2Player(boolean mute);

    void resumeAllVideos();

    boolean hasSubStream();

    List<ViewInfo> getUsedViewInfos();

    List<ViewInfo> getCurrentViewInfoList();

    void reOrdViews(List<ViewInfo> viewInfoList);

    void refreshSimpleInfo();

    void showLog(boolean show);

    void openShareScreen();

    void closeShareScreen();

    void reLayoutView(boolean isLand, Activity activity);

    void showVideoView(int videoIndex);

    void hideVideoView(int hideIndex);

    void switchView(int indexFrom, int indexTo);

    void switchViewOnlyIndex(int indexFrom, int indexTo);
}
