/*
 * The 1.0 bridge's page callbacks that the detail screens call back into: the names of the JS
 * functions a 1.0 page registered for a native action's success or failure, for screenshots and
 * for the colleague finder. Pages register through the 2.0 bridge (JSNativeInterface, "hrxapi"),
 * which sets none of these, so they stay null unless a screen sets them; the screens clear the
 * colleague-finder pair once answered.
 */
package com.pingan.hrx.commons.webview;

public class JSNativeInterfaceOld {
    public static String callBackSuccess;
    public static String callBackFail;
    public static String callMonitorScreenshot;
    public static String callFindColleague_Success;
    public static String callFindColleague_Error;
}
