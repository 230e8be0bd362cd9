/*
 * Wraps a RecyclerView in a SmartRefreshLayout and stacks an empty-state TextView over both,
 * driving one adapter from several lists. Adapter positions run headers, then mData rows, then
 * footers, then an optional "no more" row, and view types encode which part a position belongs to.
 * Pull-to-refresh and load-more reach the listener's onSmartRefresh; the caller then fills data
 * with setDataList or addItemData, notifies, and ends the spinner with completeLoading. Binding
 * and clicks of data rows go to the same listener, and ListDivider reads the same position layout.
 */
package com.pingan.common.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.ui.R;
import com.pingan.common.ui.customviews.data.MultipDataItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A pull-to-refresh, load-more list: a SmartRefreshLayout around a RecyclerView whose rows are
 * MultipDataItems (data plus view type, each type with its own layout), with header and footer
 * views, a "no more" footer text and an empty view. Refresh and load-more, row binding and row
 * clicks go to the OnSmartRefreshListener.
 */
public class SmartRefreshListView extends FrameLayout {

    public interface OnSmartRefreshListener<T> {
        /** @param isRefresh true for a pull-to-refresh (first page), false for load-more */
        void onSmartRefresh(boolean isRefresh);

        void onSmartItemClick(View view, T item, int position);

        void onSmartItemViewBind(BaseViewHolder holder, T item, int viewShowType);
    }

    /**
     * Header and footer types are the base plus the view's index, and onCreateViewHolder reads any
     * type at or above a base as that part, so data item types must stay below 100000.
     */
    private static final int TYPE_HEADER_BASE = 100000;
    private static final int TYPE_FOOTER_BASE = 200000;
    private static final int TYPE_NO_MORE = 300000;

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final TextView mEmptyView;
    private final TextView mNoMoreView;
    /**
     * Data rows only; a row's adapter position is its index plus the header count.
     */
    private final List<MultipDataItem> mData = new ArrayList<>();
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    /**
     * Maps a data item type to its row layout resource; 0 means none registered.
     */
    private final SparseIntArray mLayouts = new SparseIntArray();
    private final ListAdapter mAdapter = new ListAdapter();
    private OnSmartRefreshListener mListener;
    /**
     * Whether the adapter appends the "no more" row after the footers.
     */
    private boolean mShowNoMore;
    private boolean mQuiet;
    private ListDivider mDivider;

    public SmartRefreshListView(Context context) {
        this(context, null);
    }

