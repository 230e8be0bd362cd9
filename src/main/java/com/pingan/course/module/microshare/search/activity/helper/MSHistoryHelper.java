/*
 * Shows, stores and clears the micro-share search history. Entries are ORMLite rows reached
 * through DatabaseHelper. initHelperData loads the 20 newest rows by "date" into the adapter,
 * addItemToHistoryDB inserts a name or refreshes the date of an existing one, and each delete
 * removes rows from both the table and the adapter. initHelperView must run before attachListener
 * and initHelperData, because they use the views and adapter it creates. The adapter reports row
 * deletes and clicks back to this class, and clicks are passed on to the OnHistoryItemClick
 * listener.
 */
package com.pingan.course.module.microshare.search.activity.helper;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.j256.ormlite.dao.Dao;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.microshare.search.activity.adapter.MicroShareSearchListAdapter;
import com.pingan.course.module.microshare.search.activity.db.MSSearchHistoryItem;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.ui.dialog.SystemDialog;
import com.pingan.xueyuan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MSHistoryHelper extends BaseSearchHelper implements MicroShareSearchListAdapter.OnSearchHistoryDelListener, MicroShareSearchListAdapter.OnSearchHistoryItemClickListener {
    /**
     * Initial list handed to the adapter in initHelperView; later loads go through the adapter's
     * own clear and add methods.
     */
    private final List<MSSearchHistoryItem> dataList = new ArrayList<>();
    private final Context mContext;
    private ImageView mDeleteAllImg;
    private RecyclerView mHistoryRv;
    private MicroShareSearchListAdapter microShareSearchListAdapter;
    /**
     * Set through setOnItemSelectListener before any row can be clicked, because onClick calls it
     * without a null check.
     */
    private OnHistoryItemClick mItemClickListener;
    /**
     * Raw screen Y of the last ACTION_DOWN; MOVE events measure the drag distance from it.
     */
    private int lastY;

    public MSHistoryHelper(Context context) {
        super(context);
        this.mContext = context;
    }

    public void setOnItemSelectListener(OnHistoryItemClick listener) {
        this.mItemClickListener = listener;
    }

    @Override
    protected int getHelperLayout() {
        return R.layout.micro_share_search_history_layout;
    }

    @Override
    protected void initHelperView() {
        mDeleteAllImg = (ImageView) findView(R.id.iv_delete);
        mHistoryRv = (RecyclerView) findView(R.id.search_history_rv);
        microShareSearchListAdapter = new MicroShareSearchListAdapter();
        microShareSearchListAdapter.setDataList(dataList);
        microShareSearchListAdapter.setOnSearchHistoryDelListener(this);
        microShareSearchListAdapter.setOnSearchHistoryItemClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(mContext.getDrawable(R.drawable.essay_rv_list_divider));
        mHistoryRv.addItemDecoration(dividerItemDecoration);
        mHistoryRv.setAdapter(microShareSearchListAdapter);
        mHistoryRv.setLayoutManager(new LinearLayoutManager(mContext));

    }

    @Override
    protected void attachListener() {
        mDeleteAllImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the confirm button gets a handler, so the history is wiped only after
                // confirmation.
                DialogFactory.showCommonSystemDialog(mContext, SystemDialog.SystemDialogType.COMMON, "", mContext.getString(R.string.clean_search_history), mContext.getString(R.string.cancel), mContext.getString(R.string.confirm), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteHistory();
                    }
                });
            }
        });

        // Hides the soft keyboard once a drag moves more than 50 px vertically from touch-down.
        // For example, down at y=400 and a move to y=460 gives 60 > 50, so the keyboard shrinks.
        // mContext must be an Activity for the cast.
        mHistoryRv.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (Math.abs((int) event.getRawY() - lastY) > 50) {
                            CommonUtil.shrinkKeyboard((Activity) mContext);
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // normally.
                return false;
            }
        });
    }

    /**
     * The adapter is cleared before the table. A SQLException is only printed, and the views are
     * hidden anyway, so the screen can show an empty list while rows remain stored.
     */
    protected void deleteHistory() {
        microShareSearchListAdapter.clearData();
        try {
            List<MSSearchHistoryItem> dataList = getSearchHistoryDao().queryForAll();
            getSearchHistoryDao().delete(dataList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        mHistoryRv.setVisibility(View.GONE);
        mDeleteAllImg.setVisibility(View.GONE);
    }

    /**
     * A DAO is asked from the DatabaseHelper singleton on every call rather than cached in a
     * field.
     */
    private Dao<MSSearchHistoryItem, ?> getSearchHistoryDao() throws SQLException {
        return DatabaseHelper.getInstance(mContext).getDao(MSSearchHistoryItem.class);
    }

    @Override
    public void initHelperData() {
        List<MSSearchHistoryItem> dataList = null;
        try {
            // Sorts by date descending and caps the result at 20 rows, so older entries stay
            // stored but are not shown. On a SQLException, dataList stays null and is handled like
            // an empty result.
            dataList = getSearchHistoryDao().queryBuilder().orderBy("date", false).limit(20L).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (CollectionUtil.isEmpty(dataList)) {
            mHistoryRv.setVisibility(View.GONE);
            mDeleteAllImg.setVisibility(View.GONE);
            return;
        }
        List<String> list = new ArrayList<>();
        for (MSSearchHistoryItem item : dataList) {
            if (item != null && !StringUtils.isBlank(item.getMicroShareName())) {
                list.add(item.getMicroShareName());
            }
        }
        if (!CollectionUtil.isEmpty(dataList)) {
            mDeleteAllImg.setVisibility(View.VISIBLE);
            mHistoryRv.setVisibility(View.VISIBLE);
            // Clearing first makes each load replace the shown rows instead of appending to them.
            microShareSearchListAdapter.clearData();
            microShareSearchListAdapter.addDataList(false, dataList);
            microShareSearchListAdapter.notifyDataSetChanged();
        }
    }

    protected void deleSingleHistory(MSSearchHistoryItem historyItem) {
        try {
            getSearchHistoryDao().delete(historyItem);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps one row per name: an existing row only gets its date set to the current millis, which
     * moves it to the top of the newest-20 query. For example, searching "abc" twice leaves one
     * row with the later time. Any exception is swallowed, so a failed write leaves the history
     * unchanged with no log.
     */
    public void addItemToHistoryDB(String name) {
        try {
            MSSearchHistoryItem debugHistoryItem = generateHistoryItem(name);
            MSSearchHistoryItem item = findItemById(debugHistoryItem);
            if (item != null) {
                item.setDate(String.valueOf(System.currentTimeMillis()));
                getSearchHistoryDao().update(item);
            } else {
                debugHistoryItem.setDate(String.valueOf(System.currentTimeMillis()));
                getSearchHistoryDao().create(debugHistoryItem);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Matches on the microShareName column and returns the first hit; it returns null when nothing
     * matches or the query throws.
     */
    private MSSearchHistoryItem findItemById(MSSearchHistoryItem debugHistoryItem) {
        try {
            XJLLog.i(TAG, "SearchHistoryItem:" + debugHistoryItem.getMicroShareName());
            List<MSSearchHistoryItem> query = getSearchHistoryDao().queryForEq("microShareName", debugHistoryItem.getMicroShareName());
            if (query == null || query.size() == 0) {
                return null;
            }
            return query.get(0);
        } catch (SQLException e) {
            XJLLog.printStacktrace(e);
        }
        return null;
    }

    private MSSearchHistoryItem generateHistoryItem(String word) {
        MSSearchHistoryItem historyItem = new MSSearchHistoryItem();
        historyItem.setMicroShareName(word);
        return historyItem;
    }

    public interface OnHistoryItemClick {
        public void onItemClick(int position, View view, String str);
    }

    /**
     * Removes the row from the table and the adapter. When the list becomes empty, only the
     * delete-all icon is hidden and the RecyclerView stays visible.
     */
    @Override
    public void onDeleteSearchItem(MSSearchHistoryItem item) {
        deleSingleHistory(item);
        microShareSearchListAdapter.getDataList().remove(item);
        microShareSearchListAdapter.notifyDataSetChanged();
        if (microShareSearchListAdapter.getDataList().size() == 0) {
            mDeleteAllImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(int position, View view, MSSearchHistoryItem multiSearchHistoryItem) {
        // Passes on the stored name rather than the item, so listeners receive only the search
        // text.
        mItemClickListener.onItemClick(position, view, multiSearchHistoryItem.getMicroShareName());
    }
}
