/*
 * Stand-in for the PA speech SDK's start-up (pingan.speech, not served, native): there is no
 * speech engine here, so initialSDK reports to the listener that the SDK did not start, with the
 * reason; the app's own code then runs its no-engine path.
 */
package pingan.speech.login;

import android.content.Context;

import pingan.speech.constant.PASpeechSDKError;

public class LoginSDK {

    /** Code reported when the native engine is not available. */
    public static final int ERROR_NO_ENGINE = -1;

    private static InitSDKListener listener;
    private static boolean saveLog;
    private static String logPath = "";

    public static void setSaveLog(boolean save, String path) {
        saveLog = save;
        logPath = path == null ? "" : path;
    }

    public static void setOnCallInitSDKStateListener(InitSDKListener l) {
        listener = l;
    }

    public static void initialSDK(Context context) {
        if (listener != null) {
            listener.onInitSDKState(false, new PASpeechSDKError(ERROR_NO_ENGINE, "speech engine not available"));
        }
    }
}
