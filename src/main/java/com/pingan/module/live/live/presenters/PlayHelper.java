/*
 * Splits the recorded clips of a replayed room into main-host clips and secondary clips, then
 * answers playback questions against that split. init must run first: it classifies each PlayPath
 * by its file-name format, sorts both lists, sums the main clips into one timeline, hashes the
 * clip ids and starts an asynchronous name lookup. Later calls map a timeline position to a main
 * clip and an offset (parseProgress, then getItsPath, getItsIndex and getItsProgress), pick the
 * secondary clips active at a given time, and correct durations when the player reports real
 * lengths.
 */
package com.pingan.module.live.live.presenters;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.bean.Assistant;
import com.pingan.common.core.bean.BackDetailPacket.PlayPath;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.core.model.api.XjlEmpNameApi;
import com.pingan.jar.utils.MD5Util;
import com.pingan.module.live.temp.util.TempUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * 播放数据辅助类
 */
public class PlayHelper extends Presenter {
    private static final String TAG = "PlayHelper";

    /**
     * Main clips play one after another. Their sorted order defines the combined timeline and the
     * 1-based indexes used by getHostPath and videoIndex.
     */
    private final List<PlayPath> mHostPathList;
    /**
     * Holds every non-main clip, screen shares and audience cameras alike; getSubVideoInfos tells
     * the two kinds apart by checking membership in mScreenShareSet.
     */
    private final List<PlayPath> mSubVideoList;
    private final HashSet<PlayPath> mScreenShareSet;
    private final HashSet<PlayPath> mAudienceSet;

    private final String mRoomId;
    private final List<String> mHostIds;
    private final List<Assistant> mAssIds;
    private HashMap<String, String> mIdNameMap = new HashMap<>();
    private String roomMd5 = "";
    /**
     * Sum of getDuration over the main clips. It is built in init and corrected by
     * updateDurationFromPlayer.
     */
    private long mVideoDuration = 0;

    private static final String PREFIX_LIVE = "live-";
    private final String mBizid;

    /**
     * 1-based index of the main clip found by parseProgress, 0 until then; subProgress is the
     * offset inside that clip.
     */
    private int videoIndex = 0;
    private long subProgress = 0;

    public PlayHelper(List<String> mHostIds, String roomId, List<Assistant> assistantList) {
        this.mHostPathList = new ArrayList<>();
        this.mSubVideoList = new ArrayList<>();
        this.mScreenShareSet = new HashSet<>();
        this.mAudienceSet = new HashSet<>();

        this.mHostIds = mHostIds;
        this.mRoomId = roomId;
        this.mAssIds = assistantList;
        this.mBizid = EnvConfig.getConfig("LIVE_BIZID");
    }

    @Override
    public void onDestory() {

    }

