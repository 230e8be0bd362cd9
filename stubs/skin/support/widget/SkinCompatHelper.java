/* Stand-in for the skin.support (Android-skin-support) library: the app has no skin packages, so the default resources are the skin. */
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** The id itself when it names a resource, INVALID_ID otherwise. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0 ? INVALID_ID : resId;
    }
}
