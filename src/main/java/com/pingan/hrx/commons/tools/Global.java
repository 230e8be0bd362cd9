package com.pingan.hrx.commons.tools;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the fragment to show over to the detail activity that is being started, and keeps the
 * stack of web-view fragments opened inside it.
 */
public class Global {
    private static final Global INSTANCE = new Global();

    public Fragment mDetailFragment;
    public Fragment lastFragment;
    private final List<Fragment> webViewFragments = new ArrayList<>();

    public static Global getInstance() {
        return INSTANCE;
    }

    public void addWebViewFragment(Fragment fragment) {
        if (fragment != null) {
            webViewFragments.add(fragment);
        }
    }

    public void removeWebViewFragment() {
        if (!webViewFragments.isEmpty()) {
            webViewFragments.remove(webViewFragments.size() - 1);
        }
    }

    public void clearWebViewFragmentStack() {
        webViewFragments.clear();
    }

}
