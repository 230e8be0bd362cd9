/*
 * Shows a paged list of a home column's "more" content. newInstance stores the entry parameters,
 * which must be set before the lifecycle runs. setListStyle copies the column settings into a
 * template card before the view is built, and onActivityCreated sets the title and starts the
 * first load. onListViewLoading requests a page and wraps each returned cell in its own card
 * cloned from the template. Rows are bound with a layout and style chosen by the "styleType"
 * extra. A click opens the cell with tracking data and reports an event, and exposure tracking
 * attaches after the first successful load.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.course.module.eventReport.PAHomeMoreListExposeHelper;
import com.pingan.course.module.pahome.activity.adapter.HomeTypeInfoHelp;
import com.pingan.course.module.pahome.activity.controller.eventreport.HomeEventReport;
import com.pingan.course.module.pahome.core.api.HomeMoreListApi;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaHomeMoreListFragment extends CommonListFragment<CardDataInfo> {

    /**
     * Values are stored straight into fields; the track map is later written to on click and
     * handed to the exposure helper, and the scene type is forwarded with every click.
     */
    public static PaHomeMoreListFragment newInstance(EnterParams params, boolean haveTitleBar, Map<String, String> trackMap, TKType.SceneType sceneType) {
        PaHomeMoreListFragment pageInfoFragment = new PaHomeMoreListFragment();
        pageInfoFragment.mEnterParams = params;
        pageInfoFragment.mHaveTitleBar = haveTitleBar;
        pageInfoFragment.mTrackMap = trackMap;
        pageInfoFragment.mSceneType = sceneType;
        return pageInfoFragment;
    }

    private EnterParams mEnterParams;

    /**
     * Template card filled from the entry extras; newCard clones it once per returned cell, and
     * its id, type, column mode and order rule feed every page request.
     */
    private final CardDataInfo mCardDataInfo = new CardDataInfo();
    private Map<String,String> mTrackMap;
    private PAHomeMoreListExposeHelper exposeHelper;
    /**
     * Set by the first successful load so later loads only recompute visible items instead of
     * attaching the observer again.
     */
    private boolean hasExpose = false;
    private boolean mHaveTitleBar;
    /**
     * Row margin in pixels, equal to 15dp and computed in setListStyle.
     */
    private int mPadding;
    private TKType.SceneType mSceneType = TKType.SceneType.NONE_DEF;


    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Must run before the superclass builds the list so the template card already holds the
        // column settings when loading starts.
        setListStyle();
        return super.onCreateView(inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setBaseTile(mEnterParams.getTitle());
        startRefresh();
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);

        titleBar.setVisibility(mHaveTitleBar ? View.VISIBLE : View.GONE);
    }

    private void setListStyle() {
        if (mEnterParams != null) {
            mCardDataInfo.setId(mEnterParams.getId());
            mCardDataInfo.setType(mEnterParams.getExtInt("type")); // 栏目类型
            mCardDataInfo.getExtProperties().setColumnMode(mEnterParams.getExtStr("columnMode")); // 栏目展示类型
            mCardDataInfo.getExtProperties().setShowInfoType(mEnterParams.getExtInt("showInfoType"));
            mCardDataInfo.getExtProperties().setOrderRule(mEnterParams.getExtInt("orderRule"));
        }
        // The template starts at style 0; onItemViewBind overrides the style per item for the
        // 1004, 2003 and 6 layouts.
        mCardDataInfo.setStyleType(0);
        mPadding = SizeUtils.dp2px(15);
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, CardDataInfo item, int position) {
        IViewHolder helper = IViewHolder.get(holder.itemView, holder.getLayoutPosition());

        // 更改Margin的值
        if (holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // Style 1001 rows get 5dp more top margin, so 20dp on top and 15dp below; all other
            // styles get 15dp on both sides.
            if (String.valueOf(1001).equals(mEnterParams.getExtStr("styleType"))) {
                ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin = mPadding + SizeUtils.dp2px(5);
            } else {
                ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin = mPadding;
            }
            ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).bottomMargin = mPadding;
        }

        // Keeps each item's style in step with the layout picked by getItemViewLayout; 1001 and
        // unknown values keep the template's style 0.
        if (String.valueOf(1004).equals(mEnterParams.getExtStr("styleType"))) {
            item.setStyleType(1004);
        } else if (String.valueOf(2003).equals(mEnterParams.getExtStr("styleType"))) {
            item.setStyleType(2003);
        } else if (String.valueOf(6).equals(mEnterParams.getExtStr("styleType"))) {
            item.setStyleType(6);
        }

        // Each card carries exactly one cell (see getCarList), so the first cell is the row's
        // content.
        HomeTypeInfoHelp.setDefaultCellItemViewForHomeMoreList(getBaseActivity(), item, item.getFirstCell(), helper);
    }

    @Override
    public void onItemViewClickCallBack(View view, CardDataInfo item, Object obj, int position) {
        super.onItemViewClickCallBack(view, item, obj, position);

        CellItemInfo cellItem = item.getFirstCell();
        // A card without a cell has nothing to open or report, so only the superclass handling
        // runs.
        if (cellItem == null) {
            return;
        }

        // The shared map is changed in place with the clicked source, so these values also appear
        // in later serializations. When the map is null, an empty map is created and the JSON sent
        // with this click is "{}".
        if(mTrackMap != null) {
            mTrackMap.put("sourceId",cellItem.getResourceId());
            mTrackMap.put("sourceType",cellItem.getResourceType());
            mTrackMap.put("sourceName",cellItem.getTitle());
        } else {
            mTrackMap = new HashMap<>();
        }

        // The opened page receives the cell's own extras plus this page's tab id, the card's
        // subject id and name, the serialized track map and the scene type.
        EnterHelp.show(getBaseActivity(), item, cellItem, EnterParams.create(cellItem.getResourceId())
                .setTitle(cellItem.getTitle())
                .setFrom(getFrom())
                .setImage(cellItem.getImgUrl())
                .addAll(cellItem.getExt())
                .add($(R.string.key_tab_id), mEnterParams.getExtStr($(R.string.key_tab_id)))
                .add("SUBJECT_ID", item.getId())
                .add("subject_name", item.getName())
                .add("tkData_map", new Gson().toJson(mTrackMap))
                .add("sceneType",mSceneType));


        if (mEnterParams != null) {
            HomeEventReport.clickMoreContent(mEnterParams.getExtStr($(R.string.key_tab_id)),
                    mEnterParams.getExtStr($(R.string.key_tab_name)),
                    mEnterParams.getExtStr($(R.string.key_subject_name)),
                    mEnterParams.getExtStr($(R.string.key_subject_id)),
                    cellItem.getResourceType(),
                    cellItem.getTitle(),
                    cellItem.getResourceId());
        }
    }

    @Override
    public int getItemViewLayout() {
        // Each known styleType maps to its own row layout, and any other value, including 1001's
        // neighbours not listed, falls back to the type 0 layout.
        if (String.valueOf(1001).equals(mEnterParams.getExtStr("styleType"))) {
            return R.layout.home_cell_type_1_1_more;
        } else if (String.valueOf(1004).equals(mEnterParams.getExtStr("styleType"))) {
            return R.layout.home_cell_type_1_4_more;
        } else if (String.valueOf(2003).equals(mEnterParams.getExtStr("styleType"))) {
            return R.layout.home_cell_type_2_3_more;
        } else if (String.valueOf(6).equals(mEnterParams.getExtStr("styleType"))) {
            return R.layout.home_cell_type_6_more;
        }

        return R.layout.home_cell_type_0_more;
    }

    /**
     * Turns a flat cell list into one-cell cards; a null or empty input yields an empty list.
     */
    private List<CardDataInfo> getCarList(List<CellItemInfo> cellItems) {
        List<CardDataInfo> list = new ArrayList<>();

        if (!CollectionUtil.isEmpty(cellItems)) {
            for (CellItemInfo cellItem : cellItems) {
                CardDataInfo cardInfo = mCardDataInfo.newCard();

                cardInfo.addCellItem(cellItem);
                list.add(cardInfo);
            }
        }

        return list;
    }

    @Override
    public void configRefreshList(boolean isLoadMore) {
        // 背景色
        mRefreshLayout.setBackgroundColor(Color.WHITE);

        // 列表的Padding值
        if (String.valueOf(1001).equals(mEnterParams.getExtStr("styleType"))) { // 1001
            // Style 1001 rows fill the full width and are separated by an 8dp light grey divider.
            mRefreshLayout.setPaddingList(0, 0, 0, 0);
            // 给列表设置分割线
            mRefreshLayout.addDivider(0xFFF5F5F5, SizeUtils.dp2px(8));
        } else {
            // Without clipping, content scrolls into the 20/5/20 padding area; rows are split by a
            // 1-pixel divider.
            mRefreshLayout.setClipToPadding(false);
            mRefreshLayout.setPaddingList(20, 5, 20, 0);
            // 给列表设置分割线
            mRefreshLayout.addDivider(0xFFF5F5F5, 1);
        }
    }

    @Override
    public void onListViewLoading(final boolean isRefresh) {
        XJLLog.i(TAG, "onListViewLoading() called : refresh = [" + isRefresh + "]");
        // A refresh always asks for page 1, and a load-more asks for the next page, e.g. page 3
        // after page 2.
        HomeMoreListApi mHomeMoreListApi = new HomeMoreListApi(mCardDataInfo.getId(), mCardDataInfo.getType(), mCardDataInfo.getColumnMode(), mCardDataInfo.getExtProperties().getOrderRule(), isRefresh ? 1 : mCurrentPage + 1);
        XJLApiExecutor.execute(mHomeMoreListApi.build(), new XJLApiSubscriber<GenericListResp<CellItemInfo>>() {
            @Override
            public void onNext(GenericListResp<CellItemInfo> result) {
                if (result.getBody() != null) {
                    // The server's page number overrides the local counter; if the body is
                    // missing, the counter stays as it was.
                    mCurrentPage = result.getBody().pageNo;
                }
                // isRefresh is passed on so a refresh can replace the list rather than extend it.
                setDataList(getCarList(result.getList()), isRefresh);

                // 返回满15条时认为还有下一页
                completeLoading(result.getListSafe().size() >= 15);
                setEmptyView(false);

                cancelWaiting();
                // Created once and given the list's data, so later pages are tracked by the same
                // helper.
                if (exposeHelper == null) {
                    exposeHelper = new PAHomeMoreListExposeHelper(getRefreshListView(),getParams().getTitle(),getListData());
                }
                if(!hasExpose){
                    hasExpose = true;
                    exposeHelper.onAttachObservable(getActivity(),mTrackMap);
                }else {
                    exposeHelper.getVisibleDataForMultiTab(getRefreshListView().getRecyclerView());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The page counter is left unchanged, so the next load-more asks for the same page
                // again.
                completeLoading();
                setEmptyView(false);

                cancelWaiting();
            }
        }, this);
    }
}
