/*
 * Exposes the shared TecentLocationUtils singleton and the LatLonUtils conversion helpers through
 * the XjlTecentLBSService interface, registered under an ARouter path so other modules can look it
 * up without a compile-time link. Every method writes a punch log line, then forwards the call.
 * The location methods fetch the singleton with the caller's Context and call the matching method
 * on it, while the two conversion methods call LatLonUtils statically. The getters return whatever
 * the last successful update cached, so startTecentLocation must run and an update must arrive
 * before they hold real values.
 */
package com.nortador.location;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.XjlTecentLBSService;
import com.pingan.hrx.arouter.location.ILocation;
import com.pingan.hrx.commons.util.LogUtils;

@Route(path = "/hrxTecentLBS/HrxLocationArouterService")
public class HrxTecentLocationArouterService implements XjlTecentLBSService {

    @Override
    public void startTecentLocation(Context context, ILocation iLocation) {
        LogUtils.punch("HrxTecentLocationArouterService startTecentLocation");
        // The callback joins the singleton's callback set; if updates are already running, no new
        // request is made and the callback fires once on the next update.
        TecentLocationUtils.getInstance(context).start(iLocation);
    }

    @Override
    public double getTecentLng(Context context) {
        LogUtils.punch("HrxTecentLocationArouterService getTecentLng");
        return TecentLocationUtils.getInstance(context).getLng();
    }

    @Override
    public double getTecentLat(Context context) {
        LogUtils.punch("HrxTecentLocationArouterService getTecentLat");
        return TecentLocationUtils.getInstance(context).getLat();
    }

    @Override
    public int getTecentGPSRssi(Context context) {
        LogUtils.punch("HrxTecentLocationArouterService getTecentGPSRssi");
        return TecentLocationUtils.getInstance(context).getGPSRssi();
    }

    @Override
    public double getTecentAltitude(Context context) {
        LogUtils.punch("HrxTecentLocationArouterService getTecentAltitude");
        // The singleton caps this value at 10000.
        return TecentLocationUtils.getInstance(context).getAltitude();
    }

    @Override
    public String getTecentAddress(Context context) {
        LogUtils.punch("HrxTecentLocationArouterService getTecentAddress");
        return TecentLocationUtils.getInstance(context).getAddress();
    }

    @Override
    public String getTecentCity(Context context) {
        LogUtils.punch("HrxTecentLocationArouterService getTecentCity");
        return TecentLocationUtils.getInstance(context).getCity();
    }

    @Override
    public void tecentrelease(Context context) {
        LogUtils.punch("HrxTecentLocationArouterService tecentrelease");
        // Stops updates, empties the callbacks and drops the singleton, so the next call here
        // builds a fresh instance whose cached values start at 0 and empty strings.
        TecentLocationUtils.getInstance(context).release();
    }

	/**
     * 腾讯坐标转换为百度坐标后的纬度
     * @param lat 纬度
     * @param lng 经度
     * @return 转换后的纬度
     */
    @Override
    public double getLatitudeTencent(double lat, double lng) {
        LogUtils.punch("HrxTecentLocationArouterService getLatitudeTencent");
        return LatLonUtils.getLatitudeTencent(lat,lng);
    }

    /**
     * 腾讯坐标转换为百度坐标后的经度
     * @param lat 纬度
     * @param lng 经度
     * @return 转换后的经度
     */
    @Override
    public double getLongitudeTencent(double lat,double lng) {
        LogUtils.punch("HrxTecentLocationArouterService getLongitudeTencent");
        return LatLonUtils.getLongitudeTencent(lat,lng);
    }

    @Override
    public void init(Context context) {
        // Only logs; the singleton is created lazily by the first location call instead.
        LogUtils.punch("HrxTecentLocationArouterService init");
    }
}
