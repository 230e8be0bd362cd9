package com.pingan.hrx.commons.helper;

import com.pingan.hrx.commons.bean.NearbyAThirdPageParam;

import org.greenrobot.eventbus.EventBus;

/** Tells the feedback entry (EventBus subscribers of NearbyAThirdPageParam) to refresh its red dot. */
public class FeedBackRedHotChangeEvent {
    private static final FeedBackRedHotChangeEvent INSTANCE = new FeedBackRedHotChangeEvent();

    public static FeedBackRedHotChangeEvent getInstance() {
        return INSTANCE;
    }

    public void onRequestRedHot(NearbyAThirdPageParam param) {
        EventBus.getDefault().post(param);
    }
}
