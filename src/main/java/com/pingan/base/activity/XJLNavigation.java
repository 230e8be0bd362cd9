/*
 * Opens a fragment in its own host screen from any context: through the BaseActivity's push
 * methods when the context is one, else by starting the detail host itself.
 */
package com.pingan.base.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pingan.base.util.Global;

public class XJLNavigation {
    /**
     * Created eagerly; it holds no state, so the one instance can be shared freely.
     */
    private static final XJLNavigation INSTANCE = new XJLNavigation();

    private XJLNavigation() {
    }

    public static XJLNavigation getInstance() {
        return INSTANCE;
    }

    public void pushFragmentToDetail(Context context, Fragment fragment) {
        pushFragmentToDetail(context, fragment, false);
    }

    /** noTitleBar opens it full screen. */
    public void pushFragmentToDetail(Context context, Fragment fragment, boolean noTitleBar) {
        // A null context or fragment opens nothing and reports nothing.
        if (context == null || fragment == null) {
            return;
        }
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // Only a PublicBaseFragment can open full screen; any other fragment opens in the
            // titled detail host even when noTitleBar is true.
            if (noTitleBar && fragment instanceof PublicBaseFragment) {
                activity.PushFullScreenFragmentTo((PublicBaseFragment) fragment);
            } else {
                activity.PushFragmentToDetails(fragment);
            }
            return;
        }
        // Outside a BaseActivity, noTitleBar has no effect and the plain DetailActivity is
        // started.
        start(context, fragment, DetailActivity.class);
    }

    public void pushFragmentToHW(Context context, PublicBaseFragment fragment, String tag, int flag, boolean isLandscape) {
        if (context == null || fragment == null) {
            return;
        }
        // tag and flag reach only the BaseActivity path; the hosts started below get neither.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).PushFragmentToHW(fragment, tag, flag, isLandscape);
            return;
        }
        start(context, fragment, isLandscape ? DetailHWLandActivity.class : DetailHWActivity.class);
    }

    private void start(Context context, Fragment fragment, Class<?> host) {
        // The fragment itself is not put in the intent: it is parked in Global's mDetailFragment,
        // replacing any fragment parked there before, and the intent carries only its hashCode
        // under "hash".
        Intent intent = new Intent(context, host);
        intent.putExtra("hash", fragment.hashCode());
        // Needed because the context may not be an activity, and starting an activity from such a
        // context without a new task fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Global.getInstance().mDetailFragment = fragment;
        context.startActivity(intent);
    }
}
