package com.pingan.course.module.share.activity.fragment;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;

/**
 * Base of the pages that can be shared (course detail, course catalogue, small video). It also
 * says whether opening the page starts a fresh tracking trail (clears the cached track data):
 * yes unless told otherwise, e.g. when the audio player reopens a course it is already tracking.
 * The share dialog helper (getShareViewHelper) comes here together with the share helper itself.
 */
public class ShareFragment extends BaseFragment {
    private boolean mNeedClearTrack = true;

    public boolean isNeedClearTrackData() {
        return mNeedClearTrack;
    }

    public void setNeedClearTrack(boolean needClearTrack) {
        mNeedClearTrack = needClearTrack;
    }

    /** Shows the title in the host screen's title bar. */
    public void setTitle(String title) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setTitle(title);
        }
    }
}
