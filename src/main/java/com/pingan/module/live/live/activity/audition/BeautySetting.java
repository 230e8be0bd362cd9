/*
 * Holds the beauty and filter levels as static arrays shared by every caller, and stores them per
 * logged-in user in a private SharedPreferences file. saveToCache writes the current arrays and
 * lastFilterIndex. readCache overwrites them from that file and falls back to the built-in
 * defaults for missing keys. Both do nothing when the account has no umid, so the arrays keep
 * whatever values they already held. BeautyParams carries a full parameter set to
 * IOnBeautyParamsChangeListener, and isEnable gates the feature on OS level and live
 * configuration.
 */
package com.pingan.module.live.live.activity.audition;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.sdk.XjlLiveConfig;

/**
 * 美颜设置及美颜参数的读取和保存
 */

public class BeautySetting {

    public static final int ITEM_TYPE_BEAUTY = 1;
    private static final int ITEM_TYPE_BEAUTY_STYLE = 0;//美颜风格
    public static final int ITEM_TYPE_FILTTER = 2;
    public static final int ITEM_TYPE_MOTION = 3;
    private static final int ITEM_TYPE_GREEN = 4;
    private static final int ITEM_TYPE_PROCESS = 5;
    private static final int ITEM_TYPE_ROLE = 6;

    private static final String FILTER_INDEX_PREF = "FILTER_INDEX";
    /**
     * Appended to the user's umid to form the preferences file name, so each account keeps its own
     * values.
     */
    private static final String SUFF = "_beauty_value";
    private static final String BEAUTY_VALUE_PREF = "BEAUTY_";
    private static final String FILTER_VALUE_PREF = "FILTER_";

    public static final int BEAUTYPARAM_EXPOSURE = 0; //曝光度
    public static final int BEAUTYPARAM_BEAUTY = 1; //磨皮
    public static final int BEAUTYPARAM_WHITE = 2; //美白
    public static final int BEAUTYPARAM_FACE_LIFT = 3; //美型（瘦脸）
    public static final int BEAUTYPARAM_BIG_EYE = 4; //大眼
    public static final int BEAUTYPARAM_FILTER = 5; //滤镜
    public static final int BEAUTYPARAM_FILTER_MIX_LEVEL = 6; //滤镜程度
    public static final int BEAUTYPARAM_MOTION_TMPL = 7; //动效切换
    public static final int BEAUTYPARAM_GREEN = 8; //绿幕
    public static final int BEAUTYPARAM_BEAUTY_STYLE = 9;//特效风格
    public static final int BEAUTYPARAM_RUDDY = 10; //红润
    public static final int BEAUTYPARAM_NOSESCALE = 11; //鼻子
    public static final int BEAUTYPARAM_CHINSLIME = 12; //下巴
    public static final int BEAUTYPARAM_FACEV = 13; //V脸
    public static final int BEAUTYPARAM_FACESHORT = 14; //短脸
    public static final int BEAUTYPARAM_SHARPEN = 15; //锐化
    public static final int BEAUTYPARAM_CAPTURE_MODE = 16; //拍摄模式
    public static final int BEAUTYPARAM_PROCESS_MODE = 17; //处理模式
    public static final int BEAUTYPARAM_ROLE_RATIO = 18; //肢体比例

    /**
     * Four beauty levels and nine filter levels. saveToCache and readCache loop over exactly 4 and
     * 9 entries, so changing either length means changing those loop bounds too; otherwise an
     * index goes out of bounds or entries go unsaved. The initial values match the defaults
     * readCache applies.
     */
    public static int[] beauty_params = new int[]{6, 4, 0, 0};
    public static int[] filter_params = new int[]{5, 5, 5, 5, 5, 5, 5, 5, 5};

