/*
 * Plain holder of five public strings stored as passed; the constructor puts smgSubType into
 * SmgSubType and urlAddr into UrlAddr.
 */
package com.pingan.hrx.commons.EventBusMessage;

/** A tapped push notification to open. */
public class PushNotificateEvent {
    public String title;
    public String msgType;
    public String SmgSubType;
    public String msgId;
    public String UrlAddr;

    public PushNotificateEvent(String title, String msgType, String smgSubType, String msgId, String urlAddr) {
        this.title = title;
        this.msgType = msgType;
        this.SmgSubType = smgSubType;
        this.msgId = msgId;
        this.UrlAddr = urlAddr;
    }
}
