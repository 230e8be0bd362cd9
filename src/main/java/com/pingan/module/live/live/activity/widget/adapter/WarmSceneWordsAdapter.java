/*
 * The ready-made sentences offered in the chat input; a tap hands the sentence to the callback.
 */
package com.pingan.module.live.live.activity.widget.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.module.live.live.core.http.GetInteractiveSentence;
import com.pingan.module.live.temp.listiviews.recycleview.BaseRecyclerViewAdapter;
import com.pingan.module.live.temp.listiviews.recycleview.BaseViewHolder;

/**
 * Turns GetInteractiveSentence items into plain text rows: each row is a TextView built in code,
 * and clicks go through the listener the base adapter holds.
 */
public class WarmSceneWordsAdapter extends BaseRecyclerViewAdapter<GetInteractiveSentence.Item> {

    public WarmSceneWordsAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(mContext);
        // Padding and colours are raw values, and setPadding takes pixels, so the spacing does not
        // scale with screen density.
        view.setPadding(24, 12, 24, 12);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(0x66000000);
        // The holder gets the base class's item click listener, which is how a tap on a row
        // reaches the caller.
        return new BaseViewHolder(view, getItemClickListener());
    }

    /**
     * A null item binds an empty string rather than failing.
     */
    @Override
    protected void onBindViewHolder(BaseViewHolder holder, GetInteractiveSentence.Item item, int position) {
        ((TextView) holder.itemView).setText(item == null ? "" : item.sentence);
    }
}
