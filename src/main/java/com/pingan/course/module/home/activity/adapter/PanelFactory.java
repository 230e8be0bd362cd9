package com.pingan.course.module.home.activity.adapter;

import android.content.Context;
import android.view.View;

import com.pingan.course.module.home.activity.widget.ContentPanel;
import com.pingan.course.module.home.activity.widget.data.PanelData;

/** Builds the panel of a home column; the tag marks the panel so its owner can find it again. */
public class PanelFactory {

    public static View createColumnPanel(Context context, PanelData data, String tag) {
        ContentPanel panel = new ContentPanel(context);
        panel.setTag(tag);
        panel.refresh(data);
        return panel;
    }
}
