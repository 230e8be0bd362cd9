/*
 * Builds every short-video file and folder path under a "smallVideo" folder at the root of
 * external storage, through a lazily created singleton. Names that carry a millisecond timestamp
 * are set in field initializers, so they are fixed once when the singleton is created. Every later
 * call then returns the same path for the life of the process. clearSmallVideo deletes the files
 * directly inside that folder on a background thread.
 */
package com.pingan.module.smallvideo.newShortVideo.util;

import android.os.Environment;
import android.text.TextUtils;

import com.pingan.base.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 视频存储路径
 */

public class ShortVideoFileUtils {
    private static volatile ShortVideoFileUtils instance = null;

    private ShortVideoFileUtils(){}

    /**
     * Double-checked creation; the first call fixes all the timestamped names below.
     */
    public static ShortVideoFileUtils getInstance(){
        if(instance == null){
            synchronized (ShortVideoFileUtils.class){
                if(instance ==null)
                    instance = new ShortVideoFileUtils();
            }
        }
        return instance;
    }

    // 主文件夹
    private final String SMALL_VIDEO_DIR = "smallVideo";
    // 主文件夹下的 音乐文件夹
    private final static String SMALL_VIDEO_MUSIC = "music";
    // 主文件夹下的  录制视频生成的视频
    private final String RECORD_FILE_PATH = "record.mp4";
    //主文件夹下的 裁剪视频生成的视频  相机、播放界面裁剪
    private final String TRIM_FILE_PATH = "trim_" + getSmallVideoFileNameByTimeMill() + ".mp4";
    //主文件夹下的 裁剪视频生成的视频  时间轴界面裁剪
    private final String TRIM_TIME_FILE_PATH = "trimTime_" + getSmallVideoFileNameByTimeMill() + ".mp4";
    // 输出视频文件
    private final String TRANSCODE_FILE_PATH = "transcoded_" + getSmallVideoFileNameByTimeMill() + ".mp4";
    //裁剪音乐 生成的视频
    public final String TRANSCODE_FILE_TRIM_PATH = "transcodedTrim_" + getSmallVideoFileNameByTimeMill() + ".mp4";
    //视频剪辑后生成的视频
    private final String EDITED_FILE_PATH = "edited_" + getSmallVideoFileNameByTimeMill() + ".mp4";

    private final String TRANSCODE_SAVE_FILE_PATH = "transcodeSave_" + getSmallVideoFileNameByTimeMill() + ".mp4";

    private final static String SMALL_VIDEO_COVER = "cover";
    private final static String SMALL_VIDEO_SAVE = "save";
    private final static String SMALL_VIDEO_SHOW = "show";
    public final static String SMALL_VIDEO_SHOW_TRIM = "showTrim";
    /**
     * One static formatter shared by all callers; names made with it have one-second resolution.
     */
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
    /**
     *
     * @return 保存短视频的总目录
     */
    public String getSmallVideoDir() {
        // Every other path here is built by appending to this one.
        return Environment.getExternalStorageDirectory().getPath()
                .concat(File.separator).concat(SMALL_VIDEO_DIR);
    }

    /**
     *
     * @return 短视频录制的目标文件
     */
    public String getSmallVideoRecordPath(){
        // Unlike the timestamped names, the record file name is constant.
        return getSmallVideoDir().concat(File.separator).concat(RECORD_FILE_PATH);
    }

    /**
     *
     * @return 剪辑之后生成的目标文件
     */
    public String getSmallVideoTrimPath(){
        return getSmallVideoDir().concat(File.separator).concat(TRIM_FILE_PATH);
    }

    /**
     *
     * @return 转码输出文件
     */
    public String getSmallVideoTranscodePath(){
        return getSmallVideoDir().concat(File.separator).concat(TRANSCODE_FILE_PATH);
    }

    public String getSmallVideoTranscodeTrimPath(){
        return getSmallVideoDir().concat(File.separator).concat(TRANSCODE_FILE_TRIM_PATH);
    }

    public String getSmallVideoEditedPath(){
        return getSmallVideoDir().concat(File.separator).concat(EDITED_FILE_PATH);
    }

    /**
     *
     * @return 短视频配乐目录
     */
    private String getSmallVideoMusicDir(){
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_MUSIC);
    }


    /**
     * 根据网络url，获取缓存文件名称
     * @param musicUrl 完整地址
     * @return
     *
     * 如：https://media.example/yyy/222/111.mp3  获取 111.mp3 文件名
     */
    public String getSmallVideoMusicLocalFilePath(String musicUrl){
        // An empty URL gives an empty string, not a folder path.
        if(TextUtils.isEmpty(musicUrl)){
            return "";
        }
        // Only the last path segment of the URL is kept, so two URLs with the same file name map
        // to the same local file.
        return getSmallVideoMusicDir().concat(File.separator).concat(FileUtils.getFileName(musicUrl));
    }

    /**
     *
     * @return 短视频录制的封面目录
     */
    public String getSmallVideoCoverDir(){
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_COVER);
    }

    /**
     * 以时间来命名生成的文件
     * @return
     */
    public String getSmallVideoFileNameByTime(){
        // Used for names in the save folder; two calls in the same second return the same name.
        return sdf.format(new Date());
    }

    /**
     * 以时间来命名生成的文件
     * @return
     */
    public String getSmallVideoFileNameByTimeMill(){
        // The current time in milliseconds as a decimal string, used to build the fixed names in
        // the fields above.
        return System.currentTimeMillis() + "";
    }

    public String getSmallVideoSaveDir(){
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_SAVE);
    }

    public String getSmallVideoShowPath(){
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_SHOW);
    }

    public String getSmallVideoShowTrimPath(){
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_SHOW_TRIM);
    }

    public String getSmallVideoSaveTransCoderPath(){
        return getSmallVideoDir().concat(File.separator).concat(TRANSCODE_SAVE_FILE_PATH);
    }

    public String getSmallVideoTrimTimePath(){
        return getSmallVideoDir().concat(File.separator).concat(TRIM_TIME_FILE_PATH);
    }

    /**
     * Returns at once; the deletion runs on a new thread and reports nothing back.
     */
    public void clearSmallVideo() {
        final String dir = getSmallVideoDir();
        final File dirFile = new File(dir);
        new Thread(){
            @Override
            public void run() {
                super.run();
                deleteFile(dirFile);
            }
        }.start();

    }

    /**
     * Deletes only the plain files directly inside the folder. Subfolders such as music, cover,
     * save and show, and everything in them, are kept, and a missing folder is ignored.
     */
    private void deleteFile(File directory){
        if(directory == null || !directory.exists())
            return;
        File[] files = directory.listFiles();
        // listFiles returns null when the path can't be listed
        if(files == null)
            return;
        for(File file : files){
            if(!file.isDirectory()){
                file.delete();
            }
        }
    }
}
