package com.pingan.hrx.hrhome.bean.net;

/** Body of the banner-click count: who tapped which banner. */
public class PromotionBannerClickBean {
    private String umId;
    private int bannerId;

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }
}
