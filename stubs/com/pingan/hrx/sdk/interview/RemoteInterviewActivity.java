/*
 * Stand-in for the interview SDK's screen (com.pingan.hrx.sdk, not served): the remote (video) interview screen the page opens for a candidate (JS videoInterview); the interview itself is the SDK's.
 * It only shows that it was opened; the "candiateBean" extra it is handed is for the SDK.
 */
package com.pingan.hrx.sdk.interview;

import android.app.Activity;

public class RemoteInterviewActivity extends Activity {
}
