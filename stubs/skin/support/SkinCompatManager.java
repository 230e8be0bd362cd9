/* Stand-in for the skin.support (Android-skin-support) library: the app has no skin packages, so the default resources are the skin. */
package skin.support;

import skin.support.utils.SkinPreference;

public class SkinCompatManager {
    private static final SkinCompatManager INSTANCE = new SkinCompatManager();

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public static SkinCompatManager getInstance() {
        return INSTANCE;
    }

    /**
     * An empty name is the default skin and always loads; any other name would need a skin
     * package, and none is installed, so the load fails.
     */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        if (skinName == null || skinName.isEmpty()) {
            if (listener != null) {
                listener.onSuccess();
            }
        } else if (listener != null) {
            listener.onFailed("skin package not found: " + skinName);
        }
    }

    public void restoreDefaultTheme() {
        SkinPreference.getInstance().setSkinName("").commitEditor();
    }
}
