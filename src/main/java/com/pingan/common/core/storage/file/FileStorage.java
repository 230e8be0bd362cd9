/*
 * Builds the app's storage directories from three roots: a public folder on shared external
 * storage, the external cache directory (or the internal one when that is unavailable), and the
 * app-specific external files directory. Each getter joins one root with fixed sub-path constants.
 * The public and log getters create the folder when it is missing. The per-appID getters rely on
 * getExternalFilesDir instead. The space checks read free bytes on the shared external volume, and
 * every Context comes from Utils.getApp().
 */
package com.pingan.common.core.storage.file;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Description : 文件存储管理类
 */

public class FileStorage {


    /**
     * 最小存储空间
     */
    private static final int MIN_AVAILABLE_SPACE = 20 * 1024 * 1024;

    /**
     * 小橙阁根文件路径
     */
    private static final String PUBLIC_XJL_DIR = "/pingan/xjl/";

    /**
     * 缓存路径
     */
    private static final String CACHE_DIR = "/cache/";
    /**
     * 日志路径
     */
    private static final String LOGCAT_DIR = "/Logcat/";
    /**
     * 直采日志路径
     */
    private static final String LIVE_UPLOAD_LOGCAT_DIR = "live/";
    /**
     * 腾讯录播日志路径
     */
    private static final String TX_LOGCAT_DIR = "live/tx/";

    /**
     * zip路径
     */
    private static final String ZIP_DIR = "/zip/";
    /**
     * 图片路径
     */
    private static final String IMAGE_DIR = "/image/";
    /**
     * 截屏
     */
    private static final String SCREENSHOT_IMGE_DIR = "/image/screenshot/";

    /**
     * 下载路径
     */
    private static final String DOWNLOAD_DIR = "/download/";
    /**
     * 视频路径
     */
    private static final String VIDEO_DIR = "/download/video/";

    /**
     * 临时文件路径
     */
    private static final String TEMP_DIR = "/temp/";

    /**
     * crash日志路径
     */
    private static final String CRASH_DIR = "/crash/";

    /**
     * 子文件夹/Logcat/temp/路径
     */
    private static final String LOGCAT_TEMP = "temp/";

    /**
     * paData日志路径
     */
    private static final String PADATA_DIR = "/PaData/";

    /**
     * Gives filesDir/appID in internal storage without creating it, so the File is only a path
     * until something writes there.
     */
    public static File getIntenalDataDir(String appID) {
        Context context = getContext();
        return new File(context.getFilesDir(), appID);
    }

    /**
     * appID is used as the type argument, so a value with slashes such as "a/download/" gives
     * nested folders under the app's external files directory; the platform creates them and
     * returns null when shared storage is unavailable.
     */
    public static File getExternalDataDir(String appID) {
        return getContext().getExternalFilesDir(appID);
    }

    // 外部储存路径
    public static String getAppDir(boolean switchInternal) {
        // Prefers the shared external root; the internal files path is used only when the caller
        // allows it, so with switchInternal false a missing external path ends in an empty string.
        String storage = PathUtils.getExternalStoragePath();
        if (TextUtils.isEmpty(storage) && switchInternal)
            storage = PathUtils.getInternalAppFilesPath();
        if (TextUtils.isEmpty(storage))
            return "";
        StringBuilder sb = new StringBuilder();
        // The result always ends with a slash: the storage root followed by PUBLIC_XJL_DIR.
        sb.append(storage).append(PUBLIC_XJL_DIR);
        if (!"ZHINIAO".equals("ZHINIAO"))
            sb.append("ZHINIAO").append("/");
        return sb.toString();
    }

    // 获取应用缓存路径
    public static String getAppCacheDir() {
        String absolutePath = "";
        // The external cache is used only when shared storage is mounted and the platform returns
        // a non-null directory; any other case falls back to the internal cache path.
        if (!isExternalStorageDisable() && Utils.getApp().getExternalCacheDir() != null) {
            absolutePath = Utils.getApp().getExternalCacheDir().getAbsolutePath();
        }
        if (TextUtils.isEmpty(absolutePath)) {
            return PathUtils.getInternalAppCachePath();
        }
        return absolutePath;
    }

