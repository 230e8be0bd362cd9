/*
 * Rows of the playback speed dialog: one label per speed, the current one highlighted. A tap
 * moves the highlight and tells the listener the row's position.
 */
package com.pingan.module.live.live.adapters;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.module.live.R;
import com.pingan.module.live.live.model.SpeedEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds SpeedEntity names to rows and highlights the row at mCurPos, not any flag in the entity. A
 * tap first stores its row as mCurPos, which rebinds every row, and then reports the position to
 * the listener. Callers can also set the highlight directly through setmCurPos.
 */
public class SpeedListAdapter extends RecyclerView.Adapter<SpeedListAdapter.SpeedHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private List<SpeedEntity> mList = new ArrayList<>();
    /**
     * -1 highlights no row; setList does not reset it, so a position past the end of a new list
     * also highlights none.
     */
    private int mCurPos = -1;
    private OnItemClickListener mListener;

    public void setList(List<SpeedEntity> list) {
        mList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setmCurPos(int curPos) {
        mCurPos = curPos;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public SpeedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xjl_live_item_speed, parent, false);
        return new SpeedHolder(view);
    }

    @Override
    public void onBindViewHolder(final SpeedHolder holder, int position) {
        holder.name.setText(mList.get(position).getName());
        boolean selected = position == mCurPos;
        holder.name.setSelected(selected);
        holder.name.setTextColor(ContextCompat.getColor(holder.name.getContext(),
                selected ? R.color.xjl_live_speed_selected : R.color.xjl_live_speed_normal));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped; NO_POSITION ignores the tap.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // With row 0 highlighted, tapping row 2 sets mCurPos to 2 and rebinds all rows so that
            // only row 2 is highlighted, then calls the listener with 2.
            setmCurPos(pos);
            if (mListener != null) {
                mListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class SpeedHolder extends RecyclerView.ViewHolder {
        final TextView name;

        SpeedHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.xjl_live_speed_name);
        }
    }
}
