/*
 * Stand-in for the PA speech SDK's log switches (pingan.speech, not served, native): keeps whether
 * the SDK's log is saved (and where, at which level) and printed.
 */
package pingan.speech.util;

public class PALogUtil {

    private static boolean saveLog;
    private static String savePath = "";
    private static int saveLevel;
    private static boolean printLog;
    private static int printLevel;

    public static void setSaveFlag(boolean save, String path, int level) {
        saveLog = save;
        savePath = path == null ? "" : path;
        saveLevel = level;
    }

    public static void setPrintLog(boolean print, int level) {
        printLog = print;
        printLevel = level;
    }

    public static boolean isSaveLog() {
        return saveLog;
    }

    public static boolean isPrintLog() {
        return printLog;
    }
}
