/*
 * Wraps a platform Toast for ToastN: the caller styles its view, positions it and shows it, and
 * keeps the base toast to cancel it when the next one comes.
 */
package com.pingan.common.core.toast.compat;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class ToastCompat {
    private final Toast toast;

    private ToastCompat(Toast toast) {
        this.toast = toast;
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(Toast.makeText(context, text, duration));
    }

    public View getView() {
        return toast.getView();
    }

    public Toast getBaseToast() {
        return toast;
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, xOffset, yOffset);
    }

    public void show() {
        toast.show();
    }
}
