/*
 * StopMemberSpeakNotify.
 */
package com.pingan.module.live.live.core.model;

/**
 * Holds one viewer id, readable only, null in a plain new instance.
 */
public class StopMemberSpeakNotify {
    private String viewerId;


    public String getViewerId() {
        return viewerId;
    }
}
