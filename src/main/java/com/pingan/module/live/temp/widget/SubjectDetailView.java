/*
 * Shows one quiz question: a title, an option group and an optional row of per-option answer
 * counts. init inflates the layout once and caches its three children, and setSubjectInfo then
 * fills them. The selection listener, single-select mode, choosability, reset and selected-option
 * reads pass straight through to the option group.
 */
package com.pingan.module.live.temp.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.StatisticalItem;
import com.pingan.module.live.live.core.model.SubjectInfo;

import java.util.List;

public class SubjectDetailView extends RelativeLayout {

    public static final String WHITE = "#ffffff";
    public static final String YELLOW = "#f8e71c";

    private TextView mTitle;
    private SubjectOptionViewgroup mOptionsView;
    private LinearLayout mStatisticalContainer;

    public SubjectDetailView(Context context) {
        this(context, null);
    }

    public SubjectDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        View.inflate(context, R.layout.xjl_live_subject_detail_view_layout,this);
        mTitle = findViewById(R.id.zn_live_tv_subject_title);
        mStatisticalContainer = findViewById(R.id.zn_live_ll_statistical_container);
        mOptionsView = findViewById(R.id.zn_live_sov_options);
    }

    /**
     * A null listener is ignored rather than passed on, so this method cannot clear a listener
     * that is already set.
     */
    public void setOptionSelectListener(SubjectOptionViewgroup.OnOptionSelectListener onOptionSelectListener){
        if(onOptionSelectListener != null){
            if(mOptionsView != null){
                mOptionsView.setOptionSelectListener(onOptionSelectListener);
            }
        }
    }

    public void setIsSingleSelect(boolean isSingleSelect){
        if(mOptionsView != null){
            mOptionsView.setIsSingleSelect(isSingleSelect);
        }
    }

    /**
     * An empty title or option list leaves whatever was shown before, and a null subjectInfo
     * changes nothing. Only the statistics row is hidden when its list is empty.
     */
    public void setSubjectInfo(SubjectInfo subjectInfo){
        if(subjectInfo == null){
            return;
        }

        if(!TextUtils.isEmpty(subjectInfo.questionName)){
            mTitle.setText(subjectInfo.questionName);
        }
        if(!ObjectUtils.isEmpty(subjectInfo.options)){
            mOptionsView.setOptions(subjectInfo.options);
        }
        if(!ObjectUtils.isEmpty(subjectInfo.statisticalItems)){
            mStatisticalContainer.setVisibility(VISIBLE);
            initStatisticalView(subjectInfo.statisticalItems);
        }else{
            mStatisticalContainer.setVisibility(GONE);
        }
    }

    private void initStatisticalView(List<StatisticalItem> statisticalItems) {
        // Cleared first so that repeated calls replace the row instead of appending to it.
        mStatisticalContainer.removeAllViews();
        for(StatisticalItem statisticalItem:statisticalItems){
            TextView statisticalView = new TextView(getContext());
            // Zero width with weight 1 splits the row equally among all items, however many there
            // are.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            statisticalView.setLayoutParams(layoutParams);
            statisticalView.setLines(1);
            statisticalView.setText(getText(statisticalItem));
            statisticalView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
            // Correct answers are shown in yellow, all others in white.
            statisticalView.setTextColor(Color.parseColor(statisticalItem.isCorrectAnswer ? YELLOW :WHITE));
            mStatisticalContainer.addView(statisticalView);
        }
    }

    public void setChoiceAble(boolean choiceAble){
        mOptionsView.setChoiceAble(choiceAble);
    }

    /**
     * Turns index "A" and num "12" into "A:12" followed by the localized people unit. An empty num
     * leaves just the index, while an empty index with a num gives a string that starts with the
     * colon.
     */
    private String getText(StatisticalItem statisticalItem) {
        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(statisticalItem.index)){
            builder.append(statisticalItem.index);
        }
        if(!TextUtils.isEmpty(statisticalItem.num)){
            builder.append(":");
            builder.append(statisticalItem.num);
            String unit = Utils.getApp().getString(R.string.xjl_live_str_people);
            builder.append(unit);
        }

        return builder.toString();
    }

    /**
     * Returns null when the option group was not found at inflation, and otherwise the group's own
     * selection list.
     */
    public List<String> getSelectOptions(){
        if(mOptionsView == null){
            return null;
        }
        return mOptionsView.getSelectOptions();
    }

    public void resetOptionState(){
         mOptionsView.resetOptionState();
    }

    /**
     * Looks the spacer up on every call rather than caching it.
     */
    public void setSpacingVisible(boolean isVisible) {
        findViewById(R.id.zn_live_vertical_spacing_view).setVisibility(isVisible ? VISIBLE : GONE);
    }
}
