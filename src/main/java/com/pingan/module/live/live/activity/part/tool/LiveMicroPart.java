/*
 * Controls the local microphone toggle. A button tap, which is also reported, or a
 * MicroSwitchEvent flips the mic through LiveHelper, and then the button and the online-member
 * view are refreshed. LiveHelper is created in initData and released in onDestroy, so switchMic
 * works only between those two calls.
 */
package com.pingan.module.live.live.activity.part.tool;

import android.view.View;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.part.event.MicroSwitchEvent;
import com.pingan.module.live.live.activity.widget.MemberOnlineView;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.presenter.LiveHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.LiveView;
import com.pingan.module.live.live.util.ReportLiveUtil;

/**
 * 麦克风
 */
public class LiveMicroPart extends BaseLivePart implements LiveView{

    private final static String TAG = LiveMicroPart.class.getSimpleName();

    /**
     * 启停麦克风
     */
    private TextView mMicroButton = null;

    private MemberOnlineView memberOnlineView = null;

    private LiveHelper mLiveHelper = null;

    public LiveMicroPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mMicroButton = (TextView) findViewById(R.id.zn_live_live_mic_btn);
        memberOnlineView = (MemberOnlineView) findViewById(R.id.xjl_live_close_small_video_view);

        // The selected state mirrors whether the mic is open; the button is hidden when
        // isBackground or isMore.
        mMicroButton.setSelected(LiveStatus.myStatus.isMicOpen());
        if (isBackground() || isMore()) {
            mMicroButton.setVisibility(View.GONE);
        } else {
            mMicroButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        mLiveHelper = new LiveHelper(activity, this);
    }

    @Override
    public void attachListener() {
        mMicroButton.setOnClickListener(view -> {
            ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_silence, R.string.live_room_id_home);
            switchMic();
        });
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if (event instanceof MicroSwitchEvent) {
            switchMic();
        }
    }

    @Override
    public void hideView() {
        mMicroButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Released before the references are cleared; any switchMic after this would hit a null
        // helper.
        mLiveHelper.onDestroy();
        activity = null;
        mLiveHelper = null;
    }

    private void switchMic() {
        // Logs the status before the switch, not the target status.
        XJLLog.i(TAG, "Switch mic to micStatus:" + LiveStatus.myStatus.isMicOpen());
        mLiveHelper.enableMic(!LiveStatus.myStatus.isMicOpen());
        // Reads the status back after enableMic instead of assuming the toggle worked, so the
        // button shows what LiveStatus holds once the call returns.
        mMicroButton.setSelected(LiveStatus.myStatus.isMicOpen());
        memberOnlineView.voiceMuteStateChanged();
    }
}
