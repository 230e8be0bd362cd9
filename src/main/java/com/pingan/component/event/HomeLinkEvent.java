/*
 * Carries one home link and lets receivers test its link type against a value they pass in.
 */
package com.pingan.component.event;

import com.pingan.component.data.main.HomeLink;

/**
 * 首页link Event通知.
 *
 */

public class HomeLinkEvent extends ComponentEvent {

    private final HomeLink link;

    public HomeLinkEvent(HomeLink link) {
        this.link = link;
    }

    /**
     * Compares the stored link's type by value, and a link that was null at construction makes
     * this call throw NullPointerException.
     */
    public boolean isLink(int linkType) {
        return link.getLinkType() == linkType;
    }

}
