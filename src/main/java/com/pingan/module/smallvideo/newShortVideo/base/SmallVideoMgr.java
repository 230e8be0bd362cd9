/*
 * Installs one process object into each of the record, trim and editor helpers. Only the recorder
 * process receives the context. This setup has to run before those helpers are used.
 */
package com.pingan.module.smallvideo.newShortVideo.base;

import android.content.Context;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.smallvideo.newShortVideo.base.manager.editor.EditorHelper;
import com.pingan.module.smallvideo.newShortVideo.base.manager.editor.QNEditorProcess;
import com.pingan.module.smallvideo.newShortVideo.base.manager.record.QNRecorderProcess;
import com.pingan.module.smallvideo.newShortVideo.base.manager.record.RecordHelper;
import com.pingan.module.smallvideo.newShortVideo.base.manager.trim.QNTrimProcess;
import com.pingan.module.smallvideo.newShortVideo.base.manager.trim.TrimHelper;

public class SmallVideoMgr {

    public static final String TAG = SmallVideoMgr.class.getSimpleName();


    /**
     * Each call builds new process objects and hands them to the three helpers.
     */
    public static void init(Context ctx) {
        XJLLog.d(TAG, "SmallVideoMgr init");
        RecordHelper.init(new QNRecorderProcess(ctx));
        TrimHelper.init(new QNTrimProcess());
        EditorHelper.init(new QNEditorProcess());
    }

}
