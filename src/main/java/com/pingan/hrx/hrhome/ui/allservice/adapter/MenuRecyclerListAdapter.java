/*
 * Lists service groups. Each row shows the group's title over a nested 4-column grid, backed by a
 * MenuRecyclerGridAdapter over that group's own service list. Visibility is read from
 * EditItem.isShow at bind time, so a row collapses or comes back only after a notify. The child
 * click listener is copied into each grid adapter as its row binds.
 */
package com.pingan.hrx.hrhome.ui.allservice.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.ui.allservice.entity.EditItem;
import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;
import com.pingan.hrx.hrhome.ui.allservice.recyclerview.OnRecyclerItemClickListener;

import java.util.List;

/** The service groups one under another, each a title over a grid of its services; hidden groups take no room. */
public class MenuRecyclerListAdapter extends RecyclerView.Adapter<MenuRecyclerListAdapter.GroupHolder> {

    private final List<EditItem> mGroups;
    private final Context mContext;
    private OnRecyclerItemClickListener<ServiceItem> mChildItemClickListener;

    /**
     * The list is held by reference and may be null, which gives zero rows.
     */
    public MenuRecyclerListAdapter(List<EditItem> groups, Context context) {
        mGroups = groups;
        mContext = context;
    }

    public void setChildItemClickListener(OnRecyclerItemClickListener<ServiceItem> listener) {
        mChildItemClickListener = listener;
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hrhome_item_menu_group, parent, false));
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        EditItem group = mGroups.get(position);
        // A hidden group is set GONE with a layout height of 0, so it takes no room. Shown groups
        // get WRAP_CONTENT back at each bind, which matters because holders are recycled between
        // groups.
        holder.itemView.setVisibility(group.isShow() ? View.VISIBLE : View.GONE);
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                group.isShow() ? ViewGroup.LayoutParams.WRAP_CONTENT : 0));
        holder.title.setText(group.getGroupTitle());
        // A new grid adapter is built at every bind, so a listener set after a row bound reaches
        // that row only when it binds again.
        MenuRecyclerGridAdapter grid = new MenuRecyclerGridAdapter(group.getMenuItemList(), mContext);
        grid.setOnRecyclerItemClickListener(mChildItemClickListener);
        holder.grid.setAdapter(grid);
    }

    @Override
    public int getItemCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView grid;

        GroupHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_group_title);
            grid = itemView.findViewById(R.id.menu_group_grid);
            // The layout manager is set once per holder and kept across binds, while the adapter
            // is replaced.
            grid.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        }
    }
}
