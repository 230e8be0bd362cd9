/* Stand-in for the skin.support (Android-skin-support) library: the app has no skin packages, so the default resources are the skin. */
package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SkinCompatLinearLayout extends android.widget.LinearLayout implements SkinCompatSupportable {

    public SkinCompatLinearLayout(Context context) {
        this(context, null);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Nothing to re-apply: the default resources are already in use. */
    @Override
    public void applySkin() {
    }
}
