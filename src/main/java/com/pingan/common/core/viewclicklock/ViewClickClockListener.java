/*
 * Click listener that locks the clicked view (ViewClickLock.target) before handing the click to
 * onClockClick, so a fast double tap runs the action once.
 */
package com.pingan.common.core.viewclicklock;

import android.view.View;

public abstract class ViewClickClockListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
        ViewClickLock.target(v);
        onClockClick(v);
    }

    public abstract void onClockClick(View clickedView);
}
