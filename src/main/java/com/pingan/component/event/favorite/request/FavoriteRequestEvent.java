/*
 * Base of the requests sent to the FavoriteComponent (save, delete, show the saved notice).
 */
package com.pingan.component.event.favorite.request;

import com.pingan.component.event.ComponentEvent;

public abstract class FavoriteRequestEvent extends ComponentEvent {
}
