/*
 * Binds one comment row and its nested replies in a list that recycles row views. reset either
 * reuses the holder stored in the row's tag or inflates a new row and caches its child views, then
 * refreshes the comment fields and the reply list from the item. The reply list grows child rows
 * as needed and hides surplus ones instead of removing them, so a recycled row keeps the largest
 * set of reply views it has ever needed. Clicks on likes, reply, more and the row itself are
 * forwarded to OnCommentItemListener with the bound item; nothing is forwarded until a listener is
 * set.
 */
package com.pingan.course.module.microshare.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.ui.smartrefresh.util.DensityUtil;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.common.ui.widget.RatingBar;
import com.pingan.course.common.UIUtil;
import com.pingan.course.module.discussplugin.view.FaceUtils;
import com.pingan.course.module.live.views.customviews.RoundFillColorSpan;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentItem;
import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentReply;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.ui.RoundImageView;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 评论信息类
 *
 */
public class CommentItemHoler implements View.OnClickListener {
    //显示更多回复数
    public static int MORE_REPLY_SIZE = 3;
    /**
     * The item from the latest reset; every click handler reports this item, so a recycled row
     * reports the newly bound comment.
     */
    private MicroShareCommentItem commentItem;
    private RelativeLayout relativeLayout;
    private RoundImageView headPhoto;
    private TextView userName;
    private TextView host;
    private ImageView commentHeart;
    private TextView commentLikes;//点赞
    private RatingBar commentScore;
    private TextView commentReply;//回复
    private ImageView ivCommentReply;
    private TextView commentTime;
    private TextView commentText;
    private LinearLayout replyLayout;
    private View divideLine;//分隔线
    private TextView authorStatus;//作者标识
    private TextView topStatus;//置顶标识
    private List<String> hostsId = new ArrayList<>();

    /**
     * Root of the inflated row; reset returns the holder rather than the view, so callers take a
     * newly inflated row from here.
     */
    public ViewGroup parent;
    private OnCommentItemListener onCommentItemListener;

    /**
     * hostsIdMap holds the user ids marked as author; isShowView picks VISIBLE or INVISIBLE for
     * the divider, and INVISIBLE keeps the divider's space.
     */
    public static CommentItemHoler reset(Context mContext,
                                         View convertView, MicroShareCommentItem item, List<String> hostsIdMap, boolean isShowView) {
        CommentItemHoler holer = null;
        // Reuse is possible only when the recycled view's tag is a holder of this class; any other
        // view is discarded and a new row is inflated.
        if (convertView != null
                && convertView.getTag() instanceof CommentItemHoler) {
            holer = (CommentItemHoler) convertView.getTag();
        } else {
            holer = new CommentItemHoler();
            // Inflated without a parent root, so the row's root layout params come from whoever
            // attaches it.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.life_room_comment_item, null);
            holer.parent = (ViewGroup) convertView;

            holer.relativeLayout = (RelativeLayout) convertView
                    .findViewById(R.id.relativeLayout);

            holer.authorStatus = (TextView) convertView.findViewById(R.id.xjl_micro_comment_item_mark_author);
            holer.topStatus = (TextView) convertView.findViewById(R.id.xjl_micro_comment_item_mark_top);
            // 头像、姓名
            holer.headPhoto = (RoundImageView) convertView
                    .findViewById(R.id.life_comment_item_head);
            holer.host = (TextView) convertView.findViewById(R.id.life_host_);
            holer.userName = (TextView) convertView
                    .findViewById(R.id.xjl_micro_comment_item_name);
            // 点赞
            holer.commentLikes = (TextView) convertView
                    .findViewById(R.id.life_comment_item_likes);
            holer.commentHeart = (ImageView) convertView
                    .findViewById(R.id.iv_micro_share_comment_item_heart);

            // 回复评论
            holer.commentReply = (TextView) convertView
                    .findViewById(R.id.life_comment_item_reply);
            holer.ivCommentReply = (ImageView) convertView
                    .findViewById(R.id.iv_micro_share_comment_item_reply);
            // 时间、详情
            holer.commentTime = (TextView) convertView
                    .findViewById(R.id.xjl_micro_comment_item_time);
            holer.commentText = (TextView) convertView
                    .findViewById(R.id.xjl_micro_comment_item_content);
            // 回复列表
            holer.replyLayout = (LinearLayout) convertView
                    .findViewById(R.id.xjl_micro_comment_item_reply_layout);
            holer.divideLine = convertView
                    .findViewById(R.id.divide_line);
            // Storing the holder in the tag lets later reset calls skip the findViewById lookups.
            convertView.setTag(holer);
        }

        // 分隔线
        holer.divideLine.setVisibility(isShowView ? View.VISIBLE : View.INVISIBLE);

        // 刷新信息
        holer.commentItem = item;
        // The comment must be refreshed before the replies, because both read commentItem, which
        // was just assigned.
        holer.updateComment(mContext, hostsIdMap);
        // 刷新回复
        holer.updateReplyList(mContext, hostsIdMap);
        return holer;
    }

