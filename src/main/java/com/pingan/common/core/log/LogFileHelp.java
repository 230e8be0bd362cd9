/*
 * Where the log files live: the xlog directory, the live-room upload directory and the TRTC
 * log directory, all under FileStorage's Logcat folder.
 */
package com.pingan.common.core.log;

import com.pingan.common.core.storage.file.FileStorage;

import java.io.File;

public class LogFileHelp {

    public static File getLogPath() {
        return FileStorage.getLogcatDir();
    }

    public static File getLiveUploadLogPath() {
        return FileStorage.getLiveUploadLogDir();
    }

    public static File getTxLogDir() {
        return FileStorage.getTxLogDir();
    }
}