    private static boolean isExternalStorageDisable() {
        // True for every state other than MEDIA_MOUNTED, including a read-only mount.
        return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
    /**
     * 获取应用缓存目录下的log日志路径
     */
    public static File getExternalLogcatDir(String appended) {
        // appended is joined straight after the cache path, so it must begin with a separator;
        // ".../cache" plus "/Logcat/" gives ".../cache/Logcat//", which File normalises to
        // ".../cache/Logcat".
        File file = new File(getAppCacheDir() + appended + File.separator);
        if (!file.exists()) {
            // The mkdirs result is only logged, and a failed create still returns the File, so
            // callers should check it exists before writing.
            boolean mkdirs = file.mkdirs();
            Log.i("getExternalLogcatDir", mkdirs+"");
        }
        return file;
    }

    /**
     * 获取小橙阁公共路径
     */
    public static File getExternalPublicDir(String appended) {
        // Same pattern as the log directory but on the public root with switchInternal false; the
        // mkdirs result is ignored.
        File file = new File(getAppDir(false) + appended + File.separator);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 图片路径(模块)，位于小橙阁公共路径下的 [appID]/image/
     */
    public static File getImageDir(String appID) {
        // Resolves to [public root]/[appID]/image, created on demand.
        return getExternalPublicDir(appID + IMAGE_DIR);
    }

    /**
     * 截屏路径(模块)/storage/sdcard/Android/data/[应用的包名]/files/image/screenshot/
     */
    public static File getScreenshotDir(String appID) {
        // Unlike getImageDir, this and the following per-appID getters go to the app-specific
        // files directory and may return null.
        return getExternalDataDir(appID + SCREENSHOT_IMGE_DIR);
    }

    /**
     * 下载路径(模块)/storage/sdcard/Android/data/[应用的包名]/files/download/
     */
    public static File getDownloadDir(String appID) {
        return getExternalDataDir(appID + DOWNLOAD_DIR);
    }

    /**
     * 下载路径(模块)/storage/sdcard/Android/data/[应用的包名]/files/download/video/
     */
    public static File getVideoDir(String appID) {
        return getExternalDataDir(appID + VIDEO_DIR);
    }

    /**
     * 临时文件(模块)/storage/sdcard/Android/data/[应用的包名]/files/temp/
     */
    public static File getTempDir(String appID) {
        return getExternalDataDir(appID + TEMP_DIR);
    }

    /**
     * 缓存(模块)/storage/sdcard/Android/data/[应用的包名]/files/cache/
     */
    public static File getCacheDir(String appID) {
        return getExternalDataDir(appID + CACHE_DIR);
    }

    /**
     * crash日志，位于小橙阁公共路径下的 crash/
     */
    public static File getCrashDir() {
        // One shared crash folder on the public root, not split by appID.
        return getExternalPublicDir(CRASH_DIR);
    }

    /**
     * App log 日志路径
     */
    public static File getLogcatDir() {
        return getExternalLogcatDir(LOGCAT_DIR);
    }

    /**
     * App 直采log 日志路径
     */
    public static File getLiveUploadLogDir() {
        // Resolves to [cache]/Logcat/live.
        return getExternalLogcatDir(LOGCAT_DIR + LIVE_UPLOAD_LOGCAT_DIR);
    }

    /**
     * App 腾讯录播log 日志路径
     */
    public static File getTxLogDir() {
        return getExternalLogcatDir(LOGCAT_DIR + TX_LOGCAT_DIR);
    }

    /**
     * App 临时目录路径
     */
    public static File getTempLogDir() {
        // The extra "/" only doubles a separator that File collapses, giving [cache]/Logcat/temp.
        return getExternalLogcatDir(LOGCAT_DIR + "/" + LOGCAT_TEMP);
    }

    /**
     * App 日志压缩包临时目录路径
     */
    public static File getLogZipDir() {
        // Resolves to [cache]/Logcat/zip.
        return getExternalLogcatDir(LOGCAT_DIR + ZIP_DIR);
    }

    /**
     * App paData 日志路径
     */
    public static File getPADataDir() {
        // Lives on the public root, not in the cache, so it is not cleared with the app cache.
        return getExternalPublicDir(PADATA_DIR);
    }

    public static boolean isSDCardSpaceEnough() {
        // Strictly more than 20 MiB (20,971,520 bytes) must be free; exactly that amount counts as
        // not enough.
        return getSDAvailableSize() > MIN_AVAILABLE_SPACE;
    }

    /**
     * SD卡剩余空间
     */
    private static long getSDAvailableSize() {
        // 取得sdcard文件路径
        File pathFile = Environment.getExternalStorageDirectory();
        // The free-space product is computed in long, so large volumes do not overflow; for
        // example 4096-byte blocks × 1,000,000 blocks gives 4,096,000,000 bytes.
        StatFs statfs = new StatFs(pathFile.getPath());
        // 获取SDCard上每个block的SIZE
        long nBlockSize = statfs.getBlockSize();
        // 获取可供程序使用的Block的数量
        long nAvailBlock = statfs.getAvailableBlocks();
        // 计算 SDCard 剩余大小 byte
        return nAvailBlock * nBlockSize;
    }

    public static boolean isSdcardWork() {
        // The same test as isExternalStorageDisable, inverted and made public.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    private static Context getContext() {
        // Always the application context, so no Activity is held by callers of these paths.
        return Utils.getApp().getApplicationContext();
    }

}
