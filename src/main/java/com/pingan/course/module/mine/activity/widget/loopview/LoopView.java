/*
 * A vertical picker list of strings. Tapping a row makes it the selected row and tells the
 * OnItemSelectedListener; scrolling is reported to the OnItemScrollListener.
 */
package com.pingan.course.module.mine.activity.widget.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends ListView {

    private final List<String> items = new ArrayList<>();
    private com.pingan.course.module.mine.activity.widget.loopview.OnItemSelectedListener listener;
    private OnItemScrollListener scrollListener;
    private int selectedItem;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCurrentPosition(position);
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onItemScrollStateChanged(LoopView.this, getFirstVisiblePosition(), scrollState, 0, 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onItemScrolling(LoopView.this, firstVisibleItem, 0, 0);
                }
            }
        });
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, items));
        if (selectedItem >= items.size()) {
            selectedItem = 0;
        }
        if (!items.isEmpty()) {
            setItemChecked(selectedItem, true);
        }
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedItem = position;
        setItemChecked(position, true);
        setSelection(position);
    }

    public int getSelectedIndex() {
        return selectedItem;
    }

    public void setListener(com.pingan.course.module.mine.activity.widget.loopview.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setOnItemScrollListener(OnItemScrollListener listener) {
        this.scrollListener = listener;
    }
}
