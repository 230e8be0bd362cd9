/*
 * Stand-in for the iFlytek speech recognizer (com.iflytek.cloud, not served, native; it needs the
 * microphone and the vendor's cloud). It keeps the parameters set on it and runs one session at a
 * time: startListening reports the start of speech; stopListening ends the session, writes the
 * (silent) recording as a WAV file to the ASR_AUDIO_PATH set, and hands back an empty last result
 * chunk. There is no engine here, so no words are ever recognized. Without createUtility first,
 * startListening reports error 21001 (not initialised), as the SDK does.
 */
package com.iflytek.cloud;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** Error code for a recognizer used before the SDK was initialised. */
    public static final int ERROR_NOT_INIT = 21001;

    private static SpeechRecognizer recognizer;

    private final Map<String, String> params = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer() {
    }

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        if (recognizer == null) {
            recognizer = new SpeechRecognizer();
        }
        if (initListener != null) {
            initListener.onInit(SpeechUtility.getUtility() == null ? ERROR_NOT_INIT : 0);
        }
        return recognizer;
    }

    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startListening(RecognizerListener l) {
        if (SpeechUtility.getUtility() == null) {
            if (l != null) {
                l.onError(new SpeechError(ERROR_NOT_INIT, "speech utility not initialised"));
            }
            return ERROR_NOT_INIT;
        }
        listener = l;
        if (l != null) {
            l.onBeginOfSpeech();
        }
        return 0;
    }

    public void stopListening() {
        RecognizerListener l = listener;
        if (l == null) {
            return;
        }
        listener = null;
        writeSilentWav(params.get(SpeechConstant.ASR_AUDIO_PATH));
        l.onEndOfSpeech();
        l.onResult(new RecognizerResult("{\"sn\":1,\"ls\":true,\"ws\":[]}"), true);
    }

    public void cancel() {
        listener = null;
    }

    public boolean isListening() {
        return listener != null;
    }

    public boolean destroy() {
        listener = null;
        params.clear();
        return true;
    }

    /** A 16 kHz mono 16-bit WAV file with no samples. */
    static void writeSilentWav(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        int rate = 16000;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, 36);
        put(h, 8, "WAVEfmt ");
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = 1;
        putInt(h, 24, rate);
        putInt(h, 28, rate * 2);
        h[32] = 2;
        h[34] = 16;
        put(h, 36, "data");
        putInt(h, 40, 0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(h);
        } catch (IOException ignored) {
        }
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
