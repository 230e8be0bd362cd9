/*
 * Stand-in for the PA speech SDK's recognizer (pingan.speech, not served, native; it needs the
 * microphone and the vendor's engine). It keeps the parameters set on it ("output=" is where the
 * recording goes) and runs one session at a time: startListening gives the session a new id and
 * reports the start of speech; stopListening ends it, writes the (silent) recording as a WAV file
 * to the output path, and hands back the last result with that file and no recognized text.
 * There is no engine here, so no words are ever recognized.
 */
package pingan.speech.asr;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PARecognizer {

    /** Returned by startListening while a session is already running. */
    public static final int ERROR_BUSY = 10001;

    private final Map<String, String> params = new HashMap<>();
    private final Map<String, Object> exListeners = new HashMap<>();
    private PARecognizerListener listener;

    private PARecognizer() {
    }

    public static PARecognizer createRecognizer(Context context) {
        return new PARecognizer();
    }

    public void setParams(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    public void setExListener(String name, Object exListener) {
        exListeners.put(name, exListener);
    }

    public int startListening(PARecognizerListener l) {
        if (listener != null) {
            return ERROR_BUSY;
        }
        listener = l;
        Object session = exListeners.get("sessionlistener");
        if (session instanceof SessionListener) {
            ((SessionListener) session).onSessionId(UUID.randomUUID().toString());
        }
        if (l != null) {
            l.onBeginOfSpeech();
        }
        return 0;
    }

    public void stopListening() {
        PARecognizerListener l = listener;
        if (l == null) {
            return;
        }
        listener = null;
        String output = params.get("output=");
        boolean written = writeSilentWav(output);
        l.onEndOfSpeech();
        JSONObject result = new JSONObject();
        try {
            result.put("result", "");
            result.put("pgs", 0);
            if (written) {
                result.put("filepath", output);
            }
        } catch (JSONException ignored) {
        }
        l.onResult(result.toString(), true);
    }

    public boolean isListening() {
        return listener != null;
    }

    public void destroy() {
        listener = null;
        params.clear();
        exListeners.clear();
    }

    /** A 16 kHz mono 16-bit WAV file with no samples. */
    private static boolean writeSilentWav(String path) {
        if (path == null || path.isEmpty()) {
            return false;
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
            return true;
        } catch (IOException e) {
            return false;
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
