/*
 * Shows a full-screen, transparent popup that holds a LoopView listing the names of the given sub
 * items. show stores the list, places the window below the anchor and then loads the names into
 * the LoopView. A pick reported through onSubselected dismisses the window and forwards the item.
 * Every dismissal collapses the parent tab of the first sub item. The LoopView's selection and
 * scroll callbacks are empty.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;

import com.pingan.course.module.mine.activity.widget.loopview.LoopView;
import com.pingan.course.module.mine.activity.widget.loopview.OnItemScrollListener;
import com.pingan.course.module.mine.activity.widget.loopview.OnItemSelectedListener;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务栏headertab 子项目popupwindow
 */

public class MyStudyTaskSubPopupWindow extends PopupWindow implements MyTaskHeaderSubTabAdapter.Listener, OnDismissListener {

    private final Listener listener;

    private final Context context;

    private LoopView loopView;

    private List<TabSubItem> dataList;

    public MyStudyTaskSubPopupWindow(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        init(context);
    }

    private void init(final Context context) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_popup_study_task_sub_list, null);
        setContentView(view);


        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A background is set so that touches outside the popup can dismiss it; the colour is
        // fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true); // touch outside is touchable.
        setFocusable(true);

        setAnimationStyle(R.style.window_animation_alpha);

        loopView = (LoopView) view.findViewById(R.id.loopView);
        loopView.setListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int index) {
            }
        });
        loopView.setOnItemScrollListener(new OnItemScrollListener() {
            @Override
            public void onItemScrollStateChanged(LoopView view, int currentScroll, int state, int pixelsSinceSettled, int pixelsPerScrollFrame) {

            }

            @Override
            public void onItemScrolling(LoopView view, int currentScroll, int state, int pixelsSinceSettled) {
            }
        });
        setOnDismissListener(this);
        // An empty handler makes the root clickable, so taps on it are consumed instead of passing
        // through.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * sublist must be non-empty, because onDismiss reads its first element.
     */
    public void show(View anchor, List<TabSubItem> sublist) {
        this.dataList = sublist;
        showAsDropDown(this, anchor, 0, 0);
        ArrayList<String> list = new ArrayList<>();
        for (TabSubItem subItem : sublist) {
            list.add(subItem.getName());
        }
        loopView.setItems(list);
    }

    public void showAsDropDown(PopupWindow popupWindow, View v, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(v, xoff, yoff);
        } else {
            // On Android N and above, the height is cut to the space below the anchor. For
            // example, with a display height of 1920 px and an anchor bottom at 400 px, the height
            // becomes 1520 px.
            Rect vg = new Rect();
            v.getGlobalVisibleRect(vg);    //获取anchor view在屏幕中的位置
            int displayHeight = v.getResources().getDisplayMetrics().heightPixels;
            int height = displayHeight - vg.bottom;
            popupWindow.setHeight(height);

            popupWindow.showAsDropDown(v, xoff, yoff);
        }
    }

    @Override
    public void onSubselected(TabSubItem item) {
        dismiss();
        if (listener != null) {
            listener.onSelected(item);
        }
    }

    @Override
    public void onDismiss() {
        // Assumes that all sub items share one parent, and collapses that parent.
        dataList.get(0).getParent().setExpand(false);
    }

    public interface Listener {
        void onSelected(TabSubItem item);
    }
}
