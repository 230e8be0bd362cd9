/*
 * Asks the FavoriteComponent to save a resource to the user's favourites; the answer goes to
 * consumer.
 */
package com.pingan.component.event.favorite.request.impl;

import android.app.Activity;

import com.pingan.common.core.http.core.callback.XJLConsumer;
import com.pingan.component.event.favorite.request.FavoriteRequestEvent;
import com.pingan.component.event.favorite.response.impl.FavoriteResourceSaveResponseEvent;

public class FavoriteResourceSaveRequestEvent extends FavoriteRequestEvent {
    public String resourceId;
    public String resourceType;
    public String resourceName;
    public String resourceAuthor;
    public String resourceImage;
    public String resourceIntroduction;
    public Activity baseActivity;
    public XJLConsumer<FavoriteResourceSaveResponseEvent> consumer;
}
