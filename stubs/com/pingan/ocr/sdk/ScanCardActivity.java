/*
 * Stand-in for the maker's card OCR SDK (camera device, not served): the scanning screen. Without
 * a camera it can read no card; it shows that and a quit button, and leaving it (button or back)
 * ends with RESULT_CANCELED and RESULT_CANCEL_REASON 2 (the user quit).
 */
package com.pingan.ocr.sdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScanCardActivity extends Activity {
    public static final String RESULT_CARD_INFO = "RESULT_CARD_INFO";
    public static final String RESULT_CANCEL_REASON = "RESULT_CANCEL_REASON";
    public static final int REASON_USER_QUIT = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        TextView message = new TextView(this);
        message.setTextColor(Color.WHITE);
        message.setText("未检测到可用摄像头，无法识别证件");
        root.addView(message);
        Button quit = new Button(this);
        quit.setText("退出");
        quit.setOnClickListener(v -> quit());
        root.addView(quit);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        quit();
    }

    private void quit() {
        Intent data = new Intent();
        data.putExtra(RESULT_CANCEL_REASON, REASON_USER_QUIT);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
