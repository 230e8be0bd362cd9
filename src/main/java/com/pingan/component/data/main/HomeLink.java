/*
 * A link on the home page and the kind of page it opens (its link type).
 */
package com.pingan.component.data.main;

import java.io.Serializable;

public class HomeLink implements Serializable {
    private static final long serialVersionUID = 1L;
    private int linkType;

    public int getLinkType() {
        return linkType;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }
}
