/*
 * Base class for speech engines that also relays their callbacks. The constructor runs initSpeech,
 * which computes the per-user recording base path and deletes whatever is under it. It then calls
 * the subclass's init and initDefaultParams. Later, getTempDirPath combines that base path with
 * the optional subdirectory and a per-call folder.
 */
package com.pingan.xjl.record;

import android.text.TextUtils;

import com.pingan.base.util.FileUtils;
import com.pingan.component.data.account.LoginBusiness;

import java.io.File;

public abstract class XJLSpeech implements XJLSpeechCallback {
    String mDirPath;
    RecordParams mRecordParams;
    private static final String RECORD_DIR_NAME = "XJLRecordDir";
    String basePath;
    //是否支持方言
    boolean mEnableDialect;
    XJLSpeechCallback xjlSpeechCallback;


    /**
     * 初始化
     */
    XJLSpeech() {
        // Runs before any subclass field initializers, so subclass init code executes on a partly
        // built object.
        initSpeech();
    }

    //初始化
    public void initSpeech() {
        initBasePath();
        init();
        initDefaultParams();
    }


    public abstract void init();

    public abstract void initDefaultParams();

    public abstract void updateParams(String wavPath);


    public void initBasePath() {
        basePath = FileUtils.isSDCardEnable() ? FileUtils.getSDCardPath() : FileUtils.getAppFilesPath();
        // The base path is the storage root, a separator, XJLRecordDir, a separator and the
        // logged-in user's umid.
        basePath = basePath + File.separator + RECORD_DIR_NAME + File.separator + LoginBusiness.getInstance().getUmid();
        //每次初始化的时候先删除之前的麦克风录音文件
        deleteOldVoiceFile();
    }

    /**
     * 每次初始化的时候先删除上一次的麦克风录音文件
     *
     */
    private void deleteOldVoiceFile() {
        if (com.blankj.utilcode.util.FileUtils.isFileExists(basePath)) {
            // Deletes the whole user folder, so recordings from earlier sessions do not survive a
            // new initSpeech.
            FileUtils.deleteDir(basePath);
        }
    }

    /**
     * 设置子目录，拼接在基础路径之后
     *
     * @param dirPath 路径名
     */
    public void setDirPath(String dirPath) {
        // Stored with a leading separator so getTempDirPath can append it directly after basePath.
        this.mDirPath = File.separator + dirPath;
    }

    protected String getTempDirPath(String innerPath) {
        StringBuilder sb = new StringBuilder(basePath);
        if (!TextUtils.isEmpty(mDirPath)) {
            sb.append(mDirPath);
        }
        // With basePath B, setDirPath("lesson") and innerPath "q1", the result is B/lesson/q1/; an
        // empty innerPath gives B/lesson/.
        if (TextUtils.isEmpty(innerPath)) {
            sb.append(File.separator);
        } else {
            sb.append(File.separator).append(innerPath).append(File.separator);
        }
        return sb.toString();
    }

    public abstract void initParams(RecordParams recordParams);

    //开始
    /**
     * 开启语音识别，返回录音文件存放目录
     *
     * @param dirPath 子目录名，为空时按默认目录存放
     */
    public abstract String startListening(String dirPath);


    public abstract boolean isListening();

    //结束
    public abstract void stopListening();


    //销毁
    public abstract void destroy();

    public abstract void setCallback(XJLSpeechCallback speechCallback);


    @Override
    public void onResultFile(String path) {
        XJLSpeechCallback.super.onResultFile(path);
    }

    @Override
    public void resultMsgForInterrupt8STask(String msg, boolean isLast) {
        XJLSpeechCallback.super.resultMsgForInterrupt8STask(msg, isLast);
    }

    @Override
    public void onStartError(int errorCode) {
        XJLSpeechCallback.super.onStartError(errorCode);
    }

    @Override
    public void convertRadioBack() {
        XJLSpeechCallback.super.convertRadioBack();
    }


}
