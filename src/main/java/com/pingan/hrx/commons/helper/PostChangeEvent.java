package com.pingan.hrx.commons.helper;

import com.pingan.hrx.commons.bean.NearbyAThirdPageParam;

import org.greenrobot.eventbus.EventBus;

/** Tells the post lists (EventBus subscribers of NearbyAThirdPageParam) that a post changed in a detail page. */
public class PostChangeEvent {
    private static final PostChangeEvent INSTANCE = new PostChangeEvent();

    public static PostChangeEvent getInstance() {
        return INSTANCE;
    }

    public void onPostChange(NearbyAThirdPageParam param) {
        EventBus.getDefault().post(param);
    }
}
