/*
 * Sets up a horizontal list of sub-tabs where exactly one item can be selected at a time. Taps
 * reach the adapter through the title view's own click listener and through the item-child click
 * hook. Both paths funnel into setSelected, which redraws the list and then reports the choice to
 * the Listener.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.xueyuan.R;

import java.util.List;

public class MyTaskHeaderSubTabAdapter extends BaseQuickAdapter<TabSubItem, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    private final Listener listener;

    public MyTaskHeaderSubTabAdapter(@Nullable List<TabSubItem> datas, Listener listener) {
        super(R.layout.item_my_study_header_sub, datas);
        this.listener = listener;
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabSubItem item) {
        helper.setTag(R.id.tab_sub_title, item);
        helper.setOnClickListener(R.id.tab_sub_title, this);
        TextView title = helper.getView(R.id.tab_sub_title);
        title.setSelected(item.isSelected());
        if (item.isSelected()) {
            helper.setText(R.id.tab_sub_title, item.getName());
            title.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            helper.setText(R.id.tab_sub_title, item.getName());
            title.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onClick(View view) {
        TabSubItem tag = (TabSubItem) view.getTag();
        if (tag.selectAgain() || !tag.isSelected()) {
            setSelected(tag);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TabSubItem tabSubItem = getData().get(position);
        if (!tabSubItem.isSelected()) {
            setSelected(tabSubItem);
        }
    }

    /**
     * Items are matched by identity, so equal-looking but distinct objects are never selected
     * together. The listener call is posted to the RecyclerView so that it runs after the current
     * click handling and the redraw request have returned. A null listener skips the callback.
     */
    private void setSelected(final TabSubItem tabSubItem) {
        for (int i = 0; i < getData().size(); i++) {
            TabSubItem data = getData().get(i);
            data.setSelected(tabSubItem == data);
        }
        notifyDataSetChanged();
        getRecyclerView().post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSubselected(tabSubItem);
                }
            }
        });
    }


    public interface Listener {
        void onSubselected(TabSubItem subItem);

    }
}
