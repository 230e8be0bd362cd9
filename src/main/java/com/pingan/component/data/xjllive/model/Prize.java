/*
 * A prize won in a live room's treasure draw, shown by LiveComponent.showTreasureDialog.
 */
package com.pingan.component.data.xjllive.model;

import java.io.Serializable;

public class Prize implements Serializable {
    private static final long serialVersionUID = 1L;
}
