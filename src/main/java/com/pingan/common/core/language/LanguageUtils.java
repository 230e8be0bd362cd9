/*
 * Keeps the app's chosen language in preferences under KEY_APP_LANGUAGE and applies it to the
 * application Resources and to contexts passed through attachBaseContext. init clears the change
 * flag and reads the saved choice, falling back to the system locale when none was saved;
 * switchLanguage saves a new choice and applies it at once. Both paths set a short H5 code that is
 * pushed to HeaderParam, and both hand a localized context to Utils.init. The static fields
 * mCurLanguage and mH5_LanguageStr are shared state read by getConfigLocale and getH5LanguageStr.
 */
package com.pingan.common.core.language;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.PreferenceUtils;

import java.util.Locale;

public class LanguageUtils {
    /**
     * Starts as the simplified code and is rewritten by initH5Language on every init or switch.
     */
    public static String mH5_LanguageStr="ZHS";
    private final String TAG = LanguageUtils.class.getSimpleName();
    public static boolean mLanguageChanged;  //是否切换过语言
    public static String mCurLanguage;  //当前语言
    /**
     * Its language code is "in", so its toString is "in", which is the saved string this locale
     * matches.
     */
    public static Locale INDONESIAN = new Locale("in");

    private static volatile LanguageUtils me;

    /**
     * Double-checked locking; the volatile field makes the new instance visible to other threads.
     */
    public static LanguageUtils getInstance() {
        if (me == null) {
            synchronized (LanguageUtils.class) {
                if (me == null) {
                    me = new LanguageUtils();
                }
            }
        }
        return me;
    }

    /**
     * public公共初始化
     */
    public void init() {
        mLanguageChanged = false;
        initLanguage();
    }

    /**
     * Maps a Locale string to an H5 code: en_US gives en, zh_TW gives ZHT, and anything else, such
     * as ja or zh_CN, gives ZHS. For null or empty input it sets ZHS and returns before
     * HeaderParam.setAppLanguage, so the header keeps its previous value.
     */
    private void initH5Language(String langStr){
        if(TextUtils.isEmpty(langStr)){
            mH5_LanguageStr= KeyConstants.H5_LANGUAGE_CH;
            return;
        }
        if(langStr.equals(Locale.US.toString())) {
            mH5_LanguageStr =KeyConstants.H5_LANGUAGE_EN;
        }else if(langStr.equals(Locale.TAIWAN.toString())){
            mH5_LanguageStr =KeyConstants.H5_LANGUAGE_TW;
        }
        else{
            mH5_LanguageStr=KeyConstants.H5_LANGUAGE_CH;
        }
        HeaderParam.setAppLanguage(mH5_LanguageStr);
    }

    public String getH5LanguageStr(){
        return mH5_LanguageStr;
    }

    /**
     * 按保存的语言设置更新应用资源配置
     */
    private void initLanguage() {
        Resources resources = Utils.getApp().getResources();
        Configuration configuration = resources.getConfiguration();
        // The null default tells "never saved" apart from any stored value.
        String language = PreferenceUtils.getStringVal("KEY_APP_LANGUAGE",null);
        if (language == null) {
            mCurLanguage = configuration.locale.toString();
            initH5Language(mCurLanguage);
            return;
        }
        mCurLanguage = language;
        initH5Language(language);
        // Skips the update when the saved string already equals the current locale, either in full
        // (zh_CN) or as the language alone (ja).
        if (language.equals(configuration.locale.toString()) || language.equals(configuration.locale.getLanguage())) {
            return;
        }
        // Unknown saved strings fall through to Locale.CHINA: a saved "fr" gives zh_CN here while
        // mCurLanguage still holds "fr".
        if (language.equals(Locale.US.toString())){
            configuration.locale = Locale.US;
        } else if (language.equals(Locale.TAIWAN.toString())) {
            configuration.locale = Locale.TAIWAN;
        } else if (language.equals(Locale.JAPANESE.toString())) {
            configuration.locale = Locale.JAPANESE;
        } else if (language.equals(Locale.KOREAN.toString())) {
            configuration.locale = Locale.KOREAN;
        } else if (language.equals(INDONESIAN.toString())) {
            configuration.locale = INDONESIAN;
        } else {
            configuration.locale = Locale.CHINA;
        }
        XJLLog.i(TAG,"initLanguage " + configuration.locale.toString());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Utils.init(attachBaseContext(Utils.getApp())); //设置BaseContext
    }

