/*
 * Keeps a per-session log file on external storage, appends formatted entries to it, reports error
 * codes to a backend and uploads finished log files. createFile builds the file name and header
 * once permissions allow, and e and i pass through record, which may first report the error code
 * and then writes a line only when fileName is set. forceUpload and becameBackgroundUpload clear
 * fileName so a new file starts, then checkUpload fetches an upload token and checkFile zips and
 * uploads earlier files on a background thread. Each upload goes to the Qiniu SDK, and
 * uploadErrorFile then registers the file with the backend and deletes it locally. The static
 * isCheck flag and the ls_name list of files in flight together keep upload rounds from
 * overlapping.
 */
package com.pingan.hrx.commons.util;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.helper.PermissionHelper;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.tools.NetworkUtils;
import com.pingan.hrx.commons.util.file.ZipUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.persistent.FileRecorder;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import retrofit2.Call;

public class ExceptionUtils {
    /* 接口返回参数错误码 */
    public final static int CODE_AUTH = 50001;// 鉴权异常
    public final static int CODE_URL = 50002;// 请求url异常

    /* 公用错误码 */
    public final static int CODE_ILLEGAL = -1;// 非法调用

    /* 打卡相关错误码 */
    public final static int CODE_GPS_FACE = 30002;// GPS打开，定位到所在经纬度，打卡行为
    public final static int CODE_WIFI_FACE = 30003;// wifi打开，定位到所在经纬度，打卡行为
    public final static int CODE_LOCATION_BD = 30001;// BD_mapsdk调用异常
    public final static int CODE_LOCATION_TC = 30004;// more_mapsdk调用异常


    /* 权限相关错误码 */
    public final static int CODE_PM_CAMERA = 40001;// 缺少相机权限
    public final static int CODE_PM_GPS = 40002;// 缺少位置权限
    public final static int CODE_MAC = 40003;// 无法获取MAC地址
    public final static int CODE_NET = 40004;// 网络异常
    public final static int CODE_PM_PHONE = 40005;// 无法获取信息
    public final static int CODE_PM_WIFI = 40006;// Wifi异常


    /**
     * Set while an upload round runs. checkUpload sets it, and it is cleared when the token
     * request fails, when no file was queued, or when the last file in ls_name fails or finishes
     * registering. While it is true, forceUpload and becameBackgroundUpload skip both the file
     * rotation and the upload.
     */
    public static boolean isCheck = false;// 是否正在检测

    /**
     * 2 * 60 * 1000 = 120000 ms. becameBackgroundUpload runs only when more than this has passed
     * since becameBackground_lastTime, which starts at 0, so the first call always passes.
     */
    private static long becameBackground_interval = 2 * 60 * 1000;// 从前台变到后台的间隔时间
    private static long becameBackground_lastTime;// 从前台变到后台的最后执行时间

    /**
     * Cached copy of the stored uploadState flag, reread on every checkUploadState call. Only 1
     * allows reporting; -1 is just the value before the first refresh.
     */
    private static int uploadState = -1;// 是否可以上报标记
    /**
     * One directory holds the session log, the token log, zipped copies and the upload SDK's
     * resume records.
     */
    private static String PATH = Environment.getExternalStorageDirectory() + "/hrx/log/";
    /**
     * Name of the current session log. While it is null, record drops every entry, so nothing is
     * written until createFile has produced a file.
     */
    private static String fileName;
    /**
     * Name of the token log. When it is lost it is found again by scanning for the APP_ prefix,
     * and renameTokenFile clears it after tagging the file for upload.
     */
    private static String fileName_token;
    /**
     * Upload token from the last successful token request; every upload in the following round
     * uses it.
     */
    private static String token;
    /**
     * Last report time per error code, which uploadErrorCode uses to drop repeats within 60
     * seconds.
     */
    private static HashMap<Integer, Long> map_time = new HashMap<>();
    /**
     * Names of the files queued in the current upload round. Each entry is removed when its upload
     * fails or its registration request finishes, and an empty list ends the round by clearing
     * isCheck.
     */
    private static CopyOnWriteArrayList<String> ls_name = new CopyOnWriteArrayList<>();

    /**
     * Serializes forceUpload and becameBackgroundUpload, so only one of them at a time can reset
     * fileName and start a round.
     */
    private static final ReentrantLock putLock = new ReentrantLock();

