/*
 * Bridges the global EventBus into this activity's part messaging. It registers in initView,
 * forwards each LiveEvent on the main thread to the right part, logs network changes on a
 * background thread, and unregisters in onDestroy.
 */
package com.pingan.module.live.live.activity.part;

import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.liveadapter.txbusiness.model.track.TrackInfoUtil;
import com.pingan.xjl.network.NetType;
import com.pingan.xjl.network.NetworkEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveEventPart extends BaseLivePart {
    private static final String TAG = "LiveEventPart";

    public LiveEventPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check allows initView to
        // run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void attachListener() {

    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveEvent event) {
        // A ToastEvent always goes to LIVE_SUPPORT_PART, whatever its sign. An empty sign
        // broadcasts the event, and any other sign sends it only to the part it names.
        if (event instanceof ToastEvent) {
            sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, event);
        } else if (TextUtils.isEmpty(event.getSign()))
            sendLiveEvent(event);
        else {
            sendLiveEvent(event.getSign(), event);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNetworkEvent(NetworkEvent event) {
        XJLLog.i(TAG, "Network change ->" + NetType.toString(event.getStatus()));
        // A status of -1 only logs; every other status also records environment tracking.
        if (event.getStatus() != -1) {
            //网络可用时埋点环境信息
            TrackInfoUtil.trackEnvInfo();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        //释放对象的引用，以便GC能够回收他们所指向的对象
        activity = null;
    }
}