    /**
     * readCache uses the current value as its fallback, so a user with no saved index keeps
     * whatever index is already set rather than being reset to 0.
     */
    public static int lastFilterIndex = 0;
    /**
     * 美颜、绿屏参数集合
     */
    public static class BeautyParams {
        public float mExposure = 0;
        public int mBeautyLevel = 5;
        public int mWhiteLevel = 3;
        public int mRuddyLevel = 2;
        public int mSharpenLevel = 3;
        public int mBeautyStyle = 0;
        public int mFaceSlimLevel;
        public int mFaceVLevel;
        public int mFaceShortLevel;
        public int mChinSlimLevel;
        public int mBigEyeLevel;
        public int mFilterMixLevel = 0;
        public int mFilterType = 0;
        public int mNoseScaleLevel;
        public int mCaptureMode = 0;
        public int mProcessMode = 0;
        public int mRoleRatio = 0;
        public Bitmap mFilterBmp;
        public String mGreenFile;
        public String mMotionTmplPath;
    }

    /**
     * 美颜参数变更监听
     */
    public interface IOnBeautyParamsChangeListener {
        void onBeautyParamsChange(BeautyParams beautyParams, int beautyType);
    }

    /**
     * 判断美颜特效是否可用：需要Android5.0以上的系统且配置中开启了美颜
     */
    public static boolean isEnable() {
        // LOLLIPOP is API level 21, and both the OS check and the configuration flag must pass.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && XjlLiveConfig.getInstance().getLiveFunctionConfig().isBeautyEnable();
    }

    /**
     * 按当前用户保存美颜参数/滤镜到SharePerference
     */
    public static void saveToCache(Context context) {
        String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        // Without a umid there is no per-user file name, so nothing is written and the caller gets
        // no indication of it.
        if (!TextUtils.isEmpty(umid)) {
            String fileName = umid + SUFF;
            SharedPreferences.Editor edit = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
            // Keys are the prefix plus the index, BEAUTY_0 to BEAUTY_3 and FILTER_0 to FILTER_8,
            // which are the same keys readCache looks up.
            for (int i = 0; i < 4; i++) {
                edit.putInt(BEAUTY_VALUE_PREF + i, beauty_params[i]);
                XJLLog.e("gzy", "save filter_params " + i + " = " + beauty_params[i]);
            }
            for (int i = 0; i < 9; i++) {
                edit.putInt(FILTER_VALUE_PREF + i, filter_params[i]);
                XJLLog.e("gzy", "save filter_params " + i + " = " + filter_params[i]);
            }
            XJLLog.e("gzy", "save lastFilterIndex = " + lastFilterIndex);
            edit.putInt(FILTER_INDEX_PREF, lastFilterIndex);
            // commit writes synchronously on the calling thread, and its boolean result is
            // ignored.
            edit.commit();
        }

    }

    /**
     * 读取当前用户上次保存的美颜参数，并对全局参数进行赋值
     */
    public static void readCache(Context context) {
        String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        if (!TextUtils.isEmpty(umid)) {
            String fileName = umid + SUFF;
            SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            // Missing keys fall back per index, so a user with no saved file gets beauty levels 6,
            // 4, 0, 0 and every filter level 5.
            int[] defaultBeautyParam = new int[]{6, 4, 0, 0};
            for (int i = 0; i < 4; i++) {
                beauty_params[i] = sharedPreferences.getInt(BEAUTY_VALUE_PREF + i, defaultBeautyParam[i]);
                XJLLog.e("gzy", "read beauty_params " + i + " = " + beauty_params[i]);
            }
            for (int i = 0; i < 9; i++) {
                filter_params[i] = sharedPreferences.getInt(FILTER_VALUE_PREF + i, 5);
                XJLLog.e("gzy", "read filter_params " + i + " = " + filter_params[i]);
            }
            lastFilterIndex = sharedPreferences.getInt(FILTER_INDEX_PREF, lastFilterIndex);
            XJLLog.e("gzy", "read lastFilterIndex  = " + lastFilterIndex);
        }
    }


}
