/*
 * LivePayPart: a paid room watched by a member who has not paid. When the free time
 * (CurLiveInfo.freeTime, minutes) is over it opens the free-time-over dialog, or the recommend
 * dialog when the lucky points do not reach the fee; paying goes through LivePayHelper.
 */
package com.pingan.module.live.live.activity.part;

import android.os.Handler;
import android.os.Looper;

import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.BaseLivePart;
import com.pingan.module.live.live.activity.support.LivePayHelper;
import com.pingan.module.live.live.activity.widget.FreeTimeOverDialog;
import com.pingan.module.live.live.activity.widget.RecommendCourseDialog;
import com.pingan.module.live.live.core.model.CurLiveInfo;

public class LivePayPart extends BaseLivePart implements FreeTimeOverDialog.DialogInterface,
        RecommendCourseDialog.DialogInterface, LivePayHelper.PayCallback {

    private LivePayHelper mLivePayHelper;
    /**
     * Tied to the main looper, so the timed dialog opens on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFreeTimeOver = new Runnable() {
        @Override
        public void run() {
            openDialog();
        }
    };

    public LivePayPart(LiveActivity activity) {
        super(activity);
    }

    @Override
    public void initData() {
        super.initData();
        mLivePayHelper = new LivePayHelper(activity);
        mLivePayHelper.setFreeTimeOverDialog(this);
        mLivePayHelper.setRecommendCourseDialogInterface(this);
        // Free time is in minutes; for example, 5 gives 5 * 60 * 1000 = 300000 ms, and the 1000L
        // makes the last multiplication a long one.
        mHandler.postDelayed(mFreeTimeOver, CurLiveInfo.freeTime() * 60 * 1000L);
    }

    private void openDialog() {
        // With enough lucky points the free-time-over dialog opens with its last argument true;
        // otherwise the recommend dialog opens with 0 as its first argument.
        if (CurLiveInfo.isEnoughLuck()) {
            mLivePayHelper.openFreeTimeOverDialog(CurLiveInfo.payFee(), CurLiveInfo.luckPoint(), true);
        } else {
            mLivePayHelper.openRecommendDialog(0, CurLiveInfo.payFee(), CurLiveInfo.luckPoint());
        }
    }

    /**
     * Leaving either dialog ends the whole live room.
     */
    @Override
    public void dialogInterfaceExit() {
        activity.finish();
    }

    @Override
    public void dialogInterfaceBack() {
        activity.finish();
    }

    @Override
    public void dialogInterfacePay() {
        mLivePayHelper.payLuck(CurLiveInfo.getChatRoomId(), this);
    }

    @Override
    public void payCallback() {
        // Marks the room as paid in CurLiveInfo, then tears the helper down.
        CurLiveInfo.isPaid = "1";
        mLivePayHelper.onDestroy();
    }

    @Override
    public void payFailCallback(int errorCode) {
        // Only a shortage of lucky points is handled, by the recommend dialog with 1 as its first
        // argument; other error codes do nothing here.
        if (errorCode == LivePayHelper.ERR_LUCK_NOT_ENOUGH) {
            mLivePayHelper.openRecommendDialog(1, CurLiveInfo.payFee(), CurLiveInfo.luckPoint());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending timer, so no dialog opens after the room is destroyed; the helper is
        // null when initData never ran.
        mHandler.removeCallbacks(mFreeTimeOver);
        if (mLivePayHelper != null) {
            mLivePayHelper.onDestroy();
        }
    }
}
