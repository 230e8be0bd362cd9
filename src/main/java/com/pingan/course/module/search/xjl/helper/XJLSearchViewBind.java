/*
 * Binds search-result entities to the row views of the search list and builds the list of cards
 * those rows come from. getAllPreviewList and getTabListByType turn a SystemResultPacket into an
 * ordered list of PreviewCard objects. Along the way they inject a showSearchType value (1, 2 or
 * 3) into raw data maps, and the bind methods later branch on that value to choose which
 * description, score and count views to show. The bind methods are static and keep no state of
 * their own; they only write into the holder passed in. Every visible text that may carry search
 * highlighting goes through setTextByServerFlag or ShopUtils.setSearchKeyStyle rather than a plain
 * setText.
 */
package com.pingan.course.module.search.xjl.helper;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.utils.MapUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.JsonUtils;
import com.pingan.common.ui.RoundBgBuilder;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.common.ui.util.ImageUtil;
import com.pingan.common.ui.util.ShadowHelper;
import com.pingan.course.module.facecourse.core.api.SetInstructorFansApi;
import com.pingan.course.module.knowledgebase.core.entity.KnowledgeFileType;
import com.pingan.course.module.life.activity.widget.MyTextGroupView;
import com.pingan.course.module.life.core.mapping.ShortVideoItem;
import com.pingan.course.module.live.views.customviews.LiveStatusTextView;
import com.pingan.course.module.microshare.RecyclerMarginClickHelper;
import com.pingan.course.module.microshare.SpanUtil;
import com.pingan.course.module.microshare.essay.activity.adapter.EssayImageListAdapter;
import com.pingan.course.module.microshare.essay.util.CountNumUtil;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.mine.core.entity.TeacherInfo;
import com.pingan.course.module.pahome.activity.widget.HomeScrollMore;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pahome.core.entity.ExpertBasicInfo;
import com.pingan.course.module.search.activity.widget.KnowGraphView;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.entity.AIPracticeItem;
import com.pingan.course.module.search.core.entity.FaceCourse;
import com.pingan.course.module.search.core.entity.InformationItem;
import com.pingan.course.module.search.core.entity.InstructorItem;
import com.pingan.course.module.search.core.entity.KnowledgeBaseItem;
import com.pingan.course.module.search.core.entity.KnowledgeFileItem;
import com.pingan.course.module.search.core.entity.PortraitInfo;
import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.core.mapping.GraphResult;
import com.pingan.course.module.search.core.mapping.ImageItem;
import com.pingan.course.module.search.core.mapping.SearchCourseItem;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;
import com.pingan.course.module.search.core.mapping.SearchTopicItem;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.search.xjl.http.XJLTabItem;
import com.pingan.course.module.search.xjl.http.entity.SubjectItem;
import com.pingan.course.module.shop.util.ShopUtils;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.course.module.trainingcourse.core.entity.TrainingItem;
import com.pingan.jar.utils.DateUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.base.CellGridView;
import com.pingan.xjl.base.CommonMultiGroupFragment;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xjl.module.discuss.TagItem;
import com.pingan.xjl.module.store.CourseStoreFragment;
import com.pingan.xjl.module.store.EnterpriseCourseFragment;
import com.pingan.xjl.module.store.http.entity.SupplierCompany;
import com.pingan.xjl.time.TimeUtils;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 搜索结果具体View的绑定数据
 */
public class XJLSearchViewBind {

    public static final int DEFAULT_MAX_LINE = 3;

