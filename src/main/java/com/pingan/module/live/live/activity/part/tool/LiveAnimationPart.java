/*
 * Plays the countdown before going on mic and tells the rest of the live room when it ends. An
 * AuditionCloseEvent that asks to go up starts one of two countdowns, chosen by a settings flag:
 * one plays an SVGA animation, the other updates two text views. Both end in aniFinished, which
 * hides the countdown layout and broadcasts a StartUpActionEvent. When the event does not ask to
 * go up, the hold-on request is sent only if the entry source is 1; otherwise the part just logs.
 * onPause and onResume track the pause state that is reported with the start event.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.adapter.UTestMobileIssueSettings;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent;
import com.pingan.module.live.live.activity.part.event.StartUpActionEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.CountdownAni;
import com.pingan.module.live.live.core.presenter.CountdownAni2;
import com.pingan.module.live.live.presenters.AssistantControlHelp;

public class LiveAnimationPart extends BaseLivePart {

    private static final String TAG = LiveAnimationPart.class.getSimpleName();

    private View mCountdownLayout;
    private SVGAImageView mCountdownAni;
    private TextView mStartTv;

    private TextView mNumTv;
    /**
     * Set by onPause and cleared by onResume, so listeners to StartUpActionEvent learn whether the
     * screen was paused when the countdown ended.
     */
    private boolean mPaused = false;

    public LiveAnimationPart(LiveActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void initView() {
        mCountdownLayout = findViewById(R.id.zn_live_cd_layout);
        mCountdownAni = (SVGAImageView) findViewById(R.id.zn_live_countdown_ani);

        mStartTv = (TextView) findViewById(R.id.zn_live_live_ani_start);
        mNumTv = (TextView) findViewById(R.id.zn_live_live_ani_num);

    }

    @Override
    public void initData() {

    }

    @Override
    public void attachListener() {

    }

    /**
     * The SVGA file loads asynchronously, so the layout stays hidden until parseOver fires and
     * only then is the animation started; onFinish leads into the shared completion path.
     */
    private void startCountdown() {
        CountdownAni ani = new CountdownAni();
        ani.init(activity, new CountdownAni.Countdown() {
            @Override
            public void parseOver() {
                mCountdownLayout.setVisibility(View.VISIBLE);
                ani.start();
            }

            @Override
            public void onFinish() {
                aniFinished();
            }
        }, mCountdownAni, "svga/live_countdown.svga");
    }

    /**
     * The text-based countdown needs no loading, so the layout is shown at once, and aniFinished
     * is passed as the completion callback.
     */
    private void startCountdown2() {
        CountdownAni2 ani = new CountdownAni2(mStartTv, mNumTv, this::aniFinished);
        mCountdownLayout.setVisibility(View.VISIBLE);
        ani.startAni();
    }

    /**
     * Shared end of both countdowns: it hides the layout, then posts the start event with the
     * start flag set and the current pause state.
     */
    private void aniFinished() {
        mCountdownLayout.setVisibility(View.GONE);

        sendLiveEvent(new StartUpActionEvent(true)
                .setStartEvent(true)
                .setmPaused(mPaused));
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPaused = false;
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if (event instanceof AuditionCloseEvent) {
            AuditionCloseEvent auditionEvent = (AuditionCloseEvent) event;

            if(auditionEvent.isNeedUp()) {
                if (UTestMobileIssueSettings.LIVE_COUNTDOWN_ANI_NORMAL) {
                    startCountdown();
                } else {
                    startCountdown2();
                }
            } else {
                // Only an entry source of 1 triggers the hold-on request on the server; any other
                // value just logs the cancellation.
                if(auditionEvent.getEnterFrom() == 1) {
                    giveUp();
                } else {
                    XJLLog.i(TAG, "cancel up mic");
                }
            }

        }
    }

    /**
     * Sends the hold-on request for the current chat room; both success and error only log.
     */
    private void giveUp() {
        AssistantControlHelp.getInstance()
                .anchorApplyHoldOn(CurLiveInfo.chatRoomId, new XJLApiSubscriber<GenericResp<Object>>() {
                    @Override
                    public void onNext(GenericResp<Object> objectGenericResp) {
                        XJLLog.i(TAG, "giveUp success");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XJLLog.i(TAG, "giveUp success");
                    }
                });
    }

    @Override
    public void onDestroy() {
        activity = null;
    }
}
