/*
 * A titled page holding one pull-to-refresh list. The subclass gives the item layout and fills
 * each item (convertItemView); it loads pages in onListViewLoading and hands them to mAdapter
 * (setGroupList), then tells mListViewContent whether more pages exist (complete). A subclass
 * that is an XListView.IXListViewListener gets the list's pull and load-more gestures.
 */
package com.pingan.xjl.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.xjl.framework.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T> extends BaseTitleFragment {

    protected ListViewContent mListViewContent;

    protected GroupAdapter mAdapter;

    @LayoutRes
    public abstract int getItemLayout();

    public abstract void convertItemView(IViewHolder holder, T item, int position);

    /** Loads the first page (refresh) or the next one. */
    public abstract void onListViewLoading(boolean refresh);

    @Override
    public View onCreateView(LayoutInflater inflater) {
        mListViewContent = new ListViewContent(getContext());
        mAdapter = new GroupAdapter();
        mListViewContent.getListView().setAdapter(mAdapter);
        if (this instanceof XListView.IXListViewListener) {
            mListViewContent.getListView().setXListViewListener((XListView.IXListViewListener) this);
        }
        return mListViewContent;
    }

    public String $(@StringRes int resId) {
        return getString(resId);
    }

    /** Shows the empty page, or the load-failed page when isNetFail, in place of an empty list. */
    public void setEmptyView(boolean isNetFail) {
        mListViewContent.showEmpty(getString(isNetFail ? R.string.LoadingUI_network_Failed : R.string.xjl_list_empty));
    }

    /** The list's items; one list view row per item. */
    public class GroupAdapter extends BaseAdapter {

        private final List<T> groupList = new ArrayList<>();

        public List<T> getGroupList() {
            return groupList;
        }

        /** Replaces the items with list (clear) or adds list after them. */
        public void setGroupList(List<T> list, boolean clear) {
            if (clear) {
                groupList.clear();
            }
            if (list != null) {
                groupList.addAll(list);
            }
            mListViewContent.showEmpty(null);
            notifyDataSetChanged();
        }

        public void removeItem(int position) {
            if (position >= 0 && position < groupList.size()) {
                groupList.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return groupList.size();
        }

        @Override
        public T getItem(int position) {
            return groupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(getItemLayout(), parent, false);
            convertItemView(IViewHolder.get(view, position), getItem(position), position);
            return view;
        }
    }

    /** The list and the text shown in its place when there is nothing to list. */
    public static class ListViewContent extends FrameLayout {

        private final ListView listView;

        private final TextView emptyView;

        public ListViewContent(Context context) {
            super(context);
            listView = new ListView(context);
            listView.setPullLoadEnable(true);
            addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            emptyView = new TextView(context);
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setVisibility(GONE);
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        public ListView getListView() {
            return listView;
        }

        public void setCanPullRefresh(boolean can) {
            listView.setPullRefreshEnable(can);
        }

        /** Padding around the list, in dp. */
        public void setListPadding(int left, int top, int right, int bottom) {
            float density = getResources().getDisplayMetrics().density;
            listView.setPadding(Math.round(left * density), Math.round(top * density),
                    Math.round(right * density), Math.round(bottom * density));
            listView.setClipToPadding(false);
        }

        /** Ends the refresh or load-more; load-more stays offered only when hasMore. */
        public void complete(boolean hasMore) {
            listView.stopRefresh();
            listView.stopLoadMore();
            listView.hideNoMoreFooter();
            if (hasMore) {
                listView.showListViewFooter();
            } else {
                listView.setFootHide();
            }
        }

        void showEmpty(String text) {
            emptyView.setText(text);
            emptyView.setVisibility(text == null ? GONE : VISIBLE);
            listView.setVisibility(text == null ? VISIBLE : GONE);
        }
    }

    /** The pull-to-refresh list, with a closing row that says why no more items follow. */
    public static class ListView extends XListView {

        private final TextView noMoreFooter;

        public ListView(Context context) {
            super(context);
            noMoreFooter = new TextView(context);
            noMoreFooter.setGravity(Gravity.CENTER);
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            noMoreFooter.setPadding(0, pad, 0, pad);
            noMoreFooter.setVisibility(GONE);
            addFooterView(noMoreFooter, null, false);
        }

        /** Ends the list with text (at sizeSp) in place of the load-more row. */
        public void showNoMoreFooter(String text, float sizeSp) {
            setFootHide();
            noMoreFooter.setText(text);
            noMoreFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            noMoreFooter.setVisibility(VISIBLE);
        }

        void hideNoMoreFooter() {
            noMoreFooter.setVisibility(GONE);
        }
    }
}
