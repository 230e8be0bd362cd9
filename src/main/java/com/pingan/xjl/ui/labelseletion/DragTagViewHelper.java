/*
 * Wires a RecyclerView into a four-column grid of labels that the user can select, unselect and
 * reorder by dragging, and owns the single list of LabelSelectionItem entries that the adapter
 * renders. Callers add labels with addLabel and then call notifyDataSetChanged. That call inserts
 * the unselected header when needed and sorts entries by item type, so the screen reads: selected
 * header (5), always-selected (4), selected (3), unselected header (2), unselected (1). The
 * adapter and ItemDragHelperCallBack call back into this class as OnItemDragListener. It applies
 * drag moves to the shared list, keeps the unselected header in step through moveItem, and
 * forwards clicks, type changes and drag states to an optional ChannelMoveListener.
 */
package com.pingan.xjl.ui.labelseletion;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.ui.labelseletion.listener.OnEditFinishListener;
import com.pingan.xjl.ui.labelseletion.listener.OnItemDragListener;
import com.pingan.xjl.ui.labelseletion.model.Label;
import com.pingan.xjl.ui.labelseletion.model.LabelSelectionItem;
import com.pingan.xjl.ui.labelseletion.model.LabelType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 可拖拽标签view助手类
 * <p>
 * item 类型：1 未选中，2 未选中标题，3 已选中，4 肯定选中，5 选中标题
 *
 * @param <T> T extends Label:标签实体类
 */
public class DragTagViewHelper<T extends Label> implements OnItemDragListener<T> {
    private static final String TAG = "DragTagViewHelper";
    /**
     * 列数
     */
    private final int columnCount = 4;
    /**
     * The same list instance is handed to the adapter in initView, so entries added, sorted or
     * moved here are what the grid shows, and the adapter's moves show up here too. It always
     * holds the selected header, and holds the unselected header only while unselected labels
     * exist.
     */
    private final List<LabelSelectionItem<T>> mLabelSelectionItems = new ArrayList<>(); //存储全部的 itemType item。 存储类型 LabelSelectionItem<T>
    private final OnEditFinishListener<T> mOnEditFinishListener;
    private final RecyclerView mRecyclerView;
    private final Context mContext;

    /**
     * 操作类
     */
    private ItemTouchHelper mHelper;

    /**
     * 适配器
     */
    private LabelSelectionAdapter<T> mLabelSelectionAdapter;

    /**
     * The two header entries are created once and reused, so moveItem and notifyDataSetChanged can
     * look for the unselected header in the list and add or remove it.
     */
    private final LabelSelectionItem<T> mSelectTitleLabel;
    private final LabelSelectionItem<T> mUnSelectTitleLabel;

    /**
     * Optional; every forwarding method checks it for null, so with none set, clicks, type changes
     * and drag states are simply dropped.
     */
    private ChannelMoveListener<T> channelMoveListener;

    /**
     * 未选中标签数量，决定是否展示 unselect 标题
     */
    private int mUnSelectCount = 0;

    /**
     * 可拖拽标签view助手类
     *
     * @param context                手机界面上下文
     * @param recyclerView           放置标签的控件
     * @param onEditFinishListener   编辑完成监听器
     * @param selectionLabel         标签配置
     */
    public DragTagViewHelper(Context context,
                             RecyclerView recyclerView,
                             OnEditFinishListener<T> onEditFinishListener,
                             LabelSetup<T> selectionLabel) {
        this.mRecyclerView = recyclerView;
        this.mContext = context;
        this.mOnEditFinishListener = onEditFinishListener;
        // initView only stores the list reference, so the selected header added just below still
        // reaches the adapter.
        initView(selectionLabel);


        mSelectTitleLabel = new LabelSelectionItem<>(5, "");
        mUnSelectTitleLabel = new LabelSelectionItem<>(2, "");
        // Only the selected header is added now; the unselected header waits until an unselected
        // label appears.
        mLabelSelectionItems.add(mSelectTitleLabel);
    }

