/*
 * Binds one training-course comment to a row built from comments_item. updateView fills in the
 * author name, the relative time (with an optional floor label in front), the text with emoji, a
 * round avatar, and the like count and like state. It also rebuilds the nested reply list. The
 * item is then stored as the tag of the avatar, content, like and reply views, so onClick only
 * reads the tag and forwards it to the widget's listener, which must implement
 * ITrainingCommentListener.
 */
package com.pingan.course.module.trainingcourse.activity.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.base.activity.widget.BaseWidget;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCommentItem;
import com.pingan.course.module.trainingcourse.core.entity.TrainingCommentReplyItem;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.xueyuan.R;

public class TrainingCommentView extends BaseWidget implements View.OnClickListener {


    protected LinearLayout replyLayout;
    protected TextView nameView;
    protected LinearLayout contentLayout;
    protected LinearLayout likeLayout;
    protected TextView contentView;
    protected ImageView headImageView;
    protected ImageView likeIcon;
    protected TextView likeNumView;
    protected TextView timeView;
    protected ViewGroup replyContainer;


    public TrainingCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(R.layout.comments_item);
    }

    public TrainingCommentView(Context context) {
        super(context);
        init(R.layout.comments_item);
    }

    @Override
    protected void initView() {
        contentLayout = (LinearLayout) f(R.id.contentLayout);
        headImageView = (ImageView) f(R.id.headimg);
        nameView = (TextView) f(R.id.name);
        contentView = (TextView) f(R.id.content);
        timeView = (TextView) f(R.id.time);
        replyContainer = (ViewGroup) f(R.id.replyContainer);
        likeIcon = (ImageView) f(R.id.likeIcon);
        likeNumView = (TextView) f(R.id.likeNum);
        likeLayout = (LinearLayout) f(R.id.likeLayout);
        replyLayout = (LinearLayout) f(R.id.replyLayout);
    }

    @Override
    protected void attachListener() {
        likeLayout.setOnClickListener(this);
        replyLayout.setOnClickListener(this);
        headImageView.setOnClickListener(this);
        contentLayout.setOnClickListener(this);
    }


    /**
     * Caps the like badge at three characters. 150 becomes "99+", 99 stays "99", and 0 becomes
     * "0", which updateView then replaces with the well string.
     */
    private String formatNumber(int number) {
        if (number > 99) {
            return "99+";
        } else {
            return String.valueOf(number);
        }
    }

    /**
     * The whole bind sits in one try/catch that only logs. An exception partway through leaves the
     * later views showing what the previous item set.
     */
    public void updateView(TrainingCommentItem item) {
        try {
            final String name = item.getCommentByName();
            final String time = FormatUtil.formatRelativeTime(this.getCtx(), item.getCommentDate());
            SpannableString contentStr = FaceUtils.getInstance(getCtx()).addSpan(item.getCommentContent(), contentView.getTextSize());
            final String headUrl = item.getCommentUserImg();
            String like = null;
            // A vote count that does not parse as an int is logged and leaves like null. The
            // display step below treats null the same as zero.
            try {
                like = formatNumber(Integer.parseInt(item.getCommentVoteNumber()));
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
            Glide.with(headImageView.getContext())
                    .load(headUrl)
                    .bitmapTransform(new CircleCropTransformation(headImageView.getContext()))
                    .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                    .into(headImageView);

            //设置回复评论
            replyContainer.removeAllViews();
            // The container is cleared and hidden on every call, so a reused row never keeps the
            // previous item's replies. It is shown again only when this item has replies.
            replyContainer.setVisibility(View.GONE);
            if (!item.getSubCommArr().isEmpty()) {
                replyContainer.setVisibility(View.VISIBLE);
                for (final TrainingCommentReplyItem subItem : item.getSubCommArr()) {
                    TrainingCommentReplyView view = new TrainingCommentReplyView(getCtx());
                    replyContainer.addView(view);
                    view.updateView(subItem);
                }
                //回复更多
                TrainingCommentMoreView moreView = new TrainingCommentMoreView(getCtx());
                // The trailing more view is added only when at least one reply exists. It gets
                // this widget's listener, so its clicks reach the same callback object.
                moreView.setListener(getListener());
                replyContainer.addView(moreView);
                moreView.updateView(item);
            }

            nameView.setText(name);
            // The floor label is joined directly before the time with no separator.
            if(item.getCommentFloor()==null) {
                timeView.setText(time);
            } else {
                timeView.setText(item.getCommentFloor() + time);
            }


            contentView.setText(contentStr);
            if (TextUtils.isEmpty(like) || like.equals("0")) {
                likeNumView.setText(getResources().getText(R.string.well));
            } else {
                likeNumView.setText(like);
            }

            // Only an isMyLike of exactly 1 marks the icon and count as selected. Any other value
            // clears the state left by an earlier item.
            likeIcon.setSelected(item.getIsMyLike() == 1);
            likeNumView.setSelected(item.getIsMyLike() == 1);

            // Tags are set last. If an earlier step throws, the catch clears each tag, and
            // onClick returns early when that tag is null.
            headImageView.setTag(item);
            likeLayout.setTag(item);
            contentLayout.setTag(item);
            replyLayout.setTag(item);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
            headImageView.setTag(null);
            likeLayout.setTag(null);
            contentLayout.setTag(null);
            replyLayout.setTag(null);
        }
    }

    @Override
    public void onClick(View v) {
        TrainingCommentItem item = (TrainingCommentItem) v.getTag();
        if (item == null) {
            return;
        }

        // The listener is cast on every click, so one that does not implement
        // ITrainingCommentListener throws ClassCastException.
        switch (v.getId()) {
            case R.id.likeLayout:
                 ((ITrainingCommentListener) getListener()).onLike(item);
                break;
            case R.id.headimg:
                 ((ITrainingCommentListener) getListener()).onHead(item);
                break;
            case R.id.contentLayout:
                 ((ITrainingCommentListener) getListener()).onContent(item);
                break;
            case R.id.replyLayout:
                 ((ITrainingCommentListener) getListener()).onReply(item);
                break;
        }
    }

    public interface ITrainingCommentListener extends IBaseWidgetListener {
        void onCommentMore(TrainingCommentItem commentItem);

        void onReply(TrainingCommentItem trainingCommentItem);

        void onContent(TrainingCommentItem item);

        void onHead(TrainingCommentItem item);

        void onLike(TrainingCommentItem item);
    }

}
