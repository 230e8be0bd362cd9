/*
 * LiveAudioFragment.
 */
package com.pingan.module.live.live.audio;

/**
 * Declares no members, so it has no state or behaviour of its own.
 */
public class LiveAudioFragment {
}
