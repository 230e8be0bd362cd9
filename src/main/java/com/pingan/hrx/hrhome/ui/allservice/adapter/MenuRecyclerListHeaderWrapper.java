/*
 * Wraps an inner adapter. When a header group is set, it adds one row at position 0 holding a
 * 4-column grid of the header's services, and shifts every inner position by offset(). The header
 * list is the same object given to MenuHeaderRecyclerGridAdapter, so the notifyChild methods and
 * drag moves change it in place and then redraw row 0. Each listener setter stores its listener
 * and also forwards it to an existing header adapter, so setters work before or after addHeader.
 * Each header bind attaches an ItemTouchHelper to the header grid; releaseDragManager detaches it.
 */
package com.pingan.hrx.hrhome.ui.allservice.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.ui.allservice.MenuHelper;
import com.pingan.hrx.hrhome.ui.allservice.entity.EditItem;
import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;
import com.pingan.hrx.hrhome.ui.allservice.newedit.NewEditActivity;
import com.pingan.hrx.hrhome.ui.allservice.recyclerview.OnRecyclerItemClickListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Puts the user's own services (the header: a title over their tiles) above another service list.
 * In edit mode the header's tiles can be dragged into another order (long press) and deleted.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MenuRecyclerListHeaderWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // The inner adapter must never use 100000 as a view type of its own, or its rows would be
    // created and bound as header rows.
    private static final int TYPE_HEADER = 100000;

    private final RecyclerView.Adapter mInner;
    private final Context mContext;
    // Null means there is no header; offset() and every position-0 check test this field.
    private EditItem mHeader;
    private MenuHeaderRecyclerGridAdapter mHeaderAdapter;
    private OnRecyclerItemClickListener<ServiceItem> mChildItemClickListener;
    private MenuHeaderRecyclerGridAdapter.OnDeleteClickListener mOnDeleteClickListener;
    // At most one helper exists at a time; it is replaced at every header bind.
    private ItemTouchHelper mDragManager;

    public MenuRecyclerListHeaderWrapper(RecyclerView.Adapter inner, Context context) {
        mInner = inner;
        mContext = context;
    }

    public void setOnChildItemClickListener(OnRecyclerItemClickListener<ServiceItem> listener) {
        mChildItemClickListener = listener;
        if (mHeaderAdapter != null) {
            mHeaderAdapter.setOnRecyclerItemClickListener(listener);
        }
    }

    public void setOnDeleteClickListener(MenuHeaderRecyclerGridAdapter.OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
        if (mHeaderAdapter != null) {
            mHeaderAdapter.setOnDeleteClickListener(listener);
        }
    }

    // The header must not be null. Its service list is shared with the new header adapter, not
    // copied.
    public void addHeader(EditItem header) {
        mHeader = header;
        mHeaderAdapter = new MenuHeaderRecyclerGridAdapter(header.getMenuItemList(), mContext);
        mHeaderAdapter.setOnRecyclerItemClickListener(mChildItemClickListener);
        mHeaderAdapter.setOnDeleteClickListener(mOnDeleteClickListener);
        // A full refresh is needed because adding a header changes the row count by one.
        notifyDataSetChanged();
    }

    public void removeHeader() {
        // The helper is detached first so the old header grid stops reacting to long presses.
        releaseDragManager();
        mHeader = null;
        mHeaderAdapter = null;
        notifyDataSetChanged();
    }

    /** Draws the header again (e.g. after edit mode changed). */
    public void refreshHead() {
        if (mHeader != null) {
            // Rebinding row 0 runs onBindViewHolder, which redraws the nested tiles and attaches a
            // new drag helper.
            notifyItemChanged(0);
        }
    }

    /** The service joins the header (once). */
    public void notifyChildDataAdded(ServiceItem data) {
        // Nothing is added when there is no header, or when MenuHelper.isItemSeled reports the
        // service is already in the header list. A new service goes at the end of the list.
        if (mHeader != null && !MenuHelper.isItemSeled(data, mHeader.getMenuItemList())) {
            mHeader.getMenuItemList().add(data);
        }
        refreshHead();
    }

    /** The service leaves the header. */
    public void notifyChildDataRemoved(ServiceItem data) {
        if (mHeader != null) {
            // Removing through the iterator avoids a ConcurrentModificationException. Entries
            // match by sequenceId, so every entry with that id is removed, not only the given
            // object.
            Iterator<ServiceItem> it = mHeader.getMenuItemList().iterator();
            while (it.hasNext()) {
                if (it.next().getSequenceId() == data.getSequenceId()) {
                    it.remove();
                }
            }
        }
        refreshHead();
    }

    public void notifyChildDataChanged() {
        refreshHead();
    }

    /** Stops dragging the header's tiles. */
    public void releaseDragManager() {
        if (mDragManager != null) {
            mDragManager.attachToRecyclerView(null);
            mDragManager = null;
        }
    }

    // Example: an inner adapter with 5 rows and a header gives a count of 6, and wrapper position
    // 3 maps to inner position 2.
    private int offset() {
        return mHeader == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mInner.getItemCount() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        if (mHeader != null && position == 0) {
            return TYPE_HEADER;
        }
        // Without a header, positions pass to the inner adapter unchanged.
        return mInner.getItemViewType(position - offset());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hrhome_item_menu_group, parent, false);
            RecyclerView grid = view.findViewById(R.id.menu_group_grid);
            // Uses the same group layout and 4 columns as MenuRecyclerListAdapter. The holder is
            // anonymous because the header bind finds its views by id.
            grid.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mInner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mHeader != null && position == 0) {
            ((TextView) holder.itemView.findViewById(R.id.menu_group_title)).setText(mHeader.getGroupTitle());
            RecyclerView grid = holder.itemView.findViewById(R.id.menu_group_grid);
            // The adapter is set on the first bind, or when a recycled view holds a different one.
            // Later binds of the same view only notify it, so tiles redraw, for example delete
            // marks after bEdit changes.
            if (grid.getAdapter() != mHeaderAdapter) {
                grid.setAdapter(mHeaderAdapter);
            } else {
                mHeaderAdapter.notifyDataSetChanged();
            }
            // The previous helper is released inside attachDragManager, so only the latest header
            // grid stays draggable.
            attachDragManager(grid);
            return;
        }
        mInner.onBindViewHolder(holder, position - offset());
    }

    private void attachDragManager(RecyclerView grid) {
        releaseDragManager();
        mDragManager = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Tiles can be dragged in all four directions. The swipe flags are 0, so swiping
                // is disabled and onSwiped never runs.
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // The helper asks this when a long press starts, so switching bEdit takes effect
                // without a rebind.
                return NewEditActivity.bEdit;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                // Grid positions equal indices in the header list, because the header adapter
                // shows that list directly.
                List<ServiceItem> items = mHeader.getMenuItemList();
                int a = from.getAdapterPosition();
                int b = to.getAdapterPosition();
                // Rejects NO_POSITION (-1), which a holder can report during layout changes, and
                // any index past the list's end.
                if (a < 0 || b < 0 || a >= items.size() || b >= items.size()) {
                    return false;
                }
                // Example: dragging tile 1 onto tile 2 swaps list entries 1 and 2, and the grid
                // animates the move. The list order itself is the new order.
                Collections.swap(items, a, b);
                mHeaderAdapter.notifyItemMoved(a, b);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
        mDragManager.attachToRecyclerView(grid);
    }
}
