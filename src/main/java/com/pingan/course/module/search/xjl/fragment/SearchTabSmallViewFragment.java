/*
 * Short-video version of the default search tab. A SMALL_VIDEO card is shown as a grid cell whose
 * items are bound as short-video entries, and every incoming list passes through
 * XJLSearchViewBind.convertSmallVideoList before reaching the base setDataList. The per-card
 * binding is empty, so binding and clicks happen for each grid item. The base single-layout
 * registration is turned off to keep separate card and cell layouts.
 */
package com.pingan.course.module.search.xjl.fragment;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.course.module.life.core.mapping.ShortVideoItem;
import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.xjl.helper.XJLSearchViewBind;
import com.pingan.xjl.base.CellGridView;
import com.pingan.xueyuan.R;

import java.util.List;

public class SearchTabSmallViewFragment extends SearchTabDefaultPageFragment {

    @Override
    public List<Object> checkOnDefaultCellGridList(CellGridView cellGridView, PreviewCard card) {
        // The grid is configured on every bind before the card's own list is handed back as its
        // items.
        cellGridView.setConfig(2, 15, 0);
        return card.getList();
    }

    @Override
    public void onDefaultCellGridItemBind(View view, IViewHolder holder, PreviewCard card, Object entity) {
        // Every grid entity is cast to ShortVideoItem, so an entity of any other type throws
        // ClassCastException.
        XJLSearchViewBind.bindShortVideoItem(holder, (ShortVideoItem) entity, false);
        addItemClickListener(holder.getConvertView(), card, entity, 0);//没有cell分隔，设position为0
    }

    @Override
    public void addSupportType(int showType, int layoutResId, int cellLayoutResId) {
        // Only SMALL_VIDEO replaces its layouts; other types pass through with the ids they came
        // with.
        if (showType == SearchType.SMALL_VIDEO.getShowType()) {//特殊处理
            layoutResId = R.layout.search_cell_grid_item;
            cellLayoutResId = R.layout.search_video_item;
        }
        super.addSupportType(showType, layoutResId, cellLayoutResId);
    }

    @Override
    public void configRefreshList(boolean showProgress) {
        mRefreshLayout.setPaddingList(0, 0, 0, 0);
        mRefreshLayout.addDivider(0xfff5f5f5, SizeUtils.dp2px(15));
    }

    @Override
    public boolean setDataList(List<PreviewCard> list, boolean refresh) {
        // Every list goes through the conversion, including the single "no more" card added by
        // checkAddNoMoreDate.
        return super.setDataList(XJLSearchViewBind.convertSmallVideoList(list), refresh);
    }

    @Override
    public void addTitleHead() {
        super.addTitleHead();

        // The base class creates mTitleView only in isMore mode, so outside it there is nothing to
        // size.
        if (mTitleView == null) return;

        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        mTitleView.setHeight(SizeUtils.dp2px(54));
    }

    /**
     * Left empty so the base card binding, its click listener and its knowledge-base styling are
     * all skipped for this tab.
     */
    @Override
    public void onCardViewBind(BaseViewHolder helper, PreviewCard item, int position) {

    }

    @Override
    public boolean userTabDefaultSupportType() {
        // Keeps both the card layout and the cell layout that addSupportType passes on.
        return false;
    }
}
