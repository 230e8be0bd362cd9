/*
 * Asks the FavoriteComponent to show the "saved to favourites" pop-up over parentView, tied to the
 * lifecycle of the given activity or fragment; the pop-up is handed back through callback.
 */
package com.pingan.component.event.favorite.request.impl;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.component.event.favorite.request.FavoriteRequestEvent;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class FavoriteResourceShowSuccessRequestEvent extends FavoriteRequestEvent {
    public Context context;
    public View parentView;
    public LifecycleProvider<ActivityEvent> lifecycleProviderActivity;
    public LifecycleProvider<FragmentEvent> lifecycleProviderFragment;
    public XJLConsumer<PopupWindow> callback;
}
