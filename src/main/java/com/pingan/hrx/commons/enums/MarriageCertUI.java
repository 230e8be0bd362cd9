package com.pingan.hrx.commons.enums;

/** The marriage-certificate pages the photo collection screen asks for, by photo type number. */
public enum MarriageCertUI {
    NationalEmblem(1),
    ContentSide(2);

    private final int type;

    MarriageCertUI(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
