/*
 * Contract for the Tencent location provider at ROUTER_PATH. startTecentLocation reports to an
 * ILocation listener and tecentrelease takes a Context. The getters read city, address,
 * coordinates, altitude and a GPS signal value, mostly given a Context.
 */
package com.pingan.hrx.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pingan.hrx.arouter.location.ILocation;

public interface XjlTecentLBSService extends IProvider {
    String ROUTER_PATH = "/hrxTecentLBS/HrxLocationArouterService";
    void tecentrelease(Context context);
    String getTecentCity(Context context) ;
    int getTecentGPSRssi(Context context) ;
    double getTecentAltitude(Context context) ;
    double getTecentLat(Context mContext);
    double getTecentLng(Context mContext);
    /**
     * Each of these two takes both coordinates but returns only one double: latitude or longitude
     * respectively.
     */
    double getLatitudeTencent(double latitude,double longitude);
    double getLongitudeTencent(double latitude,double longitude);
    String getTecentAddress(Context context);
    void startTecentLocation(Context context, final ILocation listener);
}
