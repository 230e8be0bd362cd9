/*
 * Stand-in for the interview SDK's screen (com.pingan.hrx.sdk, not served): the AI interview list screen the page opens when it names no interview (JS videoInterview, type 3).
 * It only shows that it was opened; the "candiateBean" extra it is handed is for the SDK.
 */
package com.pingan.hrx.sdk.aiinterview;

import android.app.Activity;

public class AiInterViewListActivity extends Activity {
}
