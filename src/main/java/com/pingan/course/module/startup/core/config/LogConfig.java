package com.pingan.course.module.startup.core.config;

import android.text.TextUtils;

import com.pingan.common.core.download.upload.UploadListener;
import com.pingan.common.core.download.upload.UploadParam;
import com.pingan.common.core.download.upload.XJLUploader;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.log.LogFileHelp;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Log upload on request. A message whose content is a date (yyyyMMdd or yyyy-MM-dd) asks for that
 * day's log files: msgCheckUpload queues the date when such files exist, and checkCacheUpload,
 * run whenever the main screen resumes, uploads the queued day's files to the log endpoint and
 * clears the queue once the server accepts them.
 */
public class LogConfig {
    private static final String TAG = "LogConfig";
    private static final String KEY_PENDING_DATE = "log_upload_pending_date";
    private static final Pattern DATE = Pattern.compile("^(\\d{4})-?(\\d{2})-?(\\d{2})$");

    /** The requested day as yyyyMMdd, or "" when the content is not a valid date. */
    public static String checkLogDate(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        Matcher m = DATE.matcher(content.trim());
        if (!m.matches()) {
            return "";
        }
        String date = m.group(1) + m.group(2) + m.group(3);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            format.parse(date);
        } catch (ParseException e) {
            return "";
        }
        return date;
    }

    /**
     * Queues the day's logs for upload; false when there is no log file of that day. With
     * uploadNow the upload starts at once.
     */
    public static boolean msgCheckUpload(String date, boolean uploadNow) {
        if (TextUtils.isEmpty(date) || findLogFile(date) == null) {
            return false;
        }
        PreferenceUtils.saveStringVal(KEY_PENDING_DATE, date);
        if (uploadNow) {
            checkCacheUpload();
        }
        return true;
    }

    /** Uploads the queued day's log file, if any. */
    public static void checkCacheUpload() {
        final String date = PreferenceUtils.getStringVal(KEY_PENDING_DATE, "");
        if (TextUtils.isEmpty(date)) {
            return;
        }
        File file = findLogFile(date);
        if (file == null) {
            PreferenceUtils.saveStringVal(KEY_PENDING_DATE, "");
            return;
        }
        String url = PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_LOG_UPLOAD;
        XJLUploader.getInstance().upload(UploadParam.remote(url)
                .addBody("sid", LoginBusiness.getInstance().getSid())
                .addBody("logDate", date)
                .addBody("logFile", file)
                .callback(new UploadListener() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        XJLLog.e(TAG, "log upload failed: " + e);
                    }

                    @Override
                    public void onSuccess(Call call, Response response, JSONObject jsonObject) {
                        if (jsonObject != null && jsonObject.optInt("code", -1) == 0
                                && date.equals(PreferenceUtils.getStringVal(KEY_PENDING_DATE, ""))) {
                            PreferenceUtils.saveStringVal(KEY_PENDING_DATE, "");
                        }
                    }
                }).build());
    }

    private static File findLogFile(String date) {
        File dir = LogFileHelp.getLogPath();
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return null;
        }
        for (File f : files) {
            if (f.isFile() && f.getName().contains(date)) {
                return f;
            }
        }
        return null;
    }
}
