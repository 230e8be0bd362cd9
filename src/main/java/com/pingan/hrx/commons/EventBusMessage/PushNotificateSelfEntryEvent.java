package com.pingan.hrx.commons.EventBusMessage;

/** A tapped push notification for the self-entry / candidate pages; msgSubType is the source type. */
public class PushNotificateSelfEntryEvent {
    public String title;
    public String msgType;
    public String msgSubType;
    public String msgId;
    public String UrlAddr;
    public String SmgSubType;

    public PushNotificateSelfEntryEvent(String title, String msgType, String msgSubType, String msgId, String urlAddr, String smgSubType) {
        this.title = title;
        this.msgType = msgType;
        this.msgSubType = msgSubType;
        this.msgId = msgId;
        this.UrlAddr = urlAddr;
        this.SmgSubType = smgSubType;
    }
}