    /**
     * 判断回复者是否为讲师
     *
     * @param userthis 回复评论者userId
     * @return 是否为讲师
     */
    private boolean isHost(List<String> hostsIdMap, String userthis) {
        // A null id list or a null user id counts as not being an author.
        if (hostsIdMap == null || userthis == null) {
            return false;
        }
        for (String id : hostsIdMap) {
            // Returns on the first matching id; duplicate ids in the list do not matter.
            if (ObjectUtils.isEquals(id, userthis)) {
                return true;
            }
        }
        return false;
    }

    // 刷新评论
    private void updateComment(Context mContext, List<String> hostsIdMap) {

        if (commentItem == null) {
            return;
        }

        UIUtil.setAvatarWithUrl(headPhoto, commentItem.getAuthorHeadUrl());

        userName.setText(CommonUtil.cutStringWithDot(commentItem.getAuthorName(), 8));

        // 点赞数量
        commentLikes.setText(commentItem.getPraiseNum() > 0 ? NumberUtil.format5Num(commentItem.getPraiseNum(), 1, true) : mContext.getResources().getString(R.string.topic_dialog_zan));

        // Listeners are set again on every bind, but the handler is this holder, which reads the
        // current commentItem at click time.
        commentLikes.setOnClickListener(this);
        commentHeart.setOnClickListener(this);
        // The like state picks both the heart icon and the count color: grey when not liked, the
        // skin primary color when liked.
        if (!commentItem.isPraise()) {
            commentHeart.setImageResource(R.drawable.xjl_micro_comment_item_heart_not);
            commentLikes.setTextColor(mContext.getResources().getColor(R.color.text_A5A5A8));
        } else {
            commentHeart.setImageResource(R.drawable.xjl_micro_comment_item_heart);
            commentLikes.setTextColor(SkinCompatResources.getColor(mContext, R.color.xjl_primary_color));
        }

        //添加条目点击监听
        relativeLayout.setOnClickListener(this);


        //置顶标识
        topStatus.setVisibility(commentItem.getTopStatus() == 1 ? View.VISIBLE : View.GONE);
        //作者标识
        authorStatus.setVisibility(isHost(hostsIdMap, commentItem.getAuthorId()) ? View.VISIBLE : View.GONE);

        // 回复数量
        commentReply.setText(commentItem.getCommentNum() > 0 ? NumberUtil.format5Num(commentItem.getCommentNum(), 1, true) : mContext.getResources().getString(R.string.topic_dialog_reply));
        // 头像设置监听器
        headPhoto.setOnClickListener(this);
        // 回复数量、回复图标、评论内容点击直接回复
        commentReply.setOnClickListener(this);
        ivCommentReply.setOnClickListener(this);
        commentText.setOnClickListener(this);
        // 时间
        String time = FormatUtil.formatTimeWithSecondMinute(mContext, commentItem.getCreatedDate());
        // The creation date is formatted by FormatUtil before display.
        commentTime.setText(time);
        // 评论详情
        FaceUtils faceUtils = FaceUtils.getInstance(mContext);
        // 设置表情大小
        faceUtils.setFaceSize(SizeUtils.dp2px(20));

        // FaceUtils is a shared instance whose face size the reply list sets to 14dp, so the 20dp
        // size must be set again just before each addSpan here.
        commentText.setText(faceUtils.addSpan(mContext, commentItem.getContent(), 8));
    }

