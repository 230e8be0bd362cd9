/*
 * Asks the FavoriteComponent to remove a resource from the user's favourites; the answer goes to
 * consumer.
 */
package com.pingan.component.event.favorite.request.impl;

import android.app.Activity;

import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.component.event.favorite.request.FavoriteRequestEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceDeleteResponseEvent;

public class FavoriteResourceDeleteRequestEvent extends FavoriteRequestEvent {
    public String resourceId;
    public Activity baseActivity;
    public XJLConsumer<FavoriteResourceDeleteResponseEvent> consumer;
}
