/*
 * Whether this viewer has already sent a gift (giftViewer) and a like (upViewer) in the room
 * (QueryUserGiftStatus); LiveInfoPart colours the two counters from it.
 */
package com.pingan.module.live.live.core.model;

public class UserGiftStatusPacket {
    private boolean giftViewer;
    private boolean upViewer;

    public boolean isGiftViewer() {
        return giftViewer;
    }

    public void setGiftViewer(boolean giftViewer) {
        this.giftViewer = giftViewer;
    }

    public boolean isUpViewer() {
        return upViewer;
    }

    public void setUpViewer(boolean upViewer) {
        this.upViewer = upViewer;
    }
}
