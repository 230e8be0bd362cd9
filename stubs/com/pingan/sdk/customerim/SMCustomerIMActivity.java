/*
 * Stand-in for the customer-service IM SDK's chat screen (route /sdk/SMCustomerIMActivity; the SDK is
 * not served): the screen the app opens when the user has unread customer-service messages. It only
 * shows that it was opened; the chat itself is the SDK's.
 */
package com.pingan.sdk.customerim;

import android.app.Activity;

public class SMCustomerIMActivity extends Activity {
}
