/*
 * Keeps the words searched on a screen in the SearchHistoryItem table, one row per type and
 * keyword, and shows the newest MAX_SHOWN of them in a flow layout. addItemToHistoryDB inserts a
 * word or refreshes its date, clearHistory deletes the rows of this type, and both then redraw
 * through initHelperData. initHelperData reads the list back and hides the helper's whole view
 * when it is empty. Database errors are only logged.
 */
package com.pingan.course.module.search.xjl.helper;

import android.content.Context;
import android.view.View;

import com.j256.ormlite.dao.Dao;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.core.entity.SearchHistoryItem;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xueyuan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The search history of a search screen: the 10 words searched last (newest first), kept in the
 * database per screen type; a tap searches the word again, "clear" empties the history.
 */
public class XJLHistoryHelper extends BaseSearchHelper {
    /**
     * A long because the query builder's limit takes a Long; the query newest-first with this
     * limit yields at most 10 words.
     */
    private static final long MAX_SHOWN = 10;
    /**
     * Separates the histories of different screens that share one table; the one-argument
     * constructor uses SearchHistoryItem.TYPE_XJL.
     */
    private final String mType;
    private XJLFlowLayout mFlowLayout;
    private View mClearView;
    private XJLFlowLayout.OnTagItemClickListener mListener;

    public XJLHistoryHelper(Context context) {
        this(context, SearchHistoryItem.TYPE_XJL);
    }

    public XJLHistoryHelper(Context context, String type) {
        super(context);
        mType = type;
    }

    /**
     * The listener is kept so attachListener can apply it when it is set before the views exist;
     * if they already exist it is applied at once.
     */
    public void setOnItemSelectListener(XJLFlowLayout.OnTagItemClickListener listener) {
        mListener = listener;
        if (mFlowLayout != null) {
            mFlowLayout.setOnItemSelectListener(listener);
        }
    }

    @Override
    protected int getHelperLayout() {
        return R.layout.xjl_search_history_layout;
    }

    @Override
    protected void initHelperView() {
        mFlowLayout = (XJLFlowLayout) findView(R.id.xjl_search_history_flow);
        mClearView = findView(R.id.xjl_search_history_clear);
    }

    @Override
    protected void attachListener() {
        mFlowLayout.setOnItemSelectListener(mListener);
        mClearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearHistory();
            }
        });
    }

    @Override
    public void initHelperData() {
        List<String> words = new ArrayList<>();
        try {
            // Rows of this type only, sorted by date descending, so the most recently searched
            // word comes first.
            List<SearchHistoryItem> items = getDao().queryBuilder().orderBy("date", false).limit(MAX_SHOWN)
                    .where().eq("type", mType).query();
            for (SearchHistoryItem item : items) {
                words.add(item.getKeyword());
            }
        } catch (SQLException e) {
            // Only the query can throw here, so on failure the word list stays empty and the view
            // is hidden below.
            XJLLog.printStacktrace(e);
        }
        mFlowLayout.setData(words);
        // The whole helper, header and clear button included, disappears when there is nothing to
        // show.
        getView().setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Puts the word at the top of the history (a word already there only gets a new time). */
    public void addItemToHistoryDB(String keyword) {
        // Null or blank words are skipped. A word is stored untrimmed, so " java" and "java"
        // become two rows.
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        try {
            // An exact match on type and keyword. Reusing the found row lets createOrUpdate update
            // it in place instead of adding a duplicate.
            List<SearchHistoryItem> found = getDao().queryBuilder().where().eq("type", mType).and()
                    .eq("keyword", keyword).query();
            SearchHistoryItem item = found.isEmpty() ? new SearchHistoryItem() : found.get(0);
            item.setKeyword(keyword);
            item.setType(mType);
            // The fresh time is what moves the word to the top of the date-descending list.
            item.setDate(System.currentTimeMillis());
            getDao().createOrUpdate(item);
        } catch (SQLException e) {
            XJLLog.printStacktrace(e);
        }
        // Redraws only after the view has been built, since initHelperData needs the flow layout
        // and getView().
        if (getView() != null) {
            initHelperData();
        }
    }

    public void clearHistory() {
        try {
            // Deletes only this screen type's rows; the histories of other types remain.
            getDao().delete(getDao().queryForEq("type", mType));
        } catch (SQLException e) {
            XJLLog.printStacktrace(e);
        }
        // After clearing, the redraw finds no words and hides the view.
        initHelperData();
    }

    private Dao<SearchHistoryItem, Integer> getDao() throws SQLException {
        return DatabaseHelper.getInstance(mContext).getDao(SearchHistoryItem.class);
    }
}
