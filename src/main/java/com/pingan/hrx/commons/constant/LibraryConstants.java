/*
 * Holds app-wide keys, asset page addresses and request codes, together with mutable static fields
 * that other code assigns at run time to pass values between screens, such as popup parameters, a
 * JS callback name, a scan whitelist and the punch-card success and failure theme settings.
 * reset() restores only isZhiWei and HeadPath; every other mutable field keeps its last assigned
 * value. PUNCH_REMINDER_TIME is built once, when the class is initialised, from the umid of the
 * user logged in at that moment, so a later login does not change the key.
 */
package com.pingan.hrx.commons.constant;

import com.pingan.hrx.commons.login.LoginBusiness;

import java.util.List;

public class LibraryConstants {

    /* 人力云url */
    public static final String SmallPeopleURL = "file:///android_asset/cghtml/index.html";
    /*开屏页人力云url*/
    public static final String KaiPingURL = "file:///android_asset/cghtml/kp.html";

    //用于SM记录用户设置
    public static final String AISecretarySPTAG = "SharedPreferences_AI_Secretary";
    public static final String AIWeakupAATTag = "SharedPreferences_SMSetting_Weakup";
    public static final String AIPlayVoiceTag = "SharedPreferences_SMSetting_playVoice";

    //打印log
    public static final String HRXTAG ="HR-X_Log--------:";

    //SharedPrefarence文件名
    public static final String HRX_AI_Assistant = "HRX_APP_AI助理";

    /**
     * Mutable despite living in a constants class; reset() sets it back to the empty string.
     */
    public static String HeadPath = "";//头像本地路径
    //人力助理快捷指令
    public static final int SMWordsCounts = 50;

    // SM 未联网
    public static final String SMNetworkFailure = "<hrxh1>我想帮助你，但是当前网络不佳</hrxh1>";

    //SM 赞
    public static final String ZNMSZanURL ="file:///android_asset/znms_zan_cai/ai.html";
    //SM 踩
    public static final String ZNMSCaiURL ="file:///android_asset/znms_zan_cai/sorry.html";

    /**
     * Starts as true, and reset() restores it to true.
     */
    public static boolean isZhiWei = true;

    // H5 PoppopWindow 参数
    public static String POPH5PARAMS = "";

    /** 用于调用js的方法 */
    public static String JSCALLBACKFROMNATIVE="";

    //h5扫一扫跳转h5页面白名单列表
    public static List<String> h5WhiteList;

    //SM的语音播报key值
    public static final String VOICE_KEY = "voice_key";

    public static final int CANDIDATEREQUESTCODE = 20001;
    public static final int CANDIDATERESULTCODE = 20002;


    /**
     * The success settings below are not touched by reset(). PUNCH_SUCCESS_ISGIF is a string flag
     * that starts as "0", not a boolean.
     */
    public static String PUNCH_SUCCESS_THEME = "";
    public static String PUNCH_SUCCESS_SETTINGNAME = "";
    public static String PUNCH_SUCCESS_NORMAL_IMAGE = "";
    public static String PUNCH_SUCCESS_ISGIF = "0";
    public static String PUNCH_SUCCESS_GIF_IMAGE = "";
    public static String PUNCH_SUCCESS_URL = "";
    public static int PUNCH_SUCCESS_SETTINGSTATUS = 0 ;

    /**
     * Failure counterparts of the success settings above, with the same starting values, and
     * likewise not touched by reset().
     */
    public static String PUNCH_FAIL_THEME = "";
    public static String PUNCH_FAIL_SETTINGNAME = "";
    public static String PUNCH_FAIL_NORMAL_IMAGE = "";
    public static String PUNCH_FAIL_ISGIF = "0";
    public static String PUNCH_FAIL_GIF_IMAGE = "";
    public static String PUNCH_FAIL_URL = "";
    public static int PUNCH_FAIL_SETTINGSTATUS = 0;

    public static String PUNCH_CARD_TYPE = "";


    //打卡保存时间
    public static final String PUNCH_REMINDER_TIME =  "punch_reminder_time" + LoginBusiness.getInstance().getLoginUmid();

    /**
     * Clears only the head path and the isZhiWei flag. The punch settings, POPH5PARAMS,
     * JSCALLBACKFROMNATIVE and the whitelist survive a call.
     */
    public static void reset(){
        isZhiWei = true;
        HeadPath = "";
    }

    /**
     * Returns the shared list reference itself, which stays null until setH5WhiteList has been
     * called.
     */
    public static List<String> getH5WhiteList() {
        return h5WhiteList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen by every reader.
     */
    public static void setH5WhiteList(List<String> h5WhiteList) {
        LibraryConstants.h5WhiteList = h5WhiteList;
    }
}
