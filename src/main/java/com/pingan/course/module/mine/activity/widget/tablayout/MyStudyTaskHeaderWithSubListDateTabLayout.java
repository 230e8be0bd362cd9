/*
 * The date row of the study-task header: the year tab (index 0, with the years as sub-items shown
 * in a MyStudyTaskSubPopupWindow) followed by month tabs (MyTaskDateHeaderTabAdapter). Choosing a
 * month or a year is reported to the listener.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the adapter's and the popup's Listener, so tab clicks and popup picks both come
 * back here before anything reaches the outer listener.
 */
public class MyStudyTaskHeaderWithSubListDateTabLayout extends FrameLayout implements MyTaskDateHeaderTabAdapter.Listener, MyStudyTaskSubPopupWindow.Listener {

    /**
     * The adapter holds this list by reference, so changes must be made in place and followed by
     * notifyDataSetChanged; getDatas returns this same list.
     */
    private final ArrayList<TabMainItem> datas = new ArrayList<>();
    private final MyTaskDateHeaderTabAdapter adapter;
    /**
     * Created on the first open of a tab with sub-items, then reused for every later open.
     */
    private MyStudyTaskSubPopupWindow popupWindow;
    /**
     * May stay null; every callback checks it before forwarding.
     */
    private Listener listener;

    public MyStudyTaskHeaderWithSubListDateTabLayout(Context context) {
        this(context, null);
    }

    public MyStudyTaskHeaderWithSubListDateTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The tabs are a horizontal RecyclerView that fills the width and wraps its height.
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyTaskDateHeaderTabAdapter(datas, this);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ArrayList<TabMainItem> getDatas() {
        return datas;
    }

    /**
     * Copies data into the shared list unless the caller passed that very list (for example after
     * editing getDatas()), in which case only the refresh runs; null leaves no tabs.
     */
    public void setTabData(List<TabMainItem> data) {
        if (data != datas) {
            datas.clear();
            if (data != null) {
                datas.addAll(data);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelected(TabMainItem tabItem) {
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(tabItem);
        }
    }

    @Override
    public void onOpen(TabMainItem tabItem) {
        // A tab whose sub-items are null or empty opens nothing and also skips the refresh.
        if (tabItem.getSubItems() == null || tabItem.getSubItems().isEmpty()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new MyStudyTaskSubPopupWindow(getContext(), this);
        }
        popupWindow.show(this, tabItem.getSubItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClose(TabMainItem tabItem) {
        // Dismisses only a popup that exists and is showing; the refresh runs either way.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A sub-item picked in the popup; the tabs are redrawn before the listener is told.
     */
    @Override
    public void onSelected(TabSubItem item) {
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    public interface Listener {
        void onSelected(TabMainItem mainItem);

        void onSelected(TabSubItem subTabItem);
    }
}
