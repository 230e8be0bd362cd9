/*
 * Holds on/off switches for live-room features in a map from key string to Boolean. The
 * constructor writes the defaults, and enable and disable each overwrite one key. Each is...Enable
 * getter reads its key through getResult, which reports false for any key never set. Callers can
 * change a switch after construction, so later calls win over the defaults.
 */
package com.pingan.module.live.sdk;

import com.pingan.util.BridgeTypeUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description 配置livesdk的各项功能
 *
 * 使用方法, 在获取本类的实例后，
 * 调用相应的方法：
 *  enable <-->开启某功能
 *  disabel <-->禁用某功能
 *  通过is...方法获取该功能是否开启
 *
 */

public class LiveFunctionConfig {

    /**
     * The map is filled in by its field declaration, which runs before this constructor body even
     * though it appears further down, so enable and disable can already use it here.
     */
    public LiveFunctionConfig() {
        enable(FUNCTION_BEAUTY);
        enable(FUNCTION_GIFT);
        enable(FUNCTION_CHARGE_GIFT);
        enable(FUNCTION_ATTENTION);
        enable(FUNCTION_REDBAG);
        // Live effect is the only feature switched off outright by default. Every other default is
        // on, except points red packet, which depends on the check below.
        disable(FUNCTION_LIVE_EFFECT);
        enable(FUNCTION_QUESTION_WALL);
        enable(FUNCTION_DISCUSS);
        enable(FUNCTION_SIGN);
        enable(FUNCTION_CALL);
        enable(FUNCTION_HAND_UP);
        enable(FUNCTION_QUESTION_PAPER);
        enable(FUNCTION_EXAM);
        enable(FUNCTION_LIVE_SUBJECT);
        enable(FUNCTION_SHARE_SCREEN);

        // Points red packet is on only when BridgeTypeUtil.isApp() or isLyl() is true. Otherwise
        // it is stored as false explicitly rather than left unset.
        if (BridgeTypeUtil.isApp() || BridgeTypeUtil.isLyl()) {
            enable(POINTS_RED_PACKET);
        } else {
            disable(POINTS_RED_PACKET);
        }

        enable(FUNCTION_FEED_BACK);
    }

    /**
     * Any string is accepted, including keys that are not among the constants. A key already
     * present is overwritten, so the last enable or disable call decides.
     */
    public void enable(String key) {
        map.put(key, true);
    }

    public void disable(String key) {
        map.put(key, false);
    }

    public static final String FUNCTION_BEAUTY = "function_beauty";
    public static final String FUNCTION_GIFT = "function_gift";
    public static final String FUNCTION_LIVE_EFFECT = "function_live_effect";
    public static final String FUNCTION_DISCUSS = "function_discuss";
    public static final String FUNCTION_QUESTION_WALL = "function_question_wall";
    public static final String FUNCTION_CALL = "function_call";
    public static final String FUNCTION_SIGN = "function_sign";
    public static final String FUNCTION_HAND_UP = "function_hand_up";
    public static final String FUNCTION_QUESTION_PAPER = "function_question_paper";
    public static final String FUNCTION_EXAM = "function_exam";
    public static final String FUNCTION_CHARGE_GIFT = "function_charge_gift";
    public static final String FUNCTION_FEED_BACK = "function_feed_back";
    public static final String FUNCTION_ATTENTION = "function_attention";
    public static final String FUNCTION_LIVE_SUBJECT = "function_live_subject";
    public static final String FUNCTION_REDBAG = "function_redbag";
    public static final String FUNCTION_SHARE_SCREEN = "function_share_screen";
    /**
     * The stored key is "function_points_red_packet", which does not match the constant's name, so
     * callers should pass the constant rather than build the string themselves.
     */
    public static final String POINTS_RED_PACKET = "function_points_red_packet";//积分红包
    private final Map<String, Boolean> map = new HashMap<>();


    /*
     * 是否开启美颜功能
     */
    public boolean isBeautyEnable() {
        return getResult(FUNCTION_BEAUTY);
    }

    /*
     * 是否开启礼物功能
     */
    public boolean isGiftEnable() {
        return getResult(FUNCTION_GIFT);
    }

    /**
     * Reads FUNCTION_CHARGE_GIFT inverted. With the default (charge gift enabled) this returns
     * false; after disable(FUNCTION_CHARGE_GIFT) it returns true.
     */
    public boolean isGiftFree() {
        return !getResult(FUNCTION_CHARGE_GIFT);
    }

    /**
     * 是否开启关注
     */
    public boolean isAttentionEnable() {
        return getResult(FUNCTION_ATTENTION);
    }

    /*
     * 是否开启红包
     */
    public boolean isRedbagEnable() {
        return getResult(FUNCTION_REDBAG);
    }

    /*
     * 是否开启直播效果
     */
    public boolean isLiveEffectEnable() {
        return getResult(FUNCTION_LIVE_EFFECT);
    }

    /*
     * 是否开启问答功能
     */
    public boolean isQuestionWallEnable() {
        return getResult(FUNCTION_QUESTION_WALL);
    }

    /*
     * 是否开启讨论功能
     */
    public boolean isDiscussEnable() {
        return getResult(FUNCTION_DISCUSS);
    }

    /*
     * 是否开启共享屏幕功能
     */
    public boolean isShareScreen() {
        return getResult(FUNCTION_SHARE_SCREEN);
    }

    /*
     * 是否开启签到功能
     */
    public boolean isSignEnable() {
        return getResult(FUNCTION_SIGN);
    }

    /*
     * 是否开启点名功能
     */
    public boolean isCallEnable() {
        return getResult(FUNCTION_CALL);
    }

    /*
     * 是否开启举手功能
     */
    public boolean isHandUpEnable() {
        return getResult(FUNCTION_HAND_UP);
    }

    /*
     * 是否开启答卷功能
     */
    public boolean isQuestionPaperEnable() {
        return getResult(FUNCTION_QUESTION_PAPER);
    }

    /*
     * 是否开启考试功能
     */
    public boolean isExamEnable() {
        return getResult(FUNCTION_EXAM);
    }

    /*
     * 是否开启反馈功能
     */
    public boolean isFeedbackEnable() {
        return getResult(FUNCTION_FEED_BACK);
    }

    /*
     * 是否开启专题
     */
    public boolean isSubjectEnable() {
        return getResult(FUNCTION_LIVE_SUBJECT);
    }

    /*
     * 是否开启积分红包
     */
    public boolean isPointsRedpacketEnable() {
        return getResult(POINTS_RED_PACKET);
    }

    /**
     * A missing key yields false instead of unboxing null, which would throw NullPointerException.
     */
    private boolean getResult(String key) {
        Boolean result = map.get(key);
        if (result == null)
            return false;
        else
            return result;
    }
}
