/*
 * Builds the module's storage paths and checks recorded videos for damage. The motion, music and
 * image folders sit under a "smallvideo" public directory taken from FileStorage, while recorded
 * parts and final output sit under "smallvideo" at the external storage root. Local paths for
 * downloads are built from the file name in a remote path. The damage checks read the duration
 * from file metadata only when the stored duration is zero.
 */
package com.pingan.module.smallvideo.base.util;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pingan.common.core.storage.file.FileStorage;
import com.pingan.module.smallvideo.edit.entity.LocalVideoFileInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SmallVideoFileUtil {

    private static final String SMALL_VIDEO_ROOT      = "smallvideo";
    private static final String SMALL_VIDEO_MOTION    = "motion";
    private static final String SMALL_VIDEO_MUSIC     = "music";
    private static final String SMALL_VIDEO_PIC       = "pic";
    private static final String SMALL_VIDEO_IMGE      = "image";

    private static final String SMALL_VIDEO_VIDEO     = "video";

    /**动画素材下载的文件后缀*/
    public static final String  DOWNLOAD_MOTION_FILE_POSTFIX = ".zip";
    /**视频封面图片文件临时名称*/
    public static final String COVER_IMG_FILE_TAIL       = "_cover.png";
    public static final String  COVER_IMG_FILE_POSTFIX    = ".png";


    public static final String COVER_VIDEO_FILE_POSTFIX = ".mp4";

    private static String getSmallVideoDir() {
        // Every FileStorage-based folder starts here. The path is returned as text, so callers
        // build child paths by string concatenation.
        File video = FileStorage.getExternalPublicDir(SMALL_VIDEO_ROOT);
        return video.getPath();
    }

    public static String getSmallVideoMotionDir() {
        // For example, a root of /x/smallvideo gives /x/smallvideo/motion; the folder is not
        // created here.
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_MOTION);
    }

    public static String getSmallVideoMusicDir() {
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_MUSIC);
    }

    public static String getSmallVideoIMGDir() {
        return getSmallVideoDir().concat(File.separator).concat(SMALL_VIDEO_IMGE);
    }

    /***
     * 获取动画本地文件路径
     */
    public static String getSmallVideoMotionLocalFilePath(String remotePath) {
        // A null or empty remotePath returns an empty string, never null. Otherwise the file name
        // taken from the remote path is appended to the motion folder path.
        String result = "";
        if (!StringUtils.isEmpty(remotePath)) {
            //取文件名
            String fileName = FileUtils.getFileName(remotePath);
            result = getSmallVideoMotionDir().concat(File.separator).concat(fileName);
        }
        return result;
    }

    /***
     * 获取音乐本地文件路径
     */
    public static String getSmallVideoMusicLocalFilePath(String remotePath) {
        // Follows the same rule as the motion path: a null or empty input gives an empty string,
        // and otherwise the remote file name is appended to the music folder path.
        String result = "";
        if (!StringUtils.isEmpty(remotePath)) {
            //取文件名
            String fileName = FileUtils.getFileName(remotePath);
            result = getSmallVideoMusicDir().concat(File.separator).concat(fileName);
        }
        return result;
    }

    // 自定义录制视频生成分段存放的目录
    public static String getCustomVideoPartFolder() {
        // Built from the external storage root rather than FileStorage, so this folder can differ
        // from the other module folders; it is not created here.
        final String outPutRoot = Environment.getExternalStorageDirectory()
                + File.separator
                + SMALL_VIDEO_ROOT
                + File.separator
                + "parts";
        return outPutRoot;
    }

    // 自定义录制视频生成输出文件路径
    public static String getCustomVideoOutputPath() {
        long time = System.currentTimeMillis();
        // The millisecond timestamp gives names of the form ZNSV_yyyyMMdd_HHmmssSSS.mp4, in the
        // device's default time zone, so calls made milliseconds apart get different names.
        SimpleDateFormat t = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");
        String mp4Name = t.format(new Date(time)) + ".mp4";
        final String outPutRoot = Environment
                .getExternalStorageDirectory()
                + File.separator
                + SMALL_VIDEO_ROOT;
        File folderSmallVideo = new File(outPutRoot);
        // Creates the smallvideo folder when it is missing. The output file itself is not created.
        if (!folderSmallVideo.exists())
            folderSmallVideo.mkdir();
        return outPutRoot + File.separator + "ZNSV_" + mp4Name;
    }


    /**
     * 验证视频是否损坏
     *
     * @return true 损坏
     */
    public static boolean isVideoDamaged(LocalVideoFileInfo fileInfo) {
        // A nonzero stored duration is trusted and the file is never opened; only a duration of
        // zero triggers a metadata read.
        if (fileInfo.getDuration() == 0) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                // A file that cannot be opened counts as damaged.
                mmr.setDataSource(fileInfo.getFilePath());
            } catch (Exception e) {
                try {
                    mmr.release();
                } catch (java.io.IOException ignored) {
                }
                return true;
            }

            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            // release() declares IOException on current platforms; a failed release does not
            // change the answer.
            try {
                mmr.release();
            } catch (java.io.IOException ignored) {
            }

            // Missing duration metadata and a value of 0 both count as damaged. For example, "0"
            // returns true and "1500" returns false.
            if (TextUtils.isEmpty(duration)) {
                return true;
            } else {
                int r = Integer.valueOf(duration);
                if (r == 0) {
                    return true;
                }
            }

        }
        return false;
    }

    /***
     * 是否有损坏视频
     */
    public static boolean isVideoDamaged(List<LocalVideoFileInfo> fileInfos) {
        // Stops at the first damaged file. An empty list returns false.
        for (LocalVideoFileInfo info : fileInfos) {
            if (isVideoDamaged(info)) {
                return true;
            }
        }
        return false;
    }

}
