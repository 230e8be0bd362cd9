/*
 * Answer to a FavoriteResourceSaveRequestEvent.
 */
package com.pingan.component.event.favorite.response.impl;

import com.pingan.component.event.favorite.response.FavoriteResponseEvent;

/**
 * Has no fields of its own, so the inherited isSuccess flag alone reports the outcome.
 */
public class FavoriteResourceSaveResponseEvent extends FavoriteResponseEvent {
}
