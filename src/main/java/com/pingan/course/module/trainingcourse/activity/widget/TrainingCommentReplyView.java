/*
 * Renders one reply under a comment as "name：content" in a single TextView, with the name part
 * drawn in the skin's accent colour.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pingan.base.activity.widget.BaseWidget;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCommentReplyItem;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.xueyuan.R;

import skin.support.content.res.SkinCompatResources;

public class TrainingCommentReplyView extends BaseWidget {

    private TextView content    = null;

    public TrainingCommentReplyView(Context context) {
        super(context);
        init(R.layout.training_comment_reply_item);
    }

    public TrainingCommentReplyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(R.layout.training_comment_reply_item);
    }

    @Override
    protected void initView() {
        content = f(R.id.content);
    }

    /**
     * The span covers 0 to subByName.length(), so it includes the full-width colon. For the name
     * "AB" the prefix is "AB：", which has length 3, so characters 0–3 are coloured. The colour is
     * resolved through SkinCompatResources and so follows the active skin. The text size is passed
     * in, so special spans match the label.
     */
    public void updateView(TrainingCommentReplyItem data){
        String subByName = data.getSubcommentByName() + "：";
        String totalText = subByName + data.getSubcommentContent();
        CharSequence text = FaceUtils.getInstance(getCtx()).addspecialSpan(getCtx(), totalText, 0, subByName.length(), SkinCompatResources.getColor(content.getContext(), R.color.training_course_color_657DBC), false, content.getTextSize());
        content.setText(text);
    }


}