    /**
     * 初始化分类数据
     * @param vodReplayArr 待分类视频列表
     */
    public void init(List<PlayPath> vodReplayArr) {
        // Names are split on underscores to tell the formats apart: exactly four parts go to
        // newVideoList, five or more to tempVideoList, fewer to oldVideoList. A single longer name
        // switches the whole batch to the prefix rule; failing that, a single four-part name
        // switches it to the hash rule.
        List<PlayPath> oldVideoList = new ArrayList<>();
        List<PlayPath> newVideoList = new ArrayList<>();
        List<PlayPath> tempVideoList = new ArrayList<>();

        for (PlayPath playPath : vodReplayArr) {
            String[] fileNames = playPath.getFileName().split("_");
            if (fileNames.length > 4) {
                tempVideoList.add(playPath);
            } else if (fileNames.length == 4) {
                newVideoList.add(playPath);
            } else {
                oldVideoList.add(playPath);
            }
        }

        if (tempVideoList.isEmpty()) {
            if (newVideoList.isEmpty()) {
                // With only short names, PlayPath's own flags decide the split, and non-share
                // secondary clips go to mAudienceSet.
                for (PlayPath playPath : vodReplayArr) {
                    if (playPath.isHostVideoOld()) {
                        mHostPathList.add(playPath);
                    } else {
                        mSubVideoList.add(playPath);
                        if (playPath.isShareVideoOld()) {
                            mScreenShareSet.add(playPath);
                        } else {
                            mAudienceSet.add(playPath);
                        }
                    }
                }
            } else {
                // Each host id yields two hashes built from the room id, the host id and main or
                // aux. A name containing a main hash marks a host clip, an aux hash marks a screen
                // share, and anything else is an audience clip.
                List<String> hosts = new ArrayList<>();
                List<String> assistants = new ArrayList<>();
                for (String hostId : mHostIds) {
                    // md5(roomID_userID_dataType)
                    hosts.add(MD5Util.getMD5String(mRoomId + "_" + hostId + "_main"));
                    assistants.add(MD5Util.getMD5String(mRoomId + "_" + hostId + "_aux"));
                }

                for (PlayPath playPath : vodReplayArr) {
                    if (containWithPrefixs(playPath, hosts)) {
                        mHostPathList.add(playPath);
                    } else {
                        mSubVideoList.add(playPath);
                        if (containWithPrefixs(playPath, assistants)) {
                            mScreenShareSet.add(playPath);
                        } else {
                            mAudienceSet.add(playPath);
                        }
                    }
                }
            }
        } else {
            List<String> hosts = new ArrayList<>();
            List<String> assistants = new ArrayList<>();
            for (String hostId : mHostIds) {
                // userID_dataType
                hosts.add(hostId + "_main");
                assistants.add(hostId + "_aux");
            }

            for (PlayPath playPath : vodReplayArr) {
                String fileName = playPath.getFileName();
                // 截去"_roomId_"及其之前的部分
                int roomIndex = fileName.indexOf("_" + mRoomId + "_");
                if (roomIndex >= 0) {
                    fileName = fileName.substring(roomIndex + mRoomId.length() + 2);
                }

                // The shortened name is written back to the PlayPath, so later getFileName calls
                // see it. For example, with room R1, x_R1_u9_main_1 becomes u9_main_1, which
                // starts with u9_main for host u9.
                playPath.setFileName(fileName);
                if (startWithPrefixs(playPath, hosts)) {
                    mHostPathList.add(playPath);
                } else {
                    if (startWithPrefixs(playPath, assistants)) {
                        mScreenShareSet.add(playPath);
                    } else {
                        mAudienceSet.add(playPath);
                    }

                    mSubVideoList.add(playPath);
                }
            }
        }

        // Screen shares are promoted first. The sub list is refilled with audience clips only if
        // shares were promoted; otherwise the audience clips become the main list and no secondary
        // clips remain.
        if (mHostPathList.isEmpty()) {
            // 如果没有找到主视频，把可能存在的分享屏或观众摄像头当做主视频处理
            mHostPathList.addAll(mScreenShareSet);
            mScreenShareSet.clear();

            mSubVideoList.clear();
            if (mHostPathList.isEmpty()) {
                mHostPathList.addAll(mAudienceSet);
            } else {
                mSubVideoList.addAll(mAudienceSet);
            }
        }

        // 对主视频进行排序
        Collections.sort(mHostPathList);

        // 对辅助视频进行排序
        Collections.sort(mSubVideoList);

        // Main clip ids come first, then secondary ones, each followed by an underscore, so ids a,
        // b and c give a_b_c_. Changing the set or the order of the clips therefore changes
        // roomMd5.
        StringBuilder fileIds = new StringBuilder();
        if (!mHostPathList.isEmpty()) {
            for (PlayPath item : mHostPathList) {
                fileIds.append(item.getFileId()).append("_");
                // 计算总时长
                mVideoDuration += getDuration(item);
            }
        }

        if (!mSubVideoList.isEmpty()) {
            for (PlayPath videoPath : mSubVideoList) {
                fileIds.append(videoPath.getFileId()).append("_");
            }
        }
        XJLLog.e(TAG, "fileId >>> " + fileIds.toString());

        roomMd5 = MD5Util.getMD5String(fileIds.toString());

        // The lookup returns at once, and the names arrive later through its callback.
        matchUserName();
    }

