/*
 * Shows a whole-minute countdown for the live room and starts, pauses and stops the host timer and
 * audience statistics as the lifecycle and room events arrive. initData arms message 2 either at
 * once or when five minutes remain. Each HandleEvent with what 2 refreshes the label and re-arms
 * itself, decrementing the shared CurLiveInfo.secondsToEnd. Statistics begin on EnterReadyEvent
 * and end on finish, kick-off, lost network or a non-toast warning. Once LiveFinishedEvent sets
 * mLiveFinished, onPause and onResume do nothing.
 */
package com.pingan.module.live.live.activity.part;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.LiveNetworkChangeEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.event.EnterReadyEvent;
import com.pingan.module.live.live.activity.part.event.HandleEvent;
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent;
import com.pingan.module.live.live.activity.part.event.LiveKickedEvent;
import com.pingan.module.live.live.activity.part.event.LiveRoomKickOffEvent;
import com.pingan.module.live.live.activity.part.event.NetworkDisconnectEvent;
import com.pingan.module.live.live.activity.part.event.ScreenChangeEvent;
import com.pingan.module.live.live.activity.part.event.TrtcWarnEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.HostTimer;
import com.pingan.module.live.live.core.statistics.LiveAudienceStatisticsUtil;
import com.pingan.module.live.temp.util.ScreenUtil;

import java.util.HashMap;
import java.util.Map;

public class LiveTimePart extends BaseLivePart{

    private static final String TAG = "LiveTimePart";

    private RelativeLayout mTimeLayout = null;
    private TextView mTimeView = null;

    /**
     * Set only by LiveFinishedEvent and never cleared, so after the room ends the pause/resume
     * callbacks stop touching the host timer and statistics.
     */
    private boolean mLiveFinished = false; //直播结束；

