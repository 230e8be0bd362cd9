/*
 * Binds each MicroShareVideoItem into the small_video_item row of a BaseQuickAdapter list that a
 * SmallVideoFragment hosts. On every bind, convert first updates the shared
 * CurSmallVideoInfo.pageType when the user tab or search is active and passes it to the fragment.
 * It then fills the cover, score, watermark, description, special-subject link, author block,
 * counters and action icons. The logged-in user is compared with the item's author to decide which
 * actions show. Comment taps leave the list as a SmallVideoCommentEvent on the default EventBus.
 * The fragment must already be attached when passed in, because its context is read once here and
 * reused for Glide and string lookups.
 */
package com.pingan.course.module.microshare.video.activity.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.util.StringUtils;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.UIUtil;
import com.pingan.course.module.life.core.mapping.SmallVideoItem;
import com.pingan.course.module.microshare.SpanUtil;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoCommentEvent;
import com.pingan.course.module.smallvideo.core.data.CurSmallVideoInfo;
import com.pingan.course.module.smallvideo.util.SmallVideoConstants;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.jar.utils.DateUtils;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xueyuan.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SmallVideoAdapter extends BaseQuickAdapter<MicroShareVideoItem, BaseViewHolder> {
    private static final String SEX_FEMALE = "1";
    /**
     * Host fragment; it receives the page type computed during binding.
     */
    private final SmallVideoFragment mFragment;
    /**
     * Read once from the fragment at construction; Fragment.getContext() is null if the fragment
     * is not yet attached.
     */
    private final Context mContext;
    private final boolean isFromLifeHome;

    public SmallVideoAdapter(SmallVideoFragment fragment, @Nullable List<MicroShareVideoItem> data, boolean isFromLifeHome) {
        super(getItemLayoutId(isFromLifeHome), data);
        this.mFragment = fragment;
        this.mContext = fragment.getContext();
        this.isFromLifeHome = isFromLifeHome;
    }

    private static int getItemLayoutId(boolean isFromLifeHome) {
        return R.layout.small_video_item;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MicroShareVideoItem item) {
        if (CurSmallVideoInfo.isUserTab()) {
            // Module 0 picks the first page type and any other module picks the second. The value
            // is static shared state, so the most recently bound row wins.
            CurSmallVideoInfo.pageType = item.getModule() == 0 ? 109 : 9;
            mFragment.setPageType(CurSmallVideoInfo.pageType);
        }
        if (CurSmallVideoInfo.isSearch()) {
            CurSmallVideoInfo.pageType = item.getModule() == 0 ? 110 : 10;
            mFragment.setPageType(CurSmallVideoInfo.pageType);
        }

        // Stores the binding position on the row view, so code that holds only the view can tell
        // which item it shows.
        helper.itemView.setTag(helper.getPosition());
        ImageView iv = helper.getView(R.id.rl_cover);
        // Covers narrower than the layout are cropped to fill it; other covers are scaled whole
        // inside it.
        iv.setScaleType(item.isNarrowThanLayout() ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        // With no URL the background colour is set directly, so a recycled row never keeps the
        // previous cover.
        if(!StringUtils.isEmpty(item.getVideoCoverUrl())){
            Glide.with(mContext)
                    .load(item.getVideoCoverUrl())
                    .placeholder(R.color.small_video_bg)
                    .into(iv);
        }else{
            helper.setImageResource(R.id.rl_cover,R.color.small_video_bg);
        }
        // A positive score is formatted into the score string; zero or a negative score shows the
        // generic rate label instead.
        if(item.getScore() > 0){
            helper.setText(R.id.tv_small_video_score, mContext.getString(R.string.micro_share_score_d, item.getScore()));
        }else{
            helper.setText(R.id.tv_small_video_score,R.string.common_comment_rate);
        }
        if(item.getMyScore() > 0){
            helper.setImageResource(R.id.iv_small_video_score, R.drawable.small_video_score_selected);
        }else{
            helper.setImageResource(R.id.iv_small_video_score, R.drawable.small_video_score);
        }
        //水印
        String waterMark = String.format(Locale.CHINA, "%s-%s", LoginBusiness.getInstance().getEmplId(), FormatUtil.formatWaterTime());
        helper.setText(R.id.small_video_user_id,waterMark);
        String time = DateUtils.toFormatDate(item.getCreatedDate(), "yyyy-MM-dd HH:mm");
        String content;
        // A category name, when present, is prefixed in 【】 brackets; category "Tips" with content
        // "Hello" gives "【Tips】Hello". Empty content becomes "" in both branches.
        if(TextUtils.isEmpty(item.getCategoryName())){
            content = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
        }else{
            content = String.format(Locale.CHINA, "【%s】%s", item.getCategoryName(),
                    TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
        }
        // The creation date goes on its own line after the content, so this text is never empty
        // even when the content is.
        String contentAndTime = content+"\n"+ DateUtils.toFormatDate(item.getCreatedDate(), "yyyy-MM-dd HH:mm");
        SpecialSubjectBean specialSubjectBean = new SpecialSubjectBean();
        specialSubjectBean.setSpecialName(item.getSpecialName());
        specialSubjectBean.setSpecialCode(item.getSpecialCode());
        String titleAndSubject = "";
        // The subject link shows only when the item carries a special name. The name and code are
        // wrapped in a SpecialSubjectBean so SpanUtil can build the styled span.
        if(TextUtils.isEmpty(specialSubjectBean.getSpecialName())){
            helper.setGone(R.id.tv_small_video_activity, false);
        }else{
            helper.setGone(R.id.tv_small_video_activity, true);
            TextView textView1 = helper.getView(R.id.tv_small_video_activity);
            textView1.setText(SpanUtil.getSubjectContentSpanForVideo(textView1, specialSubjectBean, titleAndSubject, R.color.text_657DBC));
        }
        // setGone shows the view when the flag is true; contentAndTime always holds at least the
        // newline, so the name view is always shown.
        helper.setGone(R.id.tv_small_video_name, !TextUtils.isEmpty(contentAndTime));
        helper.setText(R.id.tv_small_video_name, contentAndTime);
        // Anonymous posts hide the real photo, name and department. Sex "1" selects the "default2"
        // avatar key, and any other value, null included, selects "default1".
        if (1 == item.anonymousFlag) {
            ImageView riv_avatar = helper.getView(R.id.riv_avatar);
            if ("1".equals(item.sex)) {
                UIUtil.setAvatarWithUrl(riv_avatar,"default2");
            } else {
                UIUtil.setAvatarWithUrl(riv_avatar,"default1");
            }
            helper.setText(R.id.tv_author_name, mContext.getString(R.string.micro_share_anonymous_users));
            helper.setGone(R.id.tv_department, false);
        } else {
            ImageView riv_avatar = helper.getView(R.id.riv_avatar);
            // Named authors get their photo through setAuthorAvatar, and the department line is
            // shown only when an organization name exists.
            setAuthorAvatar(riv_avatar, item.getPhoto());
            helper.setText(R.id.tv_author_name, item.getUserName());
            helper.setText(R.id.tv_department, TextUtils.isEmpty(item.getAuthorOrgnizationName())?"": item.getAuthorOrgnizationName());
            if(!TextUtils.isEmpty(item.getAuthorOrgnizationName())){
                helper.setGone(R.id.tv_department, true);
                helper.setText(R.id.tv_department, item.getAuthorOrgnizationName());
            }else{
                helper.setGone(R.id.tv_department, false);
            }
        }
        helper.setText(R.id.tv_small_video_comment, item.getBrowseCommentNum());
        // A new listener is attached on every bind, so it captures this item's comment count
        // rather than that of a recycled row's earlier item.
        helper.getView(R.id.ll_small_video_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SmallVideoCommentEvent event = new SmallVideoCommentEvent("comment_click");
                event.setSign(SmallVideoConstants.SMALL_VIDEO_COMMENT_PART);
                event.setCommentNum(item.getCommentNum());
                EventBus.getDefault().post(event);
            }
        });

        helper.setText(R.id.tv_small_video_heart, item.getBrowsePraiseNum());
        // The heart and collection icons switch between selected and plain drawables according to
        // the item's own flags.
        if(item.isPraise){
            helper.setImageResource(R.id.svga_small_video_heart, R.drawable.small_video_heart_selected);
        }else{
            helper.setImageResource(R.id.svga_small_video_heart, R.drawable.small_video_heart);
        }
        if(item.isCollected()){
            helper.setImageResource(R.id.svga_small_video_collection, R.drawable.small_video_collection_selected);
        }else{
            helper.setImageResource(R.id.svga_small_video_collection, R.drawable.small_video_collection);
        }
        helper.setText(R.id.tv_small_video_collection, item.getBrowseCollectNum());
        helper.setText(R.id.tv_small_video_share, item.getBrowseShareNum());
        // setVisible switches between visible and invisible, so the slot keeps its space. "More"
        // shows only on the user's own posts; "share" shows only on other users' posts whose
        // status is "1".
        helper.setVisible(R.id.ll_small_video_more,
                        LoginBusiness.getInstance().getLoginUmid().equals(item.getAuthorUmid()));
        helper.setVisible(R.id.ll_small_video_share,
                        !LoginBusiness.getInstance().getLoginUmid().equals(item.getAuthorUmid())
                                && "1".equals(item.getStatus()));
        // The private marker is shown exactly when getIsPublic() returns 1.
        boolean isPrivate = (1 == item.getIsPublic());
        helper.setGone(R.id.micro_share_private_ll, isPrivate);
        adjustItemLayout(helper);
    }
    /**
     * An empty photo gives the placeholder. URLs ending in "default2" or "default1" map to the
     * bundled female or male drawable with no network load. Anything else is loaded by Glide as a
     * bitmap with a circle-crop transformation.
     */
    private void setAuthorAvatar(ImageView iv, String photo) {
        if (StringUtils.isEmpty(photo)) {
            iv.setImageResource(R.drawable.xjl_common_user_avatar_placeholder);
        } else if(photo.endsWith("default2")){
            iv.setImageResource(R.drawable.default_female);
        }else if(photo.endsWith("default1")){
            iv.setImageResource(R.drawable.default_male);
        } else {
            Glide.with(iv.getContext()).load(photo)
                .asBitmap()
                .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                .transform(new CircleCropTransformation(iv.getContext(), -1,
                    iv.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp)))
                .into(iv);
        }
    }

    /**
     * Sets a 32dp bottom margin on the small_video_info block, converted to pixels by SizeUtils.
     */
    private void adjustTotalLayout(BaseViewHolder helper, SmallVideoItem item){
        RelativeLayout smallVideoInfo = helper.getView(R.id.small_video_info);
        RelativeLayout.LayoutParams smallVideoInfoParams = (RelativeLayout.LayoutParams) smallVideoInfo.getLayoutParams();
        smallVideoInfoParams.bottomMargin = SizeUtils.dp2px(32);
        smallVideoInfo.setLayoutParams(smallVideoInfoParams);
    }

    private void adjustItemLayout(BaseViewHolder helper){
    }
    /**
     * Keeps the integer part and scales the fraction by 14/20. Building the BigDecimal from the
     * float's string form avoids binary noise in the fraction; 3.5 gives 3 + 0.5*14/20 = 3.35.
     */
    private float getShowRat(float rat) {
        int tempInt = (int) rat;

        BigDecimal mx1 = new BigDecimal(Float.toString(rat));
        BigDecimal my1 = new BigDecimal(Integer.toString(tempInt));

        return tempInt + (mx1.subtract(my1).floatValue() * 14) / 20;
    }
}
