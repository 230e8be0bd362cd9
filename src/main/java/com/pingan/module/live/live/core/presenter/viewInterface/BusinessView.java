/*
 * Where BusinessHelper hands the room's events: the video part, which passes them on to the parts.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface BusinessView extends MessageView {
}
