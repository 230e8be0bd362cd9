/*
 * EventBus event posted by BaseActivity when the app came back to the foreground.
 */
package com.pingan.base.event;

public class AppForegroundEvent {
}
