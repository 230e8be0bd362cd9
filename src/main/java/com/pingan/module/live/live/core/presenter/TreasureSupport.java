/*
 * TreasureSupport.
 */
package com.pingan.module.live.live.core.presenter;

/**
 * Keeps no state: the constructor stores neither context nor parent, and neither method touches a
 * view.
 */
public class TreasureSupport {

    public TreasureSupport(android.content.Context context, android.view.View parent) {
    }
    public void initView() {
    }
    public void setTreasureVisible(boolean show) {
    }
}
