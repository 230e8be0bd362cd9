/*
 * Stand-in for the interview SDK's screen (com.pingan.hrx.sdk, not served): the AI interview entry screen the page opens for one interview (JS videoInterview, type 3 with an id); the interview itself is the SDK's.
 * It only shows that it was opened; the "candiateBean" extra it is handed is for the SDK.
 */
package com.pingan.hrx.sdk.aiinterview;

import android.app.Activity;

public class AiEnterActivity extends Activity {
}
