/*
 * Wraps a preference store named "live" with typed getters and setters, most of them per user,
 * where each key is the user id with a fixed suffix appended. Getters return "" or false when the
 * id is empty, and setters ignore an empty id. The clean methods overwrite the value with ""
 * instead of removing it, so a cleaned value reads exactly like one that was never stored. A
 * single eagerly built instance is shared by all callers.
 */
package com.pingan.module.live.temp;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.pingan.common.core.storage.sp.BasePreference;

/**
 * 直播sp 管理类
 */
public class LivePreference extends BasePreference {
    private static final String PREFERENCE_NAME = "live";

    /**
     * Built when the class loads. The private constructor binds BasePreference to the "live"
     * store.
     */
    private static final LivePreference instance = new LivePreference();

    public static LivePreference getInstance() {
        return instance;
    }

    private LivePreference() {
        super(PREFERENCE_NAME);
    }

    private static final String KEY_SCHOOL_LIVE_TREASURE_DATE = "school_live_treasure_date";

    public String getSchoolLiveTreasureDate() {
        return spUtils.getString(KEY_SCHOOL_LIVE_TREASURE_DATE, "");
    }

    public void setSchoolLiveTreasureDate(String treasureDate) {
        // An empty date is ignored, so this setter cannot clear a stored date. Reads keep
        // returning the previous value, or "" if none was ever saved.
        if (TextUtils.isEmpty(treasureDate)) {
            return;
        }
        spUtils.put(KEY_SCHOOL_LIVE_TREASURE_DATE, treasureDate);
    }

    public String getUserSig(String userId) {
        if (StringUtils.isEmpty(userId))
            return "";
        // For userId "u1" the key is "u1_sig". This is separate from the "_tcsig" and "_sig_time"
        // keys further down.
        String key = userId + "_sig";
        return spUtils.getString(key, "");
    }

    public void setUserSig(String userId, String userSig) {
        if (StringUtils.isEmpty(userId))
            return;
        String key = userId + "_sig";
        spUtils.put(key, userSig);
    }

    public void cleanUserSig(String userId){
        // There is no empty check here. A null id produces the key "null_sig" through string
        // concatenation, and an empty id writes to "_sig".
        String key = userId + "_sig";
        spUtils.put(key, "");
    }

    public String getUserToken(String userId) {
        if (StringUtils.isEmpty(userId))
            return "";
        String key = userId + "_token";
        return spUtils.getString(key, "");
    }

    public void setUserToken(String userId, String token) {
        if (StringUtils.isEmpty(userId))
            return;
        String key = userId + "_token";
        spUtils.put(key, token);
    }

    public void cleanUserToken(String userId){
        String key = userId + "_token";
        spUtils.put(key, "");
    }

    public String getImAppId(String userId) {
        if (StringUtils.isEmpty(userId))
            return "";
        // Readers get "" both when nothing was saved and after cleanImAppid, so the two cases
        // cannot be told apart.
        String key = userId + "_imappid";
        return spUtils.getString(key, "");
    }

    public void setImAppId(String userId, String imAppId) {
        if (StringUtils.isEmpty(userId))
            return;
        String key = userId + "_imappid";
        spUtils.put(key, imAppId);
    }
    public void cleanImAppid(String userId){
        String key = userId + "_imappid";
        spUtils.put(key, "");
    }

    public String getWebRtcDomain(String userId) {
        if (StringUtils.isEmpty(userId))
            return "";
        String key = userId + "_tcwebrtcdomain";
        return spUtils.getString(key, "");
    }

    public void setWebRtcDomain(String userId, String webRtcDomain) {
        if (StringUtils.isEmpty(userId))
            return;
        String key = userId + "_tcwebrtcdomain";
        // Only the user id is checked; the domain is written exactly as passed.
        spUtils.put(key, webRtcDomain);
    }

    public void cleanWebRtcDomain(String userId){
        String key = userId + "_tcwebrtcdomain";
        spUtils.put(key, "");
    }

    public String getAccountType(String userId) {
        if (StringUtils.isEmpty(userId))
            return "";
        String key = userId + "_accounttype";
        return spUtils.getString(key, "");
    }

    public void setAccountType(String userId, String accountType) {
        if (StringUtils.isEmpty(userId))
            return;
        String key = userId + "_accounttype";
        spUtils.put(key, accountType);
    }

    public String getBizId(String userId) {
        if (StringUtils.isEmpty(userId))
            return "";
        String key = userId + "_bizId";
        return spUtils.getString(key, "");
    }

    public void setBizId(String userId, String bizId) {
        if (StringUtils.isEmpty(userId))
            return;
        String key = userId + "_bizId";
        spUtils.put(key, bizId);
    }

    /**
     * Defaults to false, so the tip counts as not yet shown until setLiveHeartTipShow writes true
     * for that user.
     */
    public boolean hasLiveHeartTipShow(String umid){
        if (StringUtils.isEmpty(umid))
            return false;
        String key = umid + "_heart_tip";
        return spUtils.getBoolean(key, false);
    }
    public void setLiveHeartTipShow(String umid, boolean isShow){
        if (StringUtils.isEmpty(umid))
            return;
        String key = umid + "_heart_tip";
        spUtils.put(key, isShow);
    }
    public boolean hasLiveEffectTipShow(String umid){
        if (StringUtils.isEmpty(umid))
            return false;
        String key = umid + "_effect_tip";
        return spUtils.getBoolean(key, false);
    }
    public void setLiveEffectTipShow(String umid, boolean isShow){
        if (StringUtils.isEmpty(umid))
            return;
        String key = umid + "_effect_tip";
        spUtils.put(key, isShow);
    }

