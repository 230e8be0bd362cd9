/*
 * RecyclerView adapter that renders the label list shared with DragTagViewHelper, delegating
 * layouts and binding to LabelSetup per LabelType; item types 1 to 5 serve directly as view types.
 * It holds the edit-mode flag. Outside edit mode, clicks on selected or always-selected labels are
 * reported, and a long press on an always-selected label enters edit mode. In edit mode, a click
 * on a selected label moves it to the unselected area, and a touch held past 100 ms starts a drag.
 * A click on an unselected label moves it to the selected area in either mode. Leaving edit mode
 * reports the three label groups to OnEditFinishListener.
 */
package com.pingan.xjl.ui.labelseletion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.xjl.framework.R;
import com.pingan.xjl.ui.labelseletion.listener.OnEditFinishListener;
import com.pingan.xjl.ui.labelseletion.listener.OnItemDragListener;
import com.pingan.xjl.ui.labelseletion.model.Label;
import com.pingan.xjl.ui.labelseletion.model.LabelSelectionItem;
import com.pingan.xjl.ui.labelseletion.model.LabelType;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签容器默认RecyclerView适配器
 * <p>
 * item 类型：1 未选中，2 未选中标题，3 已选中，4 肯定选中，5 选中标题
 *
 * @param <T> T extends Label:标签实体类
 */
