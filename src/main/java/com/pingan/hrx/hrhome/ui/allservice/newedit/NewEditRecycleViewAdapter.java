/*
 * Flattens the editor's rows into one list, where each NewServiceItem is either a title row (type
 * 1) or a tile. Tile creation and binding go to a MenuRecyclerGridAdapter that is built with a
 * null list and used only for its create and bind methods. getItemViewType returns the row's own
 * type, so any type other than 1 gets a tile holder. The child click listener is handed to that
 * inner adapter.
 */
package com.pingan.hrx.hrhome.ui.allservice.newedit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.ui.allservice.adapter.MenuRecyclerGridAdapter;
import com.pingan.hrx.hrhome.ui.allservice.adapter.holder.MenuRecyclerGridHolder;
import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;
import com.pingan.hrx.hrhome.ui.allservice.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

/** The editor's grid: group titles across the whole width and service tiles (drawn like the service grid's). */
public class NewEditRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must equal the type NewServiceItem rows use for group titles.
     */
    private static final int TYPE_TITLE = 1;

    private final List<NewServiceItem> mRows;
    private final MenuRecyclerGridAdapter mTiles;

    public NewEditRecycleViewAdapter(Context context, List<NewServiceItem> rows) {
        mRows = rows;
        // Its null list is never read here, because only createRecyclerViewHolder and
        // bindViewHolder are called on it.
        mTiles = new MenuRecyclerGridAdapter(null, context);
    }

    public void setChildItemClickListener(OnRecyclerItemClickListener<ServiceItem> listener) {
        mTiles.setOnRecyclerItemClickListener(listener);
    }

    @Override
    public int getItemViewType(int position) {
        return mRows.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            // The layout's root must be a TextView, because the bind casts itemView to one.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hrhome_item_menu_title, parent, false)) {
            };
        }
        // The view type is passed through unchanged.
        return mTiles.createRecyclerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewServiceItem row = mRows.get(position);
        if (row.getType() == TYPE_TITLE) {
            ((TextView) holder.itemView).setText(row.getTitle());
        } else {
            // The cast needs the inner adapter to have returned a MenuRecyclerGridHolder. The
            // position counts title rows too: a tile right after a title at row 0 gets position 1.
            mTiles.bindViewHolder((MenuRecyclerGridHolder) holder, row.getServiceItem(), position);
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }
}
