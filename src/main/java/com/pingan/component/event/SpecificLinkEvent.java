package com.pingan.component.event;

/** Asks a component to open the screen of one link type. */
public class SpecificLinkEvent extends ComponentEvent {
    private final int linkType;

    public SpecificLinkEvent(int linkType) {
        this.linkType = linkType;
    }

    public boolean isLink(int type) {
        return linkType == type;
    }
}
