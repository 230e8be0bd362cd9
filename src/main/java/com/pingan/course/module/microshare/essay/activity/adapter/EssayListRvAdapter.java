/*
 * Renders a mixed feed of entries in a RecyclerView, where each entry's showType picks its layout:
 * 1 is an essay with author, text and an image grid, 2 is an auto-playing special-subject banner,
 * and 3 is a video card. getItemViewType returns showType, onCreateViewHolder maps it to a holder
 * class, and onBindViewHolder casts the holder to that class by the same value, so the three must
 * stay in step. The data list is held by reference and changed in place by addDataList and
 * clearData. Taps go to the single OnItemClickListener, and every essay bind creates a nested
 * EssayImageListAdapter that notifyChange can refresh.
 */
package com.pingan.course.module.microshare.essay.activity.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.course.module.microshare.SpanUtil;
import com.pingan.course.module.microshare.essay.core.entity.EssayListItemEntity;
import com.pingan.course.module.microshare.essay.util.CountNumUtil;
import com.pingan.course.module.shop.util.ShopUtils;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xueyuan.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;
import java.util.Locale;

/**
 * 文章列表中用到的Adapter
 */
public class EssayListRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 性别男：0
     */
    public static final String SEX_MALE = "0";
    /**
     * 性别女：1
     */
    public static final String SEX_FEMALE = "1";
    /**
     * Half of the screen width left after three 15dp gaps. For example, a 1080px screen at 3x
     * density gives (1080 - 3*45) / 2 = 472. It is computed once, when the class loads.
     */
    private static final int mCoverWidth = (ScreenUtils.getScreenWidth() - 3 * SizeUtils.dp2px(15)) / 2;
    /**
     * The height is 1.7 times the width, truncated: 472 * 1.7 = 802.4, which becomes 802.
     */
    private static final int mCoverHeight = (int)(mCoverWidth * 1.7);
    /**
     * list实体类集合对象
     */
    private List<EssayListItemEntity> entityList;
    /**
     * Every callback site checks this for null, so while it is unset, clicks do nothing.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Replaced on each bind of an essay that has images, so it always holds the adapter created
     * most recently.
     */
    private EssayImageListAdapter essayImageListAdapter;

    /**
     * 条目点击回调：评论点击，进入详情，评分点击，轮播图点击
     */
    public interface OnItemClickListener {
        /**
         * 这个接口方法是表示点击 评论
         * @param entityCode 文章的唯一标识
         * @param commentEntityCount 评论数
         */
        void onCommentClick(String entityCode, int commentEntityCount, EssayListItemEntity essayListItemEntity);

        /**
         * 点击条目进入详情
         */
        void onEnterDetail(EssayListItemEntity essayListItemEntity);

        /**
         * 点击评分
         */
        void onScoreValueClick(EssayListItemEntity essayListItemEntity);

        /**
         * 点击轮播图中的某一项
         * @param position 轮播图位置
         */
        void onBannerItemClick(int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the reference without copying or notifying. It must be set before layout, because
     * getItemCount reads its size directly, and it must support addAll and clear for addDataList
     * and clearData.
     */
    public void setDataList(List<EssayListItemEntity> list) {
        entityList = list;
    }

    public List<EssayListItemEntity> getDataList() {
        return entityList;
    }

    /**
     * 添加数据：加载更多时追加到末尾，否则插入到开头
     * @param isLoadMore 是否是上拉加载
     */
    public void addDataList(boolean isLoadMore, List<EssayListItemEntity> resultList) {
        // With no list yet or nothing to add, it returns without notifying.
        if (entityList == null || resultList == null) {
            return;
        }
        if (isLoadMore) {
            entityList.addAll(resultList);
        } else {
            // A refresh prepends the results: [A, B] plus [C, D] becomes [C, D, A, B], whereas a
            // load-more gives [A, B, C, D].
            entityList.addAll(0, resultList);
        }
        // Issues a full refresh rather than ranged inserts, so every visible row rebinds.
        notifyDataSetChanged();
    }

    /**
     * 清空以前的数据
     */
    public void clearData() {
        // Sends no notify; the screen updates on the next notify, such as the one addDataList
        // issues.
        if (entityList != null) {
            entityList.clear();
        }
    }

    /**
     * 创建一个 ViewHolder 对象，如果是 viewType == 1，获取 essay_list_item 作为 view；
     * 如果 viewType == 2 获取 micro_share_essay_banner_view 作为 view；
     * 如果 viewType == 3 获取 micro_share_category_video_item 作为 view
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is the entity's showType, as getItemViewType returns it.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.essay_list_item,
                parent, false);
            return new EssayContentVH(view);
        }
        else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.micro_share_essay_banner_view,
                    parent, false);
            return new EssayBannerVH(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.micro_share_category_video_item,
                    parent, false);
            return new VideoHolder(view);
        }
        return null;
    }

    /**
     * 设置不同item的type，item类型：视频对应showType为3；轮播图对应showType为2；列表中文本对应showType为1
     */
    @Override
    public int getItemViewType(int position) {
        // The raw showType becomes the view type, so only the values 1, 2 and 3 match a layout in
        // onCreateViewHolder.
        return getDataList().get(position).showType;
    }

    /**
     * 将拿到的数据给ViewHolder赋值
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Skips any position past the last index of the list.
        if (position > entityList.size() - 1) {
            return;
        }
        if (getDataList().get(position).showType == 1) {
            final EssayListItemEntity item = entityList.get(position);
            final EssayContentVH mHolder = (EssayContentVH) holder;
            String mUrl = item.photo;
            String mSex = item.sex;
            // The photo URL is loaded whenever it is present; sex then
            // picks the placeholder and error avatar, and the image is cropped to a circle.
            // Otherwise the male default is set directly.
            if (!TextUtils.isEmpty(mUrl)) {
                final Context context = mHolder.headImage.getContext();
                Glide.with(context)
                        .load(item.photo)
                        .crossFade()
                        .centerCrop()
                        .error(getDefaultHeadImg(item.sex))
                        .placeholder(getDefaultHeadImg(item.sex))
                        .bitmapTransform(new CircleCropTransformation(context))
                        .into(mHolder.headImage);
            } else {
                mHolder.headImage.setImageResource(getDefaultHeadImg(SEX_MALE));
            }
            mHolder.userNameTv.setText(item.userName);
            //设置所属组织机构
            if (TextUtils.isEmpty(item.authorOrgnizationName)) {
                mHolder.departmentTv.setVisibility(View.GONE);
            } else {
                mHolder.departmentTv.setVisibility(View.VISIBLE);
            }
            mHolder.departmentTv.setText(item.authorOrgnizationName);
            //将时间模式化
            mHolder.agoTv.setText(FormatUtil.formatTimeWithFullSecondMinute(mHolder.agoTv.getContext(),
                    item.createdDate));
            //设置专题
            SpecialSubjectBean specialSubjectBean = new SpecialSubjectBean();
            specialSubjectBean.setSpecialName(item.specialName);
            specialSubjectBean.setSpecialCode(item.specialCode);
            // Combines the special subject, the title and listText into one styled text through
            // SpanUtil.
            mHolder.contentTv.setText(SpanUtil.getSubjectContentSpanForEssay(mHolder.contentTv,
                specialSubjectBean, item.name, item.listText));
            // 文本被省略时显示“全文”按钮
            mHolder.contentTv.post(new Runnable() {
                @Override
                public void run() {
                    if (mHolder.contentTv.getLayout().getEllipsisCount(mHolder.contentTv.getLineCount() - 1) > 0) {
                        mHolder.detailTvBtn.setVisibility(View.VISIBLE);
                    } else {
                        mHolder.detailTvBtn.setVisibility(View.GONE);
                    }
                }
            });

            // A tap anywhere on the row opens the detail for this entry.
            mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onEnterDetail(item);
                    }
                }
            });

            final List<String> images = item.images;
            // 设置图片
            if (null != images && !images.isEmpty()) {
                mHolder.essayImgRv.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManager = null;
                ViewGroup.LayoutParams params = mHolder.essayImgRv.getLayoutParams();
                // The column count follows the image count. Three or more images use 3 columns at
                // full width, two images use 2 columns, and one image uses 1 column at two-thirds
                // of the screen width, such as 720px on a 1080px screen.
                if (images.size() >= 3) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mHolder.essayImgRv.setLayoutParams(params);
                    // Vertical scrolling is disabled so that the nested grid does not scroll
                    // inside the outer list.
                    layoutManager = new GridLayoutManager(mHolder.essayImgRv.getContext(), 3) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                } else if (images.size() == 2) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mHolder.essayImgRv.setLayoutParams(params);
                    layoutManager = new GridLayoutManager(mHolder.essayImgRv.getContext(), 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                } else {
                    params.width = ScreenUtils.getScreenWidth() * 2 / 3;
                    mHolder.essayImgRv.setLayoutParams(params);
                    layoutManager = new GridLayoutManager(mHolder.essayImgRv.getContext(), 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                }
                // A new adapter is built for each bind and kept in the field that notifyChange
                // refreshes.
                essayImageListAdapter = new EssayImageListAdapter();
                essayImageListAdapter.setDataList(images);
                mHolder.essayImgRv.setAdapter(essayImageListAdapter);
                mHolder.essayImgRv.setLayoutManager(layoutManager);
            } else {
                // Hidden when the image list is null or empty, so a recycled row does not show old
                // images.
                mHolder.essayImgRv.setVisibility(View.GONE);
            }
            //设置评论数量
            mHolder.essayCommentTv.setText(CountNumUtil.getCommentStr(item.commentNum));
            // Forwards the entry code, its comment count and the entry itself.
            mHolder.essayCommentLl.setOnClickListener(v -> {
                if (null != onItemClickListener) {
                    onItemClickListener.onCommentClick(item.code, item.commentNum, item);
                }
            });
            // A topType of 0 hides the pinned mark; any other value shows it.
            mHolder.istop.setVisibility(item.topType == 0 ? View.GONE : View.VISIBLE);
            // The divider is hidden only on the last row: with 10 entries, only position 9 hides
            // it.
            mHolder.dividerLine.setVisibility(position == getDataList().size() - 1 ? View.GONE : View.VISIBLE);
        } else if (getDataList().get(position).showType == 2) {
            EssayBannerVH bannerViewHolder = (EssayBannerVH) holder;
            EssayListItemEntity item = entityList.get(position);
            // When the banner list is empty, the banner is left as it is, with no setup and no
            // start.
            if (!item.bannerDataList.isEmpty()) {
                // Each page inflates ms_item_special_subject_banner, and displayImage casts the
                // path to SpecialSubjectBean, so bannerDataList must hold that type.
                bannerViewHolder.essayBanner.setImageLoader(new ImageLoaderInterface<View>() {
                    @Override
                    public View createImageView(Context context) {
                        View view = LayoutInflater.from(context).inflate(R.layout
                                .ms_item_special_subject_banner, null);
                        return view;
                    }

                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        Glide.with(context).load(((SpecialSubjectBean) path).getSubImage()).into(
                                (ImageView) imageView.findViewById(R.id.item_banner_iv));
                        ((TextView) imageView.findViewById(R.id.item_banner_name_tv)).setText(((SpecialSubjectBean) path)
                                .getSpecialName());
                        ((TextView) imageView.findViewById(R.id.item_banner_tag_tv)).setText(context.getString(
                                R.string.small_video_review_activity));
                    }
                });

                bannerViewHolder.essayBanner.setViewPagerIsScroll(true);

                // This position is the index of the page inside the banner, not the row position
                // in the feed.
                bannerViewHolder.essayBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        if (null != onItemClickListener) {
                            onItemClickListener.onBannerItemClick(position);
                        }
                    }
                });
                // Indicator, images, animation and timing are all set before start(), which comes
                // last; pages auto-advance every 3000 ms.
                bannerViewHolder.essayBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                bannerViewHolder.essayBanner.setImages(item.bannerDataList);
                bannerViewHolder.essayBanner.setBannerAnimation(Transformer.Default);
                bannerViewHolder.essayBanner.isAutoPlay(true);
                bannerViewHolder.essayBanner.setDelayTime(3000);
                bannerViewHolder.essayBanner.setIndicatorGravity(BannerConfig.CENTER);
                bannerViewHolder.essayBanner.start();
            }
        }
        else {
            // This branch handles showType 3 and any value other than 1 or 2.
            final EssayListItemEntity item = entityList.get(position);
            final VideoHolder mHolder;
            mHolder = (VideoHolder) holder;
            bindVideoView(mHolder, item);
        }
    }

    /**
     * Fills a video card: the subject label, title, avatar, author name, score, score icon, like
     * and comment counts, cover and pinned mark.
     */
    private void bindVideoView(VideoHolder mHolder, final EssayListItemEntity item) {
        final Context context = mHolder.isTopIv.getContext();
        // Stops before touching any view when there is no context.
        if (null == context) {
            return;
        }
        // 设置专题
        SpecialSubjectBean specialSubjectBean = new SpecialSubjectBean();
        specialSubjectBean.setSpecialName(item.specialName);
        specialSubjectBean.setSpecialCode(item.specialCode);
        // The subject label is shown only when the special name is non-empty.
        if (TextUtils.isEmpty(specialSubjectBean.getSpecialName())) {
            mHolder.videoSubjectTv.setVisibility(View.GONE);
        } else {
            mHolder.videoSubjectTv.setVisibility(View.VISIBLE);
            mHolder.videoSubjectTv.setText(SpanUtil.getSubjectContentSpanForVideo(mHolder.videoSubjectTv, specialSubjectBean, ""));
        }
        // 设置名称
        ShopUtils.setSearchKeyStyle(mHolder.videoTitleTv, item.name);

        // 设置用户头像
        String mPhotoUrl = "";
        if (!TextUtils.isEmpty(item.photo)) {
            mPhotoUrl = item.photo;
        }
        XJLImageLoader.target(mHolder.videoAuthorAvatarIv, ImgLoaderAdapter.ScaleType.CENTER_CROP)
                .loadCircleImg(mPhotoUrl,
                        getDefaultHeadImg(item.sex),
                        getDefaultHeadImg(item.sex));

        // 设置用户名称
        mHolder.videoAuthorNameTv.setText(item.userName);

        // 设置分数
        double score = TextUtils.isEmpty(item.score) ? 0 : Double.parseDouble(item.score);
        // A positive score is shown with the decimal format; zero or less sets a "-" text and then
        // hides the view.
        if (score > 0) {
            mHolder.videoScoreTv.setText(String.format(Locale.CHINA,
                    context.getString(R.string.home_sec_score_f), score));
            mHolder.videoScoreTv.setVisibility(View.VISIBLE);
        } else {
            mHolder.videoScoreTv.setText(String.format(Locale.CHINA,
                    context.getString(R.string.home_sec_score), "-"));
            mHolder.videoScoreTv.setVisibility(View.GONE);
        }

        // 已评分与未评分显示不同图标
        ImageView tv = mHolder.videoScoreIv;
        // A positive myScore shows the selected icon; otherwise the plain score icon is shown.
        if (item.myScore > 0) {
            tv.setImageResource(R.drawable.micro_share_score_selected);
        } else {
            tv.setImageResource(R.drawable.micro_share_score_icon);
        }

        // 设置点赞按钮
        if (item.praiseNum > 0) {
            mHolder.videoLikeTv.setText(CommonUtil.formatNumberWStyle(item.praiseNum));
        } else {
            mHolder.videoLikeTv.setText(context.getString(R.string.my_center_textview_dianzan));
        }
        mHolder.videoLikeLl.setVisibility(View.GONE);

        // 设置被评论数
        if (item.commentNum > 0) {
            mHolder.videoCommentTv.setText(CommonUtil.formatNumberWStyle(item.commentNum));
        } else {
            mHolder.videoCommentTv.setText(context.getString(R.string.coursecomment));
        }
        mHolder.videoCommentLl.setVisibility(View.GONE);

        // 设置封面
        final ImageView coverImage = mHolder.videoCoverIv;
        // In both branches the cover container takes the full width and the fixed mCoverHeight.
        if (item.videoWidth >= item.videoHeight) {
            mHolder.videoContainerFl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mCoverHeight));
        } else {
            mHolder.videoContainerFl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mCoverHeight));
        }
        // Loads a rounded, center-cropped cover with the loading drawable as both the placeholder
        // and the error image; the numbers are passed as given.
        XJLImageLoader.target(coverImage, ImgLoaderAdapter.ScaleType.CENTER_CROP)
            .loadRoundImg(item.videoCoverUrl, 4, R.drawable.default_loading, R.drawable.default_loading, 15);

        // 设置置顶标识
        mHolder.isTopIv.setVisibility(item.topType == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so setDataList must have been called.
        return entityList.size();
    }

    /**
     * 实现文章子组件 ViewHolder 的单独刷新
     */
    public void notifyChange() {
        if (null != essayImageListAdapter) {
            essayImageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the views of essay_list_item, looked up once per holder and reused when the row is
     * recycled.
     */
    static class EssayContentVH extends RecyclerView.ViewHolder {
        ImageView headImage;

        TextView userNameTv;

        TextView departmentTv;

        TextView agoTv;

        TextView contentTv;

        TextView detailTvBtn;

        RecyclerView essayImgRv;

        LinearLayout essayCommentLl;

        TextView essayCommentTv;

        ImageView istop;

        View dividerLine;

        /**
         * 获取各个控件的引用
         */
        public EssayContentVH(View itemView) {
            super(itemView);
            headImage = (ImageView) itemView.findViewById(R.id.essay_user_head_img);
            userNameTv = (TextView) itemView.findViewById(R.id.essay_user_name_tv);
            departmentTv = (TextView) itemView.findViewById(R.id.department_name);
            agoTv = (TextView) itemView.findViewById(R.id.time_ago_tv);
            contentTv = (TextView) itemView.findViewById(R.id.essay_content_tv);
            detailTvBtn = (TextView) itemView.findViewById(R.id.show_detail_tv);
            essayImgRv = (RecyclerView) itemView.findViewById(R.id.essay_image_list_container);
            essayCommentLl = (LinearLayout) itemView.findViewById(R.id.essay_comment_ll);
            essayCommentTv = (TextView) itemView.findViewById(R.id.essay_comment);
            istop = (ImageView) itemView.findViewById(R.id.istop);
            dividerLine = itemView.findViewById(R.id.divider_line);
        }
    }

    /**
     * Holds the views of micro_share_category_video_item; bindVideoView sets only some of them.
     */
    static class VideoHolder extends RecyclerView.ViewHolder {
        LinearLayout videoListLayout;
        FrameLayout videoContainerFl;
        ImageView videoCoverIv;
        ImageView isTopIv;
        TextView videoSubjectTv;
        LinearLayout videoDesLayout;
        TextView videoTitleTv;
        RoundedImageView videoAuthorAvatarIv;
        TextView videoAuthorNameTv;
        LinearLayout videoScoreLl;
        ImageView videoScoreIv;
        TextView videoScoreTv;
        LinearLayout videoLikeLl;
        ImageView videoLikeIv;
        TextView videoLikeTv;
        LinearLayout videoCommentLl;
        ImageView videoCommentIv;
        TextView videoCommentTv;

        public VideoHolder(View itemView) {
            super(itemView);
            videoListLayout = (LinearLayout) itemView.findViewById(R.id.video_list_layout);
            videoContainerFl = (FrameLayout) itemView.findViewById(R.id.video_container);
            videoCoverIv = (ImageView) itemView.findViewById(R.id.video_cover);
            isTopIv = (ImageView) itemView.findViewById(R.id.istop);
            videoSubjectTv = (TextView) itemView.findViewById(R.id.video_subject_tv);
            videoDesLayout = (LinearLayout) itemView.findViewById(R.id.video_des_layout);
            videoTitleTv = (TextView) itemView.findViewById(R.id.video_title);
            videoAuthorAvatarIv = (RoundedImageView) itemView.findViewById(R.id.video_author_avatar);
            videoAuthorNameTv = (TextView) itemView.findViewById(R.id.video_author_name);
            videoScoreLl = (LinearLayout) itemView.findViewById(R.id.video_score_ll);
            videoScoreIv = (ImageView) itemView.findViewById(R.id.video_score_iv);
            videoScoreTv = (TextView) itemView.findViewById(R.id.video_score);
            videoLikeLl = (LinearLayout) itemView.findViewById(R.id.video_like_ll);
            videoLikeIv = (ImageView) itemView.findViewById(R.id.video_like_iv);
            videoLikeTv = (TextView) itemView.findViewById(R.id.video_like);
            videoCommentLl = (LinearLayout) itemView.findViewById(R.id.video_comment_ll);
            videoCommentIv = (ImageView) itemView.findViewById(R.id.video_comment_iv);
            videoCommentTv = (TextView) itemView.findViewById(R.id.video_comment);
        }
    }

    /**
     * 轮播图的ViewHolder
     */
    static class EssayBannerVH extends RecyclerView.ViewHolder {
        /**
         * Banner from micro_share_essay_banner_view, configured and started in onBindViewHolder.
         */
        Banner essayBanner;
        public EssayBannerVH(View itemView) {
            super(itemView);
            essayBanner = (Banner) itemView.findViewById(R.id.essay_special_subject_banner);
        }
    }

    /**
     * Only "1" maps to the female avatar. Any other value, null or empty included, gives the male
     * avatar, since equals is called on the constant.
     */
    private int getDefaultHeadImg(String sex) {
        if (SEX_FEMALE.equals(sex)) {
            return R.drawable.default_female;
        } else {
            return R.drawable.default_male;
        }
    }
}
