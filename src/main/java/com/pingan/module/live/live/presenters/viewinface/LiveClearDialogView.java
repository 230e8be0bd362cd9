/*
 * The clarity dialog as LiveClearPart drives it: after a switch, true keeps the level last
 * tapped, false goes back to the one before.
 */
package com.pingan.module.live.live.presenters.viewinface;

public interface LiveClearDialogView {
    void changeToItem(boolean isCodeOrNet);
}