    // 刷新回复列表
    private void updateReplyList(Context mContext, List<String> hostsIdMap) {

        // With no replies the whole reply container is hidden; child views created earlier stay
        // attached for later reuse.
        if (commentItem.getChildren() == null || commentItem.getChildren().size() == 0) {
            replyLayout.setVisibility(View.GONE);
            return;
        }
        //列表数量
        int lastSize = commentItem.getChildren().size();
        // 回复列表
        replyLayout.setVisibility(View.VISIBLE);
        int childSize = replyLayout.getChildCount();
        // Looping to the larger count both fills and hides rows: 2 replies with 4 existing rows
        // fill rows 0–1 and hide rows 2–3, while 5 replies with 3 rows inflate rows 3 and 4.
        int max = Math.max(lastSize, childSize);

        for (int i = 0; i < max; i++) {
            View child;
            ReplyViewHoler holer;
            // New rows are appended in order, so child index i always matches reply index i.
            if (i >= childSize) {
                child = LayoutInflater.from(mContext).inflate(
                        R.layout.life_reply_item_view, null);
                holer = new ReplyViewHoler();
                holer.host = (TextView) child
                        .findViewById(R.id.life_host_);
                holer.content = (TextView) child
                        .findViewById(R.id.life_reply_content);
                holer.more = (TextView) child
                        .findViewById(R.id.life_reply_more);
                child.setTag(holer);
                replyLayout.addView(child, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                child = replyLayout.getChildAt(i);
                // Reused rows carry their ReplyViewHoler in the tag, set when they were inflated.
                holer = (ReplyViewHoler) child.getTag();
            }
            // 多余的子视图隐藏
            if (i >= lastSize) {
                // Surplus rows are hidden rather than removed, so they can be reused by a later
                // bind with more replies.
                child.setVisibility(View.GONE);
            } else {
                //子回复项目
                MicroShareCommentReply microShareCommentReply = commentItem.getChildren().get(i);
                // Reply author names are cut by cutStringWithDot with a limit of 12, while comment
                // authors above use 8.
                String userName = CommonUtil.cutStringWithDot(microShareCommentReply.getAuthorName(), 12);
                //  是否是作者
                boolean isAuthor = false;
                // Author detection is an exact contains on the id list; an empty author id is
                // never marked as author.
                if (hostsIdMap != null && !TextUtils.isEmpty(microShareCommentReply.getAuthorId())) {
                    isAuthor = hostsIdMap.contains(microShareCommentReply.getAuthorId());
                }
                // With userName "Tom" and isAuthor true, prefixStr is "Tom作者: ", and i1 is 5, the
                // position of the colon.
                String prefixStr = userName + (isAuthor ? "作者" : "") + ": ";
                //从":"开始计算
                int i1 = prefixStr.lastIndexOf(":");
                FaceUtils faceUtils = FaceUtils.getInstance(mContext);

                // 设置点击监听
                child.setOnClickListener(v -> {

                });
                // The lambda captures this reply, so tapping the text reports the reply for this
                // index in the current bind.
                holer.content.setOnClickListener(v -> {
                    if (onCommentItemListener == null) {
                        return;
                    }
                    onCommentItemListener.onClickSecondaryComment(commentItem, microShareCommentReply);
                });
                // 设置表情大小
                faceUtils.setFaceSize(SizeUtils.dp2px(14));
                // 名称前缀设置高亮
                SpannableString spannableString = faceUtils.addspecialSpan(mContext, prefixStr + microShareCommentReply.getContent(), 0, prefixStr.length(), mContext.getResources().getColor(R.color.text_657DBC), true);

                // The rounded tag span covers the two "作者" characters just before the colon; in
                // the "Tom作者: " example that is indexes 3 to 5, exclusive at both ends.
                if (isAuthor) {
                    //作者标签背景
                    int start = Color.parseColor("#143E475F");
                    int end = Color.parseColor("#657DBC");
                    float textPaddingLeft = DensityUtil.dp2px(10);
                    float textPaddingRight = DensityUtil.dp2px(17);
                    float textPaddingBottom = DensityUtil.dp2px(4);
                    float textPaddingTop = DensityUtil.dp2px(2);
                    float textRaidus = DensityUtil.dp2px(4);
                    float textSize = DensityUtil.dp2px(4);
                    spannableString.setSpan(new RoundFillColorSpan(start, end, mContext, "作者", textPaddingLeft, textPaddingRight, textPaddingBottom, textPaddingTop, textRaidus, textSize), i1 - "作者".length(), i1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //设置文本
                holer.content.setText(spannableString);
                child.setVisibility(View.VISIBLE);
                //是否显示更多
                boolean showMore = i == lastSize - 1;
                if (showMore) {
                    // More replies exist: a down arrow, with a loading label while a page request
                    // is in flight.
                    if (commentItem.isHasMoreReply()) { //显示更多
                        holer.more.setVisibility(View.VISIBLE);
                        Drawable navigation_angle_bottom = mContext.getResources().getDrawable(R.drawable.ic_arrow_down_blue);
                        navigation_angle_bottom.setBounds(0, 0, navigation_angle_bottom.getMinimumWidth(), navigation_angle_bottom.getMinimumHeight());
                        holer.more.setCompoundDrawables(null, null, navigation_angle_bottom, null);
                        // The more view's id is life_reply_more, so its taps land in the paging
                        // branch of onClick.
                        holer.more.setOnClickListener(this);
                        holer.more.setText(commentItem.isLoadingMore() ? R.string.life_detail_loading_more : R.string.life_detail_reply_more);
                    } else if (lastSize >= 3) { //显示收起
                        holer.more.setVisibility(View.VISIBLE);
                        Drawable navigation_angle_bottom = mContext.getResources().getDrawable(R.drawable.ic_arrow_up_blue);
                        navigation_angle_bottom.setBounds(0, 0, navigation_angle_bottom.getMinimumWidth(), navigation_angle_bottom.getMinimumHeight());
                        holer.more.setCompoundDrawables(null, null, navigation_angle_bottom, null);
                        holer.more.setOnClickListener(this);
                        holer.more.setText(R.string.life_detail_fold);
                    } else {
                        holer.more.setVisibility(View.GONE);
                    }
                } else {
                    holer.more.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Without a bound item or a listener every tap is ignored.
        if (commentItem == null || onCommentItemListener == null) {
            return;
        }
        // 点赞
        if (v.getId() == R.id.life_comment_item_likes) {
            onCommentItemListener.onCommentAddLike(commentItem);
        } else if (v.getId() == R.id.iv_micro_share_comment_item_heart) {
            onCommentItemListener.onCommentAddLike(commentItem);
        }
        // 回复评论
        else if (v.getId() == R.id.life_comment_item_reply) {
            onCommentItemListener.onCommentClickReply(commentItem, true);
        } else if (v.getId() == R.id.iv_micro_share_comment_item_reply) {
            onCommentItemListener.onCommentClickReply(commentItem, true);
        }
        // 回复评论
        else if (v.getId() == R.id.xjl_micro_comment_item_content) {
            onCommentItemListener.onCommentClickReply(commentItem, true);
        }
        // 回复列表点击
        else if (v.getId() == R.id.life_reply_more) {
            // isLoadingMore blocks duplicate page requests; it stays true until something calls
            // setLoadingMore(false) on the item.
            if (commentItem.isLoadingMore()) {
                return;
            }
            // The fold label shares this id, so tapping it also sets loading and issues a page
            // request.
            commentItem.setLoadingMore(true);
            ((TextView) v).setText(R.string.life_detail_loading_more);
            //直接按照当前的子评论项目计算分页位置
            int currentPage = commentItem.getChildren().size() / MORE_REPLY_SIZE + 1;
            // The page number is derived from the loaded replies: with MORE_REPLY_SIZE 3, 3 loaded
            // replies request page 2 and 7 request page 3.
            onCommentItemListener.onCommentReplyMore(commentItem, currentPage);
        }
        // 头像点击不做处理
        else if (v.getId() == R.id.life_comment_item_head) {
        }
        //item点击
        else if (v.getId() == R.id.relativeLayout) {
            // A tap on the row background reports the comment as a row click.
            onCommentItemListener.onItemClick(commentItem, true);
        }
    }

    public void setOnCommentItemListener(
            OnCommentItemListener onCommentItemListener) {
        this.onCommentItemListener = onCommentItemListener;
    }

    public void setHostsId(List<String> hostsIds) {
        hostsId = hostsIds;
    }

    /**
     * Implemented by the list's host; every callback invoked from this class receives the
     * currently bound commentItem.
     */
    public interface OnCommentItemListener {
        /**
         * 评论回复点击列表
         */
        void onClickSecondaryComment(MicroShareCommentItem microShareComment, MicroShareCommentReply reply);

        // 评论点击回复
        void onCommentClickReply(MicroShareCommentItem item,
                                 boolean isCommentReply);

        // 回复更多
        void onCommentReplyMore(MicroShareCommentItem item, int index);

        // 评论点赞
        void onCommentAddLike(MicroShareCommentItem item);

        // 评论数刷新
        void onCommentNumRefresh(MicroShareCommentItem item);

        // 评论总数
        void onCommentTotal(int size);

        // 评论头像跳转
        void onCommentUserPhoto(MicroShareCommentItem item);

        //item点击
        void onItemClick(MicroShareCommentItem item,
                         boolean isCommentReply);

        //内容改变
        void onUpdate();

    }

    // 评论子类
    static class ReplyViewHoler {
        TextView host;// 讲师
        TextView content;// 内容
        TextView more;// 更多区域
    }

}
