/*
 * Drop-down under a title bar listing the homes (navigations) to switch between: a title row with
 * back and search, then one row per home, the current one marked. Picking another home closes the
 * window and tells the select listener.
 */
package com.pingan.course.module.pahome.activity.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.course.module.home.core.mapping.HomeConfig;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class HomeSelectWindowEx extends PopupWindow {

    public interface ISelectListener {
        void onHomeSelect(String id, String name);
    }

    public interface ITitleListener {
        void onBack();

        void onSearch();
    }

    /**
     * A copy of the list handed to update, but the HomeConfig objects are shared, so the
     * setSelected calls in updateSelect change the caller's items.
     */
    private final List<HomeConfig> mConfigList = new ArrayList<>();
    private final LinearLayout mListLayout;
    private final TextView mTitleView;
    /**
     * Compared with TextUtils.equals, so a null id matches only a home whose id is also null.
     */
    private String mHomeId;
    private ISelectListener mSelectListener;
    private ITitleListener mTitleListener;

    public HomeSelectWindowEx(Activity activity) {
        // The content is inflated without a parent and shown full width with wrapped height. The
        // layout must contain the list, title, back and search views found below.
        super(LayoutInflater.from(activity).inflate(R.layout.home_select_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View root = getContentView();
        mListLayout = (LinearLayout) root.findViewById(R.id.home_select_list);
        mTitleView = (TextView) root.findViewById(R.id.home_select_title);
        // Back and search each close the window first and then notify; with no title listener set,
        // they only close it.
        root.findViewById(R.id.home_select_back).setOnClickListener(v -> {
            dismiss();
            if (mTitleListener != null) {
                mTitleListener.onBack();
            }
        });
        root.findViewById(R.id.home_select_search).setOnClickListener(v -> {
            dismiss();
            if (mTitleListener != null) {
                mTitleListener.onSearch();
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // A touch outside the window closes it.
        setOutsideTouchable(true);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setHomeId(String homeId) {
        // This only stores the id; updateSelect or update must run afterwards for the mark to
        // move.
        mHomeId = homeId;
    }

    public void setSelectListener(ISelectListener listener) {
        mSelectListener = listener;
    }

    public void setITitleListener(ITitleListener listener) {
        mTitleListener = listener;
    }

    /** Only one home leaves nothing to switch to. */
    public boolean hasMorePages() {
        // True only with two or more homes.
        return mConfigList.size() > 1;
    }

    public int getPositionX() {
        return 0;
    }

    public void update(List<HomeConfig> configList) {
        // A null list clears all rows.
        mConfigList.clear();
        if (configList != null) {
            mConfigList.addAll(configList);
        }
        updateSelect();
    }

    /** Marks the current home and rebuilds the rows. */
    public void updateSelect() {
        mListLayout.removeAllViews();
        for (final HomeConfig config : mConfigList) {
            // The selection is written into each HomeConfig. With mHomeId "b" and homes "a", "b"
            // and "c", only "b" ends up selected.
            config.setSelected(TextUtils.equals(config.getHomeId(), mHomeId));
            TextView row = (TextView) LayoutInflater.from(getContentView().getContext())
                    .inflate(R.layout.home_select_item, mListLayout, false);
            row.setText(config.getName());
            row.setSelected(config.isSelected());
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Any tap closes the window, and picking the current home stops there. Otherwise
            // mHomeId is updated before the listener runs, so a later updateSelect marks the new
            // home. The rows are not redrawn by the tap itself.
            row.setOnClickListener(v -> {
                dismiss();
                if (TextUtils.equals(config.getHomeId(), mHomeId)) {
                    return;
                }
                mHomeId = config.getHomeId();
                if (mSelectListener != null) {
                    mSelectListener.onHomeSelect(config.getHomeId(), config.getName());
                }
            });
            mListLayout.addView(row);
        }
    }
}
