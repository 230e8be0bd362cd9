/* Stand-in for the skin.support (Android-skin-support) library: the app has no skin packages, so the default resources are the skin. */
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;

public class SkinCompatResources {

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
