/*
 * TreasureSupport.
 */
package com.pingan.module.live.live.core.presenter;

public class TreasureSupport {

    public TreasureSupport(android.content.Context arg0, android.view.View arg1) {
    }
    public void initView() {
    }
    public void setTreasureVisible(boolean arg0) {
    }
}
