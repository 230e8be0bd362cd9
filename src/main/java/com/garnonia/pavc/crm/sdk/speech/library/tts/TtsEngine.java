package com.garnonia.pavc.crm.sdk.speech.library.tts;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.Map;

/**
 * A speech synthesis engine: transform starts synthesis of a text and returns its request id,
 * which the other calls and every listener callback name.
 */
public abstract class TtsEngine {

    public abstract void setCache(@NonNull File cache);

    public abstract String transform(@NonNull String tx, Map<String, Object> param);

    public abstract void pause(@NonNull String requestId);

    public abstract void resume(@NonNull String requestId);

    public abstract void stop(@NonNull String requestId);

    public abstract boolean isSpeaking();

    public abstract void release();
}
