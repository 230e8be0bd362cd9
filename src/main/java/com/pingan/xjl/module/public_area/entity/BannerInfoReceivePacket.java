/*
 * One banner group of the banner reply.
 */
package com.pingan.xjl.module.public_area.entity;

import com.pingan.common.core.bean.BaseReceivePacket;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed like the other replies, so the HTTP layer can deliver one banner group as a packet.
 */
public class BannerInfoReceivePacket extends BaseReceivePacket {

    /**
     * Starts as an empty list, so a reply without banners reads as no banners unless setBanarr
     * puts null here.
     */
    private List<BannerItemInfo> banarr = new ArrayList<>();

    public List<BannerItemInfo> getBanarr() { return banarr; }
    public void setBanarr(List<BannerItemInfo> banarr) { this.banarr = banarr; }
}
