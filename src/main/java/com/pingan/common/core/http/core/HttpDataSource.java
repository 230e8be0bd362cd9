/*
 * Singleton that gathers common request values: login and app data from CoreConfig, the device id,
 * the channel, and an estimate of server time. The server time is stored by setServerTime and
 * advanced with the elapsed-realtime clock, so changes to the wall clock do not affect later
 * reads. getDefaultParam supplies the common query parameters. getHeaderMap signs a request's
 * parameters with the app key and that time.
 */
package com.pingan.common.core.http.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.util.HeaderParam;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 请求公共数据：登录态、版本、设备信息、服务器时间，以及 headerMap 签名头。
 */
public class HttpDataSource {
    private static final String PLATFORM = "android";
    /** 参数加密（rsaEncrypt）协议版本 */
    private static final String ENCRYPT_VERSION = "1";

    private static volatile HttpDataSource instance;

    /**
     * Holds only the application context, never an Activity; it is null until init runs, or when
     * init was given null.
     */
    private Context context;
    /** 最近一次同步到的服务器时间(ms)，未同步时为 0 */
    private long serverTime;
    /** 同步服务器时间时的开机时长，用于推算当前服务器时间 */
    private long syncElapsed;

    public static HttpDataSource getInstance() {
        if (instance == null) {
            synchronized (HttpDataSource.class) {
                if (instance == null) {
                    instance = new HttpDataSource();
                }
            }
        }
        return instance;
    }

    void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** 记录服务器时间(ms) */
    public synchronized void setServerTime(long time) {
        serverTime = time;
        // Both values are written under the same lock, so getCurrentTime cannot pair a new time
        // with an old elapsed value.
        syncElapsed = SystemClock.elapsedRealtime();
    }

    /** 当前服务器时间(ms)；未同步过时用本机时间 */
    public synchronized long getCurrentTime() {
        if (serverTime <= 0) {
            return System.currentTimeMillis();
        }
        // Example: synced to 1000000 ms when elapsedRealtime was 5000; at elapsedRealtime 8000
        // this returns 1003000.
        return serverTime + (SystemClock.elapsedRealtime() - syncElapsed);
    }

    /** 当前服务器时间(ms)的字符串；未同步过时为空串 */
    public synchronized String getTimeStamp() {
        return serverTime <= 0 ? "" : String.valueOf(getCurrentTime());
    }

    public String getSID() {
        return nonNull(CoreConfig.getSid());
    }

    public String getUMID() {
        return nonNull(CoreConfig.getUmId());
    }

    public String getVer() {
        return nonNull(CoreConfig.getAppVersion());
    }

    public String getV() {
        return ENCRYPT_VERSION;
    }

    public String getPlatform() {
        return PLATFORM;
    }

    public String getChannel() {
        return nonNull(EnvConfig.getConfig("CHANNEL"));
    }

    /** 风控设备指纹，未接入风控 SDK 时为空串 */
    public String getBlackBox() {
        return "";
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        if (context == null) {
            return "";
        }
        // Reads ANDROID_ID; a null or empty result becomes the empty string.
        return nonNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** 每个请求都带的公共参数 */
    public Map<String, String> getDefaultParam() {
        // Builds a fresh HashMap on each call, so callers may add or remove keys freely. Every
        // value except lang passes through nonNull.
        Map<String, String> map = new HashMap<>();
        map.put("appId", nonNull(CoreConfig.getAppId()));
        map.put("umId", getUMID());
        map.put("sid", getSID());
        map.put("ver", getVer());
        map.put("os", PLATFORM);
        map.put("deviceId", getDeviceId());
        map.put("lang", HeaderParam.getAppLanguage());
        return map;
    }

    /**
     * headerMap 签名头：参数按 key 排序拼成 k=v&...，带上 appId/umId/timestamp 后做 MD5，
     * 值为 "appId=..;umId=..;timestamp=..;sign=.."。
     */
    public String getHeaderMap(Map<String, String> params) {
        // TreeMap sorts the keys in natural String order, so the signed text does not depend on
        // the caller's map order. Null keys are skipped and null values become empty.
        TreeMap<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null) {
                    sorted.put(e.getKey(), nonNull(e.getValue()));
                }
            }
        }
        String appId = nonNull(CoreConfig.getAppId());
        String umId = getUMID();
        String timestamp = String.valueOf(getCurrentTime());
        // These three overwrite any caller parameters with the same names, so the signed values
        // match the ones written into the header.
        sorted.put("appId", appId);
        sorted.put("umId", umId);
        sorted.put("timestamp", timestamp);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // The app key is appended after the last pair with no separator. Example: params {b=2,
        // a=1} give a=1&appId=..&b=2&timestamp=..&umId=.. followed by the key.
        sb.append(nonNull(CoreConfig.getAppKey()));
        return "appId=" + appId + ";umId=" + umId + ";timestamp=" + timestamp + ";sign=" + md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The & 0xff mask keeps bytes above 127 from printing as negative; each byte
                // becomes two lowercase hex digits, 32 in total.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on the Java platform, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    private static String nonNull(String s) {
        // Treats null and empty alike, so callers get an empty string instead of null.
        return TextUtils.isEmpty(s) ? "" : s;
    }
}
