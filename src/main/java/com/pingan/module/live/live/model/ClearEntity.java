/*
 * One definition (clarity level) offered in the clarity dialog: its label, the level value handed
 * to the player, and whether it is the one in use.
 */
package com.pingan.module.live.live.model;

public class ClearEntity {
    private final String name;
    private final int value;
    private boolean choose;

    public ClearEntity(String name, int value, boolean choose) {
        this.name = name;
        this.value = value;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
