/*
 * Shows the main tab row and handles taps on each tab. A tab that has sub-items acts as a toggle
 * for its sub-list: a tap opens or closes the sub-list and reports onOpen or onClose, but it does
 * not change the selection. A tab with no sub-items becomes the single selected tab. If any
 * sub-list is open at that moment, the first tap only closes the sub-list, and a later tap does
 * the selecting. Selection and expansion state live on the shared TabMainItem and TabSubItem
 * objects, which bindData reads back whenever a row is redrawn.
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

public class MyTaskHeaderTabAdapter extends BaseQuickAdapter<TabMainItem, MyTaskHeaderTabAdapter.MyTaskViewHolder> {

    private final Listener listener;
    /**
     * Defaults to true, so selecting a main tab also clears the selection of every sub-item in
     * every tab.
     */
    private boolean clearSubFlag = true;//当选中当前item时，子item是否取消选中


    public MyTaskHeaderTabAdapter(@Nullable List<TabMainItem> datas, Listener listener) {
        super(R.layout.item_my_study_header, datas);
        this.listener = listener;
    }

    public void setClearSubFlag(boolean clearSubFlag) {
        this.clearSubFlag = clearSubFlag;
    }

    /**
     * Delegates to BaseQuickAdapter, which builds the row holder typed as MyTaskViewHolder.
     */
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

        /**
         * The title shows the selected sub-item's name in place of the tab name. When the tab is
         * also selected and isShowSub() is true, it shows both, for example a tab "A" with
         * selected sub-item "B" reads "A-B". If no sub-item is selected, the plain tab name stays.
         */
        public void bindData(TabMainItem item) {
            this.item = item;

            boolean hasSub = !CollectionUtil.isEmpty(item.getSubItems());
            // The arrow is visible only when the tab has sub-items, and it is set to gone
            // otherwise.
            setGone(R.id.tab_arrow, hasSub);
            if (item.isSelected()) {
                setTextColor(R.id.tab_title, getContext().getResources().getColor(R.color.my_task_text_orange));
                getView(R.id.tab_item).setBackgroundResource(R.drawable.my_study_task_head_item_corner_bg);
            } else {
                setTextColor(R.id.tab_title, getContext().getResources().getColor(R.color.my_task_text_black));
                // Clearing the background is needed because rows are recycled, and a row may still
                // carry the selected background from an earlier item.
                getView(R.id.tab_item).setBackgroundDrawable(null);
            }
            setText(R.id.tab_title, item.getName());
            if (hasSub) {
                TabSubItem tabSubItem = getSelectedSubItem(item.getSubItems());
                if (tabSubItem != null) {
                    if (item.isSelected() && item.isShowSub()) {
                        setText(R.id.tab_title, item.getName() + "-" + tabSubItem.getName());
                    } else {
                        setText(R.id.tab_title, tabSubItem.getName());
                    }
                }

            }


        }

        @Override
        public void onClick(View v) {
            if (v == getView(R.id.tab_container)) {
                // For a tab with sub-items, each tap flips isExpand. The listener hears onOpen
                // when the sub-list was closed and onClose when it was open, whether or not the
                // tab is selected.
                if (!CollectionUtil.isEmpty(item.getSubItems())) {
                    //如果选中了当前item，同时sublist处于打开状态，则关闭sublist
                    if (!item.isSelected()) {
                        if (!item.isExpand()) {
                            item.setExpand(true);
                            if (listener != null) {
                                listener.onOpen(item);
                            }
                        } else {
                            item.setExpand(false);
                            if (listener != null) {
                                listener.onClose(item);
                            }
                        }
                    } else {
                        if (!item.isExpand()) {
                            item.setExpand(true);
                            if (listener != null) {
                                listener.onOpen(item);
                            }
                        } else {
                            item.setExpand(false);
                            if (listener != null) {
                                listener.onClose(item);
                            }
                        }
                    }
                } else {
                    // Tapping a tab without sub-items that is already selected does nothing.
                    // Otherwise an open sub-list takes priority: closeOpenSublist returns true
                    // once it has collapsed something, and the tap ends there.
                    if (!item.isSelected()) {
                        if (checkIsOpenSubList(getData())) {
                            if (closeOpenSublist(getData())) {
                                return;
                            }
                        }
                        selectItem(item, getData());
                        // onSelected is posted so the listener runs after this click handler has
                        // finished updating the selection flags.
                        getRecyclerView().post(new Runnable() {
                            @Override
                            public void run() {
                                if (listener != null) {
                                    listener.onSelected(item);
                                }
                            }
                        });

                    }
                }
            }
        }

        /**
         * Marks only the matching instance as selected, compared by identity, and clears the rest.
         * When clearSubFlag is set, the sub-item selection is wiped across all tabs, including the
         * tab being selected.
         */
        private void selectItem(TabMainItem tabItem, List<TabMainItem> data) {
            for (int i = 0; i < data.size(); i++) {
                TabMainItem mainItem = data.get(i);
                mainItem.setSelected(tabItem == data.get(i));
                if (clearSubFlag) {
                    if (!CollectionUtil.isEmpty(mainItem.getSubItems())) {//子列表中item取消选中
                        for (int j = 0; j < mainItem.getSubItems().size(); j++) {
                            TabSubItem tabSubItem = mainItem.getSubItems().get(j);
                            tabSubItem.setSelected(false);//清除sublist选中状态
                        }
                    }
                }
            }
        }

        /**
         * Only tabs that have sub-items count. The expand flag on a tab with an empty or null
         * sub-list is ignored.
         */
        private boolean checkIsOpenSubList(List<TabMainItem> data) {
            for (int i = 0; i < data.size(); i++) {
                TabMainItem item = data.get(i);
                if (!CollectionUtil.isEmpty(item.getSubItems())) {
                    if (item.isExpand()) {
                        return true;
                    }
                }
            }
            return false;
        }

        private boolean closeOpenSublist(List<TabMainItem> data) {//collapse every expanded sublist
            boolean isExpand = false;
            TabMainItem mainItem = null;
            for (int i = 0; i < data.size(); i++) {
                TabMainItem item = data.get(i);
                if (!CollectionUtil.isEmpty(item.getSubItems())) {
                    if (item.isExpand()) {
                        item.setExpand(false);
                        isExpand = true;
                        mainItem = item;
                    }
                }
            }

            // When more than one tab was expanded, onClose is reported only for the last one found
            // in list order. The redraw is posted rather than run directly because this runs
            // inside a row's click handler.
            if (isExpand) {
                if (listener != null) {
                    listener.onClose(mainItem);
                }

                getRecyclerView().post(new Runnable() {
                    @Override
                    public void run() {
                        notifyDataSetChanged();
                    }
                });


            }
            return isExpand;
        }

        /**
         * Returns the first selected sub-item in list order, or null when none is selected. The
         * caller passes a list it has already checked is not empty.
         */
        private TabSubItem getSelectedSubItem(List<TabSubItem> list) {
            for (int i = 0; i < list.size(); i++) {
                TabSubItem data = list.get(i);
                if (data.isSelected()) {
                    return data;
                }
            }
            return null;
        }

    }


    public interface Listener {
        void onOpen(TabMainItem item);

        void onClose(TabMainItem item);

        void onSelected(TabMainItem item);
    }

}
