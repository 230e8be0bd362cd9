/*
 * Binds TabMainItem header tabs in a RecyclerView and handles their clicks. Selected or
 * highlighted tabs are drawn orange on a rounded background, and a tab's title can come from its
 * selected sub item. Clicking a tab that has sub items toggles its expanded flag and reports
 * onOpen or onClose. Clicking an unselected plain tab first closes any expanded tab, which uses up
 * the click. Otherwise it makes that tab the only selected one and posts onSelected. All of this
 * state lives on the shared TabMainItem objects.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.util.CollectionUtil;
import com.pingan.xueyuan.R;

import java.util.List;

public class MyTaskDateHeaderTabAdapter extends BaseQuickAdapter<TabMainItem, MyTaskDateHeaderTabAdapter.MyTaskViewHolder> {

    /**
     * May be null; every call on it is guarded.
     */
    private final Listener listener;

    private TabMainItem selectedItem;

    /**
     * When true, selecting a plain tab clears the selected flag of every sub item in every tab.
     */
    private boolean clearSubFlag = true;

    public MyTaskDateHeaderTabAdapter(@Nullable List<TabMainItem> data, Listener listener) {
        super(R.layout.item_my_study_header, data);
        this.listener = listener;
    }

    public void setClearSubFlag(boolean clearSubItem) {
        this.clearSubFlag = clearSubItem;
    }

    @Override
    public MyTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(MyTaskViewHolder helper, TabMainItem item) {
        helper.bindData(item);
        helper.setOnClickListener(R.id.tab_container, helper);
    }

    public class MyTaskViewHolder extends BaseViewHolder implements View.OnClickListener {

        public TabMainItem item;

        public MyTaskViewHolder(View view) {
            super(view);
        }

        public void bindData(TabMainItem item) {
            this.item = item;
            boolean hasSubItem = !CollectionUtil.isEmpty(item.getSubItems());
            setGone(R.id.tab_arrow, hasSubItem);
            // isAllowLight gives a tab the highlighted look even when it is not selected.
            if (item.isSelected() || item.isAllowLight()) {
                setTextColor(R.id.tab_title, getContext().getResources().getColor(R.color.my_task_text_orange));
                getView(R.id.tab_item).setBackgroundResource(R.drawable.my_study_task_head_item_corner_bg);
            } else {
                setTextColor(R.id.tab_title, getContext().getResources().getColor(R.color.my_task_text_black));
                getView(R.id.tab_item).setBackgroundDrawable(null);
            }
            setText(R.id.tab_title, item.getName());
            // For a tab "Month" whose selected sub item is "March", a selected tab with isShowSub
            // shows "Month-March"; otherwise it shows "March". With no selected sub item, the main
            // name stays.
            if (hasSubItem) {
                TabSubItem subItem = getSelectedSubItem(item.getSubItems());
                if (subItem != null) {
                    if (item.isSelected() && item.isShowSub()) {
                        setText(R.id.tab_title, item.getName() + "-" + subItem.getName());
                    } else {
                        setText(R.id.tab_title, subItem.getName());
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (v == getView(R.id.tab_container)) {
                // Selected and unselected tabs with sub items behave the same: expansion toggles
                // and onOpen or onClose fires. Selection does not change and no rows are refreshed
                // here.
                if (!CollectionUtil.isEmpty(item.getSubItems())) {//有子项数据
                    if (!item.isSelected()) {
                        if (!item.isExpand()) {
                            item.setExpand(true);
                            if (MyTaskDateHeaderTabAdapter.this.listener != null) {
                                MyTaskDateHeaderTabAdapter.this.listener.onOpen(item);
                            }
                        } else {
                            item.setExpand(false);
                            if (MyTaskDateHeaderTabAdapter.this.listener != null) {
                                MyTaskDateHeaderTabAdapter.this.listener.onClose(item);
                            }
                        }
                    } else {
                        if (!item.isExpand()) {
                            item.setExpand(true);
                            if (MyTaskDateHeaderTabAdapter.this.listener != null) {
                                MyTaskDateHeaderTabAdapter.this.listener.onOpen(item);
                            }
                        } else {
                            item.setExpand(false);
                            if (MyTaskDateHeaderTabAdapter.this.listener != null) {
                                MyTaskDateHeaderTabAdapter.this.listener.onClose(item);
                            }
                        }
                    }
                } else {
                    // Clicking an already selected plain tab does nothing.
                    if (!item.isSelected()) {
                        // While another tab is expanded, this click only closes it and returns, so
                        // a second tap is needed to select.
                        if (checkIsOpenSubList(MyTaskDateHeaderTabAdapter.this.getData())) {
                            boolean isClosed = closeOpenSublist(MyTaskDateHeaderTabAdapter.this.getData());
                            if (isClosed) {
                                return;
                            }
                        }
                        selectItem(item, MyTaskDateHeaderTabAdapter.this.getData());
                        // The adapter does not refresh rows after selectItem; onSelected is posted
                        // to run after the current click handling.
                        getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                if (MyTaskDateHeaderTabAdapter.this.listener != null) {
                                    MyTaskDateHeaderTabAdapter.this.listener.onSelected(item);
                                }
                            }
                        });
                    }
                }
            }
        }

        private void selectItem(TabMainItem selectedItem, List<TabMainItem> allData) {
            for (int i = 0; i < allData.size(); i++) {
                TabMainItem eachItem = allData.get(i);
                // Compares by identity, so exactly the clicked instance becomes selected.
                eachItem.setSelected(selectedItem == allData.get(i));
                if (clearSubFlag && !CollectionUtil.isEmpty(eachItem.getSubItems())) {
                    for (int j = 0; j < eachItem.getSubItems().size(); j++) {
                        eachItem.getSubItems().get(j).setSelected(false);
                    }
                }
            }
        }

        private boolean checkIsOpenSubList(List<TabMainItem> allData) {
            for (int i = 0; i < allData.size(); i++) {
                TabMainItem eachItem = allData.get(i);
                if (!CollectionUtil.isEmpty(eachItem.getSubItems()) && eachItem.isExpand()) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Collapses every expanded tab, but onClose is reported only for the last one found. A
         * full refresh is posted afterwards.
         */
        private boolean closeOpenSublist(List<TabMainItem> allData) {
            boolean isClosed = false;
            TabMainItem subOpenedItem = null;
            for (int i = 0; i < allData.size(); i++) {
                TabMainItem eachItem = allData.get(i);
                if (!CollectionUtil.isEmpty(eachItem.getSubItems()) && eachItem.isExpand()) {
                    eachItem.setExpand(false);
                    isClosed = true;
                    subOpenedItem = eachItem;
                }
            }
            if (isClosed) {
                if (listener != null) {
                    listener.onClose(subOpenedItem);
                }
                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });
            }
            return isClosed;
        }

        /**
         * Returns the first selected sub item, or null when none is selected.
         */
        private TabSubItem getSelectedSubItem(List<TabSubItem> datas) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isSelected()) {
                    return datas.get(i);
                }
            }
            return null;
        }
    }

    public interface Listener {
        void onSelected(TabMainItem tabItem);

        void onOpen(TabMainItem tabItem);

        void onClose(TabMainItem tabItem);
    }
}
