/*
 * LivePagerAdapter.
 */
package com.pingan.module.live.live.adapters;

public class LivePagerAdapter {

    public LivePagerAdapter(java.util.List<android.view.View> arg0) {
    }
}
