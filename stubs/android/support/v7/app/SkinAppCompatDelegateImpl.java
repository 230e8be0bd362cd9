/*
 * Stand-in for skin.support's SkinAppCompatDelegateImpl: the activity's AppCompat delegate. With
 * no skin packages installed there is nothing to swap, so it is the plain AppCompat delegate, one
 * per activity (as AppCompat keeps it) until the activity is destroyed: a second one would install
 * itself into the same window.
 */
package android.support.v7.app;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {

    private static final Map<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    private final Activity activity;

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, activity.getWindow(), callback);
        this.activity = activity;
    }

    public static synchronized AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl(activity, callback);
            DELEGATES.put(activity, delegate);
        }
        return delegate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (SkinAppCompatDelegateImpl.class) {
            DELEGATES.remove(activity);
        }
    }
}
