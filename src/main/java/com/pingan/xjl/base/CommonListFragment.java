/*
 * Abstract base fragment that hosts a SmartRefreshListView and turns its callbacks into subclass
 * hooks for pull-to-refresh, load-more, item binding and item clicks. onCreateView finds or builds
 * the list, wires the listener through initView and registers the item layout as view type 0;
 * onActivityCreated then styles the list. Subclasses load data in onListViewLoading, push it with
 * setDataList and end loading with completeLoading, while mCurrentPage and mHaveMore hold the
 * paging state they read and update. Most methods dereference mRefreshLayout directly, so they are
 * meant to run after onCreateView has found the list.
 */
package com.pingan.xjl.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.xjl.framework.R;

import java.util.List;

/**
 * 列表布局 需要引入 {@link com.pingan.common.ui.customviews.SmartRefreshListView}
 * 实现了 下拉刷新 和 上拉加载更多
 */
@Deprecated
public abstract class CommonListFragment<T> extends BaseTitleFragment {

    /**
     * Holds only the last list passed to this class's setDataList, not the accumulated contents of
     * the view; getListData returns it.
     */
    public List<T> sourceList;
    protected SmartRefreshListView mRefreshLayout;
    /**
     * 当前页码
     */
    protected int mCurrentPage;
    /**
     * 是否存在下一页
     */
    protected boolean mHaveMore;

