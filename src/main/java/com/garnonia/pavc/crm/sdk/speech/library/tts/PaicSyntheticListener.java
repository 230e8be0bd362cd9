/*
 * Callbacks for one synthesis request, each keyed by its request id: playback start, pause and
 * resume with a state code, audio chunks, completion and errors. The cached-file callback is
 * optional.
 */
package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.support.annotation.NonNull;

public interface PaicSyntheticListener {

    void onError(@NonNull String requestId, @NonNull String errorDescription);

    void onSpeakBegin(@NonNull String requestId);

    void onSpeakPaused(@NonNull String requestId, int requestState);

    void onSpeakResumed(@NonNull String requestId, int requestState);

    void onBufferProgress(@NonNull String requestId, @NonNull byte[] bytes);

    void onBufferCompleted(@NonNull String requestId, int requestState);

    default void onCachedSoundFilePath(@NonNull String requestId, @NonNull String path) {
    }
}
