/*
 * A screen that plays two remote streams of the interview room.
 */
package com.pingan.hrxinterview.view;

public interface TwoPlayView {
}
