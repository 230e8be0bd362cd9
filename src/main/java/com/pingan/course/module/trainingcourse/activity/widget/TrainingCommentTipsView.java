/*
 * Draws the heading above a block of training comments. setStyle picks one of four left-edge
 * marker drawables, and updateView sets the heading text from the item's HOT or LATEST type.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pingan.base.activity.widget.BaseWidget;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCommentItem;
import com.pingan.xueyuan.R;

public class TrainingCommentTipsView extends BaseWidget {

    private TextView mTips      = null;

    public TrainingCommentTipsView(Context context) {
        super(context);
        init(R.layout.training_comment_tips_item);
    }

    public TrainingCommentTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(R.layout.training_comment_tips_item);
    }

    @Override
    protected void initView() {
        mTips = f(R.id.comment_tips);
    }
    /**
     * Style ids 0–3 choose the marker, and any other id leaves the current drawable in place.
     * Bounds must be set by hand, because setCompoundDrawables uses the drawable's own bounds, and
     * a drawable with no bounds would not show.
     */
    @Override
    protected void setStyle(int styleId) {
        Drawable drawable = null;
        switch(styleId) {
            case 0:
                drawable = getCtx().getResources().getDrawable(R.drawable.course_title_left);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTips.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                drawable = getCtx().getResources().getDrawable(R.drawable.course_title_left_style_blue);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTips.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                drawable = getCtx().getResources().getDrawable(R.drawable.course_title_left_style_green);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTips.setCompoundDrawables(drawable, null, null, null);
                break;
            case 3:
                drawable = getCtx().getResources().getDrawable(R.drawable.course_title_left_style_yellow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTips.setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }

    /**
     * Only HOT and LATEST set a heading, and any other type keeps the previous text.
     */
    public void updateView(TrainingCommentItem data){
        switch(data.getType()){
            case HOT:
                mTips.setText($(R.string.cd_hotest_discuss));
                break;
            case LATEST:
                mTips.setText($(R.string.cd_latest_discuss));
                break;
        }
    }
}
