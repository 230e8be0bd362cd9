/*
 * Stand-in for the card-OCR SDK's camera scan screen. There is no camera and no recognition
 * engine here, so it answers at once the way the SDK reports a failed scan: result code 1 with
 * an error reason and detail, and the card type that was asked for.
 */
package com.pingan.ocr.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ScanCardActivity extends Activity {
    public static final int ERROR_NO_CAMERA = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent()
                .putExtra("RESULT_ERROR_REASON", ERROR_NO_CAMERA)
                .putExtra("RESULT_ERROR_REASON_DETAIL", "no camera scanner in this build")
                .putExtra("RESULT_CARD_TYPE", getIntent().getStringExtra(ScanCardIntent.EXTRA_CARD_TYPE));
        setResult(1, result);
        finish();
    }
}
