/*
 * Builds one PAData event: create(eventId, label) with string resources or texts, put the
 * parameters, then send (optionally with where the user came from).
 */
package com.pingan.common.core.padata;

import android.content.Context;
import android.support.annotation.StringRes;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class EventHelp {
    private final String eventId;
    private final String label;
    private final Map<String, Object> params = new HashMap<>();

    private EventHelp(String eventId, String label) {
        this.eventId = eventId;
        this.label = label;
    }

    public static EventHelp create(String eventId, String label) {
        return new EventHelp(eventId, label);
    }

    public static EventHelp create(@StringRes int eventId, @StringRes int label) {
        Context context = Utils.getApp();
        return new EventHelp(context.getString(eventId), context.getString(label));
    }

    public static EventHelp create(@StringRes int eventId, String label) {
        return new EventHelp(Utils.getApp().getString(eventId), label);
    }

    public EventHelp put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** Removes a parameter put before. */
    public EventHelp delete(String key) {
        params.remove(key);
        return this;
    }

    /** Puts the value under the text of the string resource key. */
    public EventHelp put(@StringRes int key, Object value) {
        return put(Utils.getApp().getString(key), value);
    }

    public void send() {
        send(null);
    }

    public void send(@StringRes int from) {
        send(Utils.getApp().getString(from));
    }

    public void send(String from) {
        PAData.onEvent(Utils.getApp(), eventId, label, params, from);
    }
}
