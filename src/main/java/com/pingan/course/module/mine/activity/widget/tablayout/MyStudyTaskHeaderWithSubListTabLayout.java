/*
 * A horizontal row of main tabs (MyTaskHeaderTabAdapter); a tab with sub-items opens its sub-list
 * in a MyStudyTaskSubPopupWindow below the row. The tab data is shared with the caller.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class MyStudyTaskHeaderWithSubListTabLayout extends FrameLayout implements MyTaskHeaderTabAdapter.Listener, MyStudyTaskSubPopupWindow.Listener {

    /**
     * The adapter holds this list by reference and getDatas returns it, so edits made through it
     * show after setTabData or after any callback's refresh.
     */
    private final ArrayList<TabMainItem> datas = new ArrayList<>();
    private final MyTaskHeaderTabAdapter adapter;
    /**
     * Built on the first open of a tab with sub-items and reused afterwards.
     */
    private MyStudyTaskSubPopupWindow popupWindow;

    public MyStudyTaskHeaderWithSubListTabLayout(Context context) {
        this(context, null);
    }

    public MyStudyTaskHeaderWithSubListTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MyTaskHeaderTabAdapter(datas, this);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ArrayList<TabMainItem> getDatas() {
        return datas;
    }

    /**
     * Replaces the tabs with a copy of data unless data is the shared list itself; null leaves no
     * tabs, and the adapter is refreshed in every case.
     */
    public void setTabData(ArrayList<TabMainItem> data) {
        if (data != datas) {
            datas.clear();
            if (data != null) {
                datas.addAll(data);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpen(TabMainItem item) {
        // A tab whose sub-list is null or empty opens no popup and causes no refresh.
        if (item.getSubItems() == null || item.getSubItems().isEmpty()) {
            return;
        }
        if (popupWindow == null) {
            popupWindow = new MyStudyTaskSubPopupWindow(getContext(), this);
        }
        popupWindow.show(this, item.getSubItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClose(TabMainItem item) {
        // Dismissing is skipped when no popup was ever made or it is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Selections go no further: this layout has no outward listener and only redraws the tabs.
     */
    @Override
    public void onSelected(TabMainItem item) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelected(TabSubItem item) {
        adapter.notifyDataSetChanged();
    }
}