    /**
     * Resolves mCurLanguage to one of six locales, rereading preferences when it is null or empty.
     * An absent value, an unrecognized one or any exception all give Locale.CHINA.
     */
    private Locale getConfigLocale() {
        try {
            if (TextUtils.isEmpty(mCurLanguage))
                mCurLanguage = PreferenceUtils.getStringVal("KEY_APP_LANGUAGE",null);
            String language = mCurLanguage;
            XJLLog.i(TAG, "applyLanguage:" + language);
            if (language == null) {
                return Locale.CHINA;
            }
            if (language.equals(Locale.US.toString())) {
                return Locale.US;
            } else if (language.equals(Locale.TAIWAN.toString())) {
                return Locale.TAIWAN;
            }else if (language.equals(Locale.CHINA.toString())) {
                return Locale.CHINA;
            } else if (language.equals(Locale.JAPANESE.toString())) {
                return Locale.JAPANESE;
            } else if (language.equals(Locale.KOREAN.toString())) {
                return Locale.KOREAN;
            }else if (language.equals(INDONESIAN.toString())) {
                return INDONESIAN;
            }
            XJLLog.i(TAG, "unknown language");
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        return Locale.CHINA;
    }

    /**
     * From N on, only the Configuration object gets the new locale; below N the resources are also
     * updated with it.
     */
    private void applyLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(getConfigLocale());
        } else {
            configuration.locale = getConfigLocale();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * Returns null for null input. From N on it returns a new context built with the locale from
     * getConfigLocale; below N it updates the given context's resources in place and returns that
     * same context.
     */
    public Context attachBaseContext(Context context) {
        if(context == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createConfigurationResources(context);
        } else {
            applyLanguage(context);
            return context;
        }
    }

    /**
     * Reached only when SDK_INT is at least N, as checked in attachBaseContext.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private Context createConfigurationResources(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getConfigLocale());
        return context.createConfigurationContext(configuration);
    }

    /**
     * 应用内切换语言
     */
    public void switchLanguage(Locale locale) {
        if (locale == null || Utils.getApp() == null) return;
        XJLLog.i(TAG, "switchLanguage " + locale.toString());
        // Stores Locale.toString, e.g. en_US, so the next init restores it.
        PreferenceUtils.saveStringVal("KEY_APP_LANGUAGE", locale.toString());
        mCurLanguage = locale.toString();
        initH5Language(mCurLanguage);
        Resources resources = Utils.getApp().getResources();
        Configuration configuration = resources.getConfiguration();
        // Here any locale is applied as given, but the context handed to Utils.init uses
        // getConfigLocale, which turns an unlisted locale such as fr into zh_CN.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Stays true until init resets it.
        mLanguageChanged = true;
        Utils.init(attachBaseContext(Utils.getApp()));
    }

    /**
     * 判断当前语言设置是否英语
     *
     * @return true is english, false is not
     */
    public boolean isLocaleEnglishNative() {
        // Compares only the language part, so en_US and en_GB both count as English; returns false
        // when there is no app or no resources.
        if (Utils.getApp() == null
                || Utils.getApp().getResources() == null)
            return false;
        Locale lc = Utils.getApp().getResources().getConfiguration().locale;
        Locale enLocale = new Locale("en");
        return enLocale.getLanguage().equals(lc.getLanguage());
    }


    /**
     * 判断手机当前语言是否为中文(中文/繁体)
     */
    public boolean isLocaleChinese() {
        // The language part zh matches both zh_CN and zh_TW.
        Locale lc = Utils.getApp().getResources().getConfiguration().locale;
        Locale enLocale = new Locale("zh");
        return enLocale.getLanguage().equals(lc.getLanguage());
    }

    /**
     * 判斷當前語言是否為簡體語言
     */
    public boolean isSimple() {
        // Reads the saved choice through getConfigLocale, not the live configuration, so a missing
        // or unknown choice also counts as simplified.
        return getConfigLocale().toString().equals(Locale.CHINA.toString());
    }

}
