/*
 * Activity that, each time it is created, shows the push_activity layout and then calls
 * JPushManager.initPush with itself and the flag true.
 */
package com.pingan;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.pingan.jpush.JPushManager;
import com.pingan.push.R;

public class PushActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_activity);
        JPushManager.initPush(this,true);
    }
}
