/*
 * Shows the header's services as tiles and decides at each bind which marks show, from the static
 * NewEditActivity.bEdit flag and each item's lock state. The list goes to the base class by
 * reference, so code that changes it must notify this adapter. A change of edit mode shows only
 * after a rebind. Taps on the delete mark go to OnDeleteClickListener; taps on the tile go to the
 * base class item listener, and only outside edit mode.
 */
package com.pingan.hrx.hrhome.ui.allservice.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.ui.allservice.adapter.holder.MenuRecyclerGridHolder;
import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;
import com.pingan.hrx.hrhome.ui.allservice.newedit.NewEditActivity;
import com.pingan.hrx.hrhome.ui.allservice.recyclerview.BaseSimpleRecyclerAdapter;

import java.util.List;

/** The user's own services as tiles; in edit mode each unlocked one has a delete mark. */
public class MenuHeaderRecyclerGridAdapter extends BaseSimpleRecyclerAdapter<MenuRecyclerGridHolder, ServiceItem> {

    /**
     * Receives the tapped mark, its service and the adapter position read at the moment of the
     * tap.
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(View view, ServiceItem data, int position);
    }

    private final Context mContext;
    private OnDeleteClickListener mOnDeleteClickListener;

    /**
     * The context is used only to load tile icons.
     */
    public MenuHeaderRecyclerGridAdapter(List<ServiceItem> items, Context context) {
        super(items);
        mContext = context;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        mOnDeleteClickListener = listener;
    }

    @Override
    public MenuRecyclerGridHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new MenuRecyclerGridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hrhome_item_menu_grid, parent, false));
    }

    @Override
    public void bindViewHolder(MenuRecyclerGridHolder holder, ServiceItem item, int position) {
        // A null name shows as empty text; any other name is parsed as HTML, so markup in it is
        // rendered, not shown as text.
        holder.tv_name.setText(item.getName() == null ? "" : Html.fromHtml(item.getName()));
        GlideUtils.loadImageSetPreview(mContext, item.getIcon(), holder.iv_icon, R.mipmap.hrx_allservice_default_icon,
                R.mipmap.hrx_allservice_default_icon);
        // The add and new marks are always hidden in this grid, whatever the item's own flags say.
        holder.imgadd.setVisibility(View.GONE);
        holder.imgnew.setVisibility(View.GONE);
        // The mark shows only in edit mode and only for unlocked items: with bEdit true, lock
        // false is visible and lock true is gone.
        holder.imgdelete.setVisibility(NewEditActivity.bEdit && !item.isLock() ? View.VISIBLE : View.GONE);
        // A new listener is set at each bind. The position is read at click time, so after a drag
        // it is the tile's current slot, and it can be RecyclerView.NO_POSITION (-1) if the holder
        // is no longer bound.
        holder.imgdelete.setOnClickListener(v -> {
            if (mOnDeleteClickListener != null) {
                mOnDeleteClickListener.onDeleteClick(v, item, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Tile taps are ignored while editing; outside edit mode they are reported with type
            // 0.
            if (!NewEditActivity.bEdit && mOnRecyclerItemClickListener != null) {
                mOnRecyclerItemClickListener.onItemClick(v, item, holder.getAdapterPosition(), 0);
            }
        });
    }
}
