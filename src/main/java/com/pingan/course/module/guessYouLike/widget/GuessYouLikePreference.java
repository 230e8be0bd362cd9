/*
 * Keeps two values for the feature in a private SharedPreferences file: a shown flag and a
 * last-version number. One instance is created lazily and shared for the process. Writes use
 * apply(), so later reads see the new value at once while the disk write finishes in the
 * background.
 */
package com.pingan.course.module.guessYouLike.widget;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存
 */
public class GuessYouLikePreference {

    private static final String NAME = "guess_you_like_pref";
    private static final String HAS_SHOWN = "has_shown";
    private static final String LAST_VERSION = "LAST_VERSION";

    /**
     * Created on the first getInstance call; any application passed on later calls is ignored.
     */
    private static volatile GuessYouLikePreference instance;
    private SharedPreferences preference;


    private GuessYouLikePreference(Application application) {
        this.preference = application.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static GuessYouLikePreference getInstance(Application application) {
        if (instance == null) {
            synchronized (GuessYouLikePreference.class) {
                if (instance == null) {
                    instance = new GuessYouLikePreference(application);
                }
            }
        }
        return instance;
    }


    /**
     * Returns false until a setter has stored a value.
     */
    public boolean getHasShown() {
        return preference.getBoolean(HAS_SHOWN, false);
    }

    public void setHasShown() {
        preference.edit().putBoolean(HAS_SHOWN, true).apply();
    }

    public void setHasShown(boolean isShown) {
        preference.edit().putBoolean(HAS_SHOWN, isShown).apply();
    }

    /**
     * Returns 0 when no version has been stored yet.
     */
    public int getLashVersion() {
        return preference.getInt(LAST_VERSION, 0);
    }

    public void setLastVersion(int lastVersion) {
        preference.edit().putInt(LAST_VERSION, lastVersion).apply();
    }

}
