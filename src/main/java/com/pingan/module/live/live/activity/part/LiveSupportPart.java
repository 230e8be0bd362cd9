/*
 * Tells the user what the other parts of the live room report: the toasts (ToastEvent) that they
 * and the room's dialogs send to live_support_part, a string resource or a text, shown in the
 * middle of the screen or at its bottom as the event's style asks.
 */
package com.pingan.module.live.live.activity.part;

import android.text.TextUtils;
import android.view.Gravity;

import com.pingan.common.core.toast.ToastN;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.LiveActivity;

public class LiveSupportPart extends BaseLivePart {

    public LiveSupportPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void onLiveEvent(LiveEvent event) {
        if (event instanceof ToastEvent && activity != null) {
            ToastEvent toastEvent = (ToastEvent) event;
            String tip = toastEvent.getResId() != 0 ? getString(toastEvent.getResId()) : toastEvent.getTip();
            if (!TextUtils.isEmpty(tip)) {
                ToastN.show(activity, tip, toastEvent.isBottomStyle() ? Gravity.BOTTOM : Gravity.CENTER, 0);
            }
        }
    }
}
