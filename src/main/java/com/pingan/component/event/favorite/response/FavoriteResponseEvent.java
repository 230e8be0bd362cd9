/*
 * Base of the FavoriteComponent's answers; isSuccess tells whether the request went through.
 */
package com.pingan.component.event.favorite.response;

import com.pingan.component.event.ComponentEvent;

public abstract class FavoriteResponseEvent extends ComponentEvent {
    public boolean isSuccess;
}
