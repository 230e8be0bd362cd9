/*
 * An element a splash or discovery item points at: its type, id, picture, title and link.
 */
package com.pingan.xjl.module.discovery.core.entity;

import java.io.Serializable;

/**
 * A plain bean with no checks. DiscoveryElementTransfer reads every field of it to open the
 * element's page.
 */
public class DiscoveryElement implements Serializable {

    /**
     * A resource type code that DiscoveryElementTransfer maps through ResourceType.getTypeEnum to
     * the page to open.
     */
    private String elementType;
    /**
     * Becomes the id of the enter parameters; title and image go along with it, and the link goes
     * under CellExtName.resourceLink.
     */
    private String elementId;
    private String elementImage;
    private String elementTitle;
    private String elementLink;

    public String getElementType() { return elementType; }
    public void setElementType(String elementType) { this.elementType = elementType; }
    public String getElementId() { return elementId; }
    public void setElementId(String elementId) { this.elementId = elementId; }
    public String getElementImage() { return elementImage; }
    public void setElementImage(String elementImage) { this.elementImage = elementImage; }
    public String getElementTitle() { return elementTitle; }
    public void setElementTitle(String elementTitle) { this.elementTitle = elementTitle; }
    public String getElementLink() { return elementLink; }
    public void setElementLink(String elementLink) { this.elementLink = elementLink; }
}
