package com.pingan.hrx.commons.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app's language: position 0 simplified Chinese ("zhs"), 1 traditional Chinese ("zht"),
 * 2 English ("eng"). initAppLanguage puts the locale into the app's resources.
 */
public class LanguageUtil {

    static Locale localeOf(int position) {
        switch (position) {
            case 1:
                return Locale.TRADITIONAL_CHINESE;
            case 2:
                return Locale.ENGLISH;
            default:
                return Locale.SIMPLIFIED_CHINESE;
        }
    }

    public static void initAppLanguage(Context context, int position) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        Locale locale = localeOf(position);
        config.setLocale(locale);
        Locale.setDefault(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /** The language code of the locale the app's resources use now. */
    public static String getAppLanguageLocal(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        if (locale == null || !"zh".equals(locale.getLanguage())) {
            return locale != null && "en".equals(locale.getLanguage()) ? "eng" : "zhs";
        }
        String country = locale.getCountry();
        String script = locale.getScript();
        if ("Hant".equals(script) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
            return "zht";
        }
        return "zhs";
    }

    /** The language the H5 pages asked for (hrxapi setLanguage), else the app's own. */
    public static String getAppLanguage(Context context) {
        String language = new SPUtils("setLanguage", context).getString("setLanguage", "");
        return TextUtils.isEmpty(language) ? getAppLanguageLocal(context) : language;
    }
}
