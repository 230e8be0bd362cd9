/*
 * Screen that a tapped push message or bridge message opens: it reads the message handed in the
 * extras (as JSON under MessageItem.BUNDLE_MESSAGE_ITEM, or as the push's own extras) and closes
 * once the message is handed on to its page (MsgNavigateHelper).
 */
package com.pingan.xjl.module.common;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.course.module.message.MsgNavigateHelper;
import com.pingan.course.module.message.core.entity.MessageItem;

public class TransitionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MsgNavigateHelper.onMsgClick(this, readMessage(getIntent() == null ? null : getIntent().getExtras()));
        finish();
    }

    /** The message in the extras, or null when there is none or it cannot be read. */
    static MessageItem readMessage(Bundle extras) {
        if (extras == null) {
            return null;
        }
        String json = extras.getString(MessageItem.BUNDLE_MESSAGE_ITEM);
        try {
            if (TextUtils.isEmpty(json)) {
                Map<String, Object> fields = new HashMap<>();
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                        fields.put(key, value);
                    }
                }
                if (fields.isEmpty()) {
                    return null;
                }
                json = new Gson().toJson(fields);
            }
            return new Gson().fromJson(json, MessageItem.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
