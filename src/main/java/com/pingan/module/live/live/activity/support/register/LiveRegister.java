/*
 * Base registrar that passes live-room parts to LiveActivity under string keys. register() adds
 * the parts every role shares, and role subclasses call it first before adding their own. The
 * helper methods set a BaseLivePart's more or background flag before passing it on. The install,
 * uninstall, background and foreground methods change parts at runtime, and isDowngradeScene asks
 * the XJLComponent found through Components.
 */
package com.pingan.module.live.live.activity.support.register;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.ILivePart;
import com.pingan.module.live.live.activity.part.LiveChatPart;
import com.pingan.module.live.live.activity.part.LiveEnterPart;
import com.pingan.module.live.live.activity.part.LiveEventPart;
import com.pingan.module.live.live.activity.part.LiveExitPart;
import com.pingan.module.live.live.activity.part.LiveInfoPart;
import com.pingan.module.live.live.activity.part.LiveScreenPart;
import com.pingan.module.live.live.activity.part.LiveSmallVideoPart;
import com.pingan.module.live.live.activity.part.LiveSupportPart;
import com.pingan.module.live.live.activity.part.LiveSyncInfoPart;
import com.pingan.module.live.live.activity.part.LiveTimePart;
import com.pingan.module.live.live.activity.part.LiveVideoPart;
import com.pingan.module.live.live.activity.part.LiveWaterPart;
import com.pingan.module.live.live.activity.part.active.LiveHostsPart;
import com.pingan.module.live.live.activity.part.active.LiveStreamPart;
import com.pingan.module.live.live.activity.part.active.LiveTurnPart;
import com.pingan.module.live.live.activity.part.tool.LiveAnimationPart;
import com.pingan.module.live.live.util.LiveConstants;

public class LiveRegister implements ILiveRegister {

    /**
     * Every register, unregister and lookup below goes through this activity, which holds the
     * parts by name.
     */
    protected LiveActivity activity;

    public LiveRegister(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void register() {
        register(LiveConstants.LIVE_INFO_PART, new LiveInfoPart(activity));
        register(LiveConstants.LIVE_VIDEO_PART, new LiveVideoPart(activity));
        register(LiveConstants.LIVE_ENTER_PART, new LiveEnterPart(activity));
        register(LiveConstants.LIVE_EXIT_PART, new LiveExitPart(activity));
        register(LiveConstants.LIVE_STREAM_PART, new LiveStreamPart(activity));
        register(LiveConstants.LIVE_CHAT_PART, new LiveChatPart(activity));
        register(LiveConstants.LIVE_HOSTS_PART, new LiveHostsPart(activity));
        register(LiveConstants.LIVE_SCREEN_PART, new LiveScreenPart(activity));
        register(LiveConstants.LIVE_SUPPORT_PART, new LiveSupportPart(activity));
        register(LiveConstants.LIVE_SMALL_VIDEO_PART, new LiveSmallVideoPart(activity));
        register(LiveConstants.LIVE_EVENT_PART, new LiveEventPart(activity));
        register(LiveConstants.LIVE_TIME_PART, new LiveTimePart(activity));
        register(LiveConstants.LIVE_WATER_PART, new LiveWaterPart(activity));
        register(LiveConstants.LIVE_SYNC_INFO_PART, new LiveSyncInfoPart(activity));
        register(LiveConstants.LIVE_TURN_PART, new LiveTurnPart(activity));
        register(LiveConstants.LIVE_ANIMATION_PART, new LiveAnimationPart(activity));
    }

    /**
     * Empty by default, so a role that does not override it gets no more-menu parts.
     */
    @Override
    public void registerMore() {
    }

    /**
     * The more flag can only be set on a BaseLivePart; any other ILivePart is registered without
     * it. part.getName() is called for logging first, so a null part throws a NullPointerException
     * before anything is registered.
     */
    protected void registerMore(String partName, ILivePart part) {
        XJLLog.e("registerMore1", part.getName());
        if (part instanceof BaseLivePart) {
            XJLLog.e("registerMore2", part.getName());
            ((BaseLivePart) part).setMore(true);
        }
        register(partName, part);
    }

    /**
     * Like registerMore, the background flag applies only to BaseLivePart instances; every part is
     * registered either way.
     */
    protected void registerBackground(String partName, ILivePart part) {
        if (part instanceof BaseLivePart) {
            ((BaseLivePart) part).setBackground(true);
        }
        register(partName, part);
    }

    /**
     * Every registration path ends here, so the activity receives the key and part exactly as
     * given.
     */
    protected void register(String partName, ILivePart part) {
        XJLLog.e("registerMore3", partName);
        activity.register(partName, part);
    }

    public void installPart(String partName, ILivePart part) {
        installPart(partName, part, false, false);
    }

    public void installBackgroundPart(String partName, ILivePart part) {
        installPart(partName, part, false, true);
    }

    public void installMorePart(String partName, ILivePart part) {
        installPart(partName, part, true, false);
    }

    /**
     * The steps run in a fixed order. First the old part under partName is hidden and
     * unregistered. Then both flags are set explicitly, so a replacement never keeps a stale
     * value. Then initView, initData and attachListener run, and only then is the part registered.
     * For example, installMorePart("x", p) calls installPart("x", p, true, false): p gets
     * more=true and background=false, is initialised, and replaces whatever was under "x".
     */
    public void installPart(String partName, ILivePart part, boolean isMore, boolean isBackground) {
        uninstallPart(partName);
        if (part instanceof BaseLivePart) {
            ((BaseLivePart) part).setMore(isMore);
            ((BaseLivePart) part).setBackground(isBackground);
        }
        part.initView();
        part.initData();
        part.attachListener();
        register(partName, part);
    }

    /**
     * When nothing is registered under partName, getLivePart returns null and hideView is skipped,
     * but unregister is still called.
     */
    public void uninstallPart(String partName) {
        ILivePart part = activity.getLivePart(partName);
        if (part != null) {
            part.hideView();
        }
        activity.unregister(partName);
    }

    /**
     * This sets the background flag and hides the part but leaves it registered, so foregroundPart
     * can bring it back under the same name.
     */
    public void backgroundPart(String partName) {
        ILivePart part = activity.getLivePart(partName);
        if (part instanceof BaseLivePart) {
            ((BaseLivePart) part).setBackground(true);
        }
        if (part != null) {
            part.hideView();
        }
    }

    /**
     * This clears the background flag and calls initView again to show the part; initData and
     * attachListener are not repeated.
     */
    public void foregroundPart(String partName) {
        ILivePart part = activity.getLivePart(partName);
        if (part instanceof BaseLivePart) {
            ((BaseLivePart) part).setBackground(false);
        }
        if (part != null) {
            part.initView();
        }
    }

    /**
     * This is the negation of isDowngradeScene, so the two methods always give opposite answers.
     */
    public boolean isNormalScene() {
        return !isDowngradeScene();
    }

    /**
     * The result of Components.find is used directly, and its isNeedDowngrade() value decides the
     * scene.
     */
    public boolean isDowngradeScene() {
        XJLComponent component = Components.find(XJLComponent.class);
        return component.isNeedDowngrade();
    }
}
