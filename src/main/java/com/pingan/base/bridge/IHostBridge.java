package com.pingan.base.bridge;

import android.app.Activity;
import android.content.Context;

/** What the learning app asks of its host: its main screen, the update check, the face-photo flag. */
public interface IHostBridge {
    void newMainActivity(Context context);

    void checkUpdate(Activity activity, boolean showNoUpdate);

    void updateFaceImageUploadColumn(String umId, boolean uploaded);
}
