/*
 * Builds the search-history view and keeps it in step with the database. initView inflates the
 * layout and fills it; initData rebuilds the rows from SearchController.query each time the
 * history changes. Adding a word, deleting one and clearing all go through the controller, which
 * writes through an ORMLite Dao and then calls initData again. Row and clear taps only notify the
 * IHistoryListener, which decides what to call.
 */
package com.pingan.course.module.shop.activity.fragment.helper;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.search.core.entity.SearchHistoryItem;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xueyuan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The search history of an in-page search (a tab's own search box): the words searched last,
 * newest first, each with a delete mark, and "clear" under them. What the user does goes to the
 * IHistoryListener; the SearchController changes the stored history and shows it again.
 */
public class SearchHistoryHelper {
    /**
     * A long, because it is passed to the query's limit; at most 10 of the newest words are shown.
     */
    private static final long MAX_SHOWN = 10;
    private final Context mContext;
    /**
     * An inner class, so it shares mContext and can call initData on this helper.
     */
    private final SearchController mController = new SearchController();
    private View mRootView;
    private LinearLayout mListLayout;
    private View mClearView;
    /**
     * May be null; every tap checks it, and with no listener a tap does nothing.
     */
    private IHistoryListener mListener;

    public SearchHistoryHelper(Context context) {
        mContext = context;
    }

    public interface IHistoryListener {
        void onHistoryItemClick(String key);

        void onHistoryItemDelete(SearchHistoryItem item);

        void onHistoryAllDelete();
    }

    public void setHistoryListener(IHistoryListener listener) {
        mListener = listener;
    }

    public SearchController getSearchController() {
        return mController;
    }

    /**
     * Must run before initData can show anything, because it creates mListLayout and mClearView.
     */
    public View initView() {
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.search_more_history_layout, null);
        mListLayout = (LinearLayout) mRootView.findViewById(R.id.search_more_history_list);
        mClearView = mRootView.findViewById(R.id.search_more_history_clear);
        mClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onHistoryAllDelete();
                }
            }
        });
        // Fills the list as soon as the view exists.
        initData();
        return mRootView;
    }

    /** Shows the stored history again. */
    public void initData() {
        // Before initView there is no list to fill, so calls such as addHistory store the word but
        // show nothing.
        if (mListLayout == null) {
            return;
        }
        List<SearchHistoryItem> items = mController.query();
        // The old rows are removed first, so each call rebuilds the list instead of adding to it.
        mListLayout.removeAllViews();
        for (final SearchHistoryItem item : items) {
            LinearLayout row = new LinearLayout(mContext);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView word = new TextView(mContext);
            word.setText(item.getKeyword());
            // Padding is in raw pixels, not dp.
            word.setPadding(0, 24, 0, 24);
            word.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onHistoryItemClick(item.getKeyword());
                    }
                }
            });
            // Width 0 with weight 1 gives the word all the spare width, which pushes the delete
            // mark to the right edge.
            row.addView(word, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            TextView delete = new TextView(mContext);
            delete.setText("×");
            delete.setPadding(24, 24, 0, 24);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onHistoryItemDelete(item);
                    }
                }
            });
            row.addView(delete);
            mListLayout.addView(row);
        }
        // "Clear" is hidden when there are no rows, and that includes when the query failed.
        mClearView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Puts the word at the top of the history. */
    public void addHistory(String keyword) {
        // The controller stores the word, then the list is rebuilt so the word shows at the top.
        mController.add(keyword);
        initData();
    }

    /** Reads and changes the stored history of the in-page searches. */
    public class SearchController {

        List<SearchHistoryItem> query() {
            try {
                // Sorted by date, newest first, capped at MAX_SHOWN, and limited to TYPE_XJL rows
                // so other search histories stay out.
                return getDao().queryBuilder().orderBy("date", false).limit(MAX_SHOWN)
                        .where().eq("type", SearchHistoryItem.TYPE_XJL).query();
            } catch (SQLException e) {
                XJLLog.printStacktrace(e);
                // A database error gives an empty list, so the view shows no history rather than
                // failing.
                return new ArrayList<>();
            }
        }

        void add(String keyword) {
            // Null, empty or whitespace-only words are not stored.
            if (keyword == null || keyword.trim().isEmpty()) {
                return;
            }
            try {
                // Looks for the same word among TYPE_XJL rows, so one word keeps a single row.
                List<SearchHistoryItem> found = getDao().queryBuilder().where().eq("type", SearchHistoryItem.TYPE_XJL)
                        .and().eq("keyword", keyword).query();
                // An existing row is reused and only its date is renewed, which moves it to the
                // top; for example, searching an older word again moves it back to the first row.
                SearchHistoryItem item = found.isEmpty() ? new SearchHistoryItem() : found.get(0);
                item.setKeyword(keyword);
                item.setType(SearchHistoryItem.TYPE_XJL);
                item.setDate(System.currentTimeMillis());
                // Inserts a new item or updates the existing row found above.
                getDao().createOrUpdate(item);
            } catch (SQLException e) {
                XJLLog.printStacktrace(e);
            }
        }

        public void deleteSearchHistory(SearchHistoryItem item) {
            try {
                getDao().delete(item);
            } catch (SQLException e) {
                XJLLog.printStacktrace(e);
            }
            // The list is rebuilt even when the delete failed.
            initData();
        }

        public void deleteAllSearchHistory() {
            try {
                // Removes every TYPE_XJL row and leaves rows of other types alone.
                getDao().delete(getDao().queryForEq("type", SearchHistoryItem.TYPE_XJL));
            } catch (SQLException e) {
                XJLLog.printStacktrace(e);
            }
            initData();
        }

        private Dao<SearchHistoryItem, Integer> getDao() throws SQLException {
            // The Dao is fetched from DatabaseHelper on every call rather than kept in a field.
            return DatabaseHelper.getInstance(mContext).getDao(SearchHistoryItem.class);
        }
    }
}
