/*
 * Keeps one process-wide list of ViewLive slots and answers lookups over it: a slot by stream ID,
 * the first free, playing or publishing slot, and the number of playing slots. initViewList must
 * run first, because it stores the caller's list by reference and most other methods iterate that
 * list without a null check. release empties and drops that same list. Slot state lives in each
 * ViewLive, so these methods only read its flags and stream IDs, except where they free slots or
 * make a slot's parent visible.
 */
package com.pingan.hrxinterview.helper;

import android.text.TextUtils;
import android.view.View;

import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrxinterview.bean.MemberEntity;

import java.util.LinkedList;

public class PaLiveViewManager {

    private LinkedList<ViewLive> mListViewLive;
    private static PaLiveViewManager paLiveViewManager;

    private PaLiveViewManager() {
    }

    /**
     * Created on the first call and reused afterwards; release drops only the list, not this
     * instance.
     */
    public static PaLiveViewManager getInstance() {
        if (paLiveViewManager == null) {
            paLiveViewManager = new PaLiveViewManager();
        }
        return paLiveViewManager;
    }

    /**
     * Clearing also empties the list the caller passed to initViewList, because the same object is
     * held.
     */
    public void release() {
        if (mListViewLive != null) {
            mListViewLive.clear();
            mListViewLive = null;
        }
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public LinkedList<ViewLive> getViewLiveList() {
        // Returns null for an empty list as well as a missing one, so callers need only a null
        // check.
        if (mListViewLive != null && mListViewLive.size() > 0) {
            return mListViewLive;
        } else {
            return null;
        }
    }

    public interface OnViewLiveClickListener {
        void onClick(ViewLive viewLive);
    }

    /*
     * check stream exsit already
     *
     * */
    public boolean isStreamExisted(String streamID) {
        // An empty or null ID counts as already present, so a caller using this check never adds a
        // slot for it. The list must already be initialised.
        if (TextUtils.isEmpty(streamID)) {
            return true;
        }

        for (ViewLive view : mListViewLive) {
            if (streamID.equals(view.getStreamID())) {
                return true;
            }
        }
        return false;
    }


    /*
     * find index
     *
     * */
    public int getIndexByStreamID(String streamID) {
        if (TextUtils.isEmpty(streamID) || mListViewLive == null) {
            return -1;
        } else {

            // Returns the first match. -1 covers an empty ID, a missing list and no match.
            for (int i = 0; i < mListViewLive.size(); i++) {
                if (streamID.equals(mListViewLive.get(i).getStreamID())) {
                    return i;
                }
            }

            return -1;
        }
    }


    /*
     * set On listener
     *
     * */
    public void setOnViewLiveClickListener(final RoomHelper roomHelper, final MemberEntity paInterViewBuiness,
                                           final MemberEntity selectedPaInterViewBuiness,
                                           final OnViewLiveClickListener onViewLiveClickListener) {

        // Needs at least two slots; index 0 is the small view whose parent gets the click handler.
        ViewLive vlSmallLive = mListViewLive.get(0);
        ViewLive vlBigLive = mListViewLive.get(1);

        // 小屏地点击 事件
        vlSmallLive.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks for which isFastClick(500L) returns false are ignored; otherwise only a
                // debug message is shown.
                if (!DoubleClickUtils.isFastClick(500L)) {
                    return;
                }

                ToastManager.debugRoom("vlSmallLive setOnClickListener");


            }
        });
    }


    /*
     *
     * 初始化 view 列表
     * */
    public void initViewList(LinkedList<ViewLive> listViewLive) {
        mListViewLive = listViewLive;
    }


    /*
     *
     * 通过streamid,获取对应viewlive对象
     * */
    public ViewLive getViewLiveByStreamID(String streamID) {
        ViewLive retview = null;

        if (TextUtils.isEmpty(streamID) || mListViewLive == null) {
            ToastManager.debugRoom("manager找不到viewbystreamId" + streamID);
            return null;
        }

        for (ViewLive view : mListViewLive) {

            // Returns the first slot whose ID matches. The debug message appears only for an empty
            // ID or a missing list, not when nothing matches.
            if (streamID.equals(view.getStreamID())) {
                retview = view;
                break;
            }
        }


        return retview;
    }


    /*
     *
     *获取正在 回显人的viewlive
     * */
    public ViewLive getPlayViewLive() {

        ViewLive retview = null;
        for (ViewLive view : mListViewLive) {
            // A free slot also has its publish flag false, so this can return an unused slot
            // rather than one that is actually playing.
            if (view.isPublishView() == false) {
                retview = view;
                break;
            }
        }
        return retview;
    }

    /*
     *
     *获取正在 推流 viewlive
     * */
    public ViewLive getPublishViewLive() {
        ViewLive retview = null;
        for (ViewLive view : mListViewLive) {
            if (view.isPublishView()) {
                retview = view;
                break;
            }
        }
        return retview;
    }


    /*
     * 获取一个空闲的view
     * */
    public ViewLive getFreeViewLive() {
        ViewLive retView = null;

        for (int i = 0; i < mListViewLive.size(); i++) {
            ViewLive view = mListViewLive.get(i);
            // The slot is made visible but keeps an empty stream ID, so repeated calls return the
            // same slot until the caller assigns one.
            if (view.isFree()) {
                view.getParentView().setVisibility(View.VISIBLE);
                retView = view;
                break;
            }
        }
        return retView;
    }


    /*
     * 是否有viewlive 正在观看
     * */
    public boolean isViewInPlaying() {

        for (int i = 0; i < mListViewLive.size(); i++) {
            ViewLive view = mListViewLive.get(i);
            // Checks the play flag only, not whether a stream ID is set.
            if (view.isPlayView()) {
                return true;
            }
        }

        return false;
    }


    /*
     *
     *获取正在屏幕显示的人数
     * */
    public int getPlayingViewCnt() {
        int cnt = 0;
        for (int i = 0; i < mListViewLive.size(); i++) {
            ViewLive view = mListViewLive.get(i);
            if (view.isPlayView()) {
                cnt++;
            }
        }
        return cnt;
    }


    /*
     * 获取一个空闲的view
     * */
    public ViewLive getFreeViewLiveinOne2Many() {
        ViewLive retView = null;

        // The bound size()-1 leaves out the last slot: with three slots only indices 0 and 1 are
        // tried, and a one-slot list always gives null. Unlike getFreeViewLive, it does not change
        // visibility.
        for (int i = 0; i < mListViewLive.size() - 1; i++) {
            ViewLive view = mListViewLive.get(i);
            if (view.isFree()) {
                retView = view;
                break;
            }
        }
        return retView;
    }


    public void setSurfaceViewVisable(int index, boolean v, boolean hideOther) {
    }


    /*
     * 释放所有view
     * */
    public void setplayViewFree() {
        if (mListViewLive == null) {
            return;
        }
        // Also skips the last slot. Only slots flagged as playing are reset; publishing slots keep
        // their stream ID.
        for (int i = 0; i < mListViewLive.size() - 1; i++) {

            ViewLive vliv = mListViewLive.get(i);
            if (vliv != null) {
                if (vliv.isPlayView()) {
                    vliv.setFree();
                }
            }
        }
    }


    /*
     * 获取某个索引viewlive
     * */
    public ViewLive getFreeViewByIndex(int index) {
        if (mListViewLive != null) {
            // No range check: an index outside 0..size()-1 throws IndexOutOfBoundsException, and
            // the slot is returned whether it is free or not.
            return mListViewLive.get(index);
        } else {
            return null;
        }
    }
}
