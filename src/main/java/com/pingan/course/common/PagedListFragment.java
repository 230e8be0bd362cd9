/*
 * Keeps three pieces of state shared by the footer, the loader and the adapter: mPageNo counts the
 * pages loaded so far, mHaveMore says whether another page may exist, and mLoading blocks a second
 * request while one is out. onCreateView builds the list with a clickable footer and calls
 * loadNext once; every later loadNext comes from a footer tap. Each reply's rows are appended to
 * mItems, which RowAdapter draws, and the footer text is set to match the state.
 */
package com.pingan.course.common;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.favorite.message.impl.FavoriteToCourseDetailMsgEvent;
import com.pingan.xueyuan.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * A titled page listing rows fetched page by page: the first page loads when the page opens, and a
 * tap on the footer loads the next one while the server reports more. Each row shows a title and
 * a detail line; a tap goes to onItemClick.
 */
public abstract class PagedListFragment<T> extends BaseTitleFragment {
    protected final List<T> mItems = new ArrayList<>();
    private int mPageNo = 0;
    private boolean mHaveMore = true;
    private boolean mLoading = false;
    private TextView mFooter;
    private RowAdapter mAdapter;

    protected abstract String getPageTitle();

    /** The request of page pageNo (1-based). */
    protected abstract Flowable<?> requestPage(int pageNo);

    /** Rows of the reply, or null when it failed. */
    protected abstract List<T> rowsOf(Object reply);

    protected abstract boolean haveMore(Object reply, List<T> rows);

    protected abstract String titleOf(T item);

    protected String detailOf(T item) {
        return "";
    }

    protected void onItemClick(T item) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        if (haveDefaultTitle()) {
            setBaseTile(getPageTitle());
        }
        ListView listView = new ListView(inflater.getContext());
        listView.setId(R.id.course_paged_list);
        mFooter = new TextView(inflater.getContext());
        mFooter.setPadding(0, 30, 0, 30);
        mFooter.setGravity(android.view.Gravity.CENTER);
        mFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNext();
            }
        });
        // Added as not selectable, so the list's item listener does not fire for it; taps on it
        // reach only the footer's own click listener.
        listView.addFooterView(mFooter, null, false);
        mAdapter = new RowAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past mItems.size() belong to the footer, so they are ignored
                // here.
                if (position < mItems.size()) {
                    PagedListFragment.this.onItemClick(mItems.get(position));
                }
            }
        });
        // Asks for page 1 as soon as the view exists; mFooter has to be set before this because
        // loadNext writes to it.
        loadNext();
        return listView;
    }

    /**
     * Returns mItems itself rather than a copy, so a caller's edits change what the adapter shows
     * after its next refresh.
     */
    public List<T> getItems() {
        return mItems;
    }

    protected void loadNext() {
        // A tap while a request is out, or after the last page, does nothing, which keeps one
        // request at a time and stops paging at the end.
        if (mLoading || !mHaveMore) {
            return;
        }
        mLoading = true;
        mFooter.setText(R.string.course_list_loading);
        @SuppressWarnings("unchecked")
        Flowable<Object> request = (Flowable<Object>) requestPage(mPageNo + 1);
        XJLApiExecutor.execute(request, new XJLApiSubscriber<Object>() {
            @Override
            public void onNext(Object reply) {
                mLoading = false;
                List<T> rows = rowsOf(reply);
                // A null from rowsOf marks a failed reply: only the footer changes, and since
                // mLoading is already cleared a tap retries.
                if (rows == null) {
                    mFooter.setText(R.string.error_network);
                    return;
                }
                // Counted only after a non-null reply, so a failed page keeps its number and the
                // next footer tap requests that same page.
                mPageNo++;
                mItems.addAll(rows);
                // An empty page ends paging whatever haveMore says. For example, 20 rows with
                // haveMore true leave the footer on the "more" text; a following page of 0 rows
                // sets mHaveMore false and the footer to the end text.
                mHaveMore = !rows.isEmpty() && haveMore(reply, rows);
                mAdapter.notifyDataSetChanged();
                mFooter.setText(mItems.isEmpty() ? R.string.error_empty
                        : mHaveMore ? R.string.course_list_more : R.string.course_list_end);
            }

            @Override
            public void onError(Throwable t) {
                // Clearing mLoading while leaving mPageNo and mHaveMore alone lets the next footer
                // tap send the same page again.
                mLoading = false;
                mFooter.setText(R.string.error_network);
            }
        }, this);
    }

    /** Opens the detail page of a course through the learning app's component. */
    protected void openCourse(String courseId, String courseName, String courseType) {
        Activity activity = getActivity();
        XJLComponent component = Components.find(XJLComponent.class);
        // Returns without navigating when the fragment is detached or Components.find gives no
        // XJLComponent.
        if (activity == null || component == null) {
            return;
        }
        FavoriteToCourseDetailMsgEvent event = new FavoriteToCourseDetailMsgEvent();
        event.courseId = courseId;
        event.courseName = courseName;
        event.courseType = courseType;
        // the course page reports its open with a scene: this list has none of its own
        event.sceneType = TKType.SceneType.NONE_DEF;
        event.refAct = new WeakReference<>(activity);
        component.gotoCourseDetailFromFavorite(event);
    }

    private class RowAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, @Nullable View convertView, ViewGroup parent) {
            // A recycled convertView is a row this method built before, with the title at child 0
            // and the detail at child 1, so only new rows are built here.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(30, 24, 30, 24);
                TextView title = new TextView(parent.getContext());
                title.setTextSize(16);
                title.setTextColor(0xFF333333);
                TextView detail = new TextView(parent.getContext());
                detail.setTextSize(13);
                detail.setTextColor(0xFF888888);
                row.addView(title);
                row.addView(detail);
            }
            T item = mItems.get(position);
            ((TextView) row.getChildAt(0)).setText(titleOf(item));
            String detail = detailOf(item);
            ((TextView) row.getChildAt(1)).setText(detail);
            // Rows without detail text (the default detailOf returns "") hide the second line with
            // GONE; visibility is set on every call because a reused row may carry the previous
            // item's setting.
            row.getChildAt(1).setVisibility(detail == null || detail.isEmpty() ? View.GONE : View.VISIBLE);
            return row;
        }
    }
}
