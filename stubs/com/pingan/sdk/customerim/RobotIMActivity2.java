/*
 * Stand-in for the customer-service IM SDK's robot home screen (route /sdk/robotimactivity2; the SDK
 * is not served): the screen the app opens when there are no unread customer-service messages.
 */
package com.pingan.sdk.customerim;

import android.app.Activity;

public class RobotIMActivity2 extends Activity {
}
