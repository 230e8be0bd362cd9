/*
 * Carries what is needed to open the small-video list from a favourite.
 */
package com.pingan.component.event.favorite.message.impl;

import android.app.Activity;

import com.pingan.component.event.favorite.message.FavoriteMsgEvent;

import java.lang.ref.WeakReference;

public class FavoriteToSmallVideoListMsgEvent extends FavoriteMsgEvent {
    public WeakReference<Activity> refAct;
}
