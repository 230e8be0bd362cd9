/*
 * Base of the lists of the user's own micro-share entries: a pull-to-load list whose pages are
 * asked with the chosen category (mCategoryId, "" for all), work state (mWorkState, "" for all)
 * and page (mCurrentPage, from 1). The filter sheet offers the categories the subclass puts into
 * mContentTypeList (initCategoryTab) and the work states; a choice goes to refreshByFilter.
 */
package com.pingan.course.module.microshare.main.activity.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.ui.customviews.XJLRadioButtonFlowLayout;
import com.pingan.common.ui.widget.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMineMicroShareListFragment<T> extends BaseFragment {

    /**
     * Takes the simple name of the runtime subclass, so each list logs under its own class name
     * rather than this base class.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Bound to the main looper; onDestroyView drops every pending callback and message on it, so
     * work posted here does not run after the view is gone.
     */
    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected PullLoadMoreRecyclerView mPullLoadMoreRecyclerView;
    /**
     * Read by fetchNetworkDataList: set to 1 before each first-page load and raised by one before
     * each further page.
     */
    protected int mCurrentPage = 1;
    protected String mCategoryId = "";
    protected String mWorkState = "";
    /** Category choices of the filter, the first one checked. */
    protected final List<XJLRadioButtonFlowLayout.CheckItem> mContentTypeList = new ArrayList<>();
    /** Work-state choices of the filter: all, published ("1"), taken down ("2"). */
    protected final List<XJLRadioButtonFlowLayout.CheckItem> mWorkStateList = new ArrayList<>();

    /** The list of the user's entries: getDataList is what is loaded. */
    public abstract static class BaseMineMsQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        public BaseMineMsQuickAdapter(int layoutResId, @Nullable List<T> data) {
            super(layoutResId, data);
        }

        public List<T> getDataList() {
            return getData();
        }

        /** A first page replaces the entries, a further page is added after them. */
        public void addDataList(boolean isLoadMore, List<T> list) {
            // A null page is treated as empty, so a first page of null clears the list and a
            // further page of null adds nothing.
            List<T> page = list == null ? new ArrayList<T>() : list;
            if (isLoadMore) {
                addData(page);
            } else {
                setNewData(page);
            }
        }
    }

    /**
     * Called once per onCreateView; the click listeners and the list view are attached to the
     * adapter it returns.
     */
    protected abstract BaseMineMsQuickAdapter<T> getRVAdapter();

    protected abstract void onMicroShareItemClick(int position);

    protected abstract void onMicroShareItemChildClick(View view, int position);

    /**
     * Runs in onCreateView after the adapter is set and before the first fetch; until it fills
     * mContentTypeList, the filter sheet does not open.
     */
    public abstract void initCategoryTab();

    /**
     * isLoadMore false asks mCurrentPage 1 and replaces the rows; true asks the page already
     * raised by onLoadMore and appends.
     */
    protected abstract void fetchNetworkDataList(boolean isLoadMore);

    /** 0 videos (two per row), 1 essays. */
    protected abstract int getMicroShareType();

    public abstract void onFilterClick();

    protected abstract void refreshByFilter(XJLRadioButtonFlowLayout.CheckItem contentType,
                                            XJLRadioButtonFlowLayout.CheckItem workState);

    /** Text shown when the list has nothing. */
    protected abstract int getListWithoutNoDataString();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container and saved state are not used; the list view is built fresh each time.
        return onCreateView(inflater);
    }

    public View onCreateView(LayoutInflater inflater) {
        XJLRadioButtonFlowLayout.CheckItem allStates = new XJLRadioButtonFlowLayout.CheckItem("", getString(R.string.micro_share_all));
        allStates.isChecked = true;
        // Cleared first so that a second onCreateView does not grow the list to six choices; each
        // rebuild also resets the checked choice to all.
        mWorkStateList.clear();
        mWorkStateList.add(allStates);
        mWorkStateList.add(new XJLRadioButtonFlowLayout.CheckItem("1", getString(R.string.micro_share_work_state_published)));
        mWorkStateList.add(new XJLRadioButtonFlowLayout.CheckItem("2", getString(R.string.micro_share_work_state_down)));

        mPullLoadMoreRecyclerView = new PullLoadMoreRecyclerView(inflater.getContext());
        // Type 0 gets a two-column grid; any other value gets a single-column linear list.
        if (getMicroShareType() == 0) {
            mPullLoadMoreRecyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        } else {
            mPullLoadMoreRecyclerView.setLinearLayout();
        }
        mPullLoadMoreRecyclerView.setNoDataString(getListWithoutNoDataString());
        BaseMineMsQuickAdapter<T> adapter = getRVAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the adapter position is passed on; the subclass looks the entry up in
                // getDataList.
                onMicroShareItemClick(position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onMicroShareItemChildClick(view, position);
            }
        });
        mPullLoadMoreRecyclerView.setAdapter(adapter);
        mPullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-down starts over at page 1 and replaces the rows.
                mCurrentPage = 1;
                fetchNetworkDataList(false);
            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so after pages 1 and 2 the next load asks page 3.
                mCurrentPage++;
                fetchNetworkDataList(true);
            }
        });
        initCategoryTab();
        // Reset so a recreated view loads the first page even if an earlier view had loaded
        // further pages.
        mCurrentPage = 1;
        fetchNetworkDataList(false);
        return mPullLoadMoreRecyclerView;
    }

    /**
     * The filter sheet: first the category, then the work state; the pair goes to refreshByFilter.
     */
    protected void showFilterBottomDialogFragment() {
        // No sheet while the fragment has no activity or before any category is offered.
        if (getActivity() == null || mContentTypeList.isEmpty()) {
            return;
        }
        // A one-element array lets the second dialog's lambda read the category chosen in the
        // first, since a lambda can capture only effectively final locals.
        final XJLRadioButtonFlowLayout.CheckItem[] chosen = new XJLRadioButtonFlowLayout.CheckItem[1];
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.micro_share_filter_category)
                .setSingleChoiceItems(names(mContentTypeList), checkedIndex(mContentTypeList), (dialog, which) -> {
                    // The checked mark is stored on the items, so the sheet preselects this choice
                    // the next time it opens.
                    check(mContentTypeList, which);
                    chosen[0] = mContentTypeList.get(which);
                    dialog.dismiss();
                    // Only a tap in this second dialog reaches refreshByFilter; choosing a
                    // category alone reloads nothing.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.micro_share_filter_work_state)
                            .setSingleChoiceItems(names(mWorkStateList), checkedIndex(mWorkStateList), (d, w) -> {
                                check(mWorkStateList, w);
                                d.dismiss();
                                refreshByFilter(chosen[0], mWorkStateList.get(w));
                            })
                            .show();
                })
                .show();
    }

    /**
     * Labels keep the list's order, so a dialog index is also the index into the list.
     */
    private static String[] names(List<XJLRadioButtonFlowLayout.CheckItem> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).name;
        }
        return names;
    }

    /**
     * Gives the first checked index; with none checked it gives 0, so the first choice is
     * preselected.
     */
    private static int checkedIndex(List<XJLRadioButtonFlowLayout.CheckItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Leaves exactly the item at index checked; an index outside the list unchecks all of them.
     */
    private static void check(List<XJLRadioButtonFlowLayout.CheckItem> items, int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isChecked = i == index;
        }
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
