/*
 * Manages the push-course search-history panel. It loads the newest stored
 * PushCourseSearchHistoryItem rows through ORMLite and shows their course names as tags in a flow
 * layout. It also records new searches and deletes all rows after a confirmation dialog. The
 * overridden hooks supply the layout, bind views and listeners, and load data. A name is stored
 * once; searching it again only refreshes its date, so it sorts first next time.
 */
package com.pingan.course.module.pushcourse.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.j256.ormlite.dao.Dao;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.ui.customviews.XJLFlowLayout;
import com.pingan.course.module.pushcourse.entity.PushCourseSearchHistoryItem;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.ui.dialog.SystemDialog;
import com.pingan.xueyuan.R;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史
 */
public class SearchPushCourseHistoryHelper extends BaseSearchHelper {

    private ImageView mDeleteIv;
    private XJLFlowLayout mSearchHistoryFlow;
    private XJLFlowLayout.OnTagItemClickListener mOnTagItemClickListener;

    public SearchPushCourseHistoryHelper(Context context) {
        super(context);
    }

    /**
     * The listener is handed to the flow layout only inside initHelperView, so one set after that
     * call is not applied.
     */
    public void setOnItemSelectListener(XJLFlowLayout.OnTagItemClickListener onTagItemClickListener) {
        this.mOnTagItemClickListener = onTagItemClickListener;
    }


    @Override
    protected int getHelperLayout() {
        return R.layout.search_history_layout;
    }

    @Override
    protected void initHelperView() {
        mDeleteIv = (ImageView) findView(R.id.iv_delete);
        mSearchHistoryFlow = (XJLFlowLayout) findView(R.id.search_history_flow);
        mSearchHistoryFlow.setOnItemSelectListener(mOnTagItemClickListener);

    }

    @Override
    protected void attachListener() {
        mDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog has an empty title. Only the confirm button gets a listener, and
                // cancel passes null, so cancelling just closes it.
                DialogFactory.showCommonSystemDialog(mContext,
                        SystemDialog.SystemDialogType.COMMON, "",
                        mContext.getString(R.string.clean_search_history),
                        mContext.getString(R.string.confirm),
                        mContext.getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 确认
                                deleteHistory();
                            }
                        },
                        null
                );

            }
        });

    }

    /**
     * Only true swaps the divider drawable; false leaves whatever the layout defines.
     */
    public void setStyleType(boolean isFlCourse) {
        if (isFlCourse){
            findView(R.id.ver_line_view).setBackground(mContext.getResources().getDrawable(R.drawable.common_shape_life_green_edittext_cursor));
        }
    }

    /**
     * Clears the tags on screen first, then fetches every stored row and deletes that list. A
     * SQLException is only printed, and the panel is hidden and the event sent regardless.
     */
    protected void deleteHistory() {
        mSearchHistoryFlow.removeAllViews();
        try {
            List<PushCourseSearchHistoryItem> list = null;
            list = getSearchHistoryDao().queryForAll();
            getSearchHistoryDao().delete(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        mSearchHistoryFlow.setVisibility(View.GONE);
        mDeleteIv.setVisibility(View.GONE);
        // Sends an event built from the search and clear-history keys, with getFrom() as its
        // origin.
        EventHelp.create(mContext.getResources().getString(R.string.key_zn_search),
                mContext.getResources().getString(R.string.key_zn_search_clear_history)).send(getFrom());
    }

    /**
     * Fetches the DAO from DatabaseHelper on every call rather than keeping it in a field.
     */
    private Dao<PushCourseSearchHistoryItem, ?> getSearchHistoryDao() throws SQLException {
        return DatabaseHelper.getInstance(mContext).getDao(PushCourseSearchHistoryItem.class);
    }

    @Override
    public void initHelperData() {
        List<PushCourseSearchHistoryItem> historyItems = null;
        try {
            // Newest first: date descending, at most 20 rows. On SQLException, historyItems stays
            // null and the empty branch below handles it.
            historyItems = getSearchHistoryDao().queryBuilder().
                    orderBy("date", false).limit(20L).query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        XJLLog.e(TAG, "historyItems:" + (historyItems == null ? 0 : historyItems.size()));
        if (CollectionUtil.isEmpty(historyItems)) {
            mSearchHistoryFlow.setVisibility(View.GONE);
            mDeleteIv.setVisibility(View.GONE);
            return;
        }

        ArrayList<String> list = new ArrayList<>();
        // Only the first 10 of up to 20 rows become tags. Null rows and blank names are skipped
        // but still count toward the 10, so rows 0–9 with two blank names give 8 tags.
        for (int i = 0; i < historyItems.size(); i++) {
            if (i < 10) {
                PushCourseSearchHistoryItem historyItem = historyItems.get(i);
                if (historyItem == null || StringUtils.isBlank(historyItem.getCourseName())) {
                    continue;
                }
                list.add(historyItem.getCourseName());
            }
        }
        // Always true here, since the empty case already returned. The panel is shown even when
        // every name was blank and list is empty.
        if (!CollectionUtil.isEmpty(historyItems)) {
            mSearchHistoryFlow.setVisibility(View.VISIBLE);
            mSearchHistoryFlow.setData(list);
            mDeleteIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inserts searchText as a new row, or refreshes the date of an existing row with the same
     * course name. Any exception is swallowed, so a failed write leaves history as it was without
     * notice.
     */
    public void addItemToHistoryDB(String searchText) {
        try {
            PushCourseSearchHistoryItem historyItem = generateHistoryItem(searchText);
            // Matching is by exact course name, not by id.
            PushCourseSearchHistoryItem itemById = findItemById(historyItem);
            if (itemById != null) {
                itemById.setDate(System.currentTimeMillis() + "");
                getSearchHistoryDao().update(itemById);
            } else {
                historyItem.setDate(System.currentTimeMillis() + "");
                getSearchHistoryDao().create(historyItem);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 根据搜索词判断改词是否已在搜索历史存在
     */
    private PushCourseSearchHistoryItem findItemById(PushCourseSearchHistoryItem item) {
        try {
            XJLLog.i(TAG, "PushCourseSearchHistoryItem:" + item.getCourseName());
            List<PushCourseSearchHistoryItem> itemList = getSearchHistoryDao().queryForEq("courseName", item.getCourseName());
            if (itemList == null || itemList.size() == 0) {
                return null;
            }
            // Only the first match is used; any further rows with the same name are left
            // untouched.
            return itemList.get(0);
        } catch (SQLException e) {
            XJLLog.printStacktrace(e);
        }
        return null;
    }

    /**
     * Builds an unsaved item holding only the name. The id stays 0 until create() assigns one, and
     * the caller sets the date.
     */
    private PushCourseSearchHistoryItem generateHistoryItem(String searchName) {
        PushCourseSearchHistoryItem item = new PushCourseSearchHistoryItem();
        item.setCourseName(searchName);
        return item;
    }
}
