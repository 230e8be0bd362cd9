/* Stand-in for the skin.support (Android-skin-support) library: the app has no skin packages, so the default resources are the skin. */
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