    /**
     * 强制上传错误日志
     */
    public static void forceUpload(Context context) {
        try {
            putLock.lock();

            if (!isCheck) {
                // Clearing fileName makes createFile's callback build a new log file and prune old
                // ones. The file being closed out then becomes eligible for checkFile, which skips
                // only the current fileName.
                fileName = null;
                createFile(context);// 更新log文件
                // true lets the round run even when the stored uploadState is not 1, and lifts the
                // 5 MB limit on mobile data.
                checkUpload(true);// 上传错误日志文件
            }
        } finally {
            putLock.unlock();
        }
    }

    /**
     * 从前台变到后台,上传错误日志，间隔为2分钟
     */
    public static void becameBackgroundUpload() {
        try {
            putLock.lock();

            long nowTime = System.currentTimeMillis();
            // Example: if the last run was at time t, a call at t + 60000 ms is ignored, while a
            // call at t + 130000 ms rotates the file and uploads.
            if (!isCheck && nowTime - becameBackground_lastTime > becameBackground_interval) {
                becameBackground_lastTime = nowTime;
                fileName = null;
                createFile(HrxApplication.getInstance().getApplicationContext());// 更新log文件
                // false means the stored upload flag must be 1, and files over 5 MB wait for
                // Wi-Fi.
                checkUpload(false);// 上传错误日志文件
            }
        } finally {
            putLock.unlock();
        }
    }

