package com.pingan.hrx.commons.EventBusMessage;

/** A scanned activity code to hand to the page. */
public class ActivitiesEvent {
    public String result;

    public ActivitiesEvent(String result) {
        this.result = result;
    }
}