    public String readEffectData(String umid){
        if (StringUtils.isEmpty(umid))
            return "";
        String key = umid + "_effectdata";
        return spUtils.getString(key, "");
    }
    public void saveEffectData(String umid,String gitfDataArray){
        if (StringUtils.isEmpty(umid))
            return;
        // Effect data and gift data use separate keys, "_effectdata" and "_giftdata", although
        // both setters take a parameter named gitfDataArray.
        String key = umid + "_effectdata";
        spUtils.put(key, gitfDataArray);
    }
    public String readGiftData(String umid){
        if (StringUtils.isEmpty(umid))
            return "";
        String key = umid + "_giftdata";
        return spUtils.getString(key, "");
    }
    public void saveGiftData(String umid,String gitfDataArray){
        if (StringUtils.isEmpty(umid))
            return;
        String key = umid + "_giftdata";
        spUtils.put(key, gitfDataArray);
    }

    /**
     * 是否单人挑战
     * @param umid
     * @param subjectID
     * @param isSingleFight
     */
    public void setLifeSubjectJoinTeamSingleFight(String umid,String subjectID,boolean isSingleFight){
        if (StringUtils.isEmpty(umid)|| StringUtils.isEmpty(subjectID))
            return;
        // The subject id is appended directly after the umid, so umid "u1" and subject "s9" give
        // "u1s9_single_fight". Both must be non-empty, or nothing is written.
        String key = umid + subjectID + "_single_fight";
        spUtils.put(key, isSingleFight);
    }
    public boolean isLifeSubjectJoinTeamSingleFight(String umid,String subjectID){
        if (StringUtils.isEmpty(umid)|| StringUtils.isEmpty(subjectID))
            return false;
        String key = umid + subjectID + "_single_fight";
        return spUtils.getBoolean(key, false);
    }

    /**
     * 用户直播收费是否同意协议
     * @param umid
     * @param flag
     */
    public void setIsAgreeLive(String umid, boolean flag){
        if (StringUtils.isEmpty(umid))
            return;
        String key = umid + "_is_agree_live";
        spUtils.put(key, flag);
    }
    /**
     * Returns false for an empty umid and for a user who never agreed. Only setIsAgreeLive with
     * true makes it return true.
     */
    public boolean getIsAgreeLive(String umid){
        if (TextUtils.isEmpty(umid))
            return false;
        String key = umid + "_is_agree_live";
        return spUtils.getBoolean(key, false);
    }

    /**
     * 墙校讲堂同意直播协议
     * @param umid
     * @param flag
     */
    public void setIsAgreeSchoolLive(String umid, boolean flag){
        if (StringUtils.isEmpty(umid))
            return;
        String key = umid + "_is_agree_school_live";
        // Kept apart from "_is_agree_live", so agreeing to one agreement does not mark the other.
        spUtils.put(key, flag);
    }
    public boolean getIsAgreeSchoolLive(String umid){
        if (TextUtils.isEmpty(umid))
            return false;
        String key = umid + "_is_agree_school_live";
        return spUtils.getBoolean(key, false);
    }

    /**
     * 腾讯想用的签名
     * @param umid
     */
    public String getTcUserSig(String umid){
        if (StringUtils.isEmpty(umid))
            return "";
        String key = umid + "_tcsig";
        return spUtils.getString(key, "");
    }
    public void setTcUserSig(String umid, String tcsig){
        if (StringUtils.isEmpty(umid))
            return;
        String key = umid + "_tcsig";
        spUtils.put(key, tcsig);
    }
    /**
     * Like the other clean methods, this has no empty check and writes "" under umid + "_tcsig".
     */
    public void cleanTcUserSig(String umid){
        String key = umid + "_tcsig";
        spUtils.put(key, "");
    }

    public void setGestureGuiderProtrait(String umid,boolean isFinish){
        if (StringUtils.isEmpty(umid))
            return;
        String key = umid + "_liveGestureGuiderProtrait";
        spUtils.put(key, isFinish);
    }

    public boolean getGestureGuiderProtrait(String umid){
        if (TextUtils.isEmpty(umid))
            return false;
        String key = umid + "_liveGestureGuiderProtrait";
        return spUtils.getBoolean(key, false);
    }
    public void setGestureGuiderLandscape(String umid,boolean isFinish){
        if (StringUtils.isEmpty(umid))
            return;
        // The setter and getter share this exact key, including its capital S. Changing one
        // spelling without the other means stored flags are no longer found.
        String key = umid + "_liveGestureGuiderLandScape";
        spUtils.put(key, isFinish);
    }

    public boolean getGestureGuiderLandscape(String umid){
        if (TextUtils.isEmpty(umid))
            return false;
        String key = umid + "_liveGestureGuiderLandScape";
        return spUtils.getBoolean(key, false);
    }
    /**
     * Unlike most setters here, there is no umid check. An empty umid writes under "_sig_time",
     * and a null one under "null_sig_time".
     */
    public void setTcUserSigTime(String umid, String gettime){
        String key = umid + "_sig_time";
        spUtils.put(key, gettime);
    }

    public String getTcUserSigTime(String umid){
        String key = umid + "_sig_time";
        return spUtils.getString(key, "");
    }

    /**
     * Resets the value to "", the same value getTcUserSigTime returns when nothing was ever
     * stored.
     */
    public void clearTcUserSigTime(String umid) {
        String key = umid + "_sig_time";
        spUtils.put(key, "");
    }

}
