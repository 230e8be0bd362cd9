/*
 * Stand-in for the PA speech SDK (pingan.speech, not served, native): told the id of each
 * recognition session.
 */
package pingan.speech.asr;

public interface SessionListener {
    void onSessionId(String sessionId);
}