    /**
     * 默认配置 {布局文件 R.id.list_view 对应一个 SmartRefreshListView}
     */
    @Override
    public View onCreateView(LayoutInflater inflater) {
        // A subclass may return its own root here and may also assign mRefreshLayout inside
        // getDefaultMainLayout, in which case the lookup below is skipped; a null return makes a
        // bare SmartRefreshListView the whole root.
        View layout = getDefaultMainLayout(inflater);
        if (layout == null) {
            mRefreshLayout = new SmartRefreshListView(getContext());
            layout = mRefreshLayout;
        }

        if (mRefreshLayout == null) {
            mRefreshLayout = layout.findViewById(R.id.list_view);
        }
        // Neither path produced a list, so the error is logged, the fragment finishes and the
        // layout is returned without the setup below.
        if (mRefreshLayout == null) {
            XJLLog.e(TAG, "getDefaultMainLayout(inflater)方法 布局文件中必须有 list_view 或者自己初始化 SmartRefreshListView");
            finish();
            return layout;
        }
        // The listener goes in first because every item bind and click is routed through it.
        initView(layout);
        // Registers the subclass item layout as view type 0; addSupportType logs and ignores a
        // layout id of 0.
        addSupportType(0, getItemViewLayout());

        // The page counter is reset to 1 only when the list has no child views yet.
        if ((mRefreshLayout.getChildCount() == 0)) {
            mCurrentPage = 1;
        }
        // Load-more starts enabled; a subclass can call setEnableLoadMore(false) later.
        setEnableLoadMore(true);
        mRefreshLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the start of a user drag, not settling or idle, asks the registered
                // XJLComponent, if any, to collapse its view on the host activity.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    XJLComponent component = Components.find(XJLComponent.class);
                    if (component != null) {
                        component.collapseView(getBaseActivity());
                    }
                }
            }
        });
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configRefreshList(true);
    }

    // ========== 控制刷新操作 =================

    /**
     * 构造中没有自己初始化{@link com.pingan.common.ui.customviews.SmartRefreshListView}
     */
    public View getDefaultMainLayout(LayoutInflater inflater) {
        // A null return makes onCreateView build a SmartRefreshListView and use it as the root.
        return null;
    }

    /**
     * 布局文件中必须有 list_view
     */
    protected void initView(View rootView) {
        // Refresh and load-more go to onListViewLoading, clicks to onViewClickCallBack, and binds
        // to addItemClickListener followed by onItemViewBind.
        mRefreshLayout.setOnSmartRefreshListener(new SmartRefreshListView.OnSmartRefreshListener<T>() {
            @Override
            public void onSmartRefresh(boolean isLoadMore) {
                onListViewLoading(isLoadMore);
            }

            @Override
            public void onSmartItemClick(View view, T item, int position) {
                onViewClickCallBack(view, item, position);
            }

            @Override
            public void onSmartItemViewBind(BaseViewHolder holder, T item, int viewShowType) {
                // Click wiring runs before the subclass bind so the bind can replace the tag or
                // listener; any exception from either is printed and swallowed, so one bad item
                // does not stop the list.
                try {
                    addItemClickListener(holder.itemView, item, holder.getLayoutPosition());
                    onItemViewBind(holder, item, viewShowType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 开始刷新
     */
    public void startRefresh() {
        // A call after the fragment is detached does nothing.
        if (!isAdded()) {
            return;
        }

        mRefreshLayout.startRefresh();
    }

    public void startRefreshQuiet() {
        if (!isAdded()) {
            return;
        }
        mRefreshLayout.startRefreshQuiet();
    }

    public void setEnableRefresh(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    /**
     * @param isHaveMore 是否存在下一页面
     */
    public void completeLoading(boolean isHaveMore) {
        // The flag is kept in mHaveMore so subclasses can check it before requesting another page.
        mHaveMore = isHaveMore;
        mRefreshLayout.completeLoading(mHaveMore);
    }

    public void completeLoading() {
        mRefreshLayout.completeLoading();
    }

    public void setNoMoreStr(String desc, boolean isRefresh) {
        // An empty or null text leaves the current no-more message unchanged.
        if (TextUtils.isEmpty(desc))
            return;
        mRefreshLayout.setNoMoreStr(desc, isRefresh);
    }

    public void configRefreshList(boolean isShowDivider) {
        // Applies a bottom padding of 6 through setPaddingList, a white list background and, when
        // requested, a divider with a fixed color and arguments 1 and 0.
        int dp = 6;
        mRefreshLayout.setPaddingList(0, 0, 0, dp);
        mRefreshLayout.setListBackgroundColor(Color.WHITE);
        if (isShowDivider)
            mRefreshLayout.addDivider(0xfff1f1f1, 1, 0);
    }

    // ========== 内部处理方式 =================

    /**
     * 使用默认布局文件
     */
    @LayoutRes
    public abstract int getItemViewLayout();

    /**
     * 列表刷新，以及上拉加载下一页
     */
    public abstract void onListViewLoading(boolean isLoadMore);

    /* 添加布局文件 */
    public final void addSupportType(int type, @LayoutRes int layoutResId) {
        if (layoutResId == 0) {
            XJLLog.e(TAG, "addSupportType() called : mMultiAdapter==null||layoutResId==0");
            return;
        }
        mRefreshLayout.addLayoutItemType(type, layoutResId);
    }

    /**
     * RecyclerView头部信息布局
     */
    public void addHeadView(View headView) {
        XJLLog.i(TAG, "addHeadView() called : headView = [" + headView + "]");
        mRefreshLayout.addHeadView(headView);
    }

    /**
     * RecyclerView底部信息布局
     */
    public void addFooterView(View footerView) {
        XJLLog.i(TAG, "addFooterView() called : footerView = [" + footerView + "]");
        mRefreshLayout.addFooterView(footerView);
    }

    /**
     * 子类可重写改变处理方式 {position 必须与 data.position 同步}<p>
     *
     * @param position 必须在使用 getLayoutPosition
     */
    public void addItemClickListener(View view, T item, Object itemData, int position) {
        // Does nothing before the list exists or for a null view.
        if (mRefreshLayout == null || view == null) return;
        mRefreshLayout.addViewClickDefault(view, position, item);
        // itemData rides on the view tag so onViewClickCallBack can read it back and pass it as
        // the obj argument of onItemViewClickCallBack.
        view.setTag(R.id.tag_key_data2, itemData);
    }

    /**
     * {@link #addItemClickListener(View, T, Object, int)}<p>
     */
    public void addItemClickListener(View view, T item, int position) {
        // Stores null as tag data, so clicks wired by the default bind report obj as null unless
        // the view is tagged again.
        addItemClickListener(view, item, null, position);
    }

    /**
     * 适用全部共用处理方案
     */
    public void addItemClickListener(View view, Object itemData) {
        // Uses position 0 and a null item, for views whose click handling needs only the tagged
        // data.
        addItemClickListener(view, null, itemData, 0);
    }

    public abstract void onItemViewBind(BaseViewHolder holder, T item, int position);

    public void setEmptyView(boolean isNetFail) {
        mRefreshLayout.setEmptyView(isNetFail);
    }

    public void setEmptyView(boolean isNetFail, int messageId, int drawableId) {
        // A network failure always shows the network error icon and the data-load-failed string,
        // ignoring messageId and drawableId; otherwise both caller ids are used.
        mRefreshLayout.setEmptyView(isNetFail ? R.drawable.network_error_icon : drawableId,
                getResources().getString(isNetFail ? R.string.data_load_failed : messageId));
    }


    /**
     * 注意 addItemClickListener
     */
    private void onViewClickCallBack(View v, Object obj, int itemViewType) {
        try {
            // The third argument is the position handed over by onSmartItemClick; exceptions from
            // the subclass callback are printed and swallowed.
            T item = (T) obj;
            onItemViewClickCallBack(v, item, v.getTag(R.id.tag_key_data2), itemViewType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onItemViewClickCallBack(View v, T item, Object obj, int position) {

    }

    // ---------- 列表刷新 ------------------------------

    /**
     * isClearList :true 清空全部数据 >false 数据追加到最后
     *
     * @param list        数据
     * @param isClearList 是否清空之前数据
     * @return true 处理了 false未处理
     */
    public boolean setDataList(List<T> list, boolean isClearList) {
        // The view takes the list under view type 0 and is redrawn, then sourceList is replaced,
        // so after setDataList(a, true) and setDataList(b, false) the view shows a then b while
        // getListData returns only b.
        mRefreshLayout.setDataList(list, isClearList, 0);
        mRefreshLayout.notifyDataSetChanged();
        sourceList = list;
        return true;
    }

    /**
     * @return 未存在则null
     */
    public T getLastData() {
        // Asks for index getTotalSize() - 1; with an empty list that index is -1, and the result
        // then rests on getItemData.
        return mRefreshLayout == null ? null : mRefreshLayout.getItemData(mRefreshLayout.getTotalSize() - 1);
    }

    /**
     * @return 未存在则null
     */
    public T getFirstData() {
        return mRefreshLayout == null ? null : mRefreshLayout.getItemData(0);
    }

    public List<T> getListData() {

        return mRefreshLayout == null ? null : sourceList;
    }

    public void addItemData(Object data, boolean isClearList, int itemType) {
        if (data == null) return;
        mRefreshLayout.addItemData(data, isClearList, itemType);
    }

    /**
     * RecyclerView 刷新
     *
     * @param data 刷新哪一个数据 null更新全部
     */
    public void notifyItemData(T data) {
        if (!isAdded()) return;
        // A null item redraws the whole list; otherwise only that item is passed to the list for a
        // refresh.
        if (data == null) {
            mRefreshLayout.notifyDataSetChanged();
        } else {
            mRefreshLayout.notifyDataSetChanged(data);
        }
    }

    public SmartRefreshListView getRefreshListView() {
        return mRefreshLayout;
    }
}
