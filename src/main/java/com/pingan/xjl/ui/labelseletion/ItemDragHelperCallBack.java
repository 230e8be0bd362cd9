/*
 * Configures ItemTouchHelper for the label grid. Items can be dragged in any grid direction but
 * never swiped, and drags start only when code calls startDrag. Accepted moves and drag-state
 * changes are passed to an OnItemDragListener, which DragTagViewHelper implements.
 */
package com.pingan.xjl.ui.labelseletion;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.ui.labelseletion.listener.OnItemDragListener;

/**
 * 标签容器默认拖拽配置类
 */
public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {

    /**
     * 可拖拽标签拖拽接口的实现类。
     */
    private final OnItemDragListener onChannelDragListener;

    /**
     * 标签容器默认拖拽配置类
     *
     * @param mOnChannelDragListener 可拖拽标签拖拽接口的实现类。
     */
    public ItemDragHelperCallBack(OnItemDragListener mOnChannelDragListener) {
        onChannelDragListener = mOnChannelDragListener;
    }

    /**
     * 获取可拖拽方向，不支持滑动
     *
     * @param recyclerView
     * @param viewHolder
     * @return
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Grids need sideways moves between columns, while other layout managers get vertical drag
        // only; swipe flags are always 0.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * 拖拽回调拖拽移动方法
     *
     * @param recyclerView     recyclerView
     * @param source           源 item
     * @param target           目标 item
     * @return
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Entries of different view types never trade places, so a selected label (3) can't be
        // dropped onto a header or an unselected label. Returning false leaves the list untouched.
        if(source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (onChannelDragListener != null) {
            // Adapter positions are passed as they stand; the listener reorders the data and
            // notifies the move.
            onChannelDragListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag begins only through ItemTouchHelper.startDrag, which the adapter triggers via
        // onStarDrag while editing.
        return false;
    }

    /**
     * 拖拽状态变化，回调
     * @param viewHolder itemHolder
     * @param actionState 拖拽状态
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // super runs first so ItemTouchHelper keeps its own handling. actionState is 0 for idle, 1
        // for swipe and 2 for drag.
        super.onSelectedChanged(viewHolder, actionState);
        XJLLog.i("DragTagViewHelper", "onSelectedChanged actionState = " + actionState);
        if(onChannelDragListener != null){
            onChannelDragListener.onSelectedChanged(actionState);
        }
    }

}
