/*
 * Wraps a TencentLocationManager in a process-wide singleton that asks for repeated location
 * updates, caches the latest fix in fields and passes each result to waiting ILocation callbacks.
 * start registers a callback and, while updates aren't yet running, requests them.
 * onLocationChanged stores the fix, notifies every registered callback of success or failure, then
 * empties the set, so each callback hears exactly one result. The getters read the cached fields,
 * which keep their defaults until a successful update arrives. release unregisters the listener
 * and drops the singleton.
 */
package com.nortador.location;

import android.content.Context;

import com.pingan.hrx.arouter.location.ILocation;
import com.pingan.hrx.commons.util.LogUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 腾讯定位工具类
 */

public class TecentLocationUtils implements TencentLocationListener {

    private final static String TAG = "TecentLocationUtils";

    /**腾讯定位**/
    private TencentLocationManager locationManager;
    private Context mContext;
    //维度
    private double lat;
    //经度
    private double lng;
    //GPS信号强度
    private int GPSRssi;
    //高度
    private double altitude;
    //腾讯定位返回的地址
    private String address = "";
    //腾讯定位返回的城市
    private String city = "";
    //回调list,多路回调
    private CopyOnWriteArraySet<ILocation> callBackList  = new CopyOnWriteArraySet<>();
    //是否开启了腾讯定位,用于判断是否重复开启
    private boolean isStart = false;
    private static volatile TecentLocationUtils instance;

    /**
     * Double-checked creation: the outer check skips the lock once built, and the inner one stops
     * two threads that both saw null from creating two instances. Only the first caller's Context
     * is kept; later Contexts are ignored until release resets the instance.
     */
    public static TecentLocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (TecentLocationUtils.class) {
                if (instance == null) {
                    instance = new TecentLocationUtils(context);
                }
            }
        }

        return instance;
    }

    /**
     * 单例
     * @param context
     */
    private TecentLocationUtils(Context context) {
        mContext = context;
        if (locationManager == null) {
            locationManager = TencentLocationManager.getInstance(mContext);
        }
    }

    public void start(ILocation mILocation) {
        if(locationManager == null){
            mILocation.onLocateFail();
            return;
        }

        // A null callback isn't stored, but updates can still be started so the cached fields fill
        // in.
        if (mILocation != null) {
            callBackList.add(mILocation);
        }

        // Updates are already running, so the new callback just waits in the set for the next
        // onLocationChanged.
        if(isStart){
            return;
        }

        synchronized (TecentLocationUtils.class) {
            LogUtils.punch("开始腾讯定位");
            TencentLocationRequest request = TencentLocationRequest.create();
            // Interval is in milliseconds, so an update arrives about every 2 seconds while
            // requests run.
            request.setInterval(2000L);
            //设置请求级别
            request.setRequestLevel(1);
            int tag = locationManager.requestLocationUpdates(request, this);
            LogUtils.i("wjt", "监听返回码：" + tag);
            // Only return code 0 marks updates as started; any other code reports failure to all
            // registered callbacks and leaves isStart false, so the next start tries again.
            if (tag == 0) {
                isStart = true;
            } else {
                onFail();
                callBackList.clear();
            }
        }
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public int getGPSRssi() {
        return GPSRssi;
    }

    public double getAltitude() {
        // Example: a cached 12000.5 returns 10000, while 350 passes through unchanged.
        if (altitude > 10000) {
            return 10000;
        }
        return altitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 停止腾讯定位,释放资源
     */
    public void release() {
        if(locationManager != null){
            locationManager.removeUpdates(this);
        }

        // Nulling the static reference makes the next getInstance build a new instance with
        // default cached values.
        instance = null;
        isStart = false;
        callBackList.clear();
    }

    /**
     * 腾讯定位回调
     *
     * @param tencentLocation
     * @param i
     * @param s
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // The code treats error code 0 as a fix; only then are the cached fields overwritten, so a
        // failed update leaves the previous fix readable through the getters.
        if (i == 0) {
            city = tencentLocation.getCity();
            String province = tencentLocation.getProvince();
            String street = tencentLocation.getStreet();
            address = tencentLocation.getAddress();//详细地址
            String nation = tencentLocation.getNation();
            lat = tencentLocation.getLatitude();//维度
            lng = tencentLocation.getLongitude();//经度
            GPSRssi = tencentLocation.getGPSRssi();
            altitude = tencentLocation.getAltitude();

            LogUtils.punch("腾讯定位获取成功:LIP city" + city + "province" + province);

            String provider = tencentLocation.getProvider();//定位方式
            // Even with code 0, success is reported only for the gps or network provider; any
            // other or a null provider reports failure, although the cached fields were already
            // updated above.
            if(provider != null && (provider.equals("gps") ||
                    provider.equals("network"))){
                LogUtils.punch("腾讯定位成功,回调");
                // addressDesc is always passed as an empty string.
                onSuccess(city, street, address, lat, lng, nation, "");
            }else{
                LogUtils.punch("腾讯定位失败,回调");
                onFail();
            }
        } else{
            LogUtils.i("wjt", i+"");
            onFail();
        }
        // All callbacks are dropped after any result, so a caller must call start again to hear a
        // later update; the listener stays registered and keeps refreshing the cached fields.
        callBackList.clear();
    }

    /**
     * 腾讯定位状态回调
     *
     * @param source
     * @param i
     * @param s
     */
    @Override
    public void onStatusUpdate(String source, int i, String s) {
        LogUtils.punch("腾讯定位:" + "name" + source + "状态码" + i + "描述desc");
    }

    /**
     * 定位失败 - 回传去除定位信息
     */
    private void onFail(){
        // After the first update the set is usually empty, because onLocationChanged clears it
        // each time.
        if(callBackList.size() == 0){
            LogUtils.punch("腾讯回调为空,无法回传定位失败信息");
            return;
        }
        // CopyOnWriteArraySet iterates over a snapshot, so callbacks added during delivery don't
        // disturb this loop.
        for (ILocation callBack : callBackList) {
            callBack.onLocateFail();
        }
    }

    /**
     * 定位成功 - 回传去定位信息
     * @param city
     * @param street
     * @param address
     * @param lat
     * @param lng
     * @param nation
     * @param addressDesc
     */
    private void onSuccess(final String city,final String street,final String address,final double lat,final double lng,final String nation,final String addressDesc){
        if(callBackList.size() == 0){
            LogUtils.punch("腾讯回调为空,无法回传定位");
            return;
        }
        for (ILocation callBack : callBackList) {
            callBack.onLocateSuccess(city, street, address, lat, lng, nation, addressDesc);
        }
    }

}
