/*
 * The main screen's "listen" player: plays the audio courses of the home page's listen cells in
 * the background audio service (through CourseDetailPlayHelper) and tells the home page which
 * cell is playing, so it can show play or pause on each cell.
 */
package com.pingan.course.module.startup.activity.support.mainhelper;

import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioInfo;
import com.pingan.xjl.module.courseDetail.audiocourse.view.AudioWidgetManager;
import com.pingan.xjl.module.courseDetail.support.CourseDetailPlayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainCoursePlayHelper implements CourseDetailPlayHelper.OnPlayCallback {

    private final MainActivity mActivity;
    private CourseDetailPlayHelper mPlayHelper;
    private final List<OnAudioStatusListener> mListeners = new ArrayList<>();
    /** The listen cells being played and the one playing now. */
    private List<CellItemInfo> mCells = new ArrayList<>();
    private int mIndex = -1;
    /** True when the whole cell list plays one after another, false for a single cell. */
    private boolean mPlayList = false;
    private boolean mPlaying = false;

    public MainCoursePlayHelper(MainActivity activity) {
        mActivity = activity;
    }

    public void onCreate() {
        mPlayHelper = new CourseDetailPlayHelper(mActivity, this);
    }

    public void onDestroy() {
        mListeners.clear();
        if (mPlayHelper != null) {
            mPlayHelper.unbind();
            mPlayHelper = null;
        }
    }

    public void addOnAudioStatusListener(OnAudioStatusListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnAudioStatusListener(OnAudioStatusListener listener) {
        mListeners.remove(listener);
    }

    /** Tells the listener the cell playing now, or none. */
    public void requestAudioStatus(OnAudioStatusListener listener) {
        if (listener != null) {
            listener.onStatus(getCurrentResourceId(), mPlaying);
        }
    }

    /**
     * Plays the cell at startIndex; with playList the following cells play after it. Tapping the
     * cell that is playing pauses it, tapping it again resumes.
     */
    public void playAudioCellList(List<CellItemInfo> cells, int startIndex, boolean playList) {
        if (mPlayHelper == null || cells == null || startIndex < 0 || startIndex >= cells.size()) {
            return;
        }
        String resourceId = cells.get(startIndex).getResourceId();
        if (resourceId != null && resourceId.equals(getCurrentResourceId())) {
            if (mPlaying) {
                mPlayHelper.pause();
            } else {
                mPlayHelper.resume();
            }
            return;
        }
        mCells = new ArrayList<>(cells);
        mPlayList = playList;
        play(startIndex);
    }

    /** Folds the floating audio player into its small form. */
    public void collapseView() {
        AudioWidgetManager.getInstance().collapse();
    }

    private void play(int index) {
        mIndex = index;
        CellItemInfo cell = mCells.get(index);
        mPlayHelper.playAudioCourseFromId(cell.getResourceId(), "",
                cell.getExtBoolean(CellExtName.isStoreCourse), 0, true, false, true);
    }

    private String getCurrentResourceId() {
        return mIndex >= 0 && mIndex < mCells.size() ? mCells.get(mIndex).getResourceId() : null;
    }

    private void notifyStatus(boolean playing) {
        mPlaying = playing;
        String resourceId = getCurrentResourceId();
        for (OnAudioStatusListener listener : new ArrayList<>(mListeners)) {
            listener.onStatus(resourceId, playing);
        }
    }

    @Override
    public void onStart() {
        notifyStatus(true);
    }

    @Override
    public void onPause() {
        notifyStatus(false);
    }

    @Override
    public void onResume() {
        notifyStatus(true);
    }

    @Override
    public void onStop(int state) {
        notifyStatus(false);
        // A finished course goes on with the next cell when the whole list was asked for.
        if (state == CourseDetailPlayHelper.STOP_STATE_PLAY_OVER && mPlayList
                && mPlayHelper != null && mIndex + 1 < mCells.size()) {
            play(mIndex + 1);
        }
    }

    @Override
    public void onChangelist(List<AudioInfo> song) {
    }

    /** Told which listen cell's audio plays (resourceId, or null for none) and whether it plays. */
    public interface OnAudioStatusListener {
        void onStatus(String resourceId, boolean isPlaying);
    }
}
