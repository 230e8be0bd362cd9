/*
 * Carries what is needed to open an e-book's detail page from a favourite.
 */
package com.pingan.component.event.favorite.message.impl;

import android.app.Activity;

import com.pingan.component.event.favorite.message.FavoriteMsgEvent;

import java.lang.ref.WeakReference;

public class FavoriteToEBookDetailMsgEvent extends FavoriteMsgEvent {
    public String courseType;
    public String resourceType;
    public String courseId;
    public String courseName;
    public WeakReference<Activity> refAct;
}
