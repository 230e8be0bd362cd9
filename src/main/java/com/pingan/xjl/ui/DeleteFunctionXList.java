/*
 * List that adds a delete mode. Long-pressing a row asks for confirmation and deletes one item,
 * while an edit mode keeps a per-position checked flag for batch deletion. The start methods fill
 * the flag map for a range of positions, the select and deselect methods rewrite every flag, and
 * row click handlers toggle single flags. The confirm view hands the checked positions to the
 * IDelete listener. Every state change refreshes the adapter and tells the listener which state
 * its toggle control should offer next.
 */
package com.pingan.xjl.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.pingan.base.bean.DownloadCourseInfo;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DeleteFunctionXList extends XListView implements AdapterView.OnItemLongClickListener {
    private BaseAdapter adapter;
    private IDelete delete;
    /**
     * Values passed to onStateChange and held in editState; SELECT_ALL and NO_SELECT also decide
     * the initial flag of positions added later.
     */
    public static final int CHECKED = 1;
    public static final int UNCHECKED = 0;
    public static final int NO_EDIT = 2;
    public static final int SELECT_ALL = 3;
    public static final int NO_SELECT = 4;
    public static final int EDITING = 5;
    private int editState = NO_EDIT;
    private boolean canLongClick = true;
    /**
     * Maps each position to its checked flag, only for positions registered by the start and add
     * methods; it is empty outside edit mode.
     */
    private final Map<Integer, Boolean> deleteMap = new HashMap<Integer, Boolean>();
    private List<Integer> checkPositon;

    // 为false时,批量删除确认后退出编辑状态
    private boolean batchDelConfirm = false;

    /**
     * Returns true for an empty map, and expects every value to be non-null.
     */
    public boolean isSelectAll() {
        Iterator it = deleteMap.keySet().iterator();
        while (it.hasNext()) {
            if (deleteMap.get((Integer) it.next()) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when nothing is checked, including when the map is empty.
     */
    public boolean isNotAll() {
        Iterator it = deleteMap.keySet().iterator();
        while (it.hasNext()) {
            if (deleteMap.get((Integer) it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a copy, so callers cannot change the list's flags through it.
     */
    public Map<Integer, Boolean> getDeleteListState() {
        Map<Integer, Boolean> delMap = new HashMap<Integer, Boolean>();
        delMap.putAll(deleteMap);
        return delMap;
    }

    public Boolean getDeleteStateFromPositon(int positon) {
        return (deleteMap.get(positon) == null) ? false : deleteMap.get(positon);
    }

    //已选中的个数
    public int getCheckedNum() {
        int checkedNum = 0;
        Iterator it = deleteMap.keySet().iterator();
        while (it.hasNext()) {
            if (deleteMap.get((Integer) it.next())) {
                checkedNum++;
            }
        }
        return checkedNum;
    }

    //未选中的个数
    public int getUnCheckedNum() {
        int checkedNum = 0;
        Iterator it = deleteMap.keySet().iterator();
        while (it.hasNext()) {
            if (!deleteMap.get((Integer) it.next())) {
                checkedNum++;
            }
        }
        return checkedNum;
    }

    public void setDeLeteMultiLineView(View TV_confirm, View TV_cancel) {
        TV_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unless batchDelConfirm is true, editState becomes 2, which is NO_EDIT, and the
                // listener is told so before it receives the checked positions.
                if (!batchDelConfirm) {
                    editState = 2;
                    delete.onStateChange(editState);
                }

                checkPositon = getCheckPositon();

                delete.deleteMultiLineItem(checkPositon);
            }
        });
    }

    /**
     * Positions come out in the HashMap's iteration order, which is not guaranteed to be sorted.
     */
    public List<Integer> getCheckPositon() {
        List<Integer> checkPositon = new ArrayList<>();
        Iterator it = deleteMap.keySet().iterator();
        while (it.hasNext()) {
            int position = (Integer) it.next();
            if (deleteMap.get(position)) {
                checkPositon.add(position);
            }
        }
        return checkPositon;
    }

    public DeleteFunctionXList(Context context) {
        super(context);
        init();
    }

    public DeleteFunctionXList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeleteFunctionXList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * A no-op listener by default means delete and state callbacks need no null check.
     */
    private void init() {
        setIDelete(new EmptyDeleteListener());
    }

    /**
     * Setting a listener also turns long-press deletion back on.
     */
    public void setIDelete(IDelete delete) {
        isOpenItemLongClick(true);
        this.delete = delete;
    }

    public void isOpenItemLongClick(boolean isOpen) {
        if (isOpen) {
            setOnItemLongClickListener(this);
        } else {
            setOnItemLongClickListener(null);
        }
    }

    /**
     * Because editState is EDITING, every position from start to end-1 begins unchecked, while the
     * listener is told to offer select-all.
     */
    public void startEditDelete(int start, int end) {
        deleteMap.clear();
        editState = EDITING;
        delete.onStateChange(SELECT_ALL);
        initMap(start, end);
        updateList();
    }

    /**
     * Also starts with every position unchecked, because the New mapping returns false for
     * SELECT_ALL.
     */
    public void startEditDeleteNew(int start, int end) {
        deleteMap.clear();
        editState = SELECT_ALL;
        delete.onStateChange(SELECT_ALL);
        initMapNew(start, end);
        updateList();
    }

    public void setBatchDelConfirm(boolean batchDelConfirm) {
        this.batchDelConfirm = batchDelConfirm;
    }

    /**
     * Adds positions without clearing, giving each the flag implied by the current editState:
     * checked only after selectAll, unchecked otherwise.
     */
    public void addEditDelete(int start, int end) {
        initMap(start, end);
        updateList();
    }

    private void initMap(int start, int end) {
        for (int i = start; i < end; i++) {
            deleteMap.put(i, getListItemState());
        }
    }

    private void initMapNew(int start, int end) {
        for (int i = start; i < end; i++) {
            deleteMap.put(i, getListItemStateNew());
        }
    }

    private Boolean getListItemState() {
        switch (editState) {
            case SELECT_ALL:
                return true;
            case NO_SELECT:
                return false;
            default:
                return false;
        }
    }

    /**
     * Inverse mapping used by the New methods, where the state numbers are swapped.
     */
    private Boolean getListItemStateNew() {
        switch (editState) {
            case SELECT_ALL:
                return false;
            case NO_SELECT:
                return true;
            default:
                return false;
        }
    }


    public void selectAll() {
        editState = SELECT_ALL;
        setListState(true);
        updateList();
        delete.onStateChange(NO_SELECT);
    }

    /**
     * SELECT_ALL + 1 equals NO_SELECT (4), the value the New mapping reads as checked.
     */
    public void selectAllNew() {
        editState = SELECT_ALL + 1;
        setListState(true);
        updateList();
        delete.onStateChange(NO_SELECT);
    }

    /**
     * Only replaces values of existing keys, which is not a structural change, so putting while
     * iterating the key set does not throw ConcurrentModificationException.
     */
    private void setListState(Boolean state) {
        Iterator it = deleteMap.keySet().iterator();
        while (it.hasNext()) {
            int position = (Integer) it.next();
            deleteMap.put(position, state);
        }
    }

    public void noSelect() {
        editState = NO_SELECT;
        setListState(false);
        updateList();
        delete.onStateChange(SELECT_ALL);
    }

    public void noSelectNew() {
        // NO_SELECT - 1 equals SELECT_ALL (3), which the New mapping reads as unchecked.
        editState = NO_SELECT - 1;
        setListState(false);
        updateList();
        delete.onStateChange(SELECT_ALL);
    }

    private void updateList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any adapter that is not a BaseAdapter fails this cast with ClassCastException.
        super.setAdapter(adapter);
        this.adapter = (BaseAdapter) adapter;
    }

    /**
     * Ends edit mode and drops all flags, so the next start call rebuilds them.
     */
    public void stopEditDelete() {
        editState = NO_EDIT;
        if (delete != null) {
            delete.onStateChange(NO_EDIT);
        }
        deleteMap.clear();
        updateList();
    }

    public int getEditState() {
        return editState;
    }

    /**
     * Click handler for one row in edit mode. It toggles that position's flag, where a missing
     * entry counts as unchecked and becomes checked.
     */
    public class DeleteOnClick implements OnClickListener {
        private final int positon;
        private DownloadCourseInfo mInfo;

        public DeleteOnClick(int positon) {
            this.positon = positon;
        }

        public DeleteOnClick(int positon, DownloadCourseInfo mInfo) {
            this.positon = positon;
            this.mInfo = mInfo;
        }

        @Override
        public void onClick(View v) {
            deleteMap.put(positon, IsDelete(positon));
            reportEvent(mInfo, deleteMap.get(positon));
            // Once every registered position is checked, the listener is told to offer
            // deselect-all; otherwise it is told to offer select-all.
            if (isSelectAll()) {
                delete.onStateChange(NO_SELECT);
            } else {
                delete.onStateChange(SELECT_ALL);
            }
            updateList();
        }

        private boolean IsDelete(int positon) {
            Boolean state = deleteMap.get(positon);
            if (state == null) {
                return true;
            } else {
                return !state;
            }
        }
    }

    /**
     * Always consumes the long press. When long clicks are disabled no dialog is shown, and
     * confirming deletes only the pressed position through the listener.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        if (!canLongClick) {
            return true;
        }
        XJLDialog dialog = XJLDialog.newStandardBuilder(getContext())
                .content(R.string.MyMessagesFragment_DeleteDialog_Detail)
                .positiveText(R.string.MyMessagesFragment_DeleteDialog_Confirm)
                .onPositive(() -> {
                    if (delete != null) {
                        delete.deleteItem(position);
                    }
                })
                .negativeText(R.string.MyMessagesFragment_DeleteDialog_Cancel)
                .build();
        dialog.show();
        return true;
    }

    public boolean isCanLongClick() {
        return canLongClick;
    }

    public void setCanLongClick(boolean canLongClick) {
        this.canLongClick = canLongClick;
    }

    /**
     * Callbacks for single and batch deletion and for edit-state changes, using the constants
     * above.
     */
    public interface IDelete {
        void deleteItem(int position);

        void deleteMultiLineItem(List<Integer> positionList);

        void onStateChange(int state);
    }

    public class EmptyDeleteListener implements IDelete {
        @Override
        public void deleteItem(int position) {

        }

        @Override
        public void deleteMultiLineItem(List<Integer> positionList) {

        }

        @Override
        public void onStateChange(int state) {

        }
    }

    private void reportEvent(DownloadCourseInfo info, boolean isSelect) {
        if (info == null) {
            return;
        }
    }

}
