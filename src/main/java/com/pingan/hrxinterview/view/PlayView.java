/*
 * A screen that plays one remote stream of the interview room.
 */
package com.pingan.hrxinterview.view;

public interface PlayView {
}
