/*
 * The list of the rooms of a multi-host live; the presenter keeps it only while the screen lives.
 */
package com.pingan.module.live.live.presenters.viewinface;

public interface LiveMultiHostListView {
}
