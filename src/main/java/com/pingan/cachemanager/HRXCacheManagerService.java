/*
 * Registered under an ARouter path so callers can reach cache operations through
 * ICacheManagerService. Every call except init is passed straight to CleanMessageUtil, which does
 * the measuring, formatting and deleting. Exceptions from CleanMessageUtil propagate unchanged.
 */
package com.pingan.cachemanager;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.ICacheManagerService;
import com.pingan.hrx.commons.util.LogUtils;

import java.io.File;

@Route(path = "/hrxCacheManager/hrxCacheManagerService")
public class HRXCacheManagerService implements ICacheManagerService {

    @Override
    public String getTotalCacheSize(Context context) throws Exception {
        return CleanMessageUtil.getTotalCacheSize(context);
    }

    @Override
    public void clearAllCache(Context context) {
        CleanMessageUtil.clearAllCache(context);
    }

    @Override
    public long getFolderSize(File file) throws Exception {
        return CleanMessageUtil.getFolderSize(file);
    }

    @Override
    public String getFormatSize(double size) {
        return CleanMessageUtil.getFormatSize(size);
    }

    @Override
    public void init(Context context) {
        // init only records a log line; no state is prepared here.
        LogUtils.punch("HRXCacheManagerService init");
    }
}
