/*
 * Binds microshare video search results into rows of the search_micro_share_video_item layout.
 * Each row shows an optional subject label, a title styled by ShopUtils, the author's avatar and
 * name, and a score with an icon that marks whether the user has rated it. It also fills like and
 * comment counts and a rounded cover image. The cover container height is fixed for all rows and
 * comes from the screen width, which is computed once when the class loads.
 */
package com.pingan.course.module.microshare.search.activity.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.course.module.life.core.mapping.SmallVideoItem;
import com.pingan.course.module.microshare.SpanUtil;
import com.pingan.course.module.microshare.search.activity.fragment.BaseMicroShareSearchFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.shop.util.ShopUtils;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xueyuan.R;

import java.util.List;
import java.util.Locale;

public class MicroShareVideoSearchAdapter extends BaseMicroShareSearchFragment.BaseSearchMsQuickAdapter<MicroShareVideoItem> {
    private static final String SEX_FEMALE = "1";
    /**
     * Two covers side by side with three 15dp gaps: on a 1080px screen at density 3, (1080 - 45 *
     * 3) / 2 = 472px wide.
     */
    private static final int mCoverWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(15) * 3) / 2;
    /**
     * The height is 1.7 times the width, truncated; with a 472px width that is (int) 802.4 =
     * 802px.
     */
    private static final int mCoverHeight = (int) (mCoverWidth * 1.7);

    public MicroShareVideoSearchAdapter(@Nullable List<MicroShareVideoItem> data) {
        super(data);
        //实现 item type
        setMultiTypeDelegate(new MultiTypeDelegate<MicroShareVideoItem>() {
            @Override
            protected int getItemType(MicroShareVideoItem entity) {
                return getCellItemType(entity);
            }
        });
        //绑定布局跟type关系
        getMultiTypeDelegate()
                .registerItemType(0, R.layout.search_micro_share_video_item);

    }

    /**
     * Row type comes from the item's show style, and only type 0 has a layout registered in the
     * constructor.
     */
    public int getCellItemType(SmallVideoItem item) {
        return item.getShowStyleType();
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroShareVideoItem item) {
        convertCellItem(mContext, helper, item);
    }

    public void convertCellItem(Context context, final BaseViewHolder holder, final MicroShareVideoItem item) {
        // A null context skips binding entirely, leaving the row's views as they were.
        if (context == null) return;
        holder.getItemViewType();
        LinearLayout itemView = (LinearLayout) holder.getView(R.id.video_list_layout);
        SpecialSubjectBean subjectBean = new SpecialSubjectBean();
        subjectBean.setSpecialName(item.getSpecialName());
        subjectBean.setSpecialCode(item.getSpecialCode());
        // With BaseViewHolder.setGone, false hides the view and true shows it; so the subject
        // label appears only when a subject name exists.
        if (TextUtils.isEmpty(subjectBean.getSpecialName()))
            holder.setGone(R.id.video_subject_tv, false);
        else {
            holder.setGone(R.id.video_subject_tv, true);
            //专题
            final TextView subjectTv = (TextView) holder.getView(R.id.video_subject_tv);
            subjectTv.setText(SpanUtil.getSubjectContentSpanForVideo(subjectTv, subjectBean, ""));
        }
        //标题
        TextView videoTitle = (TextView) holder.getView(R.id.video_title);
        ShopUtils.setSearchKeyStyle(videoTitle, item.name);
        //作者头像
        ImageView videoAuthorAvatar = (ImageView) holder.getView(R.id.video_author_avatar);
        // An empty photo is passed on as an empty URL, so the loader shows the sex-based
        // placeholder.
        String avatarUrl = "";
        if (!TextUtils.isEmpty(item.photo)) {
            avatarUrl = item.photo;
        }
        XJLImageLoader.target(videoAuthorAvatar, ImgLoaderAdapter.ScaleType.CENTER_CROP)
                .loadCircleImg(avatarUrl, getDefaultHeadImg(item.sex)
                        , getDefaultHeadImg(item.sex));
        //作者名称
        holder.setText(R.id.video_author_name, item.userName);
        //评分
        if (item.score > 0) {
            holder.setText(R.id.video_score, String.format(Locale.CHINA,
                    mContext.getString(R.string.home_sec_score_f), item.score));
            holder.setGone(R.id.video_score, true);
        } else {
            holder.setText(R.id.video_score, String.format(Locale.CHINA,
                    mContext.getString(R.string.home_sec_score), "-"));
            holder.setGone(R.id.video_score, false);
        }
        TextView scoreView = (TextView) holder.getView(R.id.video_score);
        // A positive myScore means the current user has already rated this video, so the selected
        // icon is used. Bounds must be set because setCompoundDrawables draws nothing without
        // them.
        if (item.myScore > 0) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.micro_share_score_selected);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            scoreView.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = context.getResources().getDrawable(R.drawable.micro_share_score_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            scoreView.setCompoundDrawables(drawable, null, null, null);
        }
        //点赞数
        if (item.praiseNum > 0) {
            holder.setText(R.id.video_like, CommonUtil.formatNumberWStyle(item.praiseNum));
        } else {
            holder.setText(R.id.video_like, mContext.getString(R.string.my_center_textview_dianzan));
        }
        holder.addOnClickListener(R.id.video_like);
        holder.setGone(R.id.video_like, false);
        //评论数
        if (item.getCommentNum() > 0) {
            holder.setText(R.id.video_comment, CommonUtil.formatNumberWStyle(item.getCommentNum()));
        } else {
            holder.setText(R.id.video_comment, mContext.getString(R.string.PaCourseInfo_tab_right));
        }
        holder.addOnClickListener(R.id.video_comment);
        holder.setGone(R.id.video_comment, false);
        //封面
        final ImageView videoCover = (ImageView) holder.getView(R.id.video_cover);
        //封面容器
        FrameLayout coverContainer = (FrameLayout) holder.getView(R.id.video_container);
        ViewGroup.LayoutParams params;
        // Both orientations give a full-width container at mCoverHeight, so every cover has the
        // same height.
        if (item.videoWidth >= item.videoHeight) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCoverHeight);
        } else {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCoverHeight);
        }
        coverContainer.setLayoutParams(params);
        // The cover loads as a rounded, center-cropped image, with default_loading as the
        // placeholder while loading and on error.
        XJLImageLoader.target(videoCover, ImgLoaderAdapter.ScaleType.CENTER_CROP)
                .loadRoundImg(item.videoCoverUrl, 4, R.drawable.default_loading, R.drawable.default_loading, 15);

    }

    /**
     * Sex "1" selects the female placeholder; every other value, including null, selects the male
     * one.
     */
    private int getDefaultHeadImg(String sex) {
        if (SEX_FEMALE.equals(sex)) {
            return R.drawable.default_female;
        } else {
            return R.drawable.default_male;
        }
    }
}
