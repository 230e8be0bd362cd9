/*
 * Common base of the live room's parts: holds the LiveActivity, looks views up in it, hands
 * events to one part or to all of them through the activity, and reaches the engine through
 * LiveSDK. The more flag puts a part into the "more tools" list, the background flag keeps it
 * installed while the room is in the background (see LiveRegister).
 */
package com.pingan.module.live.live.activity.part;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.liveadapter.common.SdkInterface;

public abstract class BaseLivePart implements ILivePart {

    /** Top of the small video windows in portrait, below the room's title bar. */
    private static final int SMALL_VIDEO_TOP_DP = 60;

    protected LiveActivity activity;
    private String name;
    private boolean isMore;
    private boolean isBackground;

    public BaseLivePart(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    /** Work a part does once it is created, before the register runs initView. */
    protected void init() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void attachListener() {
    }

    @Override
    public void hideView() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isBackground() {
        return isBackground;
    }

    public void setBackground(boolean background) {
        isBackground = background;
    }

    protected <T extends View> T findViewById(int id) {
        return activity == null ? null : activity.<T>findViewById(id);
    }

    protected String getString(int resId) {
        return activity.getString(resId);
    }

    protected String getString(int resId, Object... formatArgs) {
        return activity.getString(resId, formatArgs);
    }

    protected Handler getHandler() {
        return activity.getHandler();
    }

    protected SdkInterface getSDK() {
        return LiveSDK.getInstance().getSDK();
    }

    protected boolean isLandscape() {
        return activity != null && activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
    }

    protected boolean isPortrait() {
        return !isLandscape();
    }

    /** Top offset of the small video windows in portrait, in pixels. */
    protected int configSmallPhoneTop() {
        return SizeUtils.dp2px(SMALL_VIDEO_TOP_DP);
    }

    protected void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /** Hands the event to every part. */
    public void sendLiveEvent(LiveEvent event) {
        if (activity != null) {
            activity.dispatchLiveEvent(event);
        }
    }

    /** Hands the event to the part registered under partName only. */
    public void sendLiveEvent(String partName, LiveEvent event) {
        if (activity != null) {
            activity.dispatchLiveEvent(partName, event);
        }
    }
}
