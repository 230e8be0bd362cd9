/*
 * One playback speed the speed dialog offers: the label shown and the rate handed to the player.
 */
package com.pingan.module.live.live.model;

public class SpeedEntity {
    private final String name;
    private final float value;

    public SpeedEntity(String name, float value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
