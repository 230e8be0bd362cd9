/*
 * Renders one answer option: its index and text, a result bar sized by the option's progress, a
 * correct-answer mark and a chosen-by count. setOption is the only entry point and reads all its
 * state from the SubjectOption passed in. The bar width is set later, from a delayed runnable on
 * the UI thread.
 */
package com.pingan.module.live.temp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.SubjectOption;
import com.pingan.module.live.util.NumberUtil;

public class SubjectOptionItemView extends RelativeLayout {

    /**
     * Minimum bar width in dp for any progress above zero.
     */
    private static final int WIDTH = 46;

    private TextView mOptionIndex;
    private TextView mOptionContent;
    private View mProgressView;
    private ImageView mAnswerLogo;
    private TextView mSelNumTv;

    public SubjectOptionItemView(Context context) {
        this(context, null);
    }

    public SubjectOptionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectOptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View.inflate(context, R.layout.xjl_live_subject_option_item_layout2, this);
        mOptionIndex = findViewById(R.id.zn_live_tv_subject_option_index);
        mOptionContent = findViewById(R.id.zn_live_tv_subject_option_content);
        mProgressView = findViewById(R.id.zn_live_subject_option_progress);
        mAnswerLogo = findViewById(R.id.zn_live_img_answer_logo);
        mSelNumTv=findViewById(R.id.zn_live_tv_answer_num);
    }

    /**
     * Empty index or content leaves the previous text in place, but the bar, mark and count have
     * their visibility set on every call.
     */
    public void setOption(final SubjectOption option) {
        if (option == null) {
            return;
        }
        if (!TextUtils.isEmpty(option.optionIndex)) {
            mOptionIndex.setText(option.optionIndex);
        }
        if (!TextUtils.isEmpty(option.optionContent)) {
            mOptionContent.setText(option.optionContent);
        }

        // state 1: show the statistics progress bar
        if (1 == option.curState) {
            // The runnable reads getWidth() when it runs, 100 ms after this call. At a density
            // where 46dp is 138 px, a 500 px row with progress 0.5 gets a width of 138 + 362 * 0.5
            // = 319 px. Progress of 0 or below collapses the bar to 0.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressView.setVisibility(VISIBLE);
                    LayoutParams params = (LayoutParams) mProgressView.getLayoutParams();
                    if (option.getProgress() <= 0) {
                        params.width = 0;
                    } else {
                        int minWidth = SizeUtils.dp2px(WIDTH);
                        params.width = minWidth + (int) ((getWidth() - minWidth) * option.getProgress());
                    }
                    mProgressView.setLayoutParams(params);
                }
            },100);

        } else {
            mProgressView.setVisibility(GONE);
        }
        // The mark appears only when showAnswerLogo and isCorrect are both true.
        if (option.showAnswerLogo) {
            if(option.isCorrect){
                mAnswerLogo.setVisibility(VISIBLE);
            }else {
                mAnswerLogo.setVisibility(GONE);
            }

        } else {
            mAnswerLogo.setVisibility(GONE);
        }
        if(option.isNeedShowNum){
            mSelNumTv.setVisibility(VISIBLE);
            // The count is formatted by NumberUtil.format5Num and suffixed with the localized
            // people unit.
            String format5Num = NumberUtil.format5Num(option.answerNum, 1, true);
            String unit = Utils.getApp().getString(R.string.xjl_live_str_people);
            mSelNumTv.setText(format5Num+unit);
        }else{
            mSelNumTv.setVisibility(GONE);
        }
    }

}
