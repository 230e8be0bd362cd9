/*
 * Stand-in for the Tencent TRTC/LiteAV SDK class of this name (the real SDK loads native code and
 * drives the camera, microphone and a media server). It keeps the room state in memory and hands
 * the room events back to the listener on the main thread.
 */
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {
}
