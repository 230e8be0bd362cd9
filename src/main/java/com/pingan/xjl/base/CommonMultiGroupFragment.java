/*
 * Multi-type list fragment that registers one layout per view-show type and routes each item's
 * bind to onCardViewBind, optionally filling a nested CellGridView. Layout ids come in through the
 * three-argument addSupportType, which also records them in mSupportMap. setDataList adds only
 * items whose type the list has enabled, and onItemViewBind looks the type up again to choose the
 * layout id handed to the card and grid.
 */
package com.pingan.xjl.base;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.xjl.framework.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CommonMultiGroupFragment<T> extends CommonListFragment<T> {

    // 类型 卡片布局文件 装饰布局文件
    private final Map<Integer, ViewXmlType> mSupportMap = new HashMap<>();

    /**
     * A zero layout id registers nothing; the entry is built as ViewXmlType(layoutId, groupId), so
     * groupXml holds layoutId and itemXml holds groupId.
     */
    public void addSupportType(int viewShowType, int layoutId, int groupId) {
        if (layoutId == 0) return;
        addSupportType(viewShowType, layoutId);
        mSupportMap.put(viewShowType, new ViewXmlType(layoutId, groupId));
    }


    /**
     * 回调公用部分
     */
    @Override
    public final void onItemViewBind(BaseViewHolder holder, Object item, int position) {
        // The base class passes the view-show type in the third argument, named position here; an
        // item whose type has no map entry gets onCardViewBind with layout id 0 and no grid
        // binding.
        if (item == null) return;
        try {
            T itemData = (T) item;
            ViewXmlType viewXmlType = mSupportMap.get(getViewShowType(itemData));
            if (viewXmlType == null) {
                onCardViewBind(holder, itemData, 0);
                return;
            }
            onCardViewBind(holder, itemData, viewXmlType.itemXml);
            CellGridView gridView = getDefaultCellGridView(holder);
            // The grid is bound only when the holder has a cell_grid_view; its data comes from
            // checkOnDefaultCellGridList, null by default, and each cell goes to
            // onDefaultCellGridItemBind with the card root and the group item.
            if (gridView != null) {
                gridView.bindItemData(checkOnDefaultCellGridList(gridView, itemData), new CellGridView.ItemDataBind() {
                    @Override
                    public void onItemDataInfo(IViewHolder cellGridHolder, Object object) {
                        onDefaultCellGridItemBind(holder.itemView, cellGridHolder
                                , itemData, object);
                    }
                }, viewXmlType.itemXml);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return 找不到的返回null
     */
    public CellGridView getDefaultCellGridView(BaseViewHolder holder) {
        return holder.getView(R.id.cell_grid_view);
    }

    @Override
    public boolean setDataList(List<T> list, boolean isClearList) {
        // Clearing comes before the empty check, so setDataList(empty, true) empties the view and
        // returns false; this override never updates sourceList.
        if (isClearList) {
            mRefreshLayout.clearList(false);
        }
        if (CollectionUtil.isEmpty(list)) {
            return false;
        }
        for (T data : list) {
            // Items that are null or whose type the list has not enabled are skipped.
            if (isCardCanShow(data)) {
                addItemData(data, true, getViewShowType(data));
            }
        }
        mRefreshLayout.notifyDataSetChanged();
        return true;
    }

    public boolean isCardCanShow(T data) {
        if (data == null || mRefreshLayout == null) return false;
        return mRefreshLayout.isViewTypeEnable(getViewShowType(data));
    }

    public abstract int getViewShowType(T itemData);

    public void onCardViewBind(BaseViewHolder baseViewHolder, T item, @LayoutRes int itemXml) {
    }

    @Override
    public int getItemViewLayout() {
        // Returns 0, so the base class logs and skips its type-0 registration and layouts come
        // only from the three-argument addSupportType.
        return 0;
    }

    /**
     * 决策 选择数据源
     */
    public List<?> checkOnDefaultCellGridList(CellGridView defaultCGView, T itemData) {
        return null;
    }

    /**
     * @param cellGridItemHolder 对Grid内使用的Adapter
     */
    public void onDefaultCellGridItemBind(View root, IViewHolder cellGridItemHolder, T group, Object newObj) {
    }

    public void onEnterMoreList(T itemData, int cardShowType) {

    }

    @Override
    public void onListViewLoading(boolean isLoadMore) {

    }
}
