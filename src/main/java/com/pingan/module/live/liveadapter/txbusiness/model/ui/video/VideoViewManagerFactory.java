/*
 * Creates the video view manager for a live screen by always building a new TXVideoViewManager
 * from the given context, video view list, push view and container.
 */
package com.pingan.module.live.liveadapter.txbusiness.model.ui.video;

import android.content.Context;
import android.widget.FrameLayout;

import com.pingan.module.live.liveadapter.txbusiness.model.IVideoViewManager;

import java.util.List;

/**
 * 通过工厂类创建videoViewManager
 */
public class VideoViewManagerFactory {

    public static IVideoViewManager generate(Context context,
                                             List<TCVideoView> videoViewList,
                                             TCVideoView pushVideoView,
                                             FrameLayout mVideoContainer) {
        // Returns a fresh instance on every call, so nothing is shared between callers.
        return new TXVideoViewManager(context, videoViewList, pushVideoView, mVideoContainer);
    }

}
