/* Stand-in for the skin.support (Android-skin-support) library: the app has no skin packages, so the default resources are the skin. */
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class SkinPreference {
    private static final String FILE_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static SkinPreference sInstance;

    private final SharedPreferences pref;
    private SharedPreferences.Editor editor;

    private SkinPreference(Context context) {
        pref = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stub makes the instance on first use from the app that Utils gives, whereas the
     * library's getInstance only returns what its init(Context) made.
     */
    public static synchronized SkinPreference getInstance() {
        if (sInstance == null) {
            sInstance = new SkinPreference(Utils.getApp());
        }
        return sInstance;
    }

    public String getSkinName() {
        return pref.getString(KEY_SKIN_NAME, "");
    }

    public SkinPreference setSkinName(String skinName) {
        if (editor == null) {
            editor = pref.edit();
        }
        editor.putString(KEY_SKIN_NAME, skinName);
        return this;
    }

    public void commitEditor() {
        if (editor != null) {
            editor.apply();
            editor = null;
        }
    }
}
