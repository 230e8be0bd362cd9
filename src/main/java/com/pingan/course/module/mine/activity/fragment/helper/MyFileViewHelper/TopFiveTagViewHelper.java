/*
 * Shows a five-peak radar chart of the user's top tags. initView inflates the layout once, binds
 * the container and the AbilityRadarView, and sets five peaks with two skin colours. setRadarData
 * then passes tag names and scores to the radar and sets its maximum 10% above the highest score.
 * setIsShow shows or hides the whole container and, like setRadarData, depends on initView having
 * run.
 */
package com.pingan.course.module.mine.activity.fragment.helper.MyFileViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.common.ui.ViewHelper;
import com.pingan.course.module.mine.activity.widget.AbilityRadarView;
import com.pingan.course.module.mine.core.entity.MyFile.TopFiveTagNew;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

import skin.support.content.res.SkinCompatResources;

/**
 * 方法作用：交互-》我的档案中的雷达图
 *
 */

public class TopFiveTagViewHelper extends ViewHelper {

    private View view = null;

    private AbilityRadarView mTopRadarView;
    private LinearLayout llayout;
    private TopFiveTagNew mTopFiveTagNew;

    public TopFiveTagViewHelper(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.view_my_file_top_five_tag_new,null);
            llayout = (LinearLayout) view.findViewById(R.id.llayout);
            mTopRadarView = (AbilityRadarView)view.findViewById(R.id.radarView_top);
            int color1 = SkinCompatResources.getColor(mContext,R.color.common_66DBE4FC);
            int color2 = SkinCompatResources.getColor(mContext,R.color.common_66DBE4FC);
            int[] ints = new int[]{color1,color2};
            // Both colour entries come from the same skin resource, so the peaks are drawn in one
            // colour.
            mTopRadarView.setPeakCountWithColor(5,ints);
        }
        return view;
    }

    public void setIsShow(boolean isShow) {
        if (isShow) {
            llayout.setVisibility(View.VISIBLE);
        } else {
            llayout.setVisibility(View.GONE);
        }
    }

    public void setRadarData(TopFiveTagNew topFiveTag) {

        // Calls before initView or with null or empty data return early, leaving any chart already
        // drawn unchanged.
        if (view == null) {
            return;
        }
        if (topFiveTag == null || topFiveTag.isEmpty()) {
            return;
        }
        mTopFiveTagNew = topFiveTag;
        initTopRadarView(mTopRadarView, mTopFiveTagNew.getLabelTags());
        // The maximum is set after the names and values have been pushed.
        mTopRadarView.setMaxValue(checkMaxValue(mTopFiveTagNew));
    }


    /**
     * Null scores are skipped and the running maximum starts at 0. For example, scores 40, 80 and
     * null give 88. If every score is null, the maximum is 0.
     */
    private float checkMaxValue(TopFiveTagNew fiveTag) {
        float maxV = 0;
        for (TopFiveTagNew.Tag tag : fiveTag.getLabelTags()) {
            if (tag.getScore() != null && tag.getScore() >= maxV) maxV = tag.getScore().floatValue();
        }
        return (maxV * 1.1f);
    }

    private void initTopRadarView(AbilityRadarView topRadarView, ArrayList<TopFiveTagNew.Tag> arrayList) {
        // An empty or null tag list hides the radar and stops here. Otherwise the radar is made
        // visible again in case an earlier call hid it.
        if (isShowNoDataView(topRadarView, arrayList)) {
            return;
        }
        // The names array has the same length and order as the values array below, so each label
        // lines up with its score.
        String[] s1 = new String[0];
        if (arrayList != null && arrayList.size() > 0) {
            s1 = new String[arrayList.size()];
            for (int c = 0; c < arrayList.size(); c++) {
                s1[c] = arrayList.get(c).getTagName();
            }
        }
        topRadarView.setText(s1);

        if (arrayList != null && arrayList.size() > 0) {
            float[] value1 = new float[arrayList.size()];
            for (int c = 0; c < arrayList.size(); c++) {
                // A null score is drawn as 0 rather than leaving a gap in the array.
                if (arrayList.get(c).getScore() == null) {
                    value1[c] = 0.0f;
                } else {
                    value1[c] = arrayList.get(c).getScore().floatValue();
                }
            }
            topRadarView.setValue1(value1);
        }
    }

    private boolean isShowNoDataView(AbilityRadarView topRadarView, ArrayList<TopFiveTagNew.Tag> arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            topRadarView.setVisibility(View.GONE);
            return true;
        } else {
            topRadarView.setVisibility(View.VISIBLE);
            return false;
        }
    }

}
