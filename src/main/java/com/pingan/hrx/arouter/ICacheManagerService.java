/*
 * Contract for the cache provider. getTotalCacheSize gives a formatted total and clearAllCache
 * empties the caches. getFolderSize and getFormatSize expose a folder's byte count and its text
 * form separately.
 */
package com.pingan.hrx.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;

/**
 * 缓存管理服务
 */

public interface ICacheManagerService extends IProvider {

    public static final String ROUTER_PATH = "/hrxCacheManager/hrxCacheManagerService";

    /**
     * 获取缓存总和
     * @param context
     * @return
     * @throws Exception
     */
    public  String getTotalCacheSize(Context context)throws Exception;

    /**
     * 清空所有缓存
     * @param context
     */
    public void clearAllCache(Context context);

    /**
     * Declared to throw Exception, so callers must catch it or pass it on.
     */
    public  long getFolderSize(File file)throws Exception;

    public  String getFormatSize(double size);

}
