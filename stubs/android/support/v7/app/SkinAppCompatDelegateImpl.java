/*
 * Stand-in for skin.support's SkinAppCompatDelegateImpl: the activity's AppCompat delegate. With
 * no skin packages installed there is nothing to swap, so it is the plain AppCompat delegate.
 */
package android.support.v7.app;

import android.app.Activity;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, activity.getWindow(), callback);
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        return new SkinAppCompatDelegateImpl(activity, callback);
    }
}