    /**
     * 列表中的新闻项
     */
    public static void bindNewsInfoItem(IViewHolder holder, InformationItem item) {
        // Loads the news cover with center crop and a rounded-corner transform; the transform is
        // built per call from the holder's context.
        String imageUrl = item.getCoverImage();
        XJLImageLoader.target((ImageView) holder.getView(R.id.search_item_image),
                ImgLoaderAdapter.ScaleType.CENTER_CROP).loadCustomImg(imageUrl,
                new GlideRoundTransform(holder.getContext(), 2, 15));
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, item.getTitle());
        //来源
        if (TextUtils.isEmpty(item.getSource())) {
            // A blank or null source falls back to the fixed label instead of leaving the previous
            // row's text in a recycled view.
            holder.setText(R.id.search_item_info_source, "未知");
        } else {
            // A non-empty source goes through the highlighting path so matched search words are
            // styled.
            setTextByServerFlag(holder, R.id.search_item_info_source, item.getSource());
        }
        //时间
        holder.setText(R.id.search_item_time, TimeUtils.showDateText(holder.getContext(),
                item.getCreatedDate()));
    }

    /**
     * 列表中的企业项
     */
    public static void bindCompanyItem(IViewHolder holder, SupplierCompany item) {
        // The store logo uses the same loader as news items but passes 5 rather than 2 as the
        // first GlideRoundTransform argument.
        String imageUrl = item.getStoreLogo();
        XJLImageLoader.target((ImageView) holder.getView(R.id.search_item_image),
                ImgLoaderAdapter.ScaleType.CENTER_CROP).loadCustomImg(imageUrl,
                new GlideRoundTransform(holder.getContext(), 5, 15));
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, item.getStoreName());
        //课程数量
        holder.setText(R.id.search_item_info, R.string.search_company_course, item.getCourseNum());
    }

    /**
     * 搜索实训课程项
     */
    public static void bindTrainingItem(IViewHolder holder, TrainingItem item) {
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, item.getClassTitle());
        //有效期
        holder.setText(R.id.search_item_time, item.getClassStartDate() + " - " + item.getClassEndDate());
    }

    /**
     * 先手帮视频项.
     */
    public static void bindShortVideoItem(IViewHolder holder, ShortVideoItem item, boolean isOneItem) {
        // isOneItem switches between the single-item layout and the grid layout of short videos.
        ImageView imageView = holder.getView(R.id.search_item_image);
        // Only the single-item case gets the placeholder background and the half shadow; the grid
        // case leaves both backgrounds as they are.
        if (isOneItem) {
            imageView.setBackgroundResource(R.drawable.placeholder_chicken);
            holder.setBackgroundRes(R.id.search_user_layout, R.drawable.small_video_shadow_bg_half);
        }
        //封面图片
        ImageUtil.setDefaultImage(imageView, item.getPicture(), isOneItem ? 5 : -1);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, item.getTitle());
        //浏览数量
        holder.setText(R.id.search_user_browser, item.getBrowsePv());
        //用户名
        setTextByServerFlag(holder, R.id.search_user_name, item.getAuthor());
        //头像
        XJLImageLoader.target((ImageView) holder.getView(R.id.search_user_photo)).loadCircleImg(item.getAuthorPhoto(), R.drawable.default_headimg);
    }

    /**
     * Every highlighted text in this class is routed through here, so changing how search words
     * are marked only needs ShopUtils.setSearchKeyStyle to change.
     */
    private static void setTextByServerFlag(IViewHolder holder, @IdRes int txtId, String text) {
        ShopUtils.setSearchKeyStyle((TextView) holder.getView(txtId), text);
    }

    /**
     * Routes a subject entry by its subjectType string: "1", "2" and "3" each open a different
     * LocalEnum page with the same enter params. Any other value, including null, opens nothing.
     */
    public static void enterSubjectList(BaseActivity activity, SubjectItem item) {
        if ("1".equals(item.getSubjectType())) {
            EnterHelp.baseSwitcher(activity, LocalEnum.COURSE_SUBJECT, item.getEnterParams());
        } else if ("2".equals(item.getSubjectType())) {
            EnterHelp.baseSwitcher(activity, LocalEnum.COURSE_TOPIC_NEW, item.getEnterParams());
        } else if ("3".equals(item.getSubjectType())) {
            EnterHelp.baseSwitcher(activity, LocalEnum.OLD_HOME_SECOND, item.getEnterParams());
        }
    }

    public static void enterSupplier(BaseActivity activity, SupplierCompany company) {
        // SearchInfo.entrance is a static flag read at click time. When it is 2 the company opens
        // in CourseStoreFragment; every other value opens EnterpriseCourseFragment. Both receive
        // an empty second argument.
        if (SearchInfo.entrance == 2) {
            activity.PushFragmentToDetails(CourseStoreFragment.newInstance(company, ""));
        } else {
            activity.PushFragmentToDetails(EnterpriseCourseFragment.newInstance(company, ""));
        }
    }

    /**
     * 首推课程和全部课程
     */
    public static void bindCourseInfo(IViewHolder holder, PreviewCard cardInfo, SearchCourseItem courseItem) {
        //图片
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_photo), courseItem.getCourseImg(), 2);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, courseItem.getCourseName());
        //已学习
        holder.setGone(R.id.search_item_learn, "1".equals(courseItem.getIsCompleted()));
        //是否有标签
        holder.setGone(R.id.search_item_course_flag, false);
        // showSearchType 1 is the value getAllPreviewList injects for non-expert portrait
        // resources. Those rows show the developer and organisation instead of score and browse
        // count.
        if (courseItem.showSearchType == 1) {
            //不显示分数和学习次数
            holder.setGone(R.id.search_count_layout, false);
            // A developer name decides whether both description lines are shown; the organisation
            // line is never shown without it.
            if (!TextUtils.isEmpty(courseItem.getShowDevName())) {
                holder.setGone(R.id.search_item_desc1, true);
                holder.setGone(R.id.search_item_desc2, true);
                //开发者
                setTextByServerFlag(holder, R.id.search_item_desc1,
                        StringUtils.getString(R.string.search_course_name_flag, courseItem.getShowDevName()));
                //机构
                setTextByServerFlag(holder, R.id.search_item_desc2, courseItem.getDevelopOrgName());
            } else {
                //不显示开发机构和开发者
                holder.setGone(R.id.search_item_desc1, false);
                // Both lines are hidden and also cleared, so a recycled view never shows the last
                // bound row's text.
                holder.setGone(R.id.search_item_desc2, false);
                setTextByServerFlag(holder, R.id.search_item_desc1, "");
                setTextByServerFlag(holder, R.id.search_item_desc2, "");
            }
        } else {
            //不显示开发机构和开发者
            holder.setGone(R.id.search_item_desc1, false);
            // Every showSearchType other than 1 takes this branch and hides the developer lines in
            // the same way.
            holder.setGone(R.id.search_item_desc2, false);
            setTextByServerFlag(holder, R.id.search_item_desc1, "");
            setTextByServerFlag(holder, R.id.search_item_desc2, "");

            // The count layout is made visible here because the type-1 branch above hides it, and
            // holders are reused between the two.
            holder.setGone(R.id.search_count_layout, true);
            TextView scoreText = (TextView) holder.getView(R.id.search_score_text);
            // formatScore receives the number plus a no-rating text and a score suffix; the choice
            // between them happens inside CommonUtil.
            scoreText.setText(CommonUtil.formatScore(Double.valueOf(courseItem.getRatingScore()), StringUtils.getString(R.string.no_rating),
                    StringUtils.getString(R.string.home_sec_score)));
            TextView numText = (TextView) holder.getView(R.id.search_num_text);
            // The browse number is converted with Long.valueOf, whereas bindNewCourseInfo uses
            // Integer.valueOf for its browse number.
            numText.setText(CommonUtil.formatBrowserCount(Long.valueOf(courseItem.getBowseNumber()),
                    StringUtils.getString(R.string.no_browse),
                    StringUtils.getString(R.string.common_browser_count_str)));
        }
    }

    /**
     * 搜索页签新课程数据绑定
     */
    public static void bindNewCourseInfo(IViewHolder holder, CoursewareInfo courseInfo) {
        // The flag is set on the item before getCourseFlag is read further down in this method.
        courseInfo.enableShowFlag = true;
        //图片
        ImageView imageView = (ImageView) holder.getView(R.id.search_item_photo);
        // The target width comes from the layout params, so it must be a fixed size rather than a
        // match or wrap constant for the ratio to work.
        int width = imageView.getLayoutParams().width;
        // E-books get a tall cover of 168:128 and other courses a wide 5:9 one, using integer
        // division. For example, width 128 gives height 168 for an e-book, and width 180 gives
        // 180*5/9 = 100 otherwise.
        int height = courseInfo.isEBook() ? (width * 168 / 128) : (width * 5 / 9);
        // Layout params are only reassigned when the height actually changes, which avoids
        // requesting a layout on every bind of the same row type.
        if (height != imageView.getLayoutParams().height) {
            imageView.getLayoutParams().height = height;
            imageView.setLayoutParams(imageView.getLayoutParams());
        }
        // The image is requested at the computed size, then center-cropped before rounding, so the
        // rounded corners fall on the final visible edges.
        Glide.with(holder.getContext())
                .load(courseInfo.getCourseImg())
                .override(width, height)
                .transform(new CenterCrop(holder.getContext()),
                        new GlideRoundTransform(holder.getContext(), 5, 15))
                .into(imageView);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, courseInfo.getCourseName());
        //已学习
        holder.setGone(R.id.search_item_learn, courseInfo.isIsCompleted());
        //是否有标签
        holder.setGone(R.id.search_item_course_flag, !TextUtils.isEmpty(courseInfo.getCourseFlag()));
        // The flag text is always written, even when the view was just hidden, so a recycled row
        // never keeps an old label.
        holder.setText(R.id.search_item_course_flag, courseInfo.getCourseFlag());
        // desc1 and desc2 are chosen first and then shown or hidden together below, keeping
        // visibility consistent with the final text.
        String desc1, desc2;
        // For type 1 (portrait resources): a course shows "author flag" plus the organisation, and
        // an e-book shows the plain author plus the formatted organisation. desc2 is limited to
        // one line with no padding.
        if (courseInfo.showSearchType == 1) {
            desc1 = courseInfo.isEBook() ? courseInfo.getAuthor()
                    : StringUtils.getString(R.string.search_course_name_flag, courseInfo.getAuthor());
            desc2 = courseInfo.isEBook() ? StringUtils.getString(R.string.search_ebook_org_flag, courseInfo.getDevelopOrgName())
                    : courseInfo.getDevelopOrgName();
            // The padding and max-line values are reset on every bind because the other branch
            // changes them, and views are recycled between branches.
            holder.setPadding(R.id.search_item_desc2, 0, 0, 0, 0);
            holder.setTextMaxLines(R.id.search_item_desc2, 1);
        } else {
            // For other types, a normal course leaves both descriptions empty so both lines are
            // hidden. An e-book shows its author and its introduction, using up to two lines with
            // 8dp top padding.
            desc1 = courseInfo.isEBook() ? courseInfo.getAuthor() : "";
            desc2 = courseInfo.isEBook() ? courseInfo.getIntroduction() : "";
            holder.setPadding(R.id.search_item_desc2, 0, SizeUtils.dp2px(8), 0, 0);
            holder.setTextMaxLines(R.id.search_item_desc2, 2);
        }
        // A description line is visible exactly when its chosen text is non-empty.
        if (!TextUtils.isEmpty(desc1)) {
            holder.setGone(R.id.search_item_desc1, true);
        } else {
            holder.setGone(R.id.search_item_desc1, false);
        }
        if (!TextUtils.isEmpty(desc2)) {
            holder.setGone(R.id.search_item_desc2, true);
        } else {
            holder.setGone(R.id.search_item_desc2, false);
        }
        // The texts are set after visibility so that even hidden lines are overwritten with the
        // current (possibly empty) value.
        setTextByServerFlag(holder, R.id.search_item_desc1, desc1);
        setTextByServerFlag(holder, R.id.search_item_desc2, desc2);

        // Score and browse count are hidden only for type-1 normal courses. E-books always show
        // them, even in type 1.
        if ((courseInfo.showSearchType == 1) && (!courseInfo.isEBook())) {
            //不显示分数和学习次数
            holder.setGone(R.id.search_count_layout, false);
        } else {
            // The layout is re-shown explicitly because a recycled holder may have been hidden by
            // the type-1 branch.
            holder.setGone(R.id.search_count_layout, true);
            TextView scoreText = (TextView) holder.getView(R.id.search_score_text);
            // getRatingDouble is passed through Double.valueOf before formatting, the same way
            // bindCourseInfo handles its rating.
            scoreText.setText(CommonUtil.formatScore(Double.valueOf(courseInfo.getRatingDouble()), StringUtils.getString(R.string.no_rating),
                    StringUtils.getString(R.string.home_sec_score)));
            TextView numText = (TextView) holder.getView(R.id.search_num_text);
            // Integer.valueOf needs getBrowseNumber to be a number or numeric text that fits in an
            // int.
            numText.setText(CommonUtil.formatBrowserCount(Integer.valueOf(courseInfo.getBrowseNumber()),
                    StringUtils.getString(R.string.no_browse),
                    StringUtils.getString(R.string.common_browser_count_str)));
        }
    }

    /**
     * Binds the e-book grid cell: cover, title and optional flag. The searchType parameter is not
     * read.
     */
    public static void bindAllEbookInfo(IViewHolder holder, SearchType searchType, CoursewareInfo courseInfo) {
        //图片
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_photo), courseInfo.getCourseImg(), 2);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, courseInfo.getCourseName());
        //是否显示tag
        courseInfo.enableShowFlag = true;
        // enableShowFlag is set just before this line, so getCourseFlag is read with the flag
        // already enabled, in the same order as bindNewCourseInfo.
        holder.setGone(R.id.search_item_course_flag, !TextUtils.isEmpty(courseInfo.getCourseFlag()));
        holder.setText(R.id.search_item_course_flag, courseInfo.getCourseFlag());
    }

    /**
     * 响应老师卡片
     */
    public static void bindTeacherInfo(IViewHolder holder, SearchType searchType, InstructorItem teacherInfo) {
        //图片
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_photo), teacherInfo.getHeadUrl(), 0);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, teacherInfo.getName());
        // The score text is built in three cases. Empty gives the no-rating text; a value that
        // parses to 0 also gives no-rating; anything else gets the score suffix appended. For
        // example, "4.5" becomes "4.5" followed by the suffix, and "0" or "0.0" becomes the
        // no-rating text.
        String infoRating = teacherInfo.getScore();
        if (TextUtils.isEmpty(infoRating)) {
            infoRating = holder.getContext().getString(R.string.no_rating);
        } else if (Float.parseFloat(infoRating) == 0.0f) {
            infoRating = holder.getContext().getString(R.string.no_rating);
        } else {
            infoRating += holder.getContext().getString(R.string.live_score);
        }
        holder.setText(R.id.search_item_star_tv, infoRating);
        if (TextUtils.isEmpty(teacherInfo.getSource())) {
            // The source row hides as a whole group, so its label disappears along with the value.
            holder.setGone(R.id.search_instructor_source_group, false);
        } else {
            holder.setGone(R.id.search_instructor_source_group, true);
            setTextByServerFlag(holder, R.id.search_instructor_source, teacherInfo.getSource());
        }
        //类别
        if (TextUtils.isEmpty(teacherInfo.getGradeName())) {
            // The grade group follows the same rule as the source group: it is shown and filled
            // only when the grade name is non-empty.
            holder.setGone(R.id.search_instructor_grade_group, false);
        } else {
            holder.setGone(R.id.search_instructor_grade_group, true);
            setTextByServerFlag(holder, R.id.search_instructor_grade, teacherInfo.getGradeName());
        }
    }

    /**
     * 响应讨论帖子卡片
     */
    public static void bindTopicInfo(IViewHolder holder, SearchType searchType, SearchTopicItem topicInfo) {
        //头像
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_photo), topicInfo.getOwnerImg(), 2);
        //标题
        setTextByServerFlag(holder, R.id.search_item_name, topicInfo.getCreateName());
        //时间
        setTextByServerFlag(holder, R.id.search_item_time, DateUtils.toFormatDate(topicInfo.getDiscussTime(), "yyyy-MM-dd"));
        //名称
        setTextByServerFlag(holder, R.id.search_item_title, topicInfo.getDiscussTitle());
        // Author, date, title and description all use highlighting, so a search match can appear
        // in any of them.
        setTextByServerFlag(holder, R.id.search_item_desc, topicInfo.getDiscussDesc());
        //图片展示.
        CellGridView gridView = (CellGridView) holder.getView(R.id.search_item_cell_grid);
        // The grid shows at most three cells however many images the topic has.
        gridView.setMaxCellSize(3);
        // Each image cell is inflated from the square image layout and loaded through ImageUtil
        // with rounding argument 2.
        gridView.bindItemData(topicInfo.getImageArr(), new CellGridView.ItemDataBind<ImageItem>() {
            @Override
            public void onItemDataInfo(IViewHolder holder, ImageItem itemInfo) {
                ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.item_image), itemInfo.getImageUrl(), 2);
            }
        }, R.layout.image_item_square);
        // The grid is made visible unconditionally; an empty image list relies on bindItemData to
        // show no cells.
        gridView.setVisibility(View.VISIBLE);
        // The count badge is shown only when there are three or more images, which is the same
        // limit the grid caps at.
        if (topicInfo.getImageArr().size() >= 3) {
            holder.setGone(R.id.search_item_count, true);
        } else {
            holder.setGone(R.id.search_item_count, false);
        }
        // The count text is always written with the full size of the image list, not the three
        // cells shown.
        holder.setText(R.id.search_item_count, R.string.search_discuss_pic_num, topicInfo.getImageArr().size());
        //整体展示
        MyTextGroupView tagContainer = (MyTextGroupView) holder.getView(R.id.search_item_tags);
        // The tag container hides when the tag list is empty, and it is cleared before rebuilding
        // so recycled rows do not keep older tags.
        tagContainer.setVisibility(CollectionUtil.isEmpty(topicInfo.getTagArr()) ? View.GONE : View.VISIBLE);
        tagContainer.removeAllViews();
        // The loop iterates getTagArr directly, so the list must not be null even though isEmpty
        // above tolerates one.
        for (TagItem tag : topicInfo.getTagArr()) {
            // Tags with an empty name are skipped, so the container can end up visible but empty
            // if every tag is blank.
            if (TextUtils.isEmpty(tag.getTagName())) {
                continue;
            }
            // Each tag view gets 0/8/12/12 dp padding and a right margin equal to its right
            // padding, giving 12dp between tags.
            int paddingLeft = SizeUtils.dp2px(0);
            int paddingTop = SizeUtils.dp2px(8);
            int paddingRight = SizeUtils.dp2px(12);
            int paddingBottom = SizeUtils.dp2px(12);
            TextView textView = new TextView(holder.getContext());
            textView.setSingleLine();
            textView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            textView.setBackgroundResource(R.drawable.discuess_tag_tv_background);
            // The tag text colour is a fixed ARGB literal, so it does not follow the skin
            // resources used elsewhere.
            textView.setTextColor(Color.parseColor("#FFA5A5A8"));
            textView.setTextSize(10);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = paddingRight;
            // FrameLayout params are used for a MyTextGroupView child, with width and height taken
            // from the LinearLayout constants; both constants share the same wrap-content value.
            tagContainer.addView(textView, lp);
            // Tag names are highlighted like other fields, so a tag matching the search word is
            // styled too.
            ShopUtils.setSearchKeyStyle(textView, tag.getTagName());
        }
    }

    /**
     * 响应直播卡片
     */
    public static void bindLiveInfo(IViewHolder holder, SearchType searchType, SearchLiveItem liveInfo) {
        //图片
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_photo), liveInfo.getRoomPic(), 2);
        //名称
        setTextByServerFlag(holder, R.id.search_item_title, liveInfo.getRoomName());
        //是否显示状态信息
        if (searchType == SearchType.LIVE) {
            // The state label appears only in the dedicated LIVE tab; live items shown under other
            // card types hide it.
            holder.setGone(R.id.search_item_state, true);
            //直播状态
            LiveStatusTextView liveStatus = (LiveStatusTextView) holder.getView(R.id.search_item_state);
            // The status string is converted into the numeric status that LiveStatusTextView
            // expects.
            setLiveStatus(liveStatus, liveInfo.getStatus());
            //直播时间
            String liveTime = StringUtils.getString(R.string.search_live_start_time) +
                    DateUtils.toFormatDate(liveInfo.getStartDate(),
                            StringUtils.getString(R.string.zn_life_date_format_string));
        } else {
            // The state view is hidden explicitly because holders can move between LIVE and other
            // card types.
            holder.setGone(R.id.search_item_state, false);
        }
        // Both description lines start hidden in every case; only the type-1 branch below shows
        // them and writes text into them.
        holder.setGone(R.id.search_item_desc2, false);
        holder.setGone(R.id.search_item_desc1, false);
        // Type 1 writes the anchor name with its prefix and the organisation name, and hides the
        // score and count layout.
        if (liveInfo.showSearchType == 1) {
            //不显示分数和浏览信息
            holder.setGone(R.id.search_count_layout, false);
            holder.setGone(R.id.search_item_desc1, true);
            holder.setGone(R.id.search_item_desc2, true);
            setTextByServerFlag(holder, R.id.search_item_desc1, StringUtils.getString(R.string.search_live_advocate) + liveInfo.getAnchorName());
            setTextByServerFlag(holder, R.id.search_item_desc2, liveInfo.orgName);
        } else {
            // For other types the count layout is shown, but the score text inside it is hidden;
            // only the view count stays visible.
            holder.setGone(R.id.search_count_layout, true);
            TextView scoreText = (TextView) holder.getView(R.id.search_score_text);
            scoreText.setVisibility(View.GONE);
            scoreText.setText(CommonUtil.formatScore(liveInfo.getAverageRating(), StringUtils.getString(R.string.no_rating),
                    StringUtils.getString(R.string.home_sec_score)));
            TextView numText = (TextView) holder.getView(R.id.search_num_text);
            numText.setText(CommonUtil.formatBrowserCount(liveInfo.getViewCount(),
                    StringUtils.getString(R.string.no_browse),
                    StringUtils.getString(R.string.common_browser_count_str)));
        }

        //直播看点
        if ((liveInfo.showSearchType == 0) || (liveInfo.showSearchType == 3)) {
            // showSearchType 0 or 3 shows the highlight anchor row. Value 3 is the one
            // getAllPreviewList injects into pinned top items.
            holder.setGone(R.id.search_live_user_layout, true);
            setTextByServerFlag(holder, R.id.search_live_user, liveInfo.getResponseAnchorName());
        } else {
            holder.setGone(R.id.search_live_user_layout, false);
        }
    }

    /**
     * 设置直播状态
     */
    private static void setLiveStatus(LiveStatusTextView textView, String status) {
        // Maps "1" through "5" to the same numbers; any other string, including null, becomes -1
        // because equals is called on the constant.
        int statusType = -1;
        if ("1".equals(status)) {
            statusType = 1;
        } else if ("2".equals(status)) {
            statusType = 2;
        } else if ("3".equals(status)) {
            statusType = 3;
        } else if ("4".equals(status)) {
            statusType = 4;
        } else if ("5".equals(status)) {
            statusType = 5;
        }
        textView.updateLiveStatus(statusType);
    }

    /**
     * 响应专题卡片
     */
    public static void bindSubjectInfo(IViewHolder holder, SearchType searchType, SubjectItem subjectItem) {
        //图片
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_photo), subjectItem.getImgUrl(), 2);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, subjectItem.getStudyMotName());
        // The flag text comes from a resource with no format arguments, passed as an empty array.
        holder.setText(R.id.search_item_course_flag, R.string.pa_home_cell_topic, new Object[0]);
        // The last-updated date is shown as raw text without date formatting.
        holder.setText(R.id.search_item_time, subjectItem.getLastUpdatedDate());
    }

    /**
     * 响应线下课卡片
     */
    public static void bindFaceCourseInfo(IViewHolder holder, FaceCourse faceInfo) {
        //图片
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_image), faceInfo.getImgPath(), 2);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, faceInfo.getFaceCourseName());
        //设置简介
        setTextByServerFlag(holder, R.id.search_item_desc, faceInfo.getIntroduction());
        // The cost time is formatted into a string resource, so its unit and wording come from
        // that resource.
        holder.setText(R.id.search_item_time, R.string.search_face_course_time, faceInfo.getCostTime());
    }

    /**
     * 知识库
     */
    public static void bindKnowledgeBaseInfo(IViewHolder holder, KnowledgeBaseItem knowledgeBaseItem) {
        // Only the knowledge base name is highlighted; the file count is plain text.
        setTextByServerFlag(holder, R.id.search_item_title, knowledgeBaseItem.getKnowledgeName());
        // The context is taken from the convert view to format the file-count resource.
        holder.setText(R.id.tv_folder_count,
                holder.getConvertView().getContext().getString(R.string.knowledgebase_number, knowledgeBaseItem.getTotalFileNum()));
        RelativeLayout root = holder.getView(R.id.item_folder_root);
        // The first row in the adapter gets 14dp of top padding and every other row gets none.
        // Both branches write the value so recycled views are reset.
        if (holder.getItemPosition() == 0) {
            root.setPadding(root.getPaddingLeft(), SizeUtils.dp2px(14), root.getPaddingRight(), root.getPaddingBottom());
        } else {
            root.setPadding(root.getPaddingLeft(), 0, root.getPaddingRight(), root.getPaddingBottom());
        }
    }

    /**
     * 知识库文件
     */
    public static void bindKnowledgeFileInfo(IViewHolder holder, KnowledgeFileItem knowledgeFileItem) {//文件类型
        // The icon comes from KnowledgeFileType.getFileType on the raw type. Unknown or other
        // types fall back to the same DOC icon used for DOC and DOCX.
        ImageView logo = holder.getView(R.id.iv_file_logo);
        KnowledgeFileType fileType = KnowledgeFileType.getFileType(knowledgeFileItem.getFileType());
        switch (fileType) {
            case DOC:
            case DOCX:
                logo.setImageResource(R.drawable.knowledgebase_file_doc);
                break;
            case XLS:
            case XLSX:
                logo.setImageResource(R.drawable.knowledgebase_file_xls);
                break;
            case PPT:
            case PPTX:
                logo.setImageResource(R.drawable.knowledgebase_file_ppt);
                break;
            case PDF:
                logo.setImageResource(R.drawable.knowledgebase_file_pdf);
                break;
            default:
                logo.setImageResource(R.drawable.knowledgebase_file_doc);
                break;
        }
        setTextByServerFlag(holder, R.id.search_item_title, knowledgeFileItem.getFileName());
        holder.setText(R.id.tv_file_author, knowledgeFileItem.getUploaderName());
        // The creation date is formatted with dots as separators, unlike the dashes used in topic
        // dates.
        holder.setText(R.id.tv_file_date, DateUtils.toFormatDate(knowledgeFileItem.getCreatedDate(), "yyyy.MM.dd"));
        holder.setText(R.id.tv_file_base, knowledgeFileItem.getKnowledgeName());
        RelativeLayout root = holder.getView(R.id.item_file_root_normal);
        // Same first-row padding rule as bindKnowledgeBaseInfo, applied to the file row root.
        if (holder.getItemPosition() == 0) {
            root.setPadding(root.getPaddingLeft(), SizeUtils.dp2px(14), root.getPaddingRight(), root.getPaddingBottom());
        } else {
            root.setPadding(root.getPaddingLeft(), 0, root.getPaddingRight(), root.getPaddingBottom());
        }
    }

    /**
     * 在头部进行了设置，头部的卡片可能会改变
     */
    public static void setKnowledgeBaseStyle(BaseViewHolder helper, boolean isFirstCell, PreviewCard cardInfo, int groupIndex) {
        // The holder may hold either a folder row or a file row, so each root is looked up and
        // null-checked independently. Only layouts that exist are padded.
        RelativeLayout folderLayout = helper.getView(R.id.item_folder_root);
        if (folderLayout != null) {
            // isFirstCell comes from the caller rather than the adapter position, so the header
            // card can decide which cell counts as first. cardInfo and groupIndex are not read.
            if (isFirstCell) {
                folderLayout.setPadding(folderLayout.getPaddingLeft(), SizeUtils.dp2px(14),
                        folderLayout.getPaddingRight(), folderLayout.getPaddingBottom());
            } else {
                folderLayout.setPadding(folderLayout.getPaddingLeft(), 0,
                        folderLayout.getPaddingRight(), folderLayout.getPaddingBottom());
            }
        }
        RelativeLayout fileLayout = helper.getView(R.id.item_file_root_normal);
        if (fileLayout != null) {
            if (isFirstCell) {
                fileLayout.setPadding(fileLayout.getPaddingLeft(), SizeUtils.dp2px(14),
                        fileLayout.getPaddingRight(), fileLayout.getPaddingBottom());
            } else {
                fileLayout.setPadding(fileLayout.getPaddingLeft(), 0,
                        fileLayout.getPaddingRight(), fileLayout.getPaddingBottom());
            }
        }
    }

    /**
     * 把全部小视频数据格式化为旧版样式
     */
    public static List<PreviewCard> convertSmallVideoList(List<PreviewCard> dataInfo) {
        // Always returns a new list; a null or empty input gives an empty list, never null.
        List<PreviewCard> dataList = new ArrayList<>();
        if (CollectionUtil.isEmpty(dataInfo)) {
            return dataList;
        }
        // Input cards are paired: each even index starts a new group card with that card's search
        // type and title, and the next odd index adds its one cell to it.
        PreviewCard groupCard = null;
        for (int i = 0; i < dataInfo.size(); i++) {
            PreviewCard tempCard = dataInfo.get(i);
            // i % 2 == 0 starts a group, so groupCard is never null when an odd index adds to it.
            if ((i % 2 == 0)) {
                groupCard = new PreviewCard(tempCard.getSearchType(), tempCard.getTitle());
                //添加第一个
                groupCard.addCell(tempCard.getOneCell());
            } else {
                //添加第二个
                groupCard.addCell(tempCard.getOneCell());
            }
            //添加最后一个的处理
            if (((i % 2 == 0) && ((i + 1) == dataInfo.size())) || (i % 2 == 1)) {
                dataList.add(groupCard);
            }
        }
        return dataList;
    }

    public static int[] getLiveStatusImage(String status) {
        // Index 0 holds the status string resource and index 1 holds an int value paired with it.
        // Status "1" to "5" each have their own pair; any other value, including null, falls to
        // the not-started pair.
        int[] result = new int[2];
        if ("1".equals(status)) {
            result[0] = R.string.short_live_running;
            result[1] = -238757;
        } else if ("2".equals(status)) {
            result[0] = R.string.short_live_finished;
            result[1] = -10197916;
        } else if ("3".equals(status)) {
            result[0] = R.string.short_live_play_back;
            result[1] = -79057;
        } else if ("4".equals(status)) {
            result[0] = R.string.short_live_invalid;
            result[1] = -7167046;
        } else if ("5".equals(status)) {
            result[0] = R.string.short_live_delete;
            result[1] = -6643546;
        } else {
            result[0] = R.string.short_live_not_start;
            result[1] = -11219715;
        }
        return result;
    }

    public static int getPageSize(String searchTypeId) {
        // Every branch, including the default, returns 10, so the page size is the same for all
        // search types.
        SearchType type = SearchType.getType(searchTypeId);
        switch (type) {
            case SMALL_VIDEO:
                return 10;
            case PRIVATE_COURSE:
                return 10;
            default:
                return 10;
        }
    }

    public static void setCardGraphInfo(final CommonMultiGroupFragment fragment, BaseViewHolder helper, final PreviewCard model) {
        // The cast assumes the card's single cell is a GraphResult. A null cell returns before
        // anything is bound.
        GraphResult graph = (GraphResult) model.getOneCell();
        if (graph == null) {
            return;
        }
        // The title and click listener are set on every bind, before the tag check, so they stay
        // current even when the graph itself is reused.
        helper.setText(R.id.search_know_title, StringUtils.getString(R.string.search_graph_title_flag, graph.getHitWord()));
        fragment.addItemClickListener(helper.itemView, model, helper.getLayoutPosition());
        KnowGraphView graphView = (KnowGraphView) helper.getView(R.id.search_know_graph);
        // The graph object is kept as the view's tag. If the same instance is bound again, the
        // graph view is not redrawn.
        if (graphView.getTag() == graph) {
            return;
        }
        graphView.setGraphInfo(graph);
        // The tag is set after setGraphInfo, so a failed setGraphInfo leaves the old tag and the
        // next bind retries.
        graphView.setTag(graph);
    }

    /**
     * Toggles following for a teacher. The current state is read from followStatus ("y", ignoring
     * case, means followed), and the API is asked for the opposite. A waiting indicator is shown
     * until the response or error arrives.
     */
    public static void startActionFollowTeacher(final CommonMultiGroupFragment fragment, final PreviewCard card, final TeacherInfo teacherInfo) {
        fragment.addWaiting();
        // isFollowed is captured before the request so the callback toggles and reports relative
        // to the state at click time.
        final boolean isFollowed = "y".equalsIgnoreCase(teacherInfo.getFollowStatus());
        XJLApiExecutor.execute(new SetInstructorFansApi(!isFollowed, teacherInfo.getInstructorMajorKey()).build(),
                new XJLApiSubscriber<GenericResp<SetInstructorFansApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<SetInstructorFansApi.Entity> response) {
                        // Callbacks return early once the fragment is detached, so no toast or
                        // list update runs on a dead fragment. In that case cancelWaiting is also
                        // skipped.
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.cancelWaiting();
                        if ((response != null) && (response.isSuccess())) {
                            // On success the local item is flipped to "n" or "y" and only that
                            // card is refreshed through notifyItemData.
                            teacherInfo.setFollowStatus(isFollowed ? "n" : "y");
                            fragment.notifyItemData(card);
                            ToastN.show(fragment.getContext(), isFollowed ? R.string.live_cancel_attention_success : R.string.live_attention_success, 0);
                        } else {
                            // A null response shows a fixed failure string from the application
                            // context; a non-null failure shows the server message.
                            String msg = response == null ? XBaseApplication.getXJLApplicationContext().getString(R.string.live_room_mute_fail) : response.getMessage();
                            ToastN.show(fragment.getContext(), msg, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!fragment.isAdded()) {
                            return;
                        }
                        fragment.cancelWaiting();
                        // Any transport error shows the same fixed failure string as a null
                        // response.
                        ToastN.show(fragment.getContext(), R.string.live_room_mute_fail, 0);
                    }
                }, fragment);
    }

    /**
     * 把返回的所有数据展示类型
     */
    public static List<PreviewCard> getAllPreviewList(SystemResultPacket systemResult) {
        // Builds the full result page in a fixed order: portrait cards first, then the pinned top
        // card, then the knowledge graph card, then one card per available tab. Always returns a
        // list, empty when the packet is null.
        List<PreviewCard> totalList = new ArrayList<>();
        if (systemResult == null) {
            return totalList;
        }
        //人群信息不为空时，把人群信息依照片段展示
        if (systemResult.portrait != null && systemResult.portrait.parseData(systemResult.portraitResource)) {
            PortraitInfo info = systemResult.portrait;
            // The portrait type string decides between the expert path and the general portrait
            // path.
            boolean isExpert = "Portrait_Expert_Basic".equals(info.getType());
            // The expert card is added only when there is a first expert. bindExpertPortrait also
            // returns early without one.
            if (isExpert && info.getFirstExpert() != null) {
                //添加第一个专家
                PreviewCard expertCard = new PreviewCard(SearchType.LOCAL_EXPERT_PORTRAIT, "");
                expertCard.addCell(systemResult.portrait);
                totalList.add(expertCard);
            }
            //添加人群关联信息
            String type = systemResult.portraitResource.type;
            // showSearchType is written into the raw data map before serialization, so the parsed
            // item carries 2 for experts and 1 otherwise. The bind methods read that value.
            if (systemResult.portraitResource.data != null) {
                systemResult.portraitResource.data.put("showSearchType", (isExpert ? 2 : 1));
            }
            if (isExpert) {
                // For experts, type "17" and e-book types are both shown with the normal course
                // layout. For other portraits, only e-book types are remapped.
                if (("17".equals(type)) || (SearchType.EBOOK.checkType(type))) {
                    type = SearchType.LOCAL_COURSE_NORMAL.getId();
                }
            } else {
                if (SearchType.EBOOK.checkType(type)) {
                    type = SearchType.LOCAL_COURSE_NORMAL.getId();
                }
            }
            SearchType subType = SearchType.getType(type);
            // parseCard is called only to get a card of the right type; its list is cleared and
            // refilled below.
            PreviewCard subCard = XJLAdapterHelper.parseCard(systemResult, subType, "");
            //解析关联资源，作为单独的卡片展示
            Object ojo = JsonUtils.string2Obj(JsonUtils.javaObj2String(systemResult.portraitResource.data), systemResult.portraitResource.classType);
            if (ojo != null) {
                // The resource card has no title and no top margin, so it reads as part of the
                // portrait block above it.
                subCard.setShowTitle(false);
                subCard.getList().clear();
                subCard.addCell(ojo);
                subCard.setMarginTop(false);
                totalList.add(subCard);
                // The card is stored on the portrait info so the expert and portrait binders can
                // check resourceCard, adjust padding or lines, and route clicks to it.
                info.resourceCard = subCard;
            }
            //非专家人群显示人群信息，关联直播时仅在状态为"3"时显示
            if (!isExpert) {
                // For non-experts the info card is dropped only when the resource is a live item
                // whose status is not "3". Every other case adds it, including when parsing failed
                // and ojo is null.
                if (!((subType == SearchType.LIVE) && ((ojo instanceof SearchLiveItem) && (!"3".equals(((SearchLiveItem) ojo).getStatus()))))) {
                    PreviewCard infoCard = new PreviewCard(SearchType.LOCAL_PORTRAIT_INFO, "");
                    infoCard.setMarginTop(false);
                    infoCard.addCell(systemResult.portrait);
                    totalList.add(infoCard);
                }
            } else if (systemResult.portrait.getExpertSize() > 1) {
                PreviewCard numCard = new PreviewCard(SearchType.LOCAL_EXPERT_NUM, "");
                numCard.setMarginTop(false);
                numCard.addCell(systemResult.portrait);
                totalList.add(numCard);
            }
        }
        //置顶频道有数据时，添加TOP项显示数据
        if ((systemResult.top != null) && (SearchType.supportTop(systemResult.top.type)) && (!MapUtils.isEmpty(systemResult.top.data))) {
            SearchType searchType = SearchType.getType(systemResult.top.type);
            PreviewCard subCard = XJLAdapterHelper.parseCard(systemResult, searchType, "");
            // Pinned e-books are switched to the normal course type after parsing, so they bind as
            // regular course rows.
            if (searchType == SearchType.EBOOK) {
                subCard.setSearchType(SearchType.LOCAL_COURSE_NORMAL);
            }
            // showSearchType 3 marks pinned items. bindLiveInfo shows the anchor row for this
            // value.
            systemResult.top.data.put("showSearchType", 3);
            Object topObj = JsonUtils.string2Obj(JsonUtils.javaObj2String(systemResult.top.data), systemResult.top.classType);
            // If parsing into classType fails, no top card is added at all.
            if (topObj != null) {
                subCard.setShowTitle(false);
                subCard.getList().clear();
                subCard.addCell(topObj);
                totalList.add(subCard);
            }
        }
        //知识图谱项目置顶
        if ((systemResult.knowGraphResult != null) && (!CollectionUtil.isEmpty(systemResult.knowGraphResult.getNodes())) &&
                (!CollectionUtil.isEmpty(systemResult.knowGraphResult.getLinks()))) {
            PreviewCard graphCard = new PreviewCard(SearchType.LOCAL_GRAPH, "");
            graphCard.addCell(systemResult.knowGraphResult);
            totalList.add(graphCard);
        }
        //普通的分类处理
        for (XJLTabItem tabItem : systemResult.getAvailableTags()) {
            //无数据的分类不加入
            PreviewCard normalCard = XJLAdapterHelper.parseCard(systemResult, tabItem.getTabType(), tabItem.name);
            // Tabs whose parsed card has no items are left out, so the page never shows empty
            // sections.
            if (normalCard.getListSize() > 0) {
                totalList.add(normalCard);
            }
        }
        // Only the first card gets a top margin set here. Cards created earlier with
        // setMarginTop(false) keep that unless they end up first.
        if (totalList.size() > 0) {
            totalList.get(0).setMarginTop(true);
        }
        return totalList;
    }

    /**
     * 根据要求，显示指定页签的内容.
     */
    public static List<PreviewCard> getTabListByType(List<PreviewCard> oldData, SystemResultPacket resultPacket, SearchType tabType, String tabName) {
        // Returns one single-cell card per item of the chosen tab, so each item becomes its own
        // list row. A null packet or an empty tab both give an empty list. oldData is not read.
        List<PreviewCard> datalist = new ArrayList<>();
        if (resultPacket == null) {
            return datalist;
        }
        PreviewCard showCard = XJLAdapterHelper.parseCard(resultPacket, tabType, tabName);
        if (showCard.getListSize() == 0) {
            return datalist;
        }
        for (Object object : showCard.getList()) {
            // Each new card copies the tab type and name, so rows keep the tab's binding type.
            PreviewCard tempCard = new PreviewCard(tabType, tabName);
            tempCard.addCell(object);
            datalist.add(tempCard);
        }
        return datalist;
    }

    public static void setDefaultCardInfo(final CommonMultiGroupFragment fragment, BaseViewHolder helper, final PreviewCard cardInfo) {
        // The title view and more arrow are optional in the row layout, so both are null-checked.
        TextView titleText = (TextView) helper.getView(R.id.cell_group_title);
        if (titleText != null) {
            titleText.setText(cardInfo.getTitle());
        }
        View arrowView = helper.getView(R.id.cell_group_more);
        if (arrowView != null) {
            // The arrow click is registered with position 0 before its visibility is decided, so
            // it is wired even when hidden.
            fragment.addItemClickListener(arrowView, cardInfo, 0);
            if (cardInfo.getSearchType() == SearchType.EBOOK) {
                // E-book cards decide the arrow by item count, showing it at 15 or more. Other
                // cards use the card's hasMore flag. INVISIBLE keeps the arrow's space in the
                // layout.
                arrowView.setVisibility((cardInfo.getListSize() >= 15) ? View.VISIBLE : View.INVISIBLE);
            } else {
                arrowView.setVisibility(cardInfo.isHasMore() ? View.VISIBLE : View.INVISIBLE);
            }
        }
        // The whole title bar follows isShowTitle; portrait resource and top cards set it false in
        // getAllPreviewList.
        helper.setGone(R.id.cell_title_layout, cardInfo.isShowTitle());
        //设置无更多时，不拦截父容器滑动事件
        HomeScrollMore scrollMore = (HomeScrollMore) helper.getView(R.id.cell_scroll_layout);
        if (scrollMore != null) {
            // When the arrow is not visible, the scroll-to-more gesture is turned off so the
            // parent can handle the swipe. A visible arrow turns it back on for recycled rows.
            if ((arrowView != null) && (arrowView.getVisibility() != View.VISIBLE)) {
                scrollMore.setEnableMore(false);
            } else if (arrowView != null) {
                scrollMore.setEnableMore(true);
            }
            scrollMore.setOnHomeScrollListener(new HomeScrollMore.OnHomeScrollListener() {
                @Override
                public void onHomeScrollListener() {
                    // Scrolling past the end opens the same more-list as the arrow, with position
                    // 0.
                    fragment.onEnterMoreList(cardInfo, 0);
                }
            });
        }

        // The item must sit in a parent whose layout params are MarginLayoutParams, or this cast
        // fails.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // Only cards with marginTop set get the 15dp gap; all others get zero, which resets
        // recycled rows.
        lp.topMargin = cardInfo.isMarginTop() ? SizeUtils.dp2px(15) : 0;
        helper.itemView.setLayoutParams(lp);
    }

    public static void bindExpertPortrait(final CommonMultiGroupFragment fragment, BaseViewHolder helper, final PreviewCard model) {
        // Binds only when the card's single cell is a PortraitInfo; any other cell leaves the row
        // untouched.
        if ((model.getOneCell() != null) && (model.getOneCell() instanceof PortraitInfo)) {
            PortraitInfo portraitInfo = (PortraitInfo) model.getOneCell();
            ExpertBasicInfo expertInfo = portraitInfo.getFirstExpert();
            if (expertInfo == null) {
                //无专家时，不显示内容
                return;
            }
            //头像
            XJLImageLoader.target((ImageView) helper.getView(R.id.search_item_photo)).loadCircleImg(expertInfo.getPhoto(), R.drawable.default_headimg);
            //名称，处理搜索高亮
            ShopUtils.setSearchKeyStyle((TextView) helper.getView(R.id.search_item_title), expertInfo.getName());
            //机构,处理搜索高亮
            ShopUtils.setSearchKeyStyle((TextView) helper.getView(R.id.search_item_desc), expertInfo.getOrgName());
            //讲解课程信息
            helper.setText(R.id.search_item_num, R.string.search_expert_num, expertInfo.getLiveNum(),
                    expertInfo.getCourseNum(), expertInfo.getTrainClassNum());
            //上一部分的人群信息及类型特定
            helper.setText(R.id.search_expert_portrait, expertInfo.getName());
            // The flag text formats typeNameFlag into the portrait string resource.
            helper.setText(R.id.search_expert_portrait_flag, R.string.search_portrait, portraitInfo.typeNameFlag);
            // The rounded background is built fresh and applied on every bind.
            RoundBgBuilder.createCorner(2, Color.parseColor("#FFF8F9FB")).into(helper.getView(R.id.search_portrait_layout));
            //无后续卡片时，设置底部内边距
            if ((portraitInfo.resourceCard == null) && (portraitInfo.getExpertSize() <= 1)) {
                int padddingSize = SizeUtils.dp2px(14);
                helper.itemView.setPadding(padddingSize, 0, padddingSize, padddingSize);
            }
            // The click listener gets both the card and its cell, so the handler can tell which
            // portrait was tapped.
            fragment.addItemClickListener(helper.itemView, model, model.getOneCell(), helper.getLayoutPosition());
        }
    }

    public static void bindExpertMoreNum(final CommonMultiGroupFragment fragment, BaseViewHolder helper, final PreviewCard model) {
        if ((model.getOneCell() != null) && (model.getOneCell() instanceof PortraitInfo)) {
            PortraitInfo portraitInfo = (PortraitInfo) model.getOneCell();
            ExpertBasicInfo expertInfo = portraitInfo.getFirstExpert();
            if (expertInfo == null) {
                //无专家时，不显示内容
                return;
            }
            // The first expert's name is wrapped in em tags so setSearchKeyStyle highlights it
            // inside the "total experts" sentence. replaceStr is applied to the raw name first.
            String name = "<em>" + ShopUtils.replaceStr(expertInfo.getName()) + "</em>";
            //多个专家时的展示信息，专家名称要给予搜索高亮
            ShopUtils.setSearchKeyStyle((TextView) helper.getView(R.id.search_item_num), StringUtils.getString(R.string.search_expert_total,
                    portraitInfo.getExpertSize(), name));
            // The separator line shows only when a resource card follows. setVisible is used here,
            // so the hidden line still takes space.
            helper.setVisible(R.id.search_item_line, portraitInfo.resourceCard != null);
            fragment.addItemClickListener(helper.itemView, model, model.getOneCell(), helper.getLayoutPosition());
        }
    }

    public static void bindOtherPortrait(final CommonMultiGroupFragment fragment, BaseViewHolder helper, final PreviewCard model) {
        if ((model.getOneCell() != null) && (model.getOneCell() instanceof PortraitInfo)) {
            PortraitInfo portraitInfo = (PortraitInfo) model.getOneCell();
            // The description and its line both depend on the introduction being non-empty. The
            // description uses gone, the line uses invisible.
            helper.setGone(R.id.search_item_desc, !TextUtils.isEmpty(portraitInfo.introduction));
            helper.setVisible(R.id.search_item_line, !TextUtils.isEmpty(portraitInfo.introduction));
            ShopUtils.setSearchKeyStyle((TextView) helper.getView(R.id.search_item_desc), portraitInfo.introduction);
            // When a related resource card exists, tapping the description opens that resource
            // rather than the portrait.
            if (portraitInfo.resourceCard != null) {
                fragment.addItemClickListener(helper.getView(R.id.search_item_desc),
                        portraitInfo.resourceCard, portraitInfo.resourceCard.getOneCell(), 0);
            }
            //圆角背景
            RoundBgBuilder.createCorner(2, Color.parseColor("#FFF8F9FB")).into(helper.getView(R.id.search_portrait_layout));
            // Concatenating with "" ensures a String is passed, so a null titleName arrives as the
            // text "null".
            ShopUtils.setSearchKeyStyle((TextView) helper.getView(R.id.search_item_title), portraitInfo.titleName+"");
            helper.setText(R.id.search_item_flag, R.string.search_portrait, portraitInfo.typeNameFlag);
            // The portrait block's own click is attached to the inner layout, not the whole item,
            // so the description click above stays separate.
            fragment.addItemClickListener(helper.getView(R.id.search_portrait_layout), model, model.getOneCell(), helper.getLayoutPosition());
        }
    }

    public static void bindMicroShareItemTwo(IViewHolder helper, MicroShareVideoItem item, PreviewCard mPreviewCard) {
        // type 1 is a video post and type 2 an essay post. Each shows its own sub-layout and hides
        // the other; any other type leaves both as they were.
        if (item.type == 1) {
            helper.setGone(R.id.xjl_search_micro_share_video, true);
            helper.setGone(R.id.xjl_search_micro_share_essay, false);
            // The application context is used for both converters, not the holder's context.
            convertVideoItem(XJLApplication.getContext(), helper, item, mPreviewCard);
        } else if (item.type == 2) {
            helper.setGone(R.id.xjl_search_micro_share_video, false);
            helper.setGone(R.id.xjl_search_micro_share_essay, true);
            convertEssayItem(XJLApplication.getContext(), helper, item, mPreviewCard);
        }
    }

    /**
     * Fills the essay layout: avatar, divider, author and department, time, subject-tagged
     * content, image grid, like and comment counters, top marker, and the linked course block.
     */
    private static void convertEssayItem(Context context, final IViewHolder helper, MicroShareVideoItem item, PreviewCard mPreviewCard) {
        String authorPhoto = item.photo;
        final ImageView userHeadImg = helper.getView(R.id.essay_user_head_img);
        // The avatar is loaded whenever the photo URL is non-empty; otherwise no load is started
        // for this view.
        if (!TextUtils.isEmpty(authorPhoto)) {
            Glide.with(context)
                    .load(item.photo)
                    .crossFade()
                    .centerCrop()
                    .error(R.drawable.xjl_common_user_avatar_placeholder)
                    .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                    .bitmapTransform(new CircleCropTransformation(context))
                    .into(userHeadImg);
        }

        //最后一项不显示分割线
        if (helper.getItemPosition() == mPreviewCard.getListSize() - 1) {
            helper.getView(R.id.divider_line_bottom).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.divider_line_bottom).setVisibility(View.VISIBLE);
        }

        TextView nameTv = helper.getView(R.id.essay_user_name_tv);
        nameTv.setText(item.userName);
        //部门
        TextView authorOrgnizationName = helper.getView(R.id.department_name);
        if (TextUtils.isEmpty(item.authorOrgnizationName)) {
            authorOrgnizationName.setVisibility(View.GONE);
        } else {
            authorOrgnizationName.setVisibility(View.VISIBLE);
        }
        authorOrgnizationName.setText(item.authorOrgnizationName);
        // The creation time is formatted relative to now by FormatUtil, using the passed context
        // for strings.
        String time = FormatUtil.formatTimeWithFullSecondMinute(context, item.createdDate);
        ((TextView) helper.getView(R.id.time_ago_tv)).setText(time);
        //设置标题
        SpecialSubjectBean bean = new SpecialSubjectBean();
        bean.setSpecialName(item.specialName);   //专题名称
        bean.setSpecialCode(item.specialCode);   //专题标识
        final TextView contentView = helper.getView(R.id.essay_content_tv);
        //有内容时显示内容
        if (!TextUtils.isEmpty(item.content)) {
            contentView.setVisibility(View.VISIBLE);
            CharSequence subjectSpan;
            if (!TextUtils.isEmpty(item.getListText())) {
                subjectSpan = SpanUtil.getSubjectContentSpanForMicroShare(contentView, bean, item.content + item.getListText(), false);
            } else {
                subjectSpan = SpanUtil.getSubjectContentSpanForMicroShare(contentView, bean, item.content, false);
            }
            contentView.setText(subjectSpan);
        } else {
            contentView.setVisibility(View.GONE);
        }
        List<String> imageList = null;
        String[] split;
        // Images arrive as one comma-separated string; for example "a,b,c" becomes three entries.
        // Arrays.asList wraps the split array, so the list is fixed-size.
        if (!TextUtils.isEmpty(item.images)) {
            split = item.images.split(",");
            if ((split != null) && ((split.length) > 0)) {
                imageList = Arrays.<String>asList(split);
            }
        }
        //图片集合
        final RecyclerView imageListView = helper.getView(R.id.essay_image_list_container);
        if (imageList != null && !imageList.isEmpty()) {
            imageListView.setVisibility(View.VISIBLE);
            // A three-column grid whose scrolling is turned off in both directions, so the images
            // size with the row and touch scrolling goes to the outer list.
            final GridLayoutManager manager = new GridLayoutManager(imageListView.getContext(), 3){
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // A new adapter is built on every bind, so recycled rows never share image data.
            EssayImageListAdapter adapter = new EssayImageListAdapter();
            adapter.setDataList(imageList);
            imageListView.setLayoutManager(manager);
            //点击图片列表空白处时，当作点击整项
            RecyclerMarginClickHelper.setOnMarginClickListener(imageListView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.getConvertView().performClick();
                }
            });

            // The adapter is attached last, after the layout manager and margin click helper are
            // in place.
            imageListView.setAdapter(adapter);
        } else {
            imageListView.setVisibility(View.GONE);
        }
        // A positive praise count shows a formatted number; zero or negative shows the fixed "点赞"
        // label.
        if (item.praiseNum > 0) {
            helper.setText(R.id.essay_like_text, CommonUtil.formatNumberWStyle(item.praiseNum));
        } else {
            helper.setText(R.id.essay_like_text, "点赞");
        }

        // The icon switches between the light and normal drawable by the user's own praise state.
        if (item.isPraise) {
            helper.setImageResource(R.id.essay_like_icon, R.drawable.essay_list_zan_icon_light);
        } else {
            helper.setImageResource(R.id.essay_like_icon, R.drawable.essay_list_zan_icon);
        }
        TextView essayCommentTv = helper.getView(R.id.essay_comment);
        // The comment label comes from CountNumUtil, which handles the zero and large-number text.
        essayCommentTv.setText(CountNumUtil.getCommentStr(item.commentNum));
        // The edit icon is always hidden in search results.
        helper.getView(R.id.iv_edit).setVisibility(View.GONE);
        // Any non-zero topType shows the top marker.
        helper.getView(R.id.istop).setVisibility(item.topType != 0 ? View.VISIBLE : View.GONE);
        convertCourseView(helper, item);
    }

    private static void convertVideoItem(Context context, IViewHolder holder, MicroShareVideoItem item, PreviewCard mPreviewCard) {
        // A null context skips the whole bind, leaving the row's previous content in place.
        if (context == null) {
            return;
        }
        LinearLayout dragViewGroup = holder.getView(R.id.video_list_layout);
        TextView videoTitle = holder.getView(R.id.video_title);
        //最后一项不显示分割线
        if (holder.getItemPosition() == mPreviewCard.getListSize() - 1) {
            holder.getView(R.id.divider_line).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.divider_line).setVisibility(View.VISIBLE);
        }

        //设置标题
        SpecialSubjectBean bean = new SpecialSubjectBean();
        bean.setSpecialName(item.getSpecialName());   //专题名称
        bean.setSpecialCode(item.getSpecialCode());   //专题标识
        if (!TextUtils.isEmpty(item.content)) {
            videoTitle.setVisibility(View.VISIBLE);
            // The last SpanUtil argument is true here and false in the essay path; this is the
            // only difference in how the two content texts are built.
            videoTitle.setText(SpanUtil.getSubjectContentSpanForMicroShare(videoTitle, bean, item.content, true));
        } else {
            videoTitle.setVisibility(View.GONE);
        }
        // 作者头像
        ImageView licenseeIv = holder.getView(R.id.video_author_avatar);

        // An empty string is passed instead of a null photo, and the loader then shows the
        // placeholder given for both loading and error.
        String url = "";
        if (!TextUtils.isEmpty(item.photo)) {
            url = item.photo;
        }
        XJLImageLoader.target(licenseeIv, ImgLoaderAdapter.ScaleType.CENTER_CROP).loadCircleImg(url, R.drawable.xjl_common_user_avatar_placeholder, R.drawable.xjl_common_user_avatar_placeholder);
        // 作者姓名
        holder.setText(R.id.video_author_name, item.userName);
        //部门
        if (TextUtils.isEmpty(item.authorOrgnizationName)) {
            holder.getView(R.id.section_name).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.section_name).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.section_name, item.authorOrgnizationName);

        // 点赞数
        if (item.praiseNum > 0) {
            holder.setText(R.id.video_like_text, CommonUtil.formatNumberWStyle(item.praiseNum));
        } else {
            holder.setText(R.id.video_like_text, "点赞");
        }

        if (item.isPraise) {
            holder.setImageResource(R.id.video_like_icon, R.drawable.essay_list_zan_icon_light);
        } else {
            holder.setImageResource(R.id.video_like_icon, R.drawable.essay_list_zan_icon);
        }

        holder.getView(R.id.iv_edit).setVisibility(View.GONE);
        // 动态发表时间
        holder.setText(R.id.video_date, FormatUtil.formatTimeWithFullSecondMinute(context, item.createdDate));
        // 评论数量
        if (item.getCommentNum() > 0) {
            holder.setText(R.id.video_comment, item.getBrowseCommentNum());
        } else {
            holder.setText(R.id.video_comment, context.getString(R.string.micro_share_comment));
        }
        // 视频封面
        ImageView videoIv = holder.getView(R.id.video_cover);
        FrameLayout videoRl = holder.getView(R.id.video_container);
        // The cover is loaded as a rounded image with the loading drawable for both placeholder
        // and error.
        XJLImageLoader.target(videoIv, ImgLoaderAdapter.ScaleType.CENTER_CROP).loadRoundImg(item.videoCoverUrl, 4, R.drawable.default_loading, R.drawable.default_loading, 15);

        // Same top-marker rule as essays, read through the getter.
        holder.getView(R.id.istop).setVisibility(item.getTopType() == 0 ? View.GONE : View.VISIBLE);
        convertCourseView(holder, item);
    }

    /*
     * 显示关联课程内容
     */
    private static void convertCourseView(IViewHolder holder, MicroShareVideoItem item) {
        // Each post type has its own course block inside its sub-layout. The block is shown only
        // when courseId is non-empty and hidden otherwise, so recycled rows reset.
        if (item.type == 1) {
            //没有课程，隐藏视频
            if (!TextUtils.isEmpty(item.courseId)) {
                //显示
                holder.setGone(R.id.rl_course_item_video, true);
                // Child views are found inside the course block rather than through the holder,
                // because both blocks use the same child ids.
                View view = holder.getView(R.id.rl_course_item_video);
                //iv_icon
                ImageView imageView = view.findViewById(R.id.iv_icon);
                //tv_title
                TextView mTvTitle = view.findViewById(R.id.tv_title);
                //tv_skill
                TextView mTvSkill = view.findViewById(R.id.tv_skill);
                //tv_count
                TextView mTvCount = view.findViewById(R.id.tv_count);

                // The course image is loaded as a bitmap with center crop and the loading drawable
                // for both placeholder and error.
                Glide.with(imageView.getContext())
                        .load("" + item.courseImage)
                        .asBitmap()
                        .placeholder(R.drawable.default_loading)
                        .error(R.drawable.default_loading)
                        .centerCrop()
                        .into(imageView);
                mTvTitle.setText(item.courseName);
                mTvSkill.setText(item.courseCategory);
                mTvCount.setText(item.courseLearnNumber);
                // The skill label hides when the category is empty. The category text is set both
                // before and after this check, with the same value.
                if (TextUtils.isEmpty(item.courseCategory)) {
                    mTvSkill.setVisibility(View.GONE);
                } else {
                    mTvSkill.setVisibility(View.VISIBLE);
                    mTvSkill.setText(item.courseCategory);
                }
            } else {
                holder.setGone(R.id.rl_course_item_video, false);
            }
        } else if (item.type == 2) {
            //没有课程，隐藏视频
            if (!TextUtils.isEmpty(item.courseId)) {
                //显示
                holder.setGone(R.id.rl_course_item_essay, true);
                // Same as the video branch but targets the essay course block.
                View view = holder.getView(R.id.rl_course_item_essay);
                //iv_icon
                ImageView imageView = view.findViewById(R.id.iv_icon);
                //tv_title
                TextView mTvTitle = view.findViewById(R.id.tv_title);
                //tv_skill
                TextView mTvSkill = view.findViewById(R.id.tv_skill);
                //tv_count
                TextView mTvCount = view.findViewById(R.id.tv_count);

                Glide.with(imageView.getContext())
                        .load("" + item.courseImage)
                        .asBitmap()
                        .placeholder(R.drawable.default_loading)
                        .error(R.drawable.default_loading)
                        .centerCrop()
                        .into(imageView);
                mTvTitle.setText(item.courseName);
                mTvSkill.setText(item.courseCategory);
                mTvCount.setText(item.courseLearnNumber);
                // The skill label follows the same empty-category rule as the video branch.
                if (TextUtils.isEmpty(item.courseCategory)) {
                    mTvSkill.setVisibility(View.GONE);
                } else {
                    mTvSkill.setVisibility(View.VISIBLE);
                    mTvSkill.setText(item.courseCategory);
                }
            } else {
                holder.setGone(R.id.rl_course_item_essay, false);
            }
        }
    }

    /**
     * ai训练
     **/
    public static void bindAiTrainingItem(IViewHolder holder, AIPracticeItem item) {
        //图片
        ImageUtil.setDefaultImage((ImageView) holder.getView(R.id.search_item_photo), item.getMergeImages(), 2);
        //标题
        setTextByServerFlag(holder, R.id.search_item_title, item.getName());

        // The date starts empty; if formatting the relative time throws, the exception is printed
        // and the empty date is shown.
        String date = "";
        try {
            Context context = holder.getView(R.id.item_pp_date).getContext();
            date = FormatUtil.formatRelativeTime(context, item.getCreatedDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.setText(R.id.item_pp_date, date);

        //浏览数量
        TextView tv_question = (TextView) holder.getView(R.id.item_pp_browse_tv);
        // The browse view is null-checked because the row layout may not contain it. The count
        // must be numeric text that fits Integer.valueOf.
        if (tv_question != null) {
            tv_question.setText(CommonUtil.formatBrowserCount(Integer.valueOf(item.getAccompanyNumbers()),
                            StringUtils.getString(R.string.no_browse),
                            StringUtils.getString(R.string.common_browser_count_str)));
        }

        //难度/共？关
        holder.setText(R.id.item_pp_level_count, item.getLevelNumber() + "/" + item.getLevelCount());
        TextView tvChapter = (TextView) holder.getView(R.id.item_pp_level_count);
        // The level badge gets a rounded shape in the skin's primary colour and a shadow. The side
        // mask combines four flag bits, 1, 1<<4, 1<<8 and 1<<12, for a total of 4369.
        ShadowHelper.getInstance().setShape(1)
                .setBgColor(SkinCompatResources.getColor(tvChapter.getContext(), R.color.xjl_primary_color))
                .setShapeRadius(SizeUtils.dp2px(2))
                .setShadowColor(tvChapter.getResources().getColor(R.color.color_555555))
                .setShadowRadius(SizeUtils.dp2px(4))
                .setShadowAlpha(128)
                .setShadowSide(1 | (1<<4)|(1<<8)|(1<<12))
                .into(tvChapter);
    }
}