    private void matchUserName() {
        // 用户id集合
        HashSet<String> userNames = new HashSet<>();
        // The HashSet drops duplicate user ids, so each non-empty id is requested only once.
        for (PlayPath hostPath : mHostPathList) {
            if (!TextUtils.isEmpty(hostPath.getFileUserId())) {
                userNames.add(hostPath.getFileUserId());
            }
        }

        for (PlayPath subPath : mSubVideoList) {
            if (!TextUtils.isEmpty(subPath.getFileUserId())) {
                userNames.add(subPath.getFileUserId());
            }
        }

        // Ids are joined with a comma after each one, for example u1,u2, in the set's unspecified
        // order. If there are no ids the string is empty and no request is sent.
        StringBuilder builder = new StringBuilder();
        for (String user : userNames) {
            builder.append(user).append(",");
        }

        if (TextUtils.isEmpty(builder.toString())) {
            return;
        }

        // 请求用户姓名
        XjlEmpNameApi nameApi = new XjlEmpNameApi(builder.toString());

        XJLApiExecutor.globalExecute(nameApi.build(), new XJLApiSubscriber<GenericResp<HashMap<String, String>>>() {
            @Override
            public void onNext(GenericResp<HashMap<String, String>> genericResp) {
                if (genericResp != null) {
                    if (genericResp.isSuccess()) {
                        HashMap<String, String> body = genericResp.getBody();
                        if (body != null) {
                            mIdNameMap.putAll(body);
                        }
                        XJLLog.i(TAG, "matchUserName success");
                    } else {
                        XJLLog.e(TAG, "matchUserName failed, code:" + genericResp.getCode()
                                + ",msg:" + genericResp.getMessage());
                    }
                } else {
                    XJLLog.e(TAG, "matchUserName failed body is null");
                }
            }

            @Override
            public void onError(Throwable t) {
                XJLLog.e(TAG, "matchUserName failed onError");
            }
        });


    }

