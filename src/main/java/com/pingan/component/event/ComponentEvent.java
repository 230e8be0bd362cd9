/*
 * Base type of the events that Components.sendEvent passes to IComponent.handleEvent; each
 * subclass carries its own data and the receiving component tells them apart with instanceof.
 */
package com.pingan.component.event;

public class ComponentEvent {
}
