/*
 * Contract for the Baidu location provider at ROUTER_PATH. Initialization takes a Context,
 * startBaiduLocation reports through an ILocation listener, and the getters read address,
 * latitude, longitude and a satellite value.
 */
package com.pingan.hrx.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pingan.hrx.arouter.location.ILocation;

public interface XjlBaiDuLBSService extends IProvider {

    String ROUTER_PATH = "/hrxBaiDuLBS/HrxLocationArouterService";
    int getBaiduSatellite();
    void baiduInitialize(Context context);
    void initBaiduLocation(Context context);
    String getBaiduAddress();
    double getBaiduLat();
    double getBaiduLng();
    //百度定位定位方法
    void startBaiduLocation(Context mContext, ILocation listen, boolean animation);
}
