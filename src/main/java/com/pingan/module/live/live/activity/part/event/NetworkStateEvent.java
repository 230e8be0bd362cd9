/*
 * Carries one network sample: a quality value, upstream and downstream bitrates, and latency. All
 * are ints that start at zero and are filled through setters after the no-argument constructor.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

//直播间网络状态事件
@SuppressWarnings("unused")
public class NetworkStateEvent extends LiveEvent {
    //质量
    private int quality;
    //上行码率
    private int upStreamBitrate;
    //下行码率
    private int downStreamBitrate;
    //延迟
    private int lantency;

    public NetworkStateEvent() {
        setDescription("网络状态数据事件");
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getUpStreamBitrate() {
        return upStreamBitrate;
    }

    public void setUpStreamBitrate(int upStreamBitrate) {
        this.upStreamBitrate = upStreamBitrate;
    }

    public int getDownStreamBitrate() {
        return downStreamBitrate;
    }

    public void setDownStreamBitrate(int downStreamBitrate) {
        this.downStreamBitrate = downStreamBitrate;
    }

    /**
     * The getter and setter keep the field's spelling, lantency, so callers must use these exact
     * names.
     */
    public int getLantency() {
        return lantency;
    }

    public void setLantency(int lantency) {
        this.lantency = lantency;
    }
}
