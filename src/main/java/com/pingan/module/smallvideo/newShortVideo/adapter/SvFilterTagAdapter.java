/*
 * Shows a list of category entities as single-choice radio tags in a RecyclerView. The selection
 * is kept in each entity's isSelected flag inside the list handed to the constructor, so the
 * caller and the adapter work on the same objects. Tapping a row clears every flag, sets the
 * tapped row's flag and redraws the whole list. getCheckedIndex reads the choice back as a
 * position.
 */
package com.pingan.module.smallvideo.newShortVideo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoFilterListApi;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 *  类别集合  需求列表
 */

public class SvFilterTagAdapter extends RecyclerView.Adapter<SvFilterTagAdapter.MyViewHolder> {

    private final Context mContext;
    private final List<ShortVideoFilterListApi.Entity> mData;
    private final LayoutInflater mInflater;

    public SvFilterTagAdapter(Context context, List<ShortVideoFilterListApi.Entity> arealist) {
        this.mContext = context;
        this.mData = arealist;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.video_item_filter_tag, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {


        final ShortVideoFilterListApi.Entity entity = mData.get(position);
        holder.rbTag.setText(entity.getName());
        holder.rbTag.setChecked(entity.isSelected());
        // The whole row is the touch target. Tapping a row that is already selected returns at
        // once, so it neither clears the choice nor redraws.
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entity.isSelected()) {
                    return;
                }
                Observable.fromIterable(mData).forEach(new Consumer<ShortVideoFilterListApi.Entity>() {
                    @Override
                    public void accept(ShortVideoFilterListApi.Entity tagEntity) throws Exception {
                        tagEntity.setSelected(false);
                    }
                });
                // The position is read at click time, not taken from the bound position. This
                // marks the row the holder shows now, even after the list has shifted.
                mData.get(holder.getAdapterPosition()).setSelected(true);
                // The whole list is redrawn because the row that was checked before may be
                // anywhere in the list.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the first selected index, or -1 when the list is empty or nothing is selected. For
     * example, flags [false, true, false] give 1.
     */
    public int getCheckedIndex() {
        if (mData == null || mData.size() == 0) {
            return -1;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llLayout;
        public RadioButton rbTag;

        public MyViewHolder(View view) {
            super(view);
            llLayout = (LinearLayout) view.findViewById(R.id.ll_category_layout);
            rbTag = (RadioButton) view.findViewById(R.id.rb_tag_name);
        }
    }

}
