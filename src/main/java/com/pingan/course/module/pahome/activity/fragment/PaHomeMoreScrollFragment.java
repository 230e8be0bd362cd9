/*
 * Binds a paged "more" list of home cells and opens the tapped resource. The EnterParams from
 * newInstance drive it: its "styleType" extra picks the list styling in configRefreshList, the row
 * layout in getItemViewLayout and the image treatment in onItemViewBind, all three checking for
 * "7". onActivityCreated calls startRefresh, which leads to onListViewLoading; that method
 * requests one page through HomeMoreListApi and feeds the rows back to the base list.
 * onItemViewBind fills each row, showing or hiding its parts by resource type and extras.
 * onItemViewClickCallBack opens the item and reports the click, and the same mTrackMap instance
 * also goes to the exposure helper.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.ui.RoundBgBuilder;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.common.ui.util.ShadowHelper;
import com.pingan.course.module.eventReport.PAHomeMoreScrollExposeHelper;
import com.pingan.course.module.pahome.activity.controller.eventreport.HomeEventReport;
import com.pingan.course.module.pahome.core.api.HomeMoreListApi;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.base.entity.ResourceType;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import skin.support.content.res.SkinCompatResources;

/**
 * @Description 首页更多共用, 横向滑动cell样式
 */
public class PaHomeMoreScrollFragment extends CommonListFragment<CellItemInfo> {

    /**
     * Set only by newInstance and read with no null check in onActivityCreated, configRefreshList,
     * onItemViewBind, getItemViewLayout and onListViewLoading, so the fragment must be built
     * through newInstance.
     */
    private EnterParams mEnterParams;
    /**
     * Top and bottom margin for every row, converted from 15dp in onCreateView before any row is
     * bound.
     */
    private int mPadding;
    /**
     * Built lazily after the first successful load, since it needs the list view and the list data
     * that exist by then.
     */
    private PAHomeMoreScrollExposeHelper exposeHelper;
    /**
     * Passed to the exposure helper and also changed in place by click handling, so both sides see
     * the last clicked item's source fields.
     */
    private Map<String, String> mTrackMap;
    private TKType.SceneType mSceneType = TKType.SceneType.NONE_DEF;