    public LiveTimePart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        mTimeLayout = (RelativeLayout) findViewById(R.id.zn_live_live_time_layout);
        mTimeView = (TextView) findViewById(R.id.zn_live_count_down);
        mTimeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        //倒计时
        HostTimer.getInstance().setRoomId(CurLiveInfo.chatRoomId);
        // A negative secondsToEnd means no countdown is ever scheduled.
        if (CurLiveInfo.secondsToEnd >= 0) {
            // Example: 1000 s left gives a delay of 700 s, and secondsToEnd is clamped to 300, so
            // the label first appears showing 5 minutes.
            if (CurLiveInfo.secondsToEnd > 5 * 60) {
                int delaySeconds = CurLiveInfo.secondsToEnd - 5 * 60;
                CurLiveInfo.secondsToEnd = 5 * 60;
                getHandler().sendEmptyMessageDelayed(2, delaySeconds * 1000);
            } else {
                // Five minutes or less (including 0) starts the countdown immediately.
                getHandler().sendEmptyMessage(2);
            }
        }
    }

    @Override
    public void attachListener() {

    }

    @Override
    public void onPause() {
        if(mLiveFinished){
            return;
        }
        if(MySelfInfo.getInstance().isHost()){
            HostTimer.getInstance().hostLeave();
        }

        // Statistics are saved on every pause while the room is live, for hosts and audience
        // alike.
        LiveAudienceStatisticsUtil.getInstance().saveAndUpOnce();
    }

    @Override
    public void onResume() {
        if(mLiveFinished){
            return;
        }

        if(MySelfInfo.getInstance().isHost()){
            HostTimer.getInstance().liveStartNext();
        }
    }

    @Override
    public void onDestroy() {
        activity = null;
        XJLLog.e(TAG,"onDestroy ");
        // Unlike onPause, this runs regardless of host role or mLiveFinished.
        HostTimer.getInstance().hostLeave();
        LiveAudienceStatisticsUtil.getInstance().endStatistics(CurLiveInfo.getChatRoomId());
    }

    @Override
    public void onLiveEvent(LiveEvent event) {

        if(event instanceof HandleEvent){
            HandleEvent handleEvent = (HandleEvent)event;
            if (2 == handleEvent.getWhat()) {
                // Clamps again in case secondsToEnd was raised after initData ran, so the label
                // never shows more than 5 minutes.
                if (CurLiveInfo.secondsToEnd > 5 * 60) {
                    CurLiveInfo.secondsToEnd = 5 * 60;
                }
                int timeRemainSec = CurLiveInfo.secondsToEnd;
                // Rounds up, so 299 s shows 5 and 1 s shows 1.
                int timeRemainMin = (int) Math.ceil((float) timeRemainSec / 60);
                mTimeView.setText(activity.getString(R.string.zn_live_live_countdown, timeRemainMin));
                mTimeView.setVisibility(View.VISIBLE);
                // Drops any pending tick so that only one chain of message 2 runs at a time.
                getHandler().removeMessages(2);
                if (timeRemainSec > 0) {
                    // Waits until the next whole-minute boundary. With 299 s, delay is 59 and
                    // secondsToEnd becomes 240, so the next tick shows 4. With exactly 300 s,
                    // delay 0 becomes 60. At 0 the label reads 0 and no further tick is sent.
                    int delay = timeRemainSec % 60;
                    delay = delay == 0 ? 60 : delay;
                    CurLiveInfo.secondsToEnd = timeRemainSec - delay;
                    getHandler().sendEmptyMessageDelayed(2, delay * 1000);
                }
            }

        }else if(event instanceof EnterReadyEvent){
            Map<String, String> map = new HashMap<>();
            map.put("umid", MySelfInfo.getInstance().getId());
            map.put("roomid", CurLiveInfo.getChatRoomId());
            // Starts statistics keyed by user id and room id, passing a 60000 ms value.
            LiveAudienceStatisticsUtil.getInstance().startStatistics(map,activity,60*1000L);

        }else if(event instanceof LiveFinishedEvent){
            XJLLog.i("LiveAudienceStatisticsUtil",TAG+" --- 接收到了直播间的结束事件，结束时长相关逻辑");
            mLiveFinished = true;
            HostTimer.getInstance().hostLeave();
            LiveAudienceStatisticsUtil.getInstance().endStatistics(CurLiveInfo.getChatRoomId());

        }else if(event instanceof LiveKickedEvent){
            HostTimer.getInstance().kicked();
            Map<String, String> map=new HashMap<>();
            map.put("umid", MySelfInfo.getInstance().getId());
            map.put("roomid", CurLiveInfo.getChatRoomId());
            LiveAudienceStatisticsUtil.getInstance().kicked();
        }else if(event instanceof NetworkDisconnectEvent){
            LiveAudienceStatisticsUtil.getInstance().endStatistics(CurLiveInfo.getChatRoomId());
        }else if(event instanceof TrtcWarnEvent){
            TrtcWarnEvent warnEvent = (TrtcWarnEvent)event;
            // Toast-only warnings leave statistics running; any other warning ends them.
            if(!warnEvent.isToastWarn()){
                LiveAudienceStatisticsUtil.getInstance().endStatistics(CurLiveInfo.getChatRoomId());
            }

        }else if(event instanceof LiveRoomKickOffEvent){
            LiveAudienceStatisticsUtil.getInstance().endStatistics(CurLiveInfo.getChatRoomId());
        }else if(event instanceof LiveNetworkChangeEvent){
            //监听网络变化事件
            XJLLog.i("time_log","--- LiveNetworkChangeEvent");
            if (!NetworkUtils.isConnected()) {
                // Statistics end on a disconnect only while the activity is in the background.
                if (!activity.isForeground()) {
                    LiveAudienceStatisticsUtil.getInstance().endStatistics(CurLiveInfo.getChatRoomId());
                }
            }
        }else if(event instanceof ScreenChangeEvent){
            onScreenChanged();
        }

    }

    /**
     * 屏幕方向变化回调，更新时间区域位置和背景
     */
    private void onScreenChanged() {
        // In landscape, the layout's right edge sits (screen width − 110dp) / 2 from the right.
        // For example, a 1920 px width at density 3 gives (1920 − 330) / 2 = 795 px.
        if(isLandscape()){
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTimeLayout.getLayoutParams());
            layoutParams.topMargin = SizeUtils.dp2px(40);
            layoutParams.rightMargin = (ScreenUtil.getScreenWidth() - SizeUtils.dp2px(110)) / 2;
            mTimeLayout.setLayoutParams(layoutParams);
        }else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mTimeLayout.getLayoutParams());
            layoutParams.topMargin = SizeUtils.dp2px(110);
            layoutParams.rightMargin = 0;
            mTimeLayout.setLayoutParams(layoutParams);
        }

        // Landscape and portrait each use their own background drawable behind the countdown text.
        changeTimeTextBg(isLandscape());
    }

    private void changeTimeTextBg(boolean isLandscape) {
        mTimeView.setBackgroundResource(isLandscape ? R.drawable.xjl_live_bg_black_percent_30 : R.drawable.xjl_live_black_left_bg_percent_30);
    }

}
