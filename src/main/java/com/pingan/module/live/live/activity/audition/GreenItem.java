/*
 * Holds one green-screen background entry from the screen list, together with download and display
 * state for it. It picks one of two remote images by how elongated the screen is and maps that
 * choice to a stable local file under the app's files directory. Both the chosen remote path and
 * its file extension are computed once and cached in fields.
 */
package com.pingan.module.live.live.activity.audition;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pingan.module.live.temp.util.ScreenUtil;

import java.io.File;

public class GreenItem {

    /**
     * Subdirectory of the app files directory that holds every downloaded background.
     */
    private final String GREEN_SAVE_DIR = "beauty_green";

    private String type = null;

    private String localPath = null;

    private String getSavePath() {
        return Utils.getApp().getFilesDir().getPath() + File.separator + GREEN_SAVE_DIR + File.separator;
    }

    /**
     * Takes the long side over the short side and returns true unless it exceeds 1.8888888 by more
     * than 0.0001. For example, 1920x1080 gives about 1.778 and returns true, while 2340x1080
     * gives about 2.167 and returns false.
     */
    private static boolean near16_9() {
        int max = Math.max(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());
        float ratio = max * 1.0f / Math.min(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());
        float standardRatio = 1.8888888f;
        float diff = ratio - standardRatio;
        if (diff > 0.0001f) {
            return false;
        }
        return true;
    }

    private String screenId;
    private String screenName;
    private String pic1Path;
    private String pic2Path;
    private int isDownload;
    private String pcPath;
    private String thumbPath;
    private boolean downloading;
    private int progress;

    private boolean exists;

    private int imRes;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public int getImRes() {
        return imRes;
    }

    public void setImRes(int imRes) {
        this.imRes = imRes;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    /**
     * Builds filesDir/beauty_green/green_<screenId><ext>, taking ext from the chosen remote path.
     * For example, screenId "7" with a path ending ".png" maps to .../beauty_green/green_7.png. It
     * returns "" when neither picture path is set.
     */
    public String getLocalPath() {
        if (type == null) {
            String path = getDownPath();
            if (TextUtils.isEmpty(path)) {
                return "";
            }
            // The extension keeps its leading dot and is cached in type, so later calls skip
            // getDownPath.
            type = path.substring(path.lastIndexOf('.'));
        }
        return getSavePath() + "green_" + screenId + type;
    }

    /**
     * Prefers pic1Path on screens that pass near16_9 and pic2Path otherwise, falls back to
     * whichever is non-empty, and ends at "" if both are empty. The result is cached on the first
     * call, so later changes to the picture paths or the screen do not change it.
     */
    public String getDownPath() {
        if (localPath == null) {
            localPath = near16_9() ? pic1Path : pic2Path;
            if (TextUtils.isEmpty(localPath)) {
                localPath = pic1Path;
            }
            if (TextUtils.isEmpty(localPath)) {
                localPath = pic2Path;
            }
            if (TextUtils.isEmpty(localPath)) {
                localPath = "";
            }
        }
        return localPath;
    }

    public String getPic1Path() {
        return pic1Path;
    }

    public void setPic1Path(String pic1Path) {
        this.pic1Path = pic1Path;
    }

    public String getPic2Path() {
        return pic2Path;
    }

    public void setPic2Path(String pic2Path) {
        this.pic2Path = pic2Path;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(int isDownload) {
        this.isDownload = isDownload;
    }

    public String getPcPath() {
        return pcPath;
    }

    public void setPcPath(String pcPath) {
        this.pcPath = pcPath;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
