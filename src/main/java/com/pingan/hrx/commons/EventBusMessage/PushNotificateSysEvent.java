/*
 * A type with no fields or methods; an instance carries only its class.
 */
package com.pingan.hrx.commons.EventBusMessage;

public class PushNotificateSysEvent {
}
