/*
 * Dialog content for a virtual prize. It shows the score text passed in and offers a share action
 * and a close action. init binds the views inside the inflated layout, then fills the score. The
 * share and close clicks are handled in onClick; both end by dismissing the dialog.
 */
package com.pingan.course.module.livenew.activity.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.course.module.life.activity.support.ShareAwardPicHelper;
import com.pingan.course.module.mine.util.ViewUtil;
import com.pingan.xjl.utils.view.dialog.AbsDialogViewHolder;
import com.pingan.xueyuan.R;

public class FictitiousAwardViewHolder extends AbsDialogViewHolder {
    private final int mActivityType;
    private final String mPrizeId;
    private final String mScore;
    private final int mHolidayType;//假期类型

    public FictitiousAwardViewHolder(int activityType, String prizeId, String score, int holidayType) {
        this.mActivityType = activityType;
        this.mPrizeId = prizeId;
        this.mScore = score;
        this.mHolidayType = holidayType;
    }

    private TextView mScoreTv;
    private TextView mShowOffTv;
    private ImageView mExitImg;
    private ImageView mTreasureBigBox;

    @Override
    protected View createContentView(Activity act) {
        return ViewUtil.inflateView(act, R.layout.live_fictitious_award_layout, null);
    }

    @Override
    protected void init() {
        // These lookups depend on the view already built by createContentView, and initData must
        // run after mScoreTv is bound.
        mScoreTv = findView(R.id.treasure_percent);
        mShowOffTv = findViewAndSetOnClick(R.id.tv_fictitious_show_off);
        mExitImg = findViewAndSetOnClick(R.id.treasure_img_per);
        mTreasureBigBox = findViewAndSetOnClick(R.id.treasure_big_box);

        initData();
    }

    private static final int CARD_TYPE_HOLIDAY = 4;//节日卡类型

    void initData() {
        // The score string is shown exactly as passed to the constructor, with no formatting.
        mScoreTv.setText(mScore);
    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        ViewClickLock.target(v);
        int id = v.getId();
        switch (id) {
            case R.id.tv_fictitious_show_off://分享
                // The share uses the activity type and prize id given to the constructor, and the
                // dialog is dismissed right after the share is started.
                new ShareAwardPicHelper(mActivity).sharePic(mActivityType, mPrizeId);
                dismissDialog();
                break;
            case R.id.treasure_img_per://关闭dialog
                dismissDialog();
                break;
        }
    }

}
