/*
 * Common contract of every component held in the Components registry: it receives the
 * ComponentEvents that Components.sendEvent hands to it.
 */
package com.pingan.component;

import com.pingan.component.event.ComponentEvent;

public interface IComponent {

    void handleEvent(ComponentEvent event);
}
