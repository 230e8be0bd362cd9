/*
 * Base of the events that open a favourite resource's detail page through XJLComponent.
 */
package com.pingan.component.event.favorite.message;

import com.pingan.component.event.ComponentEvent;

public abstract class FavoriteMsgEvent extends ComponentEvent {
}
