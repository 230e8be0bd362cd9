/*
 * Reply of the banner list; the first banner group is the one the home page shows.
 */
package com.pingan.xjl.module.public_area.entity;

import com.pingan.common.core.bean.BaseReceivePacket;

public class BannerCollectionReceivePacket extends BaseReceivePacket {

    private BannerInfoReceivePacket banner1;

    public BannerInfoReceivePacket getBanner1() { return banner1; }
    public void setBanner1(BannerInfoReceivePacket banner1) { this.banner1 = banner1; }
}