    /**
     * 创建log文件
     */
    public static synchronized void createFile(final Context context) {
        // Both storage permissions must already be granted, since this method only checks them.
        // Without them nothing happens, and if fileName was just cleared, every later log entry is
        // dropped.
        String[] permission0 = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (PermissionHelper.hasPermission(context, Arrays.asList(permission0))) {
            File fileDir = new File(PATH);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }


            String[] permission = {Manifest.permission.READ_PHONE_STATE};
            // Both callbacks do the same thing. The phone-state request only delays file creation
            // until it is answered, and the log file is created whether it is granted or not.
            PermissionHelper.getInstance().requestPermission(new PermissionHelper.HRxPermissionCallback() {

                @Override
                public void onSuccess() {

                    // A null name means a new session, so a file is created and old HRX_APP_ logs
                    // are pruned. A set name whose file has been removed is recreated without
                    // pruning.
                    if (fileName == null) {
                        create(context);// 更新log文件
                        deleteFiles();// 删除上次的log文件
                    } else {
                        File file = new File(PATH, fileName);
                        if (!file.exists()) {// 如果log文件不存在，重新创建log文件
                            fileName = null;
                            create(context);
                        }
                    }
                }

                @Override
                public void onFaile() {
                    if (fileName == null) {
                        create(context);// 更新log文件
                        deleteFiles();// 删除上次的log文件
                    } else {
                        File file = new File(PATH, fileName);
                        if (!file.exists()) {// 如果log文件不存在，重新创建log文件
                            fileName = null;
                            create(context);
                        }
                    }
                }
            }, context, permission);
        }
    }

    /**
     * 创建文件
     */
    private static String create(Context context) {
        // Builds a name only when none exists, so repeated calls return the same file.
        if (fileName == null) {
            String deviceId = "";
            if(TextUtils.isEmpty(deviceId)){
                // getMacFromHardware returns a constant, so once the colons are stripped every
                // file name carries the same device part.
                deviceId = getMacFromHardware().replace(":","");
            }
            // The HRX_APP_ prefix is what deleteFiles and checkFile filter on, and the .log ending
            // is what checkFile swaps for .zip. The time part follows yyyyMMdd_HHmmss.
            fileName = "HRX_APP___" + deviceId + "_" + format(new Date(), "yyyyMMdd_HHmmss") + ".log";
            File file = new File(PATH, fileName);
            String header = "ANDROID##" + AppInforUtils.getVerName(context) + "##" + NetworkUtils.getNetWorkProvider() + "#" +
                    IpGetUtil.getIPAddress(context) +
                    "#__" + deviceId;
            // The #-joined header becomes the first line of each new file, written before any
            // entries.
            writeToFile(file, header);
        }
        return fileName;
    }

    /**
     * 记录错误日志+打点，err=msg+Exception
     */
    public static void e(String tag, Exception ex, String msg, int errorCode) {
        // With both a message and an exception, the stack text comes first, joined to the message
        // by =====. With only an exception, its text replaces the null or empty message. With no
        // exception, msg is kept as given.
        if (!TextUtils.isEmpty(msg) && ex != null) {
            msg = LogUtils.exToString(ex) + "=====" + msg;
        } else if (ex != null) {
            msg = LogUtils.exToString(ex);
        }
        // Goes to the exception overload of record, which takes the class, line and method from
        // the exception's top frame.
        record(tag, ex, msg, "E", errorCode);
    }

    /**
     * 记录错误日志，err=msg+Exception
     */
    public static void e(String tag, Exception ex, String msg) {
        // -1 means only the line is logged and no error code is reported.
        e(tag, ex, msg, -1);
    }

    /**
     * 将完整的参数信息记录到日志中
     */
    public static void i(String tag, StackTraceElement ste, String context, int errorCode) {
        try {
            if (ste == null) {
                // Frame 1 of a new Throwable is the caller of this method, so the entry names the
                // place where i was called.
                ste = new Throwable().getStackTrace()[1];
            }
            record(tag, ste, context, "I", errorCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将完整的参数信息记录到日志中
     */
    public static void i(String tag, StackTraceElement ste, String context) {
        if (ste == null) {
            // The frame is captured here rather than in the four-argument overload, because there
            // frame 1 would be this method instead of its caller.
            ste = new Throwable().getStackTrace()[1];
        }
        i(tag, ste, context, -1);
    }

    /**
     * 记录token信息
     */
    public static synchronized void recordToken(String tag, StackTraceElement ste, String context) {
        // Unlike createFile, this does not check storage permission; a failed write is only
        // printed by writeToFile.
        File fileDir = new File(PATH);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        try {
            // When the token file name is unknown or its file is gone, the first file whose name
            // starts with APP_ is reused. HRX_APP_ session files and TOKEN_HRX_ renamed files do
            // not match that prefix.
            if (fileName_token == null || !new File(PATH, fileName_token).exists()) {
                File file = new File(PATH);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        File f = files[i];
                        if (f.getName().startsWith("APP_") && (f.isFile())) {
                            fileName_token = f.getName();
                            break;
                        }
                    }
                }
            }
            // If no such file exists, a new one is started with the same header layout as the
            // session log.
            if (fileName_token == null || !new File(PATH, fileName_token).exists()) {
                String deviceId = "";
                if(TextUtils.isEmpty(deviceId)){
                    deviceId = getMacFromHardware().replace(":","");
                }

                fileName_token = "APP___" + deviceId + "_" + format(new Date(), "yyyyMMdd_HHmmss") + ".log";
                File f = new File(PATH, fileName_token);
                String header = "ANDROID##" + AppInforUtils.getVerName(HrxApplication.getInstance().getApplicationContext()) + "##" + NetworkUtils.getNetWorkProvider() + "#" +
                        IpGetUtil.getIPAddress(HrxApplication.getInstance().getApplicationContext()) +
                        "#__" + deviceId;
                writeToFile(f, header);
            }

            String data;
            // Entry layout is time|I|tag|pid|Class(line):method|text, with the location field left
            // empty when no frame is given.
            if (ste == null) {
                data = format(new Date(), "yyyy/MM/dd HH:mm:ss") + "|I|" + tag + "|" + android.os.Process.myPid() + "||" + context;
            } else {
                data = format(new Date(), "yyyy/MM/dd HH:mm:ss") + "|I|" + tag + "|" + android.os.Process.myPid() + "|" + ste.getClassName() + "(" + ste.getLineNumber() + "):" + ste.getMethodName() + "|" + context;
            }
            File file = new File(PATH, fileName_token);
            writeToFile(file, data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 将token文件名，更改为前缀（TOKEN_HRX_+fileName_token）
     */
    public static void renameTokenFile() {
        try {
            // Uses the same APP_ prefix lookup as recordToken to find the token file when the name
            // is unknown.
            if (fileName_token == null || !new File(PATH, fileName_token).exists()) {
                File file = new File(PATH);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        File f = files[i];
                        if (f.getName().startsWith("APP_") && (f.isFile())) {
                            fileName_token = f.getName();
                            break;
                        }
                    }
                }
            }

            File fileSource = new File(PATH, fileName_token);
            File fileDest = new File(PATH, "TOKEN_HRX_" + fileName_token);
            // The rename adds the TOKEN_HRX_ prefix, giving a name that checkFile uploads whatever
            // its age. Clearing fileName_token makes the next recordToken start a fresh file.
            if (fileName_token != null && fileSource.exists()) {
                fileSource.renameTo(fileDest);
                fileName_token = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 记录log信息+打点
     */
    private static void record(String tag, StackTraceElement ste, String context, String level, int errorCode) {
        // The code is reported before the fileName check, so codes are sent even when no log file
        // exists.
        if (errorCode != -1) {
            uploadErrorCode(errorCode);
        }
        if (fileName == null)
            return;

        String data;

        if (ste == null) {
            // Same line layout as recordToken, but with the given level and written to the session
            // log.
            data = format(new Date(), "yyyy/MM/dd HH:mm:ss") + "|" + level + "|" + tag + "|" + android.os.Process.myPid() + "||" + context;
        } else {
            data = format(new Date(), "yyyy/MM/dd HH:mm:ss") + "|" + level + "|" + tag + "|" + android.os.Process.myPid() + "|" + ste.getClassName() + "(" + ste.getLineNumber() + "):" + ste.getMethodName() + "|" + context;
        }
        File file = new File(PATH, fileName);
        writeToFile(file, data);
    }

    /**
     * 记录异常log信息+打点
     */
    private static void record(String tag, Exception ex, String context, String level, int errorCode) {
        try {
            if (errorCode != -1) {
                uploadErrorCode(errorCode);
            }

            if (fileName == null)
                return;

            String data;

            // The location comes from the exception's top stack frame, not from the place where e
            // was called.
            if (ex == null) {
                data = format(new Date(), "yyyy/MM/dd HH:mm:ss") + "|" + level + "|" + tag + "|" + android.os.Process.myPid() + "||" + context;
            } else {
                data = format(new Date(), "yyyy/MM/dd HH:mm:ss") + "|" + level + "|" + tag + "|" + android.os.Process.myPid() + "|" + getClassName(ex) + "(" + getLineNumber(ex) + "):" + getFunName(ex) + "|" + context;
            }
            File file = new File(PATH, fileName);
            writeToFile(file, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void writeToFile(File file, String data) {
        FileWriter fw = null;
        BufferedWriter bufw = null;
        try {
            // Append mode adds one line per call. The file is opened and closed for each entry,
            // which also creates it on the first write.
            fw = new FileWriter(file, true);//如果原文件内容不为空，则会在原内容基础上追加内容
            bufw = new BufferedWriter(fw);
            bufw.write(data);
            bufw.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedWriter flushes the line before fw is closed as well.
            if (bufw != null) {
                try {
                    bufw.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private static int getLineNumber(Exception ex) {
        StackTraceElement[] trace = ex.getStackTrace();
        // An empty trace yields -1, which is then written into the location field as Class(-1).
        if (trace == null || trace.length == 0)
            return -1;

        return trace[0].getLineNumber();
    }

    private static String getFunName(Exception ex) {
        StackTraceElement[] trace = ex.getStackTrace();
        if (trace == null || trace.length == 0)
            return "";
        return trace[0].getMethodName();
    }

    private static String getClassName(Exception ex) {
        StackTraceElement[] trace = ex.getStackTrace();
        if (trace == null || trace.length == 0)
            return "";
        return trace[0].getClassName();
    }

    /**
     * 删除超过6天的文件
     */
    private static void deleteFiles() {
        // The directory scan runs on a new thread so that it does not block the permission
        // callback.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = new File(PATH);
                    Date dateNow = new Date();
                    long msecNow = dateNow.getTime();
                    if (file.isDirectory()) {
                        File[] files = file.listFiles();
                        if (files != null) {
                            for (int i = 0; i < files.length; i++) {

                                File f = files[i];
                                long msecLast = f.lastModified();
                                long diff = msecNow - msecLast;
                                // Six days is 1000 * 60 * 60 * 24 * 6 = 518400000 ms, which fits
                                // in an int. Only files older than that and named HRX_APP_ are
                                // deleted, so zipped session logs qualify as well, while token
                                // files never do.
                                if (diff > 1000 * 60 * 60 * 24 * 6 && f.getName().startsWith("HRX_APP_")) {
                                    f.delete();
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
        thread.start();
    }

    /**
     * 更新上报检测状态标记
     */
    public static void refreshState() {
        // The flag is stored in preferences named after the logged-in user's id plus hrhometag and
        // defaults to 0, so a user with no stored value never reports.
        uploadState = new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "hrhometag", HrxApplication.getInstance().getApplicationContext()).getInt("uploadState", 0);
    }

    /**
     * 状态标记是否可以上报
     */
    private static boolean checkUploadState() {
        // The flag is reread on every check, so a change in preferences takes effect at once.
        refreshState();
        return uploadState == 1;
    }

    /**
     * log文件的检测（非强制且非wifi时，只上传不超过5M的文件）
     */
    private static void checkFile(final boolean isInit) {
        // Cleared on the calling thread before the scan starts, so the round begins with no files
        // in flight.
        ls_name.clear();
        ls_name.add("");
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    boolean isWifiConnected = NetworkUtils.isWifiConnected();
                    File dirFile = new File(PATH);
                    // Start of today: formatting now as yyyy-MM-dd and parsing it back drops the
                    // time of day, so only session files modified today qualify.
                    long dateToday = strToDate(format(new Date(), "yyyy-MM-dd")).getTime();
                    if (dirFile.isDirectory()) {
                        File[] fs = dirFile.listFiles();
                        for (int i = 0; i < fs.length; i++) {
                            File f = fs[i];
                            // Picks session files from today other than the one being written,
                            // plus every renamed token file whatever its age.
                            if ((f.lastModified() > dateToday && f.getName().startsWith("HRX_APP_") && !f.getName().equals(fileName)) || f.getName().startsWith("TOKEN_HRX_APP_")) {
                                if (f.getName().endsWith(".log")) {
                                    // The zip sits beside the log with .zip in place of .log, and
                                    // the log is deleted right after zipping.
                                    File filesZip = new File(f.getAbsolutePath().replace(".log", ".zip"));
                                    ZipUtils.zip(f.getAbsolutePath(), filesZip.getAbsolutePath());
                                    f.delete();
                                    
                                    // A file is uploaded when the round is forced, the device is
                                    // on Wi-Fi, or the file is at most 5 * 1024 * 1024 = 5242880
                                    // bytes; any other file stays on disk for a later round.
                                    if (isInit || isWifiConnected || filesZip.length() <= 5 * 1024 * 1024) {
                                        ls_name.add(filesZip.getName());
                                        try {
                                            upload(filesZip);
                                        } catch (IOException e) {
                                            ls_name.remove(filesZip.getName());
                                            throw e;
                                        }
                                    }
                                } else {
                                    // Zips left over from earlier rounds are retried under the
                                    // same size rule.
                                    if (isInit || isWifiConnected || f.length() <= 5 * 1024 * 1024) {
                                        ls_name.add(f.getName());
                                        try {
                                            upload(f);
                                        } catch (IOException e) {
                                            ls_name.remove(f.getName());
                                            throw e;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // If nothing was queued, no upload callback will ever clear isCheck, so this
                    // thread clears it.
                    ls_name.remove("");
                    if (ls_name.size() == 0) {
                        isCheck = false;
                    }
                }
            }
        });
        thread.start();
    }

    /**
     * 上报日志文件
     *
     */
    public synchronized static void checkUpload(boolean isInit) {
        // While a round is running this call does nothing. The flag is set at once, so a second
        // call cannot start another token request.
        if (!isCheck) {
            isCheck = true;
            try {
                // Forced rounds skip the stored flag check.
                if (checkUploadState() || isInit) {// 是否可以上报
                    // 获取token
                    ApiService apiService = RetrofitManager.getInstance().createReq(ApiService.class);
                    HashMap<String, String> parms = new HashMap<String, String>();
                    apiService.post("app/monitor/clientapi/qiniu/token.do", parms).enqueue(new ICallBack<ResponseBaseBean<JsonElement>>() {
                        @Override
                        public void onSuceess(ResponseBaseBean<JsonElement> response) {
                            LogUtils.i("wjt", "获取token成功");
                            // The token is read from data.token before checkFile starts, because
                            // every upload in the round needs it.
                            token = response.getData().getAsJsonObject().get("token").getAsString();
                            checkFile(isInit);// 检测文件
                        }

                        @Override
                        public void onFinally() {
                        }

                        @Override
                        public void onFaild(Call<ResponseBaseBean<JsonElement>> call, Throwable throwable, String msg, boolean flag) {
                            LogUtils.i("wjt", "获取token失败");
                            // A failed token request ends the round, so a later call can try
                            // again.
                            isCheck = false;
                        }
                    });
                } else {
                    isCheck = false;
                }
            } catch (Exception ex) {
                isCheck = false;
                ex.printStackTrace();
            }
        }
    }

    /**
     * 上报日志文件
     */
    public synchronized static void checkUpload() {
        // Same as a round that is not forced.
        checkUpload(false);
    }

    /**
     * 上传动作
     */
    private static void upload(final File file) throws IOException {
        // The FileRecorder keeps the SDK's resume records in the log directory, and the file name
        // doubles as the storage key.
        FileRecorder fileRecorder = new FileRecorder(PATH);
        UploadManager uploadManager = new UploadManager(fileRecorder);
        uploadManager.put(file, file.getName(), token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // The file is registered with the backend only when the response carries a
                // non-empty key; the completion of that request is what removes the name from
                // ls_name.
                if (info.isOK()) {// 写入七牛成功，向后台发送保存请求
                    String key1 = res.optString("key", "");
                    if (!key1.equals("")) {
                        uploadErrorFile(file);
                    }
                    LogUtils.i("wjt", "上传成功");
                } else {
                    // A failed upload keeps the file on disk for a later round and drops its name,
                    // ending the round if it was the last one.
                    ls_name.remove(file.getName());
                    if (ls_name.size() == 0) {
                        isCheck = false;
                    }
                    LogUtils.i("wjt", "上传失败");
                }
            }
        }, null);
    }

    /**
     * 文件上报
     */
    private static void uploadErrorFile(final File file) {
        try {
            HashMap<String, String> parms = new HashMap<String, String>();
            // device and osVersion are sent empty, so only the app version and the file name used
            // as the storage key carry values.
            parms.put("device", "");
            parms.put("osVersion", "");
            parms.put("appVersion", AppInforUtils.getVerName(HrxApplication.getInstance().getApplicationContext()));
            parms.put("fileKey", file.getName());

            ApiService apiService = RetrofitManager.getInstance().createReq(ApiService.class);
            apiService.post("app/monitor/clientapi/uploadErrorFile.do", parms).enqueue(new ICallBack<ResponseBaseBean<JsonElement>>() {
                @Override
                public void onSuceess(ResponseBaseBean<JsonElement> response) {
                    LogUtils.i("wjt", "文件上报成功");
                    // The local file is deleted only after the backend accepts the registration.
                    file.delete();
                }

                @Override
                public void onFinally() {
                    // Runs on success and failure alike, so each registered file leaves ls_name
                    // exactly once and the last one clears isCheck.
                    ls_name.remove(file.getName());
                    if (ls_name.size() == 0) {
                        isCheck = false;
                    }
                }

                @Override
                public void onFaild(Call<ResponseBaseBean<JsonElement>> call, Throwable throwable, String msg, boolean flag) {
                    LogUtils.i("wjt", "文件上报失败");
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 错误码上报，同一错误码1分钟内只上报一次
     */
    public static void uploadErrorCode(int errorCode) {
        // Example: once code 40004 is reported at time t, further reports are dropped until t +
        // 60000 ms. The time is stored even when the upload flag is off, so a blocked report still
        // starts the one-minute window.
        synchronized (map_time) {
            if (map_time.containsKey(errorCode) && (System.currentTimeMillis() - map_time.get(errorCode) < 1000 * 60)) {
                return;
            } else {
                map_time.put(errorCode, System.currentTimeMillis());
            }
        }
        if (checkUploadState()) {
            HashMap<String, String> parms = new HashMap<String, String>();
            // Only appVersion, errorCode and a fixed gpsState of 1 carry values; the other fields
            // are sent empty.
            parms.put("imei", "");
            parms.put("device", "");
            parms.put("osVersion", "");
            parms.put("appVersion", AppInforUtils.getVerName(HrxApplication.getInstance().getApplicationContext()));
            parms.put("networkType", "");
            parms.put("networkIP", "");
            parms.put("gpsState", "1");
            parms.put("errorCode", errorCode + "");
            ApiService apiService = RetrofitManager.getInstance().createReq(ApiService.class);
            apiService.post("app/monitor/clientapi/uploadErrorCode.do", parms).enqueue(new ICallBack<ResponseBaseBean<JsonElement>>() {
                @Override
                public void onSuceess(ResponseBaseBean<JsonElement> response) {
                    LogUtils.i("wjt", "错误码上报成功");
                }

                @Override
                public void onFinally() {
                }

                @Override
                public void onFaild(Call<ResponseBaseBean<JsonElement>> call, Throwable throwable, String msg, boolean flag) {
                    LogUtils.i("wjt", "错误码上报失败");
                }
            });
        }
    }


//region 辅助算法
    public static String format(Date date, String format) {
        // A new SimpleDateFormat is built on each call, because that class is not thread-safe and
        // this method is called from several threads.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static Date strToDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        // Returns null when the text does not match yyyy-MM-dd, because this form of parse reports
        // failure through the ParsePosition instead of throwing.
        return formatter.parse(strDate, pos);
    }

    public static String getMacFromHardware() {
        // Returns the same fixed string on every call.
        return "02:00:00:00:00:00";
    }
//endregion

}
