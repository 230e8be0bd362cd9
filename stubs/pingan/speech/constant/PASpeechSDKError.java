/*
 * Stand-in for the PA speech SDK (pingan.speech, not served, native): the error an SDK call
 * reports, a code and a message.
 */
package pingan.speech.constant;

public class PASpeechSDKError {

    private final int errorCode;
    private final String errorMessage;

    public PASpeechSDKError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