    /**
     * 初始化 recyclerView
     */
    private void initView(LabelSetup<T> selectionLabel) {
        // The adapter receives mLabelSelectionItems itself, plus this helper, whose moveItem it
        // calls when a click moves a label between areas.
        mLabelSelectionAdapter = new LabelSelectionAdapter<>(mLabelSelectionItems, selectionLabel, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, columnCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 如果是标题，占满全部列
                int itemViewType = mLabelSelectionAdapter.getItemViewType(position);
                // Label types 1, 3 and 4 take one of the four columns, so four labels share a row;
                // header types 2 and 5, and any other type, span all four columns and sit on a row
                // of their own.
                return (itemViewType == 3 ||
                        itemViewType == 1 ||
                        itemViewType == 4) ?
                        1 : columnCount;
            }
        });

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mLabelSelectionAdapter);

        // The callback and the adapter both report to this helper; long-press drag is off in the
        // callback, so drags start only through onStarDrag.
        final ItemDragHelperCallBack callBack = new ItemDragHelperCallBack(this);
        mLabelSelectionAdapter.setOnChannelDragListener(this);
        mLabelSelectionAdapter.setOnEditFinishListener(mOnEditFinishListener);
        mHelper = new ItemTouchHelper(callBack);
        mHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * 开始拖拽
     *
     * @param viewHolder 拖拽item
     */
    @Override
    public void onStarDrag(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter's touch handling in edit mode; ItemTouchHelper then drives the
        // drag and reports each step to onItemMove.
        mHelper.startDrag(viewHolder);
    }

    /**
     * 选中标签点击事件
     *
     * @param itemView 选中标签view
     * @param data     选中标签的数据信息
     */
    @Override
    public void onSelectItemClick(View itemView, T data) {
        if (channelMoveListener != null) {
            channelMoveListener.onChannelClick(itemView, data);
        }
    }

    /**
     * 标签状态之间的转换。
     *
     * @param mLabelSelectionItem 状态变化的标签
     * @see LabelSelectionItem
     */
    @Override
    public void onLabelTypeChanged(LabelSelectionItem<T> mLabelSelectionItem) {
        if(channelMoveListener == null){
            return;
        }
        // Types outside 1 to 5 fall back to SELECTED. The adapter calls this after it has set the
        // new item type, so the listener receives the type the label is moving to.
        LabelType labelType = LabelType.SELECTED;
        switch (mLabelSelectionItem.getItemType()) {
            case 3:
                labelType = LabelType.SELECTED;
                break;
            case 1:
                labelType = LabelType.UNSELECTED;
                break;
            case 4:
                labelType = LabelType.ALWAYS;
                break;
            case 5:
                labelType = LabelType.SELECTED_TITLE;
                break;
            case 2:
                labelType = LabelType.UNSELECTED_TITLE;
                break;
        }
        channelMoveListener.onChannelTypeChange(mLabelSelectionItem.getLabel(), labelType);
    }

    /**
     * 回调 item 移动
     *
     * @param fromPosition 移动前位置
     * @param toPosition   移动后位置
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Reached from ItemDragHelperCallBack only for two entries of the same view type.
        // Remove-then-insert shifts the entries in between: moving from 2 to 4 turns [A,B,C,D,E]
        // into [A,B,D,E,C], matching what notifyItemMoved animates.
        List<LabelSelectionItem<T>> data = mLabelSelectionAdapter.getData();
        LabelSelectionItem<T> tLabelSelectionItem = data.get(fromPosition);
        data.remove(fromPosition);
        data.add(toPosition, tLabelSelectionItem);
        mLabelSelectionAdapter.notifyItemMoved(fromPosition, toPosition);
        XJLLog.i(TAG, "onItemMove");
    }
    
    /**
     * 拖拽状态改变
     * @param actionState 拖拽状态， ItemTouchHelper
     *  ACTION_STATE_IDLE = 0，
     *  ACTION_STATE_DRAG = 2，
     *  ACTION_STATE_SWIPE = 1
     */
    @Override
    public void onSelectedChanged(int actionState) {
      if(channelMoveListener != null){
          channelMoveListener.onDragStateChanged(actionState);
      }
    }

    /**
     * 设置选中标题标签
     *
     * @param selectTitle
     */
    public void setSelectTitleLabel(T selectTitle) {
        mSelectTitleLabel.setLabel(selectTitle);
    }

    /**
     * 设置未选中标题标签
     *
     * @param unSelectTitle
     */
    public void setUnSelectTitleLabel(T unSelectTitle) {
        mUnSelectTitleLabel.setLabel(unSelectTitle);
    }

    /**
     * 添加标签。
     *
     * @param label     标签信息
     * @param labelType 标签类型
     */
    public void addLabel(T label, LabelType labelType) {
        // SELECTED and any other LabelType, including the header types, become item type 3. The
        // entry is only appended; nothing is sorted or refreshed until notifyDataSetChanged is
        // called.
        int itemType = 3;
        switch (labelType){
            case ALWAYS:
                itemType = 4;
                break;
            case UNSELECTED:
                itemType = 1;
                mUnSelectCount++;
                break;
        }
        LabelSelectionItem<T> newItem = new LabelSelectionItem<>(itemType, label);
        mLabelSelectionItems.add(newItem);
    }

    /**
     * 更新所有的标签,基础本地控制
     */
    public void notifyDataSetChanged() {
        // 判断是否要展示 unselect 标题
        if (mUnSelectCount > 0 && !mLabelSelectionItems.contains(mUnSelectTitleLabel)) {
            mLabelSelectionItems.add(mUnSelectTitleLabel);
        }
        // Descending item type gives the order 5, 4, 3, 2, 1, and Collections.sort is stable, so
        // labels of one type keep their insertion order. For example, adding unselected X,
        // selected Y and always Z yields [selected header, Z, Y, unselected header, X].
        Collections.sort(mLabelSelectionItems, new Comparator<LabelSelectionItem<T>>() {
            @Override
            public int compare(LabelSelectionItem<T> o1, LabelSelectionItem<T> o2) {
                return o2.getItemType() - o1.getItemType();
            }
        });
        // label数据更新
        if (mLabelSelectionAdapter != null) {
            mLabelSelectionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据当前 item 变化后的 类型（不会动态变化）， 来控制标题栏目的添加或删除操作
     *
     * @param item 选择标签信息
     * @return 1 新增了未选中标题，-1 删除了未选中标题，0 未选中标题无变化
     */
    public int moveItem(LabelSelectionItem<T> item) {
        // The adapter sets the item's new type before calling this, so type 1 means the label just
        // became unselected and type 3 means it just left the unselected area. Other types change
        // nothing and return 0.
        if (item.getItemType() == 1) {
            mUnSelectCount++;
            if (!mLabelSelectionItems.contains(mUnSelectTitleLabel)) {
                // The header is appended at the end, and the adapter then appends the moved label
                // after it, so the header sits directly before the new unselected label.
                mLabelSelectionItems.add(mUnSelectTitleLabel);
                return 1;
            }
        } else if (item.getItemType() == 3) {
            mUnSelectCount--;
            // Example: when the only unselected label is selected, the count drops from 1 to 0 and
            // the header is removed. That label was the only entry after the header, so it now
            // follows the selected labels without being moved.
            if (mUnSelectCount == 0 && mLabelSelectionItems.contains(mUnSelectTitleLabel)) {
                mLabelSelectionItems.remove(mUnSelectTitleLabel);
                return -1;
            }
        }
        return 0;
    }

    /**
     * 设置选中标题
     *
     * @param selectTitle 标题内容
     */
    public void setSelectTitle(String selectTitle) {
        mSelectTitleLabel.setTitle(selectTitle);
    }

    /**
     * 设置未选中标题
     *
     * @param unSelectTitle 标题内容
     */
    public void setUnSelectTitle(String unSelectTitle) {
        mUnSelectTitleLabel.setTitle(unSelectTitle);
    }

    /**
     * 查找选中项目,type 为 3（已选中）的项目
     *
     * @return
     */
    public List<T> getSelectedItems() {
        // Each query scans the shared list in its current screen order and builds a new list.
        List<T> items = new ArrayList<>();
        for (LabelSelectionItem<T> item : mLabelSelectionItems) {
            if (item.getItemType() == 3) {
                items.add(item.getLabel());
            }
        }
        return items;
    }

    /**
     * 不包含 type 为 4（肯定选中）的 item
     *
     * @return
     */
    public List<T> getWithoutAlwaysItem() {
        // Only type 4 is excluded, so the labels of both header entries come back along with the
        // selected and unselected labels.
        List<T> items = new ArrayList<>();
        for (LabelSelectionItem<T> item : mLabelSelectionItems) {
            if (item.getItemType() != 4) {
                items.add(item.getLabel());
            }
        }
        return items;
    }

    /**
     * 查找选中项目,type 为 3（已选中）/ 4（肯定选中）的项目
     *
     * @return
     */
    public List<T> getSelectedAndAlwaysItems() {
        List<T> items = new ArrayList<>();
        for (LabelSelectionItem<T> item : mLabelSelectionItems) {
            if (item.getItemType() == 3
                    || item.getItemType() == 4) {
                items.add(item.getLabel());
            }
        }
        return items;
    }

    /**
     * 查找所有项目,不包含 type 为 5（选中标题）和 2（未选中标题）的项目
     *
     * @return
     */
    public List<T> getAllItems() {
        List<T> items = new ArrayList<>();
        for (LabelSelectionItem<T> item : mLabelSelectionItems) {
            if (item.getItemType() != 5 &&
                    item.getItemType() != 2) {
                items.add(item.getLabel());
            }
        }
        return items;
    }

    /**
     * 查找未选中项目,type 为 1（未选中）的项目
     *
     * @return
     */
    public List<T> getUnSelectedItems() {
        List<T> items = new ArrayList<>();
        for (LabelSelectionItem<T> item : mLabelSelectionItems) {
            if (item.getItemType() == 1) {
                items.add(item.getLabel());
            }
        }
        return items;
    }

    public List<T> getAlwaysSelectedItems() {
        List<T> items = new ArrayList<>();
        for (LabelSelectionItem<T> item : mLabelSelectionItems) {
            if (item.getItemType() == 4) {
                items.add(item.getLabel());
            }
        }
        return items;
    }

    /**
     * 设置标签移动监听
     *
     * @param channelMoveListener  渠道移动监听
     */
    public void setChannelMoveListener(ChannelMoveListener<T> channelMoveListener) {
        this.channelMoveListener = channelMoveListener;
    }

    /**
     * 标签移动监听
     *
     * @param <T> T extends Label:标签实体类
     */
    public interface ChannelMoveListener<T> {

        /**
         * 标签点击事件
         * @param view  标签view
         * @param data  标签的数据信息
         */
        void onChannelClick(View view, T data);

        /**
         * 拖拽状态变化
         * @param actionState 拖拽状态
         *
         *  ItemTouchHelper {
         *      ACTION_STATE_IDLE = 0，
         *      ACTION_STATE_DRAG = 2，
         *      ACTION_STATE_SWIPE = 1
         *  }
         */
        void onDragStateChanged(int actionState);

        /**
         * 标签状态变更
         * @param data      标签的数据信息
         * @param labelType 标签状态
         */
        void onChannelTypeChange(T data, LabelType labelType);

    }
}
