/*
 * Shows the gifts given in the room as rows in the gift container ("name: gift x n"), each for a
 * few seconds, at most MAX_ROWS at once; later gifts wait their turn.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.module.live.live.core.model.GiftVo;

import java.util.LinkedList;

public class GiftShowManager {

    /**
     * Cap on rows at once, checked against the container's child count, so any other child already
     * in the container also takes one of the slots.
     */
    private static final int MAX_ROWS = 2;
    /**
     * How long each row stays before its own delayed removal runs.
     */
    private static final long SHOW_MILLIS = 3000;

    private final Activity mActivity;
    private final LinearLayout mContainer;
    private final View mVipLayout;
    /**
     * First-in first-out: addGift appends at the tail and showNext polls the head, so gifts show
     * in the order they arrived.
     */
    private final LinkedList<GiftVo> mQueue = new LinkedList<>();
    /**
     * Bound to the main looper, so removals and the refills they trigger run on the UI thread;
     * cancelTask drops every pending one at once through the null token.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLandscape;

    public GiftShowManager(Activity activity, LinearLayout container, View vipLayout) {
        mActivity = activity;
        mContainer = container;
        mVipLayout = vipLayout;
    }

    /**
     * Queues first, then tries to show at once; when both rows are taken the gift waits until a
     * row's removal calls showNext again.
     */
    public void addGift(GiftVo gift) {
        mQueue.add(gift);
        showNext();
    }

    private void showNext() {
        // Without a container or with a finishing activity nothing is shown and the queue stays as
        // it is.
        if (mContainer == null || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // Example: three gifts arrive into an empty container; the loop shows the first two and
        // leaves the third queued, and three seconds later the first row goes and its callback
        // shows the third.
        while (!mQueue.isEmpty() && mContainer.getChildCount() < MAX_ROWS) {
            GiftVo gift = mQueue.poll();
            final TextView row = new TextView(mActivity);
            row.setTextColor(gift.isMine() ? 0xFFFC652F : 0xFFFFFFFF);
            row.setText(gift.getName() + ": " + gift.getGiftName() + " x" + gift.getNum());
            mContainer.addView(row);
            // Each row schedules its own removal, and the callback calls showNext so the freed
            // slot is refilled from the queue.
            mHandler.postDelayed(() -> {
                mContainer.removeView(row);
                showNext();
            }, SHOW_MILLIS);
        }
    }

    public void setScreenChange(boolean landscape) {
        mLandscape = landscape;
    }

    /**
     * Drops pending removals, queued gifts and shown rows together; the handler stays usable, so a
     * later addGift shows again.
     */
    public void cancelTask() {
        mHandler.removeCallbacksAndMessages(null);
        mQueue.clear();
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
    }

    public void onDestory() {
        cancelTask();
    }
}
