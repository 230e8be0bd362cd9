/*
 * Persists per-user login values for live streaming through the LivePreference singleton, each
 * keyed by user id: the TC user sig with the day it was saved, an access token, the IM app id, a
 * WebRTC domain, an account type and a biz id. Save methods skip empty user ids, and read methods
 * return an empty string for them, while clean methods pass the id straight on. A sig counts as
 * fresh only if saveTcSigTime ran on the same calendar day, so saveTcSig and saveTcSigTime are
 * meant to be called together.
 */
package com.pingan.module.live.live.util;

import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.temp.LivePreference;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * 腾讯云登录需要使用userSig
 * 存储userSig及其过期时间
 * <p>
 * 记录im的AppId以及accountType
 *
 */
public class SigSPUtils {
    private static final String TAG = "SigSPUtils";

    // region 直播TC User Sig
    // 存储userSig
    public static void saveTcSig(String userId, String sig) {
        // The sig value itself is not checked; only an empty user id stops the write.
        if (TextUtils.isEmpty(userId))
            return;
        XJLLog.i(TAG, "saveTcSig-> ");
        LivePreference.getInstance().setTcUserSig(userId, sig);
    }

    public static String readTcSig(String userId) {
        // An empty id returns an empty string here rather than null, without any preference
        // lookup.
        if (TextUtils.isEmpty(userId))
            return "";
        XJLLog.i(TAG, "readTcSig-> ");
        return LivePreference.getInstance().getTcUserSig(userId);
    }

    // 存储userSig的保存日期
    public static void saveTcSigTime(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        // Only the calendar day is kept, as an eight-digit year-month-day string, so the sig's age
        // within a day is not recorded.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String date = format.format(new Date());
        XJLLog.i(TAG, "saveTcSigTime-> " + date);
        LivePreference.getInstance().setTcUserSigTime(userId, date);
    }

    // 保存日期不是今天即视为过期
    public static boolean isTcSigTimeOut(String userId) {
        // An empty id counts as expired, so callers go on to fetch a new sig.
        if (TextUtils.isEmpty(userId))
            return true;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String nowTime = format.format(new Date());
        String oldTime = LivePreference.getInstance().getTcUserSigTime(userId);
        // Objects.equals tolerates a missing stored day: null never equals today's string, so a
        // sig whose day was never saved reports expired. A sig saved late yesterday is also
        // expired right after midnight.
        boolean isTimeOut = !Objects.equals(oldTime, nowTime);
        XJLLog.i(TAG, "isTcSigTimeOut-> " + isTimeOut);
        return isTimeOut;
    }


    // 清空TC Sig
    public static void cleanTcSig(String userId) {
        XJLLog.i(TAG, "cleanTcSig-> ");
        // The sig and its saved day are cleared together so the pair stays in step.
        LivePreference.getInstance().cleanTcUserSig(userId);
        LivePreference.getInstance().clearTcUserSigTime(userId);
    }
    // endregion

    // region 直播intlaccesstoken
    // 存储token
    public static void saveToken(String userId, String token) {
        if (TextUtils.isEmpty(userId))
            return;
        // The token and sig logs omit the value itself, while the IM app id, domain, account type
        // and biz id setters log the value.
        XJLLog.i(TAG, "saveToken-> ");
        LivePreference.getInstance().setUserToken(userId, token);
    }

    public static String readToken(String userId) {
        if (TextUtils.isEmpty(userId))
            return "";
        XJLLog.i(TAG, "readToken-> ");
        return LivePreference.getInstance().getUserToken(userId);
    }

    // 清空token
    public static void cleanToken(String userId) {
        XJLLog.i(TAG, "cleanToken-> ");
        LivePreference.getInstance().cleanUserToken(userId);
    }
    //endregion

    //region 直播IM AppId
    public static void saveImAppId(String userId, String appId) {
        if (TextUtils.isEmpty(userId))
            return;
        XJLLog.i(TAG, "saveImAppId-> " + appId);
        LivePreference.getInstance().setImAppId(userId, appId);
    }

    public static String readImAppId(String userId) {
        if (TextUtils.isEmpty(userId))
            return "";
        XJLLog.i(TAG, "readImAppId-> ");
        return LivePreference.getInstance().getImAppId(userId);
    }

    // 清空IM AppId
    public static void cleanImAppId(String userId) {
        XJLLog.i(TAG, "cleanImAppId-> ");
        LivePreference.getInstance().cleanImAppid(userId);
    }
    //endregion

    //region 直播 WebRtc
    public static String readTcWebRtcDomain(String userId) {
        if (TextUtils.isEmpty(userId))
            return "";
        XJLLog.i(TAG, "readTcWebRtcBaseUrl-> ");
        return LivePreference.getInstance().getWebRtcDomain(userId);
    }

    public static void saveTcWebRtcDomain(String userId, String webRtcDomain) {
        if (TextUtils.isEmpty(userId))
            return;
        XJLLog.i(TAG, "saveTcWebRtcDomain-> " + webRtcDomain);
        LivePreference.getInstance().setWebRtcDomain(userId, webRtcDomain);
    }
    //endregion

    //region 直播IM 第三方AccountType
    public static void saveAccountType(String userId, String accountType) {
        if (TextUtils.isEmpty(userId))
            return;
        XJLLog.i(TAG, "saveAccountType-> " + accountType);
        LivePreference.getInstance().setAccountType(userId, accountType);
    }

    public static String readAccountType(String userId) {
        if (TextUtils.isEmpty(userId))
            return "";
        XJLLog.i(TAG, "readAccountType-> ");
        return LivePreference.getInstance().getAccountType(userId);
    }
    //endregion

    //region 直播IM 第三方业务Id bizId
    public static void saveBizId(String userId, String bizId) {
        // The biz id, like the account type, is stored per user id, so after switching users each
        // user reads their own values.
        if (TextUtils.isEmpty(userId))
            return;
        XJLLog.i(TAG, "saveBizId-> " + bizId);
        LivePreference.getInstance().setBizId(userId, bizId);
    }

    public static String readBizId(String userId) {
        if (TextUtils.isEmpty(userId))
            return "";
        XJLLog.i(TAG, "readBizId-> ");
        return LivePreference.getInstance().getBizId(userId);
    }
    //endregion

}
