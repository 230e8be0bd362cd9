/*
 * Shows the expand/collapse row under a training comment and forwards taps to the comment
 * listener. updateView chooses the state from the entity and stores the entity as the row's tag.
 * onClick reads it back, so the tap always refers to the last entity bound.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.widget.BaseWidget;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCommentItem;
import com.pingan.xueyuan.R;

public class TrainingCommentMoreView extends BaseWidget implements View.OnClickListener {
    private ViewGroup moreLayout  = null;
    private TextView moreText  = null;
    private ImageView moreIcon  = null;

    public TrainingCommentMoreView(Context context) {
        super(context);
        init(R.layout.training_comment_more_item);
    }

    public TrainingCommentMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(R.layout.training_comment_more_item);
    }

    @Override
    protected void initView() {
        moreLayout = f(R.id.moreLayout);
        moreText = f(R.id.moreText);
        moreIcon = f(R.id.moreIcon);
    }

    @Override
    protected void setStyle(int styleId) {

    }

    @Override
    protected void attachListener() {
        moreLayout.setOnClickListener(this);
    }

    /**
     * A "Y" more-flag wins and shows "more replies" with the icon unselected. Otherwise, more than
     * 3 sub-comments shows the fold text with the icon selected, and 3 or fewer hides the row.
     */
    public void updateView(TrainingCommentItem entity){
        //更多回复
                    if("Y".equals(entity.getHasMore()) ){
                        moreLayout.setVisibility(View.VISIBLE);
                        moreText.setText(R.string.more_respondents_textview);
                        moreIcon.setSelected(false);
                    }else if(entity.getSubCommArr().size() >3){
                        moreLayout.setVisibility(View.VISIBLE);
                        moreText.setText(R.string.life_detail_fold);
                        moreIcon.setSelected(true);
                    }else{
                        moreLayout.setVisibility(View.GONE);
                    }
                    moreLayout.setTag(entity);
    }

    @Override
    public void onClick(View view) {
        // The listener from the base widget must implement
        // TrainingCommentView.ITrainingCommentListener, or the cast fails.
        TrainingCommentItem entity = (TrainingCommentItem)moreLayout.getTag();
        if (view.getId() == R.id.moreLayout) {
            ((TrainingCommentView.ITrainingCommentListener)getListener()).onCommentMore(entity);
        }
    }


}
