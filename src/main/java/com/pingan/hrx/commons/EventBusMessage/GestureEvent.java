/*
 * Plain holder of three public flags; the one-argument constructor leaves isUnlockFragment and
 * isOpen false, so subscribers reading them get false.
 */
package com.pingan.hrx.commons.EventBusMessage;

/** The gesture-lock setting changed. */
public class GestureEvent {
    public boolean isChange;
    public boolean isUnlockFragment;
    public boolean isOpen;

    public GestureEvent(boolean isChange) {
        this.isChange = isChange;
    }

    public GestureEvent(boolean isChange, boolean isUnlockFragment, boolean isOpen) {
        this.isChange = isChange;
        this.isUnlockFragment = isUnlockFragment;
        this.isOpen = isOpen;
    }
}
