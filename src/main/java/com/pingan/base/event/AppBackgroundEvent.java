/*
 * EventBus event posted by BaseActivity when the app went to the background (no activity of it is visible any more).
 */
package com.pingan.base.event;

public class AppBackgroundEvent {
}