public class LabelSelectionAdapter<T extends Label> extends RecyclerView.Adapter<LabelViewHolder>
        implements LabelEditHelper {

    private final DragTagViewHelper<T> mHelper;
    /**
     * Kept by reference: DragTagViewHelper adds, sorts and reorders entries in this same list, and
     * setNewData swaps it.
     */
    private List<LabelSelectionItem<T>> mData;

    //  确定取消编辑回调
    private OnEditFinishListener<T> onEditFinishListener;
    // 布局展开器
    private LayoutInflater mLayoutInflater;
    // item UI 内容框架
    private final LabelSetup<T> mLabelSetup;

    /**
     * Cached from the first onCreateViewHolder parent; click handlers read its layout manager, and
     * they run only on views from created holders.
     */
    private RecyclerView mRecyclerView;

    // 是否处于编辑模式
    private boolean isEditing;

    // 拖拽回调
    private OnItemDragListener<T> onChannelDragListener;

    /**
     * Time of the last ACTION_DOWN while editing, reset to 0 on UP or CANCEL.
     */
    private long touchStartTime;
    private static final long TOUCH_SPACE_TIME = 100;

    /**
     * 标签容器默认RecyclerView适配器
     *
     * @param labelSelectionItem 标签容器实体类（包含类型 和 标签数据）
     * @param labelSetup         标签容器默认标签信息
     * @param mHelper  选中监听可拖拽拖拽标签帮助类
     */
    LabelSelectionAdapter(List<LabelSelectionItem<T>> labelSelectionItem,
                                  LabelSetup<T> labelSetup,
                                  DragTagViewHelper<T> mHelper) {
        // A non-null list is kept by reference, not copied.
        if (labelSelectionItem == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData = labelSelectionItem;
        }
        this.mLabelSetup = labelSetup;
        // isEditing still holds its default false here, so the setup always starts out of edit
        // mode.
        this.mLabelSetup.setIsEditing(isEditing);
        this.mHelper = mHelper;
    }

    /**
     * 注册拖拽回调监听
     *
     * @param listener 接口回调
     */
    public void setOnChannelDragListener(OnItemDragListener<T> listener) {
        this.onChannelDragListener = listener;
    }

    /**
     * 设置编辑结束监听，确定或者取消时的回调
     *
     * @param onEditFinishListener 确定取消编辑回调
     */
    public void setOnEditFinishListener(OnEditFinishListener<T> onEditFinishListener) {
        this.onEditFinishListener = onEditFinishListener;
    }

    /**
     * RecyclerView Item holder
     *
     * @param parent   容器
     * @param viewType item type
     * @return LabelViewHolder
     */
    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mRecyclerView == null) {
            // parent is the RecyclerView this adapter is attached to; it is cached once for later
            // layout-manager lookups.
            mRecyclerView = (RecyclerView) parent;
        }
        Context context = parent.getContext();
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(context);
        }
        // viewType equals the item type (see getItemViewType) and is mapped to the LabelType whose
        // layout and holder LabelSetup supplies.
        LabelType labelType = getLabelType(viewType);
        int layoutRes = mLabelSetup.getLayoutRes(labelType);
        View itemView = mLayoutInflater.inflate(layoutRes, parent, false);
        return mLabelSetup.getViewHolder(labelType, itemView);
    }

    /**
     * 绑定 RecyclerView
     *
     * @param holder   与 item Item对应
     * @param position 索引位置
     */
    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        LabelSelectionItem<T> item = mData.get(position);
        // Types outside 1 to 5 match no case, and the holder is then left as it was.
        switch (holder.getItemViewType()) {
            case 1:
                bindLabelUnselectedViewHolder(holder, item);
                break;
            case 2:
                bindLabelUnSelectedTitle(holder, item);
                break;
            case 5:
                bindLabelSelectedTitle(holder, item);
                break;
            case 3:
                bindLabelSelectedViewHolder(holder, item);
                break;
            case 4:
                bindLabelAlwaysSelectedViewHolder(holder, item);
                break;
        }
    }

    /**
     * 绑定肯定选中标签
     */
    private void bindLabelAlwaysSelectedViewHolder(LabelViewHolder holder, LabelSelectionItem<T> labelSelectionItem) {
        mLabelSetup.bindAlwaysSelected(holder, labelSelectionItem);
        // The listeners are single shared instances, so the entry is attached as a view tag for
        // them to read back on click.
        holder.itemView.setTag(R.id.tag_label_always, labelSelectionItem);
        holder.itemView.setOnLongClickListener(mAlwaysSelectedLongClicker);
        holder.itemView.setOnClickListener(mAlwaysSelectedClicker);
    }

    /**
     * 绑定已选中标签
     *
     * @param holder             标签holder
     * @param labelSelectionItem 标签
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindLabelSelectedViewHolder(LabelViewHolder holder, LabelSelectionItem<T> labelSelectionItem) {
        mLabelSetup.bindSelected(holder, labelSelectionItem);
        holder.itemView.setTag(R.id.tag_label_selected, labelSelectionItem);
        holder.itemView.setTag(R.id.tag_label_view_holder, holder);
        holder.itemView.setOnClickListener(mSelectedClicker);
        // Selected labels get a touch listener for dragging in addition to the click listener.
        holder.itemView.setOnTouchListener(mSelectedToucher);
    }

    /**
     * 绑定未选中标签
     *
     * @param holder             标签holder
     * @param labelSelectionItem 标签
     */
    private void bindLabelUnselectedViewHolder(LabelViewHolder holder, LabelSelectionItem<T> labelSelectionItem) {
        mLabelSetup.bindUnSelected(holder, labelSelectionItem);
        holder.itemView.setTag(R.id.tag_label_unselected, labelSelectionItem);
        holder.itemView.setTag(R.id.tag_label_view_holder, holder);
        holder.itemView.setOnClickListener(mUnSelectedClicker);
    }

    /**
     * 绑定未选中标题
     *
     * @param holder             标题holder
     * @param labelSelectionItem 标签
     */
    private void bindLabelUnSelectedTitle(LabelViewHolder holder, LabelSelectionItem<T> labelSelectionItem) {
        mLabelSetup.bindUnSelectedTitle(holder, labelSelectionItem, this);
    }

    /**
     * 绑定选中标题
     *
     * @param holder             标题holder
     * @param labelSelectionItem 标签
     */
    private void bindLabelSelectedTitle(LabelViewHolder holder, LabelSelectionItem<T> labelSelectionItem) {
        mLabelSetup.bindSelectedTitle(holder, labelSelectionItem, this);
    }

    /**
     * 长按事件
     */
    private final View.OnLongClickListener mAlwaysSelectedLongClicker = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (!isEditing) {
                changeEditState(true, "长按");
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    };

    /**
     * 点击事件
     */
    private final View.OnClickListener mAlwaysSelectedClicker = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            LabelSelectionItem<T> tagItem = (LabelSelectionItem<T>) v.getTag(R.id.tag_label_always);

            // While editing the click is ignored, so always-selected labels can't be moved by
            // clicking.
            if (!isEditing && onChannelDragListener != null) {
                onChannelDragListener.onSelectItemClick(v, tagItem.getLabel());
            }
        }
    };

    /**
     * 已选中标签 点击事件
     */
    private final View.OnClickListener mSelectedClicker = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            //item的取消选中的响应监听事件
            LabelSelectionItem<T> tagItem = (LabelSelectionItem<T>) v.getTag(R.id.tag_label_selected);
            LabelViewHolder selectedHolder = (LabelViewHolder) v.getTag(R.id.tag_label_view_holder);
            // While editing, a click unselects the label; otherwise it is reported like an
            // always-selected click.
            if (isEditing) {
                //将item移动到未选中区域
                unselectedLabel(selectedHolder, tagItem);
            } else if (onChannelDragListener != null) {
                onChannelDragListener.onSelectItemClick(v, tagItem.getLabel());
            }
        }
    };

    private final View.OnTouchListener mSelectedToucher = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LabelViewHolder selectedHolder = (LabelViewHolder) v.getTag(R.id.tag_label_view_holder);
            if (isEditing) {
                // Every path returns false, so the view's click handling still runs after this
                // listener.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: DOWN at 1000 ms and MOVE at 1050 ms does nothing; MOVE at 1150
                        // ms (150 > 100) starts the drag.
                        if (System.currentTimeMillis() - touchStartTime > TOUCH_SPACE_TIME) {
                            if (onChannelDragListener != null) {
                                onChannelDragListener.onStarDrag(selectedHolder);
                            }
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        touchStartTime = 0;
                        break;
                }
            } else {
                return false;
            }
            return false;
        }
    };

    /**
     * 已选中标签 长按事件
     */
    private final View.OnLongClickListener mSelectedLongClicker = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            LabelViewHolder selectedHolder = (LabelViewHolder) v.getTag(R.id.tag_label_view_holder);
            if (!isEditing) {
                changeEditState(true, "长按");
            }
            if (onChannelDragListener != null) {
                onChannelDragListener.onStarDrag(selectedHolder);
            }
            return true;
        }
    };

    /**
     * 未选中标签 点击事件
     */
    private final View.OnClickListener mUnSelectedClicker = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            //item的选中响应监听事件
            LabelSelectionItem<T> tagItem = (LabelSelectionItem<T>) v.getTag(R.id.tag_label_unselected);
            LabelViewHolder unSelectedHolder = (LabelViewHolder) v.getTag(R.id.tag_label_view_holder);

            // 移动到已选区域
            selectedLabel(unSelectedHolder, tagItem);
        }
    };

    /**
     * 未选中标签 移动到已选区域
     *
     * @param holder 原先位置
     * @param item   标签信息
     */
    private void selectedLabel(LabelViewHolder holder, LabelSelectionItem<T> item) {

        // Example: in [selected header, A3, B3, unselected header, C1, D1], clicking D at 5 finds
        // last selected 2, so D becomes type 3 and moves to 3, giving [header, A, B, D, header,
        // C].
        int lastItemPosition = getSelectedLastPosition();
        int currentPosition = holder.getAdapterPosition();
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            View lastItemView = layoutManager.findViewByPosition(lastItemPosition);
            // Both branches target lastItemPosition + 1; with no selected or always label (-1) the
            // target is 1, just after the selected header.
            if ((mRecyclerView.indexOfChild(lastItemView) >= 0) && lastItemPosition != -1) {
                item.setItemType(3);
                onMove(currentPosition, lastItemPosition + 1);
            } else {
                item.setItemType(3);
                int toIndex = lastItemPosition == -1 ? 0 : lastItemPosition;
                onMove(currentPosition, toIndex + 1);
            }
        }
    }

    /**
     * 已选中标签 移动到未选区域
     *
     * @param holder 原先位置
     * @param item   标签信息
     */
    private void unselectedLabel(LabelViewHolder holder, LabelSelectionItem<T> item) {
        // With the selected header at 0, a last selected-or-always position of 1 means only one
        // such label is left, so it stays and LabelSetup shows a notice instead.
        if (getSelectedLastPosition() == 1) {
            mLabelSetup.toastKeepAtLeastOne(item, true);
            return;
        }

        // Example: in [header, A3, B3, unselected header, C1], clicking B at 2 finds first
        // unselected 4, so B becomes type 1 and moves to 3, giving [header, A, unselected header,
        // B, C].
        int firstItemPosition = getUnselectedFirstPosition();
        int currentPosition = holder.getAdapterPosition();
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        if (layoutManager != null) {
            View firstItemView = layoutManager.findViewByPosition(firstItemPosition);
            if ((mRecyclerView.indexOfChild(firstItemView) < 0) || firstItemPosition == -1) {
                item.setItemType(1);
                // With no unselected label the target is the last index, but moveItem then reports
                // a new header and onMove appends both the header and the label.
                onMove(currentPosition, firstItemPosition == -1 ? mData.size() - 1 : firstItemPosition - 1);
            } else {
                item.setItemType(1);
                onMove(currentPosition, firstItemPosition - 1);
            }
        }
    }

    /**
     * 通知 adapter + 移动（模拟数据源 + helper）
     *
     * @param fromPosition 源位置
     * @param toPosition   目标位置
     */
    private void onMove(int fromPosition, int toPosition) {
        // The caller has already changed the item's type, so the listener and moveItem both see
        // the destination type.
        LabelSelectionItem<T> tLabelSelectionItem = mData.get(fromPosition);
        if (onChannelDragListener != null) {
            onChannelDragListener.onLabelTypeChanged(tLabelSelectionItem);
        }
        int moveResult = mHelper.moveItem(tLabelSelectionItem);
        // No header change: a plain remove-then-insert with an animated move.
        if (moveResult == 0) { // 未选中标题无变化
            mData.remove(fromPosition);
            mData.add(toPosition, tLabelSelectionItem);
            notifyItemMoved(fromPosition, toPosition);
        } else if (moveResult == 1) { // 新增 未选中标题
            mData.remove(fromPosition);
            mData.add(tLabelSelectionItem);
            notifyDataSetChanged();
        } else {    // 未选中标题删除了
            // The header was removed, and the label already sits right after the selected area, so
            // only a refresh is needed.
            notifyDataSetChanged();
        }
    }

    /**
     * RecyclerView 的item 类型
     *
     * @param position 位置
     * @return 类型
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void changeEditState(boolean isEditing, String editWay) {
        // Repeating the current state does nothing, so finishEdit runs once per exit from edit
        // mode.
        if (this.isEditing == isEditing) {
            return;
        }
        // LabelSetup is told before the flag changes; editWay is passed through as given.
        this.mLabelSetup.chanEditState(mRecyclerView, isEditing, editWay);
        this.isEditing = isEditing;
        if(!this.isEditing){    // 两种释放编辑状态分别是（确定编辑，取消编辑）
            finishEdit();
        }
    }

    @Override
    public int getUnSelectCount() {
        // Counts by scanning the list, independent of the helper's running mUnSelectCount.
        int count = 0;
        for (LabelSelectionItem<T> item : mData) {
            if (item.getItemType() == 1) {
                count++;
            }
        }
        return count;
    }

    private void finishEdit() {
        if (onEditFinishListener != null) {
            ArrayList<T> selectedLabels = new ArrayList<>();
            ArrayList<T> unSelectedLabels = new ArrayList<>();
            ArrayList<T> alwaysSelectedLabels = new ArrayList<>();
            // Headers match no branch and are skipped; each group keeps screen order.
            for (LabelSelectionItem<T> item : mData) {
                if (item.getItemType() == 3) {
                    selectedLabels.add(item.getLabel());
                } else if (item.getItemType() == 1) {
                    unSelectedLabels.add(item.getLabel());
                } else if (item.getItemType() == 4) {
                    alwaysSelectedLabels.add(item.getLabel());
                }
            }
            onEditFinishListener.onEditFinish(selectedLabels, unSelectedLabels, alwaysSelectedLabels);
        }
    }

    /**
     * Returns -1 when there is no unselected label.
     */
    private int getUnselectedFirstPosition() {
        for (int i = 0; i < mData.size(); i++) {
            LabelSelectionItem<T> item = mData.get(i);
            if (item.getItemType() == 1) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Always-selected labels count too, so the end of the selected area is found even without any
     * type 3 label; -1 when neither exists.
     */
    private int getSelectedLastPosition() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            LabelSelectionItem<T> item = mData.get(i);
            if (item.getItemType() == 3 || item.getItemType() == 4) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置一组新的 实体类
     *
     * @param mData 实体类
     * @see LabelSelectionItem
     */
    public void setNewData(List<LabelSelectionItem<T>> mData) {
        // Only the adapter's reference changes; DragTagViewHelper keeps the list it created.
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * 获取 mData 数据
     *
     * @return 返回 List<LabelSelectionItem>
     * @see #setNewData(List)
     */
    public List<LabelSelectionItem<T>> getData() {
        // Returns the live list, which DragTagViewHelper.onItemMove reorders directly.
        return mData;
    }

    /**
     * 获取 LabelType
     *
     * @param itemType mData[i].itemType
     * @return label type
     */
    private LabelType getLabelType(int itemType) {
        // Unknown item types fall back to SELECTED.
        LabelType labelType = LabelType.SELECTED;
        switch (itemType) {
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
        return labelType;
    }
}