    /**
     * The three values go straight into fields rather than a Bundle, and the lifecycle methods
     * below read them.
     */
    public static PaHomeMoreScrollFragment newInstance(EnterParams enterParams, Map<String, String> trackMap, TKType.SceneType sceneType) {
        PaHomeMoreScrollFragment instance = new PaHomeMoreScrollFragment();
        instance.mEnterParams = enterParams;
        instance.mTrackMap = trackMap;
        instance.mSceneType = sceneType;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        mPadding = SizeUtils.dp2px(15);
        return super.onCreateView(inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null or empty title hides the title bar; setBaseTile still gets the title.
        getTitleBar().setVisibility(TextUtils.isEmpty(mEnterParams.getTitle()) ? View.GONE : View.VISIBLE);
        setBaseTile(mEnterParams.getTitle());
        startRefresh();
    }

    @Override
    public void configRefreshList(boolean isDivider) {
        // Comparing the constant "7" with the extra means a missing styleType falls to the default
        // branch instead of throwing.
        if (String.valueOf(7).equals(mEnterParams.getExtStr("styleType"))) { // 样式 7 的样式
            mRefreshLayout.setBackgroundColor(0xFFFFFFFF);
            mRefreshLayout.addDivider(0xFFF5F5F5, 1);
            mRefreshLayout.setClipToPadding(false);
            // Together with setClipToPadding(false), the padded list can still draw rows into the
            // padding area while scrolling.
            mRefreshLayout.setPaddingList(20, 5, 20, 0);
        } else {
            super.configRefreshList(false);
        }
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, CellItemInfo data, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only margin-capable layout params get the 15dp vertical spacing; any other params type
        // leaves the row unchanged.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            params.topMargin = mPadding;
            params.bottomMargin = mPadding;
        }
        // A coursewareType of 6 decides whether the author and e-book description views show.
        int coursewareType = data.getExtInt(CellExtName.coursewareType);
        ResourceType resourceType = data.getResourceTypeEnum();

        ImageView imgView = holder.getView(R.id.item_image);
        // Style 7 uses square images, centre-cropped with 2dp rounded corners; every other style
        // uses a circular crop over a circular stroke background.
        if (String.valueOf(7).equals(mEnterParams.getExtStr("styleType"))) { // 样式 7 的样式
            Glide.with(getBaseActivity())
                .load(data.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .bitmapTransform(
                    new CenterCrop(getContext()),
                    new RoundedCornersTransformation(
                        getContext(),
                        SizeUtils.dp2px(2f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL))
                .into(imgView);
        } else {
            // The circular light stroke is set as the view's background, so it shows as a ring
            // around the circle-cropped image loaded next.
            RoundBgBuilder.createStroke(1, 0xFFF2F2F2)
                .isCirle()
                .into(imgView);
            Glide.with(getBaseActivity())
                .load(data.getImgUrl())
                .bitmapTransform(new CropCircleTransformation(getBaseActivity()))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imgView);
        }

        TextView titleTv = holder.getView(R.id.item_title);
        // Each view lookup is null-checked because the two row layouts do not hold the same set of
        // views.
        if (titleTv != null) {
            titleTv.setText(data.getTitle());
        }
        TextView classUserTv = holder.getView(R.id.item_class_user);
        if (classUserTv != null) {
            classUserTv.setText(data.getExtStr(CellExtName.author));
            // With this BaseViewHolder, setGone(id, true) leaves the view visible and false hides
            // it, so the author shows only when coursewareType is 6.
            holder.setGone(R.id.item_class_user, coursewareType == 6);
        }
        TextView classDescTv = holder.getView(R.id.item_class_desc_ebook);
        if (classDescTv != null) {
            classDescTv.setText(data.getIntroduction());
            holder.setGone(R.id.item_class_desc_ebook, coursewareType == 6);
        }
        TextView classDesc2 = holder.getView(R.id.item_class_desc);
        if (classDesc2 != null) {
            classDesc2.setText(data.getIntroduction());
        }

        LinearLayout resInfoLayout = holder.getView(R.id.item_layout_info);
        if (resInfoLayout != null) { //不同样式，新闻显示的东西不一样的
            // When showInfoType is "2" and styleType is 0, 12 or 14, the info block is hidden for
            // every resource type; otherwise it shows only for NEWS rows.
            if (String.valueOf(2).equals(mEnterParams.getExtStr("showInfoType"))
                && (String.valueOf(0).equals(mEnterParams.getExtStr("styleType"))
                || String.valueOf(12).equals(mEnterParams.getExtStr("styleType"))
                || String.valueOf(14).equals(mEnterParams.getExtStr("styleType")))) {

                resInfoLayout.setVisibility(View.GONE);//不显示新闻信息
            } else {
                holder.setGone(R.id.item_layout_info, resourceType == ResourceType.NEWS);
            }
        }
        TextView infoSourceTv = holder.getView(R.id.item_info_source);
        if (infoSourceTv != null) {
            infoSourceTv.setText(data.getExtStr(CellExtName.source));
        }
        TextView publishDateTv = holder.getView(R.id.item_info_date);
        if (publishDateTv != null) {
            // The extras hold numbers as doubles, so both times are cast to long, dropping any
            // fractional part, before formatting.
            publishDateTv.setText(FormatUtil.formatPublishTime(getContext()
                , (long) data.getExtDouble(CellExtName.differFromNow), (long) data.getExtDouble(CellExtName.publishDate)));
        }

        TextView flagTv = holder.getView(R.id.item_image_flag);
        if (flagTv != null) {
            // The topic badge covers the three topic-like resource types and gets a small rounded
            // dark background with 4dp by 2dp padding.
            if (data.getResourceTypeEnum() == ResourceType.OLD_HOME_SECOND || data.getResourceTypeEnum() == ResourceType.COURSE_SUBJECT || data.getResourceTypeEnum() == ResourceType.COURSE_TOPIC_NEW) {
                flagTv.setVisibility(View.VISIBLE);
                flagTv.setText(R.string.pa_home_cell_topic);
                RoundBgBuilder.createCorner(SizeUtils.dp2px(1), 0xCC3E475F)
                    .into(flagTv,
                        SizeUtils.dp2px(4f), SizeUtils.dp2px(2f), SizeUtils.dp2px(4f), SizeUtils.dp2px(2f));
            } else {
                flagTv.setVisibility(View.GONE);
            }
        }
        TextView liveFlagTv = holder.getView(R.id.item_image_live_flag);
        if (liveFlagTv != null) {
            // Only live and replay rooms get a status badge. liveStatus 0 through 3 map to not
            // started, live, finished and replaying; any other value hides the badge.
            if (data.getResourceTypeEnum() == ResourceType.LIVE_ROOM || data.getResourceTypeEnum() == ResourceType.BACK_ROOM) {
                liveFlagTv.setVisibility(View.VISIBLE);
                int liveStatus = data.getExtInt(CellExtName.liveStatus);
                if (liveStatus == 0) { // 未开始
                    liveFlagTv.setText(R.string.pa_home_cell_live_unstart);
                    liveFlagTv.setBackgroundResource(R.drawable.live_status_not_begin);
                } else if (liveStatus == 1) { // 直播中
                    liveFlagTv.setText(R.string.pa_home_cell_liveing);
                    liveFlagTv.setBackgroundResource(R.drawable.live_status_living);
                } else if (liveStatus == 2) { // 已结束
                    liveFlagTv.setText(R.string.pa_home_cell_live_finish);
                    liveFlagTv.setBackgroundResource(R.drawable.live_status_over);
                } else if (liveStatus == 3) { // 回放中
                    liveFlagTv.setText(R.string.pa_home_cell_live_back);
                    liveFlagTv.setBackgroundResource(R.drawable.live_status_replaying);
                } else {
                    liveFlagTv.setVisibility(View.GONE);
                }
            } else {
                liveFlagTv.setVisibility(View.GONE);
            }
        }
        //属性控件
        LinearLayout itemLayout = holder.getView(R.id.item_layout_attribute);
        if (itemLayout != null) { //属性控件
            // 风格 0 和 12 的新闻中不显示属性 ，课件动态样式 type=6的
            if (String.valueOf(2).equals(mEnterParams.getExtStr("showInfoType"))
                && (String.valueOf(0).equals(mEnterParams.getExtStr("styleType")) || String.valueOf(12).equals(mEnterParams.getExtStr("styleType"))
                || data.getExtInt(CellExtName.coursewareType) != 6)) {
                itemLayout.setVisibility(View.GONE);
            } else if (resourceType == ResourceType.ORG_PRACTICE_PARTNER) {
                itemLayout.setVisibility(View.GONE);
            } else {
                itemLayout.setVisibility(View.VISIBLE);

                // All four attribute views are reset to visible first, because recycled rows keep
                // whatever a previous bind left; each case below then hides what it does not use.
                holder.setGone(R.id.item_class_attribute_1_iv, true);
                holder.setGone(R.id.item_class_attribute_1_tv, true);
                holder.setGone(R.id.item_class_attribute_2_iv, true);
                holder.setGone(R.id.item_class_attribute_2_tv, true);
                switch (resourceType) {
                    case COURSE:
                    case STORE:
                    case LIVE_ROOM:
                    case BACK_ROOM:
                        // Course, store and live rows show a rating and a browse count;
                        // formatScore and formatBrowserCount receive the fallback strings for a
                        // missing rating or browse count.
                        holder.setImageResource(R.id.item_class_attribute_1_iv, R.drawable.item_score_icon);
                        holder.setImageResource(R.id.item_class_attribute_2_iv, R.drawable.item_view_icon);

                        TextView attrib1 = holder.getView(R.id.item_class_attribute_1_tv);
                        if (attrib1 != null) {
                            attrib1.setText(CommonUtil.formatScore(data.getExtDouble(CellExtName.rating), StringUtils.getString(R.string.no_rating), StringUtils.getString(R.string.home_sec_score)));
                        }
                        TextView attrib2 = holder.getView(R.id.item_class_attribute_2_tv);
                        if (attrib2 != null) {
                            attrib2.setText(CommonUtil.formatBrowserCount(data.getExtInt(CellExtName.browseNumber), StringUtils.getString(R.string.no_browse), StringUtils.getString(R.string.common_browser_count_str)));//浏览人数
                        }
                        break;

                    // These two types hide all four attribute views, then fall through so the
                    // topic case still sets attribute 1's icon and count text on the now hidden
                    // view.
                    case OLD_HOME_SECOND:
                    case COURSE_SUBJECT:
                        holder.setGone(R.id.item_class_attribute_1_iv, false);
                        holder.setGone(R.id.item_class_attribute_1_tv, false);
                        holder.setGone(R.id.item_class_attribute_2_iv, false);
                        holder.setGone(R.id.item_class_attribute_2_tv, false);
                        // falls through to the topic attributes
                    case COURSE_TOPIC_NEW:
                        holder.setImageResource(R.id.item_class_attribute_1_iv, R.drawable.item_topic_icon);
                        // The resourceCount extra fills the topic-count format string; for
                        // example, a count of 12 is substituted into the localized pattern.
                        holder.setText(R.id.item_class_attribute_1_tv,
                            String.format(getResources().getString(R.string.pa_home_cell_topic_number)
                                , data.getExtInt(CellExtName.resourceCount)));
                        holder.setGone(R.id.item_class_attribute_2_iv, false);
                        holder.setGone(R.id.item_class_attribute_2_tv, false);
                        break;

                    // Discussion rows show the comment count and the browse count side by side.
                    case DISCUSSION_DETAIL:
                        holder.setImageResource(R.id.item_class_attribute_1_iv, R.drawable.item_comments_icon);
                        holder.setImageResource(R.id.item_class_attribute_2_iv, R.drawable.item_view_icon);

                        TextView attrib3 = holder.getView(R.id.item_class_attribute_1_tv);
                        if (attrib3 != null) {
                            int commentNumber = data.getExtInt(CellExtName.commentNumber);
                            attrib3.setText(CommonUtil.formatAllNumber(commentNumber));
                        }
                        TextView attrib4 = holder.getView(R.id.item_class_attribute_2_tv);
                        if (attrib4 != null) {
                            attrib4.setText(CommonUtil.formatBrowserCount(data.getExtInt(CellExtName.browseNumber), StringUtils.getString(R.string.no_browse), StringUtils.getString(R.string.common_browser_count_str)));//浏览人数
                        }
                        break;

                    case PRACTICE_PARTNER:
                    case PRACTICE_PARTNER_ROBOT:
                        holder.setImageResource(R.id.item_class_attribute_1_iv, R.drawable.item_practice_partner_icon);
                        int partnerNumber = data.getExtInt(CellExtName.practicePeopleNumber);
                        // The practice-people count is formatted first and then placed into the
                        // browse-count pattern, and the second attribute is hidden.
                        holder.setText(R.id.item_class_attribute_1_tv,
                            String.format(getResources().getString(R.string.common_browser_count_str),
                                CommonUtil.formatAllNumber(partnerNumber)));//参与人数
                        holder.setGone(R.id.item_class_attribute_2_iv, false);
                        holder.setGone(R.id.item_class_attribute_2_tv, false);
                        break;
                    case NEWS:
                        // For NEWS this case only runs when the earlier checks fall through to
                        // here, and it hides the whole block.
                        itemLayout.setVisibility(View.GONE);
                        break;
                    case STUDY_MAP:
                        // Study-map rows show the number of gates from the studymapGateCount extra
                        // and hide the second attribute.
                        holder.setImageResource(R.id.item_class_attribute_1_iv, R.drawable.item_sutdy_map_icon);
                        holder.setText(R.id.item_class_attribute_1_tv,
                            String.format(getResources().getString(R.string.pa_home_cell_sutdy_map_number),
                                data.getExtInt(CellExtName.studymapGateCount)));//课程关卡数
                        holder.setGone(R.id.item_class_attribute_2_iv, false);
                        holder.setGone(R.id.item_class_attribute_2_tv, false);
                        break;
                    default:
                        // Resource types not listed above get no attribute block.
                        itemLayout.setVisibility(View.GONE);
                        break;
                }
            }
        }

        // 机构搭子
        LinearLayout ppLayout = holder.getView(R.id.item_layout_pp);
        TextView ppLevelCountTv = holder.getView(R.id.item_pp_level_count);
        // The pp block is shown only for ORG_PRACTICE_PARTNER and hidden otherwise, so recycled
        // rows do not keep it.
        if (ppLayout != null) {
            if (resourceType == ResourceType.ORG_PRACTICE_PARTNER) {
                ppLayout.setVisibility(View.VISIBLE);
                ppLevelCountTv.setVisibility(View.VISIBLE);
                // The level badge gets a shaped, shadowed background in the skin's primary colour
                // before its text is set.
                ShadowHelper.getInstance()
                    .setShape(1)
                    .setBgColor(SkinCompatResources.getColor(ppLevelCountTv.getContext(), R.color.xjl_primary_color))
                    .setShapeRadius(SizeUtils.dp2px(2))
                    .setShadowColor(ppLevelCountTv.getResources().getColor(R.color.color_555555))
                    .setShadowRadius(SizeUtils.dp2px(4))
                    .setShadowAlpha(128)
                    .setShadowSide(4369)
                    .into(ppLevelCountTv);
                // Shows the level progress as number over total, for example "3/10" when
                // levelNumber is "3" and levelCount is 10.
                ppLevelCountTv.setText(data.getExtStr(CellExtName.levelNumber) + "/" + data.getExtInt(CellExtName.levelCount));
                TextView ppDate = holder.getView(R.id.item_pp_date);
                // The created date is stored as a double and cast to long milliseconds before
                // relative-time formatting.
                ppDate.setText(FormatUtil.formatRelativeTime(getContext(), (long) data.getExtDouble(CellExtName.createdDate)));
                holder.setImageResource(R.id.item_pp_browse_iv, R.drawable.item_view_icon);//浏览图标
                TextView ppBrowse = holder.getView(R.id.item_pp_browse_tv);
                if (ppBrowse != null) {
                    // Unlike the other rows, the companion count is read as a string extra and
                    // passed to the string form of formatBrowserCount.
                    ppBrowse.setText(CommonUtil.formatBrowserCount(data.getExtStr(CellExtName.accompanyNumbers)
                        , StringUtils.getString(R.string.no_browse), StringUtils.getString(R.string.common_browser_count_str))); //同行人数
                }
            } else {
                ppLayout.setVisibility(View.GONE);
                ppLevelCountTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemViewClickCallBack(View v, CellItemInfo info, Object tag, int pos) {
        // Clicks are ignored if the fragment was not given EnterParams.
        if (mEnterParams == null) return;
        // The existing track map is updated in place with the clicked item's id, type and title.
        // When it is null, an empty map is created instead, which Gson serializes as "{}", and
        // later clicks fill that new map.
        if (mTrackMap != null) {
            mTrackMap.put("sourceId", info.getResourceId());
            mTrackMap.put("sourceType", info.getResourceType());
            mTrackMap.put("sourceName", info.getTitle());
        } else {
            mTrackMap = new HashMap<>();
        }
        // The target screen is chosen from the resource type's local enum. The params carry the
        // item's own ext data plus the parent's tab id, subject id and title, the track map as
        // JSON and the scene type.
        EnterHelp.baseSwitcher(getBaseActivity(), info.getResourceTypeEnum().getLocalEnum(),
            EnterParams.create(info.getResourceId())
                .setTitle(info.getTitle())
                .setFrom(getFrom())
                .setImage(info.getImgUrl())
                .addAll(info.getExt())
                .add($(R.string.key_tab_id), mEnterParams.getExtStr($(R.string.key_tab_id)))
                .add("SUBJECT_ID", mEnterParams.getId())
                .add("subject_name", mEnterParams.getTitle())
                .add("tkData_map", new Gson().toJson(mTrackMap))
                .add("sceneType", mSceneType));
        //埋点
        HomeEventReport.clickMoreContent(mEnterParams.getExtStr($(R.string.key_tab_id)),
            mEnterParams.getExtStr($(R.string.key_tab_name)),
            mEnterParams.getTitle(),
            mEnterParams.getId(),
            info.getResourceType(),
            info.getTitle(),
            info.getResourceId());
    }

    @Override
    public int getItemViewLayout() {
        // Must agree with the style-7 checks in configRefreshList and onItemViewBind, since those
        // views expect the matching row layout.
        if (String.valueOf(7).equals(mEnterParams.getExtStr("styleType"))) { // 样式 7 的样式
            return R.layout.home_cell_type_scroll_7_more;
        }
        return R.layout.home_more_list_type11;
    }

    /**
     * Marks whether the exposure helper has been attached; it flips to true on the first
     * successful load.
     */
    private boolean hasExpose = false;

    @Override
    public void onListViewLoading(final boolean isRefresh) {
        XJLLog.i(TAG, "onListViewLoading() called : refresh = [" + isRefresh + "]");
        // A refresh always asks for page 1; a load-more asks for the next page. For example, after
        // page 2 has loaded, mCurrentPage is 2 and page 3 is requested.
        HomeMoreListApi api = new HomeMoreListApi(mEnterParams.getId()
            , mEnterParams.getExtInt("type")
            , mEnterParams.getExtInt("columnMode")
            , 0
            , isRefresh ? 1 : mCurrentPage + 1);
        XJLApiSubscriber sub = new XJLApiSubscriber<GenericListResp<CellItemInfo>>() {
            @Override
            public void onNext(GenericListResp<CellItemInfo> response) {
                if (response.getBody() != null) {
                    // The server's own page number overwrites mCurrentPage, so the next load-more
                    // follows the server and not a local counter.
                    mCurrentPage = response.getBody().pageNo;
                }
                // getListSafe is used for both the data and the size check, so a response with no
                // list is handled as an empty page.
                setDataList(response.getListSafe(), isRefresh);
                // A page of 15 or more rows is treated as a sign that more may follow; a shorter
                // page ends paging.
                completeLoading(response.getListSafe().size() >= 15);
                setEmptyView(false);
                cancelWaiting();
                // The helper keeps references to the list view, the page title and the list data,
                // so it is created once and reused on later loads.
                if (exposeHelper == null) {
                    exposeHelper = new PAHomeMoreScrollExposeHelper(
                        getRefreshListView(),
                        getParams().getTitle(),
                        getListData());
                }
                // The first load attaches the exposure observer with the track map; later loads
                // only recompute which rows are visible in the RecyclerView.
                if (!hasExpose) {
                    hasExpose = true;
                    exposeHelper.onAttachObservable(getActivity(), mTrackMap);
                } else {
                    exposeHelper.getVisibleDataForMultiTab(getRefreshListView().getRecyclerView());
                }
            }

            @Override
            public void onError(Throwable t) {
                // On error, loading stops and the waiting indicator closes without an empty view;
                // existing rows and page number stay as they were.
                completeLoading();
                setEmptyView(false);
                cancelWaiting();
            }
        };
        // The fragment is passed as the third argument, which ties the request to this fragment.
        XJLApiExecutor.execute(api.build(), sub, this);
    }
}
