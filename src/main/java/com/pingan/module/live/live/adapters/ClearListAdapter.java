/*
 * Rows of the clarity dialog: one label per level, the chosen one highlighted; a tap tells the
 * listener the row's position.
 */
package com.pingan.module.live.live.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.model.ClearEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ClearEntity items to xjl_live_item_speed rows and highlights each entity whose isChoose is
 * true. A tap only reports the row's current position to the listener and changes no entity. To
 * move the highlight, the caller has to update the entities and call setList again.
 */
public class ClearListAdapter extends RecyclerView.Adapter<ClearListAdapter.ClearHolder> {

    public interface IOnItemClickListener {
        void onClick(int position);
    }

    /**
     * Never null: it starts empty, and setList turns null into an empty list.
     */
    private List<ClearEntity> mList = new ArrayList<>();
    private IOnItemClickListener mListener;

    public void setList(List<ClearEntity> list) {
        // The given list is kept as passed, not copied.
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setListener(IOnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ClearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xjl_live_item_speed, parent, false);
        return new ClearHolder(view);
    }

    @Override
    public void onBindViewHolder(final ClearHolder holder, int position) {
        ClearEntity entity = mList.get(position);
        holder.name.setText(entity.getName());
        // The selected state lets the row's drawables react too, not only the text colour set
        // below.
        holder.name.setSelected(entity.isChoose());
        holder.name.setTextColor(ContextCompat.getColor(holder.name.getContext(),
                entity.isChoose() ? R.color.xjl_live_speed_selected : R.color.xjl_live_speed_normal));
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time because the bound position can be stale; NO_POSITION means the row
            // has no current place in the data, and the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mListener != null) {
                mListener.onClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ClearHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ClearHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.xjl_live_speed_name);
        }
    }
}
