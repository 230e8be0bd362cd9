/*
 * Shows MicroShareTabEntity items as single-line text rows inflated from item_simple_text. The
 * base adapter owns the data, the inflater and the click listener. This subclass only supplies the
 * holder and binds each entity's name to the title view.
 */
package com.pingan.module.microshare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.common.smallvideo.R;
import com.pingan.module.microshare.entity.MicroShareTabEntity;
import com.pingan.module.microshare.widget.BaseAdapter;
import com.pingan.module.microshare.widget.BaseRecyclerViewAdapter;
import com.pingan.module.microshare.widget.BaseViewHolder;

public class ClassificationAdapter extends BaseRecyclerViewAdapter<MicroShareTabEntity> {

    public ClassificationAdapter(Context context, BaseRecyclerViewAdapter.OnItemClickListener<MicroShareTabEntity> listener) {
        super(context, listener);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // The base class's click listener is handed to each holder, so a row tap reaches the
        // listener given to the constructor.
        return new ViewHolder(mInflater.inflate(R.layout.item_simple_text, parent, false), getItemClickListener());
    }

    @Override
    protected void onBindViewHolder(BaseViewHolder holder, MicroShareTabEntity entity, int position) {
        // Only holders of this adapter's own ViewHolder type are bound, and any other holder is
        // left as the base class created it.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(entity.getName());
        }
    }

    static class ViewHolder extends BaseViewHolder {

        private TextView titleView;

        ViewHolder(View itemView, BaseAdapter.OnItemClickListener listener) {
            super(itemView, listener);
            titleView = getTextView(R.id.title);
        }

        public void bind(String name) {
            if (!TextUtils.isEmpty(name))
                titleView.setText(name);
            else
                titleView.setText("");
        }
    }
}
