/*
 * Carries what is needed to open a live room's playback from a favourite, with the callback that
 * drives the caller's waiting indicator.
 */
package com.pingan.component.event.favorite.message.impl;

import android.content.Context;

import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.component.event.favorite.message.FavoriteMsgEvent;

import java.lang.ref.WeakReference;

public class FavoriteToLivePlaybackMsgEvent extends FavoriteMsgEvent {
    public String roomId;
    public String roomName;
    public LiveEnterCallback callback;
    public WeakReference<Context> refCtx;
}
