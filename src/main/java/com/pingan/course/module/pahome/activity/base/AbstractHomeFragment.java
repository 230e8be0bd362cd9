package com.pingan.course.module.pahome.activity.base;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.xjl.base.CommonListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A home list page of cards that come in several kinds: each card is shown with the layout
 * registered (addSupportType) for its kind, which getViewShowType tells, and bound in
 * onCardViewBind. mCardInfoList holds the cards as the subclass keeps them. init is called when
 * the page is first shown and refresh reloads it from the first page.
 */
public abstract class AbstractHomeFragment<T> extends CommonListFragment<T> {

    protected List<T> mCardInfoList = new ArrayList<>();
    private boolean mSelected;

    public abstract int getViewShowType(T item);

    public abstract void onCardViewBind(BaseViewHolder helper, T item, int position);

    /** Card layouts are registered per kind through addSupportType, not as one item layout. */
    @Override
    public int getItemViewLayout() {
        return 0;
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, T item, int position) {
        onCardViewBind(holder, item, holder.getAdapterPosition());
    }

    /** Shows the cards, each under its own kind; isClearList replaces what was shown. */
    @Override
    public boolean setDataList(List<T> list, boolean isClearList) {
        if (isClearList) {
            mRefreshLayout.setDataList(null, true, 0);
        }
        if (list != null) {
            for (T item : list) {
                mRefreshLayout.addItemData(item, true, getViewShowType(item));
            }
        }
        mRefreshLayout.notifyDataSetChanged();
        sourceList = list;
        return true;
    }

    /** Whether this page is the one selected in the tab pager that holds it. */
    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isSelected() {
        return mSelected;
    }

    /** First showing of the page: loads it. */
    public void init() {
        refresh();
    }

    /** Reloads the page from the first page. */
    public void refresh() {
        startRefresh();
    }
}
