package com.pingan.hrx.commons.gesturelock.UI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.hrx.commons.base.HrxApplication;

/**
 * Covers the app when it comes back from the background with the gesture lock on: opens the
 * verify screen (without a way back; too many wrong gestures log out there) and closes once the
 * check is over.
 */
public class PlaceHoldActivity extends Activity {
    static final int REQUEST_VERIFY = 0x3A02;

    public static void startPlaceHoldActivity() {
        Intent intent = new Intent(HrxApplication.getInstance(), PlaceHoldActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        HrxApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent verify = new Intent().setClassName(this, "com.pingan.hrx.commons.gesturelock.UI.VerifyActivity");
            verify.putExtra("APPSECURITY", true);
            startActivityForResult(verify, REQUEST_VERIFY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VERIFY) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // the lock can't be left without the check
    }
}