    /**
     * Returns the raw id whenever no name is known, including before the lookup finishes or after
     * it fails.
     */
    public String getUserName(String userId) {
        if (mIdNameMap.size() == 0) {
            return userId;
        }

        String userName = mIdNameMap.get(userId);
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }
        return userId;
    }

    public boolean isHost(String accId) {
        for (String hostId : mHostIds) {
            if (ObjectUtils.equals(hostId, accId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null assistant list means no one matches; otherwise each Assistant's user id is compared.
     */
    public boolean isAss(String accId) {
        if (mAssIds == null) {
            return false;
        }

        for (Assistant hostId : mAssIds) {
            if (ObjectUtils.equals(hostId.getUserId(), accId)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 迭代去除重复的片段
     * @param hostPathList 片段集合
     */
    private void recursiveFilter(List<PlayPath> hostPathList) {
        // Sorts by start ascending, and by end descending when starts are equal, so the first clip
        // becomes the anchor. Other clips that overlap the anchor's end by more than 2000 move
        // from the main list to the sub list; the rest are filtered again around a new anchor.
        // Example: with anchor 0-10000, a clip at 5000-12000 overlaps by 5000 and moves, while one
        // at 9000-15000 overlaps by 1000 and is kept.
        XJLLog.i(TAG, "fun recursiveFilter hostPathList:" + hostPathList.size());
        Collections.sort(hostPathList, (o1, o2) -> {
            if (o1.getStartTime() == o2.getStartTime()) {
                return (int) ((o1.getEndTime() - o2.getEndTime()) * -1);
            } else {
                return (int) (o1.getStartTime() - o2.getStartTime());
            }
        });

        List<PlayPath> keepList = new ArrayList<>();
        List<PlayPath> moveToSubList = new ArrayList<>();
        if (!hostPathList.isEmpty()) {
            PlayPath startPath = hostPathList.get(0);
            XJLLog.i(TAG, "fun recursiveFilter path0 playPath:" + startPath.toString());
            for (PlayPath playPath : hostPathList) {
                // 如果两个点有重叠需要进行过滤，只保留前边的一个
                if (!startPath.equals(playPath) && playPath.getStartTime() >= startPath.getStartTime()) {
                    if (startPath.getEndTime() - playPath.getStartTime() > 2000) {
                        moveToSubList.add(playPath);
                    } else {
                        keepList.add(playPath);
                    }
                }
            }
        }

        XJLLog.i(TAG, "fun recursiveFilter moveToSubList:" + moveToSubList.size());
        for (PlayPath playPath : moveToSubList) {
            XJLLog.i(TAG, "fun recursiveFilter moveToSubList playPath:" + playPath.toString());
        }

        if (moveToSubList.size() > 0) {
            mHostPathList.removeAll(moveToSubList);
            mSubVideoList.addAll(moveToSubList);
        }

        if (keepList.size() > 0) {
            // The anchor never enters keepList, so each round works on a smaller list, and the
            // recursion stops once nothing is kept.
            recursiveFilter(keepList);
        }
    }

    /**
     * 获取视频md5
     */
    public String getRoomMd5() {
        return roomMd5;
    }

    /**
     * 通过videoIndex获得对应视频
     */
    public PlayPath getHostPath(int currentVideoIndex) {
        for (int i = 0; i < mHostPathList.size(); i++) {
            PlayPath path0 = mHostPathList.get(i);
            XJLLog.i("hostPathList", "mHostPathList[ " + i + "]: fileName = " + path0.getFileName() + ", duration = " + path0.getDuration());
        }

        // The index is 1-based: 1 returns the first main clip, and 0 or any value past the size
        // returns null.
        if (currentVideoIndex > 0 && currentVideoIndex <= mHostPathList.size()) {
            return mHostPathList.get(currentVideoIndex - 1);
        }
        return null;
    }

    /**
     * 获取该视频时长
     * @param item 当前视频
     * @return 时长
     */
    private long getDuration(PlayPath item) {
        // For example, a clip with no player duration, duration 0, start 1000 and end 61000 counts
        // as 60000.
        if (item.getmPlayerDuration() > 0) {
            // 优先使用通过播放器获取到的对应视频的时长信息
            return item.getmPlayerDuration();
        } else if (item.getDuration() > 0) {
            // 否则使用片段自带的时长信息
            return item.getDuration();
        } else {
            // 否则使用起止时间之差作为视频时长
            return item.getEndTime() - item.getStartTime();
        }
    }

    /**
     * Only the first main clip whose URL matches is updated, and the total shifts by the
     * difference: a total of 30000 that counted this clip as 10000 becomes 32000 when the player
     * reports 12000.
     */
    public void updateDurationFromPlayer(String path, long duration) {
        if (mHostPathList.isEmpty() || TextUtils.isEmpty(path) || duration <= 0) {
            return;
        }

        for (PlayPath item : mHostPathList) {
            if (item != null && path.equals(item.getUrl())) {
                long lastDuration = getDuration(item);
                XJLLog.e(TAG, "updateDurationFromPlayer>>> " + lastDuration + " <> " + duration);
                item.setmPlayerDuration(duration);
                mVideoDuration = mVideoDuration - lastDuration + duration;
                break;
            }
        }
    }

    /**
     * 获取前边所有视频时长
     * @param index 前边视频的个数
     * @return 时长
     */
    public long getPastVideosDuration(int index) {
        // Index 2 over clips of 10000 and 20000 gives 30000; an index past the size gives the sum
        // of all main clips.
        long duration = 0;

        if (mHostPathList.isEmpty()) {
            return duration;
        }

        for (int i = 0; i < index; i++) {
            if (i >= mHostPathList.size()) {
                break;
            }

            PlayPath hostPath = mHostPathList.get(i);
            duration += getDuration(hostPath);
        }

        return duration;
    }

    /**
     * Adds up the main clip durations until the running sum passes progress. For clips of 10000
     * and 20000 and progress 15000, the result is index 2, clip start 10000 and offset 5000;
     * progress of 30000 or more resets to index 1 and offset 0.
     */
    public void parseProgress(long progress) {
        videoIndex = 0;
        long currentDuration = 0;
        for (PlayPath playPath : mHostPathList) {
            videoIndex++;
            currentDuration += getDuration(playPath);

            if (currentDuration > progress) {
                playPath.setmSeekbarStart(currentDuration - getDuration(playPath));
                subProgress = progress - playPath.getmSeekbarStart();
                break;
            }
        }

        if (currentDuration <= progress) {
            // 功能异常，进度不正确，或者视频已播放完毕，则从头开始播放
            XJLLog.e(TAG, "find progress error or video end, so start from 0");
            videoIndex = 1;
            subProgress = 0;
        }
    }

    public PlayPath getItsPath() {
        // Returns the clip chosen by the last parseProgress, or null if there was none or the
        // index no longer fits the list.
        if (!mHostPathList.isEmpty() && videoIndex > 0 && videoIndex <= mHostPathList.size()) {
            return mHostPathList.get(videoIndex - 1);
        }

        return null;
    }

    public int getItsIndex() {
        return videoIndex;
    }

    public long getItsProgress() {
        return subProgress;
    }

    public long getDuration() {
        return mVideoDuration;
    }

    /**
     * Used on names rewritten by the long format, which begin with the user id.
     */
    private boolean startWithPrefixs(PlayPath playPath, List<String> hosts) {
        for (String host : hosts) {
            if (playPath.getFileName().startsWith(host)) {
                return true;
            }
        }
        return false;
    }

    private boolean containWithPrefixs(PlayPath playPath, List<String> hosts) {
        for (String host : hosts) {
            if (playPath.getFileName().contains(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks secondary clips whose range contains currentPosition, both ends included. An active
     * screen share fills the share slot, with the last match winning, and entries 0 and 1 of the
     * other matches, in sorted order, fill the audience slots.
     */
    public SubVideoInfos getSubVideoInfos(long currentPosition) {
        if (!mSubVideoList.isEmpty()) {
            List<PlayPath> subVideoPaths = new ArrayList<>();
            PlayPath assistantPath = null;

            for (PlayPath subVideoPath : mSubVideoList) {
                if (subVideoPath.getStartTime() <= currentPosition && currentPosition <= subVideoPath.getEndTime()) {
                    if (mScreenShareSet.contains(subVideoPath)) {
                        assistantPath = subVideoPath;
                    } else {
                        subVideoPaths.add(subVideoPath);
                    }
                }
            }

            PlayPath primaryPath = (PlayPath) TempUtils.getObjectByIndex(subVideoPaths, 0);
            PlayPath secondPath = (PlayPath) TempUtils.getObjectByIndex(subVideoPaths, 1);

            return new SubVideoInfos(assistantPath, primaryPath, secondPath);
        }

        return new SubVideoInfos();
    }

    public List<PlayPath> getHostPathList() {
        return mHostPathList;
    }

    /**
     * Result of getSubVideoInfos. screenSharePath is null when no share clip is active, and every
     * field is null from the no-argument constructor.
     */
    public static class SubVideoInfos {
        public PlayPath screenSharePath;
        public PlayPath audience1Path;
        public PlayPath audience2Path;

        public SubVideoInfos() {

        }

        public SubVideoInfos(PlayPath assistantPath, PlayPath primaryPath, PlayPath secondPath) {
            screenSharePath = assistantPath;
            audience1Path = primaryPath;
            audience2Path = secondPath;
        }
    }
}