    public SmartRefreshListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRefreshLayout = new SmartRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(mRefreshLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyView = new TextView(context);
        mEmptyView.setGravity(Gravity.CENTER);
        mEmptyView.setVisibility(GONE);
        // Added after the refresh layout, so when visible it is drawn over the list.
        super.addView(mEmptyView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNoMoreView = new TextView(context);
        mNoMoreView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mNoMoreView.setPadding(0, pad, 0, pad);
        // RecyclerView layout params, so the view can be returned as a row by onCreateViewHolder
        // as it is.
        mNoMoreView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh hides the "no more" row for the coming first page; the adapter sees
                // the change at its next notify.
                mShowNoMore = false;
                if (mListener != null) {
                    mListener.onSmartRefresh(true);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mListener != null) {
                    mListener.onSmartRefresh(false);
                }
            }
        });
    }

    public void setOnSmartRefreshListener(OnSmartRefreshListener listener) {
        mListener = listener;
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public List<MultipDataItem> getOriginalData() {
        return mData;
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    /** Pull-to-refresh as if the user had pulled: the listener gets onSmartRefresh(true). */
    public void startRefresh() {
        mQuiet = false;
        // When autoRefresh starts, its onRefresh callback calls the listener. When autoRefresh
        // returns false and pull-to-refresh is disabled, the listener is called here directly so
        // the first page still loads; unlike onRefresh, this path leaves mShowNoMore as it was.
        if (!mRefreshLayout.autoRefresh() && mListener != null && !mRefreshLayout.isEnableRefresh()) {
            mListener.onSmartRefresh(true);
        }
    }

    /** Reloads the first page without the refresh state. */
    public void startRefreshQuiet() {
        mQuiet = true;
        mShowNoMore = false;
        if (mListener != null) {
            mListener.onSmartRefresh(true);
        }
    }

    public boolean isLoadingState() {
        return mRefreshLayout.isRefreshing() || mRefreshLayout.isLoading();
    }

    public void setEnableRefresh(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    public void setEnableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    public void setEnableFooterFollow(boolean enable) {
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(enable);
    }

    /** The index of the row showing data, or -1. */
    public int getPosition(Object data) {
        for (int i = 0; i < mData.size(); i++) {
            // Compares with == on the wrapped data, so an equal but distinct object is not found.
            if (mData.get(i).getData() == data) {
                return i;
            }
        }
        return -1;
    }

    public void completeLoading() {
        mQuiet = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /** Ends refresh/load-more; with no more pages load-more is stopped and the "no more" footer shows. */
    public void completeLoading(boolean haveMore) {
        mQuiet = false;
        mRefreshLayout.finishRefresh();
        // The third argument tells the layout that no more data follows when haveMore is false.
        mRefreshLayout.finishLoadMore(0, true, !haveMore);
        // The row needs all three: no more pages, a non-empty text from setNoMoreStr and at least
        // one data row. The adapter is notified only when the flag flips, sparing a full rebind.
        boolean show = !haveMore && mNoMoreView.getText().length() > 0 && !mData.isEmpty();
        if (show != mShowNoMore) {
            mShowNoMore = show;
            mAdapter.notifyDataSetChanged();
        }
    }

    /** The text of the "no more" footer; isRefresh shows it at once. */
    public void setNoMoreStr(String desc, boolean isRefresh) {
        mNoMoreView.setText(desc);
        // With isRefresh the row appears at once, but only over existing data; otherwise the text
        // waits for completeLoading(false).
        if (isRefresh && !mShowNoMore && !mData.isEmpty()) {
            mShowNoMore = true;
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setPaddingList(int left, int top, int right, int bottom) {
        mRecyclerView.setPadding(left, top, right, bottom);
        // Turning off clipping lets rows scroll through the padding instead of being cut at it.
        mRecyclerView.setClipToPadding(false);
    }

    public void setListBackgroundColor(int color) {
        mRecyclerView.setBackgroundColor(color);
    }

    public void addDivider(int color, int height) {
        addDivider(color, height, 0);
    }

    public void addDivider(int color, int height, int margin) {
        addDivider(color, height, margin, true, true, 0);
    }

    /**
     * A line of the given colour and height under each data row, inset by margin on both sides
     * (the inset painted in the divider's background colour). showLastDivider: also under the
     * last row; skipHeaders: none under the header views; skipCount: none under the first rows.
     */
    public void addDivider(int color, int height, int margin, boolean showLastDivider, boolean skipHeaders, int skipCount) {
        // One ListDivider is attached at a time; a new call replaces the previous one and its
        // settings.
        if (mDivider != null) {
            mRecyclerView.removeItemDecoration(mDivider);
        }
        mDivider = new ListDivider(color, height, margin, showLastDivider, skipHeaders, skipCount);
        mRecyclerView.addItemDecoration(mDivider);
    }

    public ListDivider getDefaultDivider() {
        return mDivider;
    }

    /** The divider drawn between the rows of the list. */
    public class ListDivider extends RecyclerView.ItemDecoration {
        private final Paint mPaint = new Paint();
        private final Paint mBgPaint = new Paint();
        private final int mHeight;
        private final int mMargin;
        private boolean mShowLastDivider;
        private final boolean mSkipHeaders;
        private final int mSkipCount;

        ListDivider(int color, int height, int margin, boolean showLastDivider, boolean skipHeaders, int skipCount) {
            mPaint.setColor(color);
            // Colour 0 is fully transparent, so the margin insets show the list's background until
            // setBgPaintColor is called.
            mBgPaint.setColor(0);
            mHeight = height;
            mMargin = margin;
            mShowLastDivider = showLastDivider;
            mSkipHeaders = skipHeaders;
            mSkipCount = skipCount;
        }

        public void setBgPaintColor(int color) {
            mBgPaint.setColor(color);
        }

        public void setShowLastDivider(boolean show) {
            mShowLastDivider = show;
        }

        /**
         * Decides per adapter position. Example with 2 headers, 5 rows and skipCount 1: positions
         * 0 and 1 follow skipHeaders, position 2 (index 0) gets none, positions 3 to 5 get one,
         * position 6 (the last row) only with mShowLastDivider, and footers or the no-more row
         * (index 5 and up) get none.
         */
        private boolean hasDivider(int position) {
            // A child being removed or not yet bound has no adapter position and gets no divider.
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            int index = position - mHeaders.size();
            if (index < 0) {
                return !mSkipHeaders;
            }
            if (index >= mData.size() || index < mSkipCount) {
                return false;
            }
            return mShowLastDivider || index < mData.size() - 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The reserved space is below the row, matching where onDraw paints.
            outRect.set(0, 0, 0, hasDivider(parent.getChildAdapterPosition(view)) ? mHeight : 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!hasDivider(parent.getChildAdapterPosition(child))) {
                    continue;
                }
                int top = child.getBottom();
                // The background strip spans the whole child width, then the coloured line is
                // drawn over it inset by mMargin on each side; e.g. a 1080-wide row with margin 30
                // gets its line from 30 to 1050.
                c.drawRect(child.getLeft(), top, child.getRight(), top + mHeight, mBgPaint);
                c.drawRect(child.getLeft() + mMargin, top, child.getRight() - mMargin, top + mHeight, mPaint);
            }
        }
    }

    public void addLayoutItemType(int type, @LayoutRes int layoutResId) {
        // Register before rows of that type are created; onCreateViewHolder gives an unregistered
        // type an empty row.
        mLayouts.put(type, layoutResId);
    }

    public void addHeadView(View view) {
        // Null and duplicate views are ignored; the whole list is rebound because every position
        // after the headers shifts.
        if (view != null && !mHeaders.contains(view)) {
            mHeaders.add(view);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (view != null && !mFooters.contains(view)) {
            mFooters.add(view);
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Makes a click on view report item at position to the listener. */
    public void addViewClickDefault(View view, final int position, final Object item) {
        if (view == null) {
            return;
        }
        // The click reports the position and item captured here, not a position looked up at click
        // time.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onSmartItemClick(v, item, position);
                }
            }
        });
    }

    /**
     * Picks the network-error or no-data picture and message from resources.
     */
    public void setEmptyView(boolean isNetFail) {
        setEmptyView(isNetFail ? R.drawable.network_error_icon : R.drawable.xjl_common_network_no_data_icon,
                getResources().getString(isNetFail ? R.string.data_load_failed : R.string.no_data));
    }

    /** The net-fail or no-data picture with the given message. */
    public void setEmptyViewString(boolean isNetFail, String message) {
        setEmptyView(isNetFail ? R.drawable.network_error_icon : R.drawable.xjl_common_network_no_data_icon, message);
    }

    /** Shows the image and message in place of the list while it has no rows. */
    public void setEmptyView(int drawableId, String message) {
        mEmptyView.setText(message);
        mEmptyView.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        // The empty view is re-evaluated right away, so it appears only if the list already has no
        // rows and no headers.
        updateEmpty();
    }

    /** As setEmptyView(int, String, View.OnClickListener), the message in textColor. */
    public void setEmptyView(int drawableId, String message, int textColor, View.OnClickListener listener) {
        mEmptyView.setTextColor(textColor);
        setEmptyView(drawableId, message, listener);
    }

    /** As setEmptyView(int, String); a tap on the empty view goes to listener. */
    public void setEmptyView(int drawableId, String message, View.OnClickListener listener) {
        mEmptyView.setOnClickListener(listener);
        setEmptyView(drawableId, message);
    }

    /**
     * Changes mData only; the caller must notify afterwards, e.g. with notifyDataSetChanged, and
     * clearing also drops the no-more row.
     */
    public void setDataList(List<?> list, boolean isClearList, int itemType) {
        if (isClearList) {
            mData.clear();
            mShowNoMore = false;
        }
        if (list != null) {
            for (Object o : list) {
                mData.add(new MultipDataItem(o, itemType));
            }
        }
    }

    /** Adds one row: at the end (atEnd) or at the top. */
    public void addItemData(Object data, boolean atEnd, int itemType) {
        if (atEnd) {
            mData.add(new MultipDataItem(data, itemType));
        } else {
            // Inserting at the top shifts every row's index by one; nothing is notified here.
            mData.add(0, new MultipDataItem(data, itemType));
        }
    }

    /** Removes every row; notify redraws the list at once. */
    public void clearList(boolean notify) {
        mData.clear();
        mShowNoMore = false;
        if (notify) {
            // Goes through this class's notifyDataSetChanged so the empty view is updated as well.
            notifyDataSetChanged();
        }
    }

    /** Removes the data row at index. */
    public void removeItem(int index) {
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.remove(index);
        // The adapter position is the data index plus the header count; the empty view is then
        // rechecked because the last row may be gone.
        mAdapter.notifyItemRemoved(mHeaders.size() + index);
        updateEmpty();
    }

    /** Removes the row showing data. */
    public void removeItemByData(Object data) {
        // getPosition returns -1 for data that is not shown, which removeItem's bounds check turns
        // into no change.
        removeItem(getPosition(data));
    }

    /** Whether rows of this type can be shown (a layout is registered for it). */
    public boolean isViewTypeEnable(int itemType) {
        // A stored 0 counts as unregistered, the same as a missing key.
        return mLayouts.get(itemType, 0) != 0;
    }

    public RecyclerView.Adapter getListAdapter() {
        return mAdapter;
    }

    /** Rebinds the data row at index. */
    public void notifyItemChanged(int index) {
        // index counts data rows only; the header count is added to reach the adapter position.
        mAdapter.notifyItemChanged(mHeaders.size() + index);
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @SuppressWarnings("unchecked")
    public <E> E getItemData(int index) {
        // Out-of-range indexes give null; the cast is unchecked, so a wrong E fails only where the
        // caller uses the result.
        return index >= 0 && index < mData.size() ? (E) mData.get(index).getData() : null;
    }

    public int getTotalSize() {
        return mData.size();
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    /** Rebinds the rows showing data. */
    public void notifyDataSetChanged(Object data) {
        for (int i = 0; i < mData.size(); i++) {
            // Every row wrapping this exact object is rebound, not only the first.
            if (mData.get(i).getData() == data) {
                mAdapter.notifyItemChanged(mHeaders.size() + i);
            }
        }
    }

    private void updateEmpty() {
        // Empty means no data rows, no headers and a message already set; footers do not prevent
        // it.
        boolean empty = mData.isEmpty() && mHeaders.isEmpty() && mEmptyView.getText().length() > 0;
        mEmptyView.setVisibility(empty ? VISIBLE : GONE);
    }

    private class ListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        @Override
        public int getItemCount() {
            // One extra position for the no-more row, after all footers, while it is flagged.
            return mHeaders.size() + mData.size() + mFooters.size() + (mShowNoMore ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Example with 2 headers, 3 rows and 1 footer: positions 0 and 1 give 100000 and
            // 100001, 2 to 4 the rows' own types, 5 gives 200000 and 6, if shown, 300000.
            if (position < mHeaders.size()) {
                return TYPE_HEADER_BASE + position;
            }
            position -= mHeaders.size();
            if (position < mData.size()) {
                return mData.get(position).getItemType();
            }
            position -= mData.size();
            if (position < mFooters.size()) {
                return TYPE_FOOTER_BASE + position;
            }
            return TYPE_NO_MORE;
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            // Checked from the highest base down, since each range is tested only by its lower
            // bound.
            if (viewType >= TYPE_NO_MORE) {
                // Header, footer and no-more views are single instances, so each is removed from
                // any former parent before RecyclerView attaches it again.
                view = detach(mNoMoreView);
            } else if (viewType >= TYPE_FOOTER_BASE) {
                view = detach(mFooters.get(viewType - TYPE_FOOTER_BASE));
            } else if (viewType >= TYPE_HEADER_BASE) {
                view = detach(mHeaders.get(viewType - TYPE_HEADER_BASE));
            } else {
                int layout = mLayouts.get(viewType, 0);
                if (layout == 0) {
                    // A data type without a registered layout gets an empty LinearLayout, so the
                    // row shows nothing but is still bound.
                    view = new LinearLayout(parent.getContext());
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                }
            }
            // Inflated rows get params from inflate with the parent; this covers header and footer
            // views built in code.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
            }
            return new BaseViewHolder(view);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            int index = position - mHeaders.size();
            // Only data rows are bound; headers, footers and the no-more row are shown as given,
            // and with no listener no row is bound.
            if (index < 0 || index >= mData.size() || mListener == null) {
                return;
            }
            MultipDataItem item = mData.get(index);
            // A tap on the row reaches onSmartItemClick; a bind that wires the row itself replaces this.
            final BaseViewHolder rowHolder = holder;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so a row moved by inserts or removals
                    // since binding still reports its current data index.
                    int i = rowHolder.getAdapterPosition() - mHeaders.size();
                    if (mListener != null && i >= 0 && i < mData.size()) {
                        mListener.onSmartItemClick(v, mData.get(i).getData(), i);
                    }
                }
            });
            // The third argument is the item type, the same number that chose the row's layout.
            mListener.onSmartItemViewBind(holder, item.getData(), item.getItemType());
        }

        private View detach(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
    }
}
