/*
 * Stand-in for the PA speech SDK (pingan.speech, not served, native): the events of one
 * recognition session; results come as JSON text with "result", "filepath" and "pgs".
 */
package pingan.speech.asr;

public interface PARecognizerListener {
    void onVolumeChanged(int volume);

    void onBeginOfSpeech();

    void onEndOfSpeech();

    void onResult(String results, boolean isLast);

    void onError(int errorCode, String description);

    void onEosEnd();
}
