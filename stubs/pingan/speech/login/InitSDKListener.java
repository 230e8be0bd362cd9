/*
 * Stand-in for the PA speech SDK (pingan.speech, not served, native): told how the SDK's
 * start-up went.
 */
package pingan.speech.login;

import pingan.speech.constant.PASpeechSDKError;

public interface InitSDKListener {
    void onInitSDKState(boolean success, PASpeechSDKError error);
}
