/*
 * Screen that a tapped push message or bridge message opens: it reads the message handed in the
 * extras (as JSON under MessageItem.BUNDLE_MESSAGE_ITEM, or as the push's own extras) and closes
 * once the message is handed on. The message screens it hands on to (MsgNavigateHelper) are not
 * in the build yet, so for now the message is only read and logged.
 */
package com.pingan.xjl.module.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.message.core.entity.MessageItem;

public class TransitionActivity extends BaseActivity {

    private static final String TAG = "TransitionActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageItem item = readMessage(getIntent() == null ? null : getIntent().getExtras());
        XJLLog.i(TAG, "message " + (item == null ? "none" : new Gson().toJson(item)));
        finish();
    }

    /** The message in the extras, or null when there is none or it cannot be read. */
    static MessageItem readMessage(Bundle extras) {
        if (extras == null) {
            return null;
        }
        String json = extras.getString(MessageItem.BUNDLE_MESSAGE_ITEM);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, MessageItem.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
