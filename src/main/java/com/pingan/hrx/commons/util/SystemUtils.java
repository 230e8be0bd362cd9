/*
 * Reads device details (OS release, model, brand, manufacturer, IMEI and a composite Android ID)
 * and caches each one at two levels: a static field for the process and a "DeviceInformation"
 * preference store that lasts across launches. Each getter checks its static field first, then the
 * stored value, and only then queries the platform, writing what it finds back to both.
 * getAndroidId builds its identifier from the other getters, so it depends on them and on their
 * caches. The fields are public static and checked only for null, so a value set once, even an
 * empty string, is returned for the rest of the process.
 */
package com.pingan.hrx.commons.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pingan.hrx.commons.base.HrxApplication;

import java.util.Locale;

public class SystemUtils {

    public static String mRelease;//系统版本号
    public static String mModel;//设备模型
    public static String mBrand;//设备品牌
    public static String mManufacturer;//设备制造商
    public static String mDeviceId;//设备的唯一标识
    public static String mAndroidId;//Android设备的唯一标识

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static Locale[] getSystemLanguageList() {
        return Locale.getAvailableLocales();
    }

    //获取系统版本
    public static String getSystemVersion(){
        if(mRelease!=null){
            return mRelease;
        }
        HrxApplication hrxApplication=HrxApplication.getInstance();
        // Without an application instance the method returns "" and caches nothing, so a later
        // call can still fill mRelease.
        if(hrxApplication==null){
            return "";
        }

        SPUtils spUtils=new SPUtils("DeviceInformation",hrxApplication);
        String rel=spUtils.getString("device_release","");
        // An empty stored value counts as missing, so the platform value is read and persisted.
        if(TextUtils.isEmpty(rel)){
            rel=android.os.Build.VERSION.RELEASE;
            mRelease=rel;
            spUtils.putString("device_release",mRelease);
        }else{
            mRelease=rel;
        }
        return  rel;
    }

    //获取设备型号
    public static String getSystemModel(){
        if(mModel!=null){
            return mModel;
        }
        HrxApplication hrxApplication=HrxApplication.getInstance();
        if(hrxApplication==null){
            return "";
        }

        SPUtils spUtils=new SPUtils("DeviceInformation",hrxApplication);
        String model=spUtils.getString("device_model","");
        if(TextUtils.isEmpty(model)){
            model=android.os.Build.MODEL;
            mModel=model;
            spUtils.putString("device_model",mModel);
        }else{
            mModel=model;
        }
        return  model;
    }

    //获取设备品牌
    public static String getDeviceBrand(){
        if(mBrand!=null){
            return mBrand;
        }
        HrxApplication hrxApplication=HrxApplication.getInstance();
        if(hrxApplication==null){
            return "";
        }

        SPUtils spUtils=new SPUtils("DeviceInformation",hrxApplication);
        String value=spUtils.getString("device_brand","");
        if(TextUtils.isEmpty(value)){
            value=Build.BRAND;
            mBrand=value;
            spUtils.putString("device_brand",mBrand);
        }else{
            mBrand=value;
        }
        return  value;
    }

    //获取设备制造商
    public static String getSystemManufacturer(Context context){
        if(mManufacturer!=null){
            return mManufacturer;
        }
        // This getter builds the store from the given context, so unlike the others it needs no
        // application instance.
        SPUtils spUtils=new SPUtils("DeviceInformation",context);
        String value=spUtils.getString("device_manufacturer","");
        if(TextUtils.isEmpty(value)){
            value= android.os.Build.MANUFACTURER;
            mManufacturer=value;
            spUtils.putString("device_manufacturer",mManufacturer);
        }else{
            mManufacturer=value;
        }
        return  value;
    }

    /**
     * 获取IMEI，从持久化中获取
     *
     * @param mContext 上下文
     */
    @SuppressLint("HardwareIds")
    public static String getCacheIMEI(Context mContext) {
        if (mDeviceId != null) {
            return mDeviceId;
        }

        SPUtils spUtils = new SPUtils("DeviceInformation", mContext);
        String device_id = spUtils.getString("device_id", "");
        // An empty stored ID is returned as "" but not cached in mDeviceId, so a later getIMEI
        // call can still query the telephony service.
        if (TextUtils.isEmpty(device_id)) {
            device_id = "" ;
        } else {
            mDeviceId = device_id;
        }
        return device_id;
    }

    @SuppressLint("HardwareIds")
    public static String getIMEI(Context mContext) {
        if (mDeviceId != null) {
            return mDeviceId;
        }

        SPUtils spUtils = new SPUtils("DeviceInformation", mContext);
        String device_id = spUtils.getString("device_id", "");
        if (TextUtils.isEmpty(device_id)) {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (null != tm) {
                // If getDeviceId throws, device_id keeps the empty value read from the store and
                // nothing is cached, so the next call tries again.
                try {
                    device_id = tm.getDeviceId();
                    mDeviceId = device_id;
                    spUtils.putString("device_id", device_id);
                } catch (Exception e) {
                }
            }
        } else {
            mDeviceId = device_id;
        }
        return device_id;
    }

    public static String getAndroidId(Context mContext){
        if(mAndroidId!=null){
            return mAndroidId;
        }

        SPUtils spUtils = new SPUtils("DeviceInformation", mContext);
        String androidId = spUtils.getString("androidId", "");
        if(TextUtils.isEmpty(androidId)){
            try {
                androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            }catch (Exception e){
                ExceptionUtils.e("获取androidId",e,"获取androidId失败");
            }

            // The prefix falls back from model to brand to manufacturer and takes the first
            // non-empty one.
            String appendStr=getSystemModel();

            if(TextUtils.isEmpty(appendStr)){
                appendStr=getDeviceBrand();
            }

            if(TextUtils.isEmpty(appendStr)){
                appendStr=getSystemManufacturer(mContext);
            }

            // Example: model "Pixel", IMEI "" and platform ID "abc" give "Pixel__abc". If the
            // platform ID is empty, the result is "Pixel_" followed by the IMEI.
            if(!TextUtils.isEmpty(androidId)){
                androidId=appendStr+"_"+getIMEI(mContext)+"_"+androidId;
            }else{
                androidId=appendStr+"_"+getIMEI(mContext);
            }
            // Persisting the composite means later launches reuse it even if the model, IMEI or
            // platform ID would now read differently.
            spUtils.putString("androidId", androidId);
        }
        mAndroidId=androidId;
        return androidId;
    }
}
