/*
 * Turns a Throwable into a crash report file on external storage. crashBug collects the OS
 * version, app version, CPU ABI, vendor, model and stack trace into a CrashBugRequest and
 * serialises it with Gson. copyJsonStrToSDCard then writes the text to a timestamped file under
 * CRASH_LOCAL_FOLDER_PATH. getInstance must first be called with a non-null Context, because
 * crashBug reads that stored static context. The listener's onFinish fires after the write
 * attempt, and also when package info cannot be read, so a caller waiting on it is released in
 * both cases.
 */
package com.pingan.hrx.commons.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.LogToFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Bug处理类
 *
 */
public class CrashProcessor {
    private static final String TAG = "CrashProcessor";

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private volatile static CrashProcessor mCrashProcessor = null;

    private static Context mContext = null;
    public static final String crashBugJsonFileNamePrefix = "crash_";
    public static final String crashBugJsonFileNameSuffix = "_trace.txt";
    /**
     * Computed once, at class initialisation. copyJsonStrToSDCard appends "/" and the file name to
     * it.
     */
    public static final String CRASH_LOCAL_FOLDER_PATH = Environment
            .getExternalStorageDirectory()
            + File.separator + "/hrx/log/crash/";

    /**
     * 获取单例并保存context
     *
     * @param context
     */
    public static CrashProcessor getInstance(Context context) {
        // A null context yields null rather than the singleton, so callers must check the result.
        if (context == null) {
            return null;
        }
        if (mCrashProcessor == null) {
            synchronized (CrashProcessor.class) {
                if (mCrashProcessor == null) {
                    mCrashProcessor = new CrashProcessor();
                }
                // The context is stored only while the outer check still sees no instance. Once
                // the singleton exists, later calls return it without replacing mContext.
                mContext = context;
            }
        }
        return mCrashProcessor;
    }

    /**
     * BUG处理
     *
     */
    public void crashBug(final Throwable ex, final CrashListener crashListener) {
        // Depends on mContext having been set by an earlier getInstance call.
        PackageManager mPackageManager = mContext.getPackageManager();
        PackageInfo mPackageInfo = null;
        try {
            mPackageInfo = mPackageManager.getPackageInfo(
                    mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Without package info the app version cannot be filled in, so no report is written, but
        // the listener is still notified.
        if (mPackageInfo == null) {
            if (crashListener != null) {
                crashListener.onFinish();
            }
            return;
        }
        CrashBugRequest crashBugRequest = new CrashBugRequest();
        // 系统版本：版本号_SDK 级别
        crashBugRequest.setAndroidOsVersion(Build.VERSION.RELEASE + "_"
                + Build.VERSION.SDK_INT);
        // App的版本：版本名_版本号
        crashBugRequest.setAppVersion(mPackageInfo.versionName + "_"
                + mPackageInfo.versionCode);
        // CPU信息。
        crashBugRequest.setCpuABI(Build.CPU_ABI);
        // 生产商。
        crashBugRequest.setVendor(Build.MANUFACTURER);
        // 机型。
        crashBugRequest.setModel(Build.MODEL);
        // 异常堆栈信息。
        ByteArrayOutputStream temp_out = new ByteArrayOutputStream();
        // Printing into an in-memory stream captures the full trace text, including causes, which
        // the next line decodes with the platform default charset.
        ex.printStackTrace(new PrintStream(temp_out));
        String temp_stackTrace = new String(temp_out.toByteArray());
        // An empty trace leaves the exStackInfo field unset in the report.
        if (!TextUtils.isEmpty(temp_stackTrace)) {
            Log.e(TAG, temp_stackTrace);
            crashBugRequest.setExStackInfo(temp_stackTrace);
        }

        GsonBuilder mGsonBuilder = new GsonBuilder();
        // PrettyPrinting使json数据结构化整齐输出，disableHtmlEscaping关闭html转义
        mGsonBuilder.setPrettyPrinting().disableHtmlEscaping();

        Gson mGson = mGsonBuilder.create();
        String requestJsonStr = null;
        try {
            requestJsonStr = mGson.toJson(crashBugRequest,
                    CrashBugRequest.class);
            // Gson escapes the trace's newline and tab characters as the two-character sequences
            // \n and \t. Each stack frame begins with a newline followed by a tab, so replacing
            // that escaped pair with CRLF puts every frame on its own line in the file, and the
            // tab is dropped.
            String jsonFormat = "\\n\\t";
            String lineSeparator = "\r\n";
            requestJsonStr = requestJsonStr.replace(jsonFormat, lineSeparator);
        } catch (JsonSyntaxException ex1) {
            Log.e(TAG, "requestJsonStr 解析出错");
            requestJsonStr = "Crash解析出错：" + temp_stackTrace;
        }
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy_MM_dd_HH_mm_ss");
        // Timestamps have one-second resolution, so the base name looks like
        // crash_<yyyy_MM_dd_HH_mm_ss>_trace.txt.
        String date = simpleDateFormat.format(new Date(currentTime));
        String fileName = crashBugJsonFileNamePrefix + date
                + crashBugJsonFileNameSuffix;

        // 已登录时文件名前加上用户umid
        if (LoginBusiness.getInstance().getLoginItem() != null) {
            fileName = LoginBusiness.getInstance().getLoginUmid() + "_" + fileName;
        }

        // The boolean result is ignored, so a failed write shows up only in the log.
        copyJsonStrToSDCard(requestJsonStr, fileName, CRASH_LOCAL_FOLDER_PATH);

        if (crashListener != null) {
            crashListener.onFinish();
        }
    }

    /**
     * 将json字符串复制到SD卡
     *
     * @return
     */
    private boolean copyJsonStrToSDCard(String jsonStr, String fileName,
                                        String folderPath) {
        // Any empty argument returns false without touching storage.
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        if (TextUtils.isEmpty(folderPath)) {
            return false;
        }
        // The report is also handed to LogToFile under the tag "crash" before the file is written,
        // so that copy exists even if the file write fails.
        LogToFile.i("crash", jsonStr);
        File file_dir = new File(folderPath);
        // A failed mkdirs is only logged; createNewFile below then throws and the method returns
        // false.
        if (!file_dir.exists()) {
            if (!file_dir.mkdirs()) {
                Log.e(TAG, "create local dir failed!");
            }
        }

        // 若文件已存在，先删除再重新创建
        final String patchLocalPath = folderPath + "/" + fileName;
        File file = new File(patchLocalPath);
        // A second crash within the same second, for the same user, produces the same name, and
        // the earlier file is replaced.
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException ex1) {
            Log.e(TAG, "*.text create failed");
            return false;
        }

        ByteArrayInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new ByteArrayInputStream(jsonStr.getBytes());
            out = new FileOutputStream(file);
            // Copies the bytes into the file in chunks of up to 1024 bytes.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (FileNotFoundException ex2) {
            Log.e(TAG, "jsonStr copy *.text failed by FileNotFoundException ", ex2);
            return false;
        } catch (IOException ex3) {
            Log.e(TAG, "jsonStr copy *.text failed by IOException ", ex3);
            return false;
        } finally {
            // Both streams are closed on every path. Close failures are only logged and do not
            // change the value already returned.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex4) {
                    Log.e(TAG, "close byteIn failed by IOException ", ex4);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ex5) {
                    Log.e(TAG, "close out failed by IOException ", ex5);
                }
            }
        }
    }

    /**
     * Callback fired once crashBug has finished, whether or not a report was written.
     */
    public interface CrashListener {
        /**
         * bug处理结束
         */
        public void onFinish();
    }
}
