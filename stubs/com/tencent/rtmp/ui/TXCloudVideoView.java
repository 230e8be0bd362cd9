/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

/** The view a user's video is drawn into; it remembers whose video it shows. */
public class TXCloudVideoView extends FrameLayout {
    private String userId;
    private boolean showLog;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /** Gives the view the surface the video is drawn on. */
    public void addVideoView(TextureView videoView) {
        removeAllViews();
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows or hides the debug overlay. */
    public void showLog(boolean show) {
        this.showLog = show;
    }
}
