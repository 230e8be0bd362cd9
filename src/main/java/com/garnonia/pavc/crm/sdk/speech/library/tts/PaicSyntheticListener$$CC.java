/*
 * Static form of the listener's default cached-path callback; it ignores its arguments.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

public abstract class PaicSyntheticListener$$CC {
    public static void onCachedSoundFilePath(PaicSyntheticListener listener, String requestId, String path) {
    }
}
