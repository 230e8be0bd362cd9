/*
 * Collects the segment files of one recording in order, along with a running total time, and on
 * request joins them into one wav file. Callers register each file with addPath, mark it present
 * with refreshExist and add its duration with addTime. merge() then reads the paths in insertion
 * order and sets mMergeWavPath, either to the single file or to a merge.wav beside the first one.
 * clear() resets the paths, merge path and time, while the submitted flag and audioKey survive it.
 */
package com.pingan.xjl.record;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.framework.R;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Publisher;

/**
 * 音频数据对象
 */
public class AudioData implements Serializable {
    private static final String TAG = AudioData.class.getSimpleName();

    private static final String MERGE_FILE_NAME = "merge.wav";

    // 最大总时长
    private final long totalTimeLimit = 5 * 60 * 1000;

    // 录音总时长
    private long mTotalTime;

    // 单个录音文件, key：录音文件路径，value : 文件是否存在
    private LinkedHashMap<String, Boolean> mAudioPaths = new LinkedHashMap<>();

    // wav合并文件路径
    private String mMergeWavPath;

    private boolean mIsSubmited = false;

    public boolean isSubmited() {
        return mIsSubmited;
    }

    public void setSubmited(boolean submited) {
        mIsSubmited = submited;
    }

    public void addPath(String path) {
        if (mAudioPaths == null) {
            mAudioPaths = new LinkedHashMap<>();
        }
        // Adding a path that already exists resets its flag to false. LinkedHashMap keeps the
        // first insertion order, so the path does not move in the merge order.
        mAudioPaths.put(path, false);
    }

    public void refreshExist(String path){
        if (mAudioPaths == null) {
            mAudioPaths = new LinkedHashMap<>();
        }
        // If the path was never added, this appends it at the end of the order, marked as present.
        mAudioPaths.put(path, true);
    }

    public void addTime(long time) {
        mTotalTime += time;
    }

    public long getTotalTime() {
        return mTotalTime;
    }

    public void setmTotalTime(long mTotalTime) {
        this.mTotalTime = mTotalTime;
    }

    public LinkedHashMap<String, Boolean> getAudioPaths() {
        return mAudioPaths;
    }

    public String getMergeWavPath() {
        return mMergeWavPath;
    }

    public void setMergeWavPath(String mergeWavPath) {
        this.mMergeWavPath = mergeWavPath;
    }

    public void clear() {
        if (mAudioPaths != null) {
            mAudioPaths.clear();
        }
        mMergeWavPath = null;
        mTotalTime = 0;
    }

    /**
     * 是否超过总时长限制
     */
    public boolean isTimeExceed() {
        // The limit is 5*60*1000 = 300000 and the test is inclusive: a total of 299999 is not
        // exceeded, but 300000 is.
        return totalTimeLimit <= mTotalTime;
    }

    public boolean isEmpty() {
        // True if no time has been added or no path is registered, so registered paths with a zero
        // total still count as empty.
        return mTotalTime == 0 || mAudioPaths.isEmpty();
    }

    /**
     * 合并为完整wav
     */
    public Flowable<AudioData> merge() {
        // The work runs inside flatMap on the io scheduler, so the merge happens at subscription
        // rather than when merge() is called.
        return Flowable.just(this)
                .flatMap(new Function<AudioData, Publisher<AudioData>>() {
                    @Override
                    public Publisher<AudioData> apply(AudioData audioData) throws Exception {
                        Iterator<Map.Entry<String, Boolean>> entryIterator = audioData.mAudioPaths.entrySet().iterator();
                        // With no paths at all, the object passes through unchanged and
                        // mMergeWavPath keeps its previous value.
                        if (entryIterator.hasNext()) {
                            if (audioData.mAudioPaths.size() > 1) {
                                // 1.wav合并
                                List<String> mergePaths = new ArrayList<>();
                                while (entryIterator.hasNext()) {
                                    // Keys come out in insertion order, so the segments are joined
                                    // in the order they were added.
                                    mergePaths.add(entryIterator.next().getKey());
                                }
                                String mergePath = getMergePath(audioData);
                                try {
                                    WavMergeUtil.mergeWav(mergePaths, mergePath);
                                } catch (IOException e) {
                                    XJLLog.e(TAG, e.getMessage());
                                    // The IOException is logged and replaced by the localized
                                    // audio_error message, so subscribers get an error signal
                                    // instead of a merge path.
                                    return Flowable.error(new IOException(XBaseApplication.getXJLApplicationContext().getString(R.string.audio_error)));
                                }
                                // 2.设置合并文件为完整信息
                                audioData.setMergeWavPath(mergePath);
                            } else {
                                // 无需合并
                                audioData.setMergeWavPath(entryIterator.next().getKey());
                            }
                        }
                        return Flowable.just(audioData);
                    }
                }).subscribeOn(Schedulers.io());
    }

    private String getMergePath(AudioData audioData) {
        LinkedHashMap<String, Boolean> audioPaths = audioData.getAudioPaths();
        int lastIndex = audioPaths.entrySet().iterator().next().getKey().lastIndexOf(File.separator);
        // The merge file goes in the first segment's directory: for /a/b/1.wav the result is
        // /a/b/merge.wav.
        if (lastIndex != -1) {
            return audioPaths.entrySet().iterator().next().getKey()
                    .substring(0, lastIndex) + File.separator + MERGE_FILE_NAME;
        } else {
            return MERGE_FILE_NAME;
        }
    }

    //每段录音的标识key
    private String audioKey;

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String key) {
        audioKey = key;
    }

    @Override
    public String toString() {
        return "AudioData{" +
                "mTotalTime=" + mTotalTime +
                ", mAudioPaths=" + mAudioPaths +
                ", mMergeWavPath='" + mMergeWavPath + '\'' +
                ", audioKey='" + audioKey + '\'' +
                '}';
    }
}
