package com.pingan.hrx.commons.upgrade;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.util.SPUtils;

/** Remembers the id of the running APK download (-1 when none). */
public class VersionUpdate {
    private static final String SP_NAME = "version_update";

    public static void saveDownloadId(long id) {
        new SPUtils(SP_NAME, HrxApplication.getInstance()).putLong("downloadId", id);
    }
}
