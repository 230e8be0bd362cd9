/*
 * Caches string values by key in a process-wide singleton, keeping each value both in memory and
 * in a private SharedPreferences file, and also stores the last home tab. Static helpers build a
 * random MD5 value, name the network type and deep-copy a Serializable object. Only the Context
 * passed to the first getInstance call is used.
 */
package com.pingan.common.core.track.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.pingan.jar.utils.MD5Util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * TK信息工具类
 * TK数据同时缓存在内存和SP中
 */
public class TKUtils {

    private final SharedPreferences preferences;
    private final static String NAME = "pref_tk";
    private static final String UNIVERSITY_LAST_TAB = "university_last_tab";

    private TKUtils(Context context) {
        // The application context is used, so the singleton keeps no reference to the caller's
        // Activity.
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static volatile TKUtils instance;


    /**
     * Double-checked lazy creation: every later call returns the first instance and ignores its
     * context argument.
     */
    public static TKUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (TKUtils.class) {
                if (instance == null) {
                    instance = new TKUtils(context);
                }
            }
        }
        return instance;
    }


    /**
     * 内存中的数据缓存
     */
    private final Map<String, String> mTargetMap = new HashMap<>();

    /**
     * 设置数据
     */
    public void setData(String key, String targetData) {

        if (mTargetMap.get(key) != null) {
            mTargetMap.remove(key);
        }
        // The map and the file are written together. commit() writes on the calling thread, and
        // its boolean result is ignored.
        mTargetMap.put(key, targetData);
        preferences.edit().putString(key, targetData).commit();
    }

    /**
     * 获取数据，内存中没有时从SP读取
     */
    public String getData(String key) {

        // A null or empty entry in the map counts as a miss, so the file is read next. A value
        // found in the file is not copied back into the map. A key that is in neither place gives
        // "" and never null.
        String result = mTargetMap.get(key);
        if (TextUtils.isEmpty(result)) {
            result = preferences.getString(key, "");
        }
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        return result;
    }

    /**
     * 获取上次保存的首页导航Tab数据
     */
    public String getLastHomeTabData() {
        // Reads only the file and not the map. A stored value is returned only if it contains a
        // hyphen: "a-b" comes back unchanged, while "ab" gives "".
        String tab = preferences.getString(UNIVERSITY_LAST_TAB, "");
        if (TextUtils.isEmpty(tab)) {
            return "";
        }
        if (tab.contains("-")) {
            return tab;
        }
        return "";
    }

    public void setLastHomeTabData(String tab) {
        preferences.edit().putString(UNIVERSITY_LAST_TAB, tab).commit();
    }

    /**
     * 创建md5的tk
     */
    public static String createMd5Random() {
        String result = String.valueOf(System.currentTimeMillis());
        // Math.random() lies in [0,1), so (r*9+1)*100000 falls in [100000, 1000000) and the cast
        // gives a six-digit number; for example r=0.5 gives 550000. That number is appended to the
        // millisecond clock before hashing.
        int random = (int) ((Math.random() * 9.0 + 1.0) * 100000.0);
        result += random;
        return MD5Util.getMD5String(result);
    }

    /**
     * 网络类型
     */
    public static String getNetType() {
        // This is the starting value, so any network type handled only by the default branch also
        // reports "UNKNOWN".
        String netType = "UNKNOWN";
        NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        switch (networkType) {
            case NETWORK_ETHERNET:
                netType = "以太网";
                break;
            case NETWORK_WIFI:
                netType = "WIFI";
                break;
            case NETWORK_4G:
                netType = "4G";
                break;
            case NETWORK_3G:
                netType = "3G";
                break;
            case NETWORK_2G:
                netType = "2G";
                break;
            case NETWORK_UNKNOWN:
                netType = "UNKNOWN";
                break;
            case NETWORK_NO:
                netType = "OFFLINE";
                break;
            default:
                break;
        }

        return netType;
    }

    public static final String UNIVERSITY_TAG = "university_tag";

    /**
     * 对象深拷贝
     */
    public static <T extends Serializable> T cloneMap(T t) {
        // Writes the object to a byte array and reads it back, which gives a copy of the whole
        // reachable object graph. Every reachable object must be serializable. On any exception
        // the trace is printed and null is returned.
        T toT = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream objOut = new ObjectOutputStream(out);
            objOut.writeObject(t);
            objOut.close();
            ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
            ObjectInputStream objIn = new ObjectInputStream(in);
            toT = (T) objIn.readObject();
            objIn.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toT;
    }
}
