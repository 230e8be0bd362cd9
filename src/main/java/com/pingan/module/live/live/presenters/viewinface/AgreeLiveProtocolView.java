/*
 * The screen AgreeLiveProtocolHelper shows the live protocol on: its agreement dialog, the
 * protocol page, waiting and error toasts.
 */
package com.pingan.module.live.live.presenters.viewinface;

import android.content.Context;

import com.pingan.module.live.live.activity.widget.AgreeProtocolDialog;

public interface AgreeLiveProtocolView {

    void setAPDClickListener(AgreeProtocolDialog.OnAPDClickListener listener);

    void detach();

    void openURL(String url);

    void addWaiting();

    void cancelWaiting();

    void showAgreeDialog(Context context);

    void toastError(String msg);
}
