/*
 * Answer to a FavoriteResourceDeleteRequestEvent.
 */
package com.pingan.component.event.favorite.response.impl;

import com.pingan.component.event.favorite.response.FavoriteResponseEvent;

/**
 * Adds nothing to FavoriteResponseEvent; receivers read only the inherited isSuccess flag.
 */
public class FavoriteResourceDeleteResponseEvent extends FavoriteResponseEvent {
}
