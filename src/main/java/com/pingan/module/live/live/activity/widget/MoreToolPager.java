/*
 * Lays out a list of ToolInfo entries in a ViewPager, using MoreToolPanel grids and a row of page
 * dots. In portrait the entries are split into pages of 4 columns by 2 rows, held in mPanels from
 * index 1 onward. In landscape a single panel at mPanels index 0, wrapped in an inflated
 * horizontal layout, holds every entry in one row. refresh stores the list and lays it out.
 * updateOrientation re-runs the layout for the stored list and flips the orientation when it
 * changed. A page-change listener keeps the dots in step with the current page.
 */
package com.pingan.module.live.live.activity.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.live.ViewHelper;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.widget.adapter.MoreToolsAdapter;
import com.pingan.module.live.live.activity.widget.support.ToolInfo;
import com.pingan.module.live.temp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MoreToolPager extends ViewHelper {
    /**
     * Index 0 is kept for the landscape panel, and portrait pages start at index 1.
     */
    private final List<View> mPanels = new ArrayList<>();
    /**
     * Holds at most one view, the inflated landscape wrapper that contains the panel at mPanels
     * index 0.
     */
    private final List<View> mTempHorViews = new ArrayList<>();
    private final ViewPager mViewPager;
    private LinearLayout mDotsLayout;

    private MoreToolsAdapter mMoreToolsAdapter;
    private int mNumColumns = 4; //一页中有几列
    private int mColumns = 2; //一页中有几行
    private boolean portrait = true;
    private int mWidthLand = 0;
    private int mWidthPotrait = 0;
    private List<ToolInfo> mToolList;
    /**
     * Stays -1 until the user first changes page. While it is negative, updateViews highlights the
     * first dot.
     */
    private int mCurrentPage = -1;

    public MoreToolPager(Context context, ViewPager viewPager) {
        super(context);
        mViewPager = viewPager;
        init();
    }

    private void init() {
        mMoreToolsAdapter = new MoreToolsAdapter(mContext);
        mViewPager.setAdapter(mMoreToolsAdapter);
        // Using the shorter screen side keeps the column width the same in both orientations. For
        // a 1080x2340 screen, each column is 1080 / 4 = 270 px.
        int smallWidth = Math.min(ScreenUtil.getScreenHeight(), ScreenUtil.getScreenWidth());
        mWidthPotrait = smallWidth / 4;
        mWidthLand = mWidthPotrait;

        addHorizontalGridView();
        attachListener();
    }

    private void addHorizontalGridView() {
        // Rebuilds the landscape panel only when the list is empty, which happens at start-up or
        // after updateViews has cleared the views. This keeps a single panel at index 0.
        if (mTempHorViews.size() == 0) {
            View hContentView = LayoutInflater.from(mContext).inflate(R.layout.xjl_live_gift_horizontal, null);
            LinearLayout gridParent = (LinearLayout) hContentView.findViewById(R.id.zn_live_grid_parent);
            MoreToolPanel gridView = new MoreToolPanel(mContext);
            gridParent.addView(gridView);
            mTempHorViews.add(hContentView);
            mPanels.add(0, gridView);
        }
    }

    public void updateSize(int listSize) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int screenWidth = Math.min(ScreenUtils.getScreenWidth(), ScreenUtil.getScreenHeight());
        // Worked example at density 3 on a 1080 px short side: 480 + 174 × 4 − 1080 = 96 px, so
        // each side margin comes to 96 / 6 = 16 px.
        int totalWidthMargin = SizeUtils.dp2px(80 * 2) + SizeUtils.dp2px(58) * 4 - screenWidth;
        int margin = totalWidthMargin / 6;
        if (portrait) {
            params.topMargin = SizeUtils.dp2px(3);
            params.bottomMargin = SizeUtils.dp2px(27);
            params.leftMargin = margin;
            params.rightMargin = margin;
            mViewPager.setLayoutParams(params);
            for (int i = 1; mPanels != null && i < mPanels.size(); i++) {
                View panel = mPanels.get(i);
            }
        } else {
            params.topMargin = SizeUtils.dp2px(14);
            params.bottomMargin = SizeUtils.dp2px(14);
            mViewPager.setLayoutParams(params);
            // The cast relies on addHorizontalGridView having put a MoreToolPanel at index 0.
            // reLayout does that before calling this method.
            MoreToolPanel panel = (MoreToolPanel) mPanels.get(0);
            panel.setColumnWidth(mWidthLand);
            // The panel is as wide as every column together. For example, 6 tools at 270 px give a
            // 1620 px panel.
            panel.setLayoutParams(new LinearLayout.LayoutParams(listSize * mWidthLand, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void reLayout(int showPage, List<ToolInfo> allInfos, int showCount) {
        // index 0 must hold the horizontal panel, it may have been cleared
        addHorizontalGridView();
        updateSize(allInfos.size());
        if (portrait) {
            for (int i = 1; i <= showPage; i++) {
                MoreToolPanel gridView;
                // Panels from earlier layouts are reused. New panels are inserted at their page
                // index.
                if (i < mPanels.size()) {
                    gridView = (MoreToolPanel) mPanels.get(i);
                } else {
                    gridView = new MoreToolPanel(mContext);
                    mPanels.add(i, gridView);
                }
                gridView.setNumColumns(mNumColumns);
                int startIndex = (i-1) * showCount;
                int endIndex = i * showCount;
                // The last page is clipped to the list. For example, with 10 tools and 8 per page,
                // page 2 gets entries 8 to 10.
                if (endIndex > allInfos.size()) {
                    endIndex = allInfos.size();
                }
                gridView.refresh(allInfos.subList(startIndex, endIndex), portrait);
            }
            mPanels.subList(showPage + 1, mPanels.size()).clear();
            // The adapter receives a subList view of mPanels that skips the landscape panel at
            // index 0.
            mMoreToolsAdapter.setViews(mPanels.subList(1, mPanels.size()));
        } else {
            addHorizontalGridView();
            MoreToolPanel gridView = (MoreToolPanel) mPanels.get(0);
            gridView.setNumColumns(mNumColumns);
            gridView.refresh(allInfos, portrait);
            mMoreToolsAdapter.setViews(mTempHorViews);
        }
        mMoreToolsAdapter.notifyDataSetChanged();
    }

    private void updateViews(List<ToolInfo> allInfos, boolean hideGroup) {
        // The list is stored so that updateOrientation can lay it out again without the caller
        // passing it.
        mToolList = allInfos;
        if (allInfos == null || allInfos.size() == 0) {
            if (mPanels != null) {
                // An empty or null list drops every panel and the landscape wrapper, and leaves
                // the adapter with no views.
                mPanels.clear();
            }
            if (mTempHorViews != null) {
                mTempHorViews.clear();
            }
            mMoreToolsAdapter.setViews(null);
            mMoreToolsAdapter.notifyDataSetChanged();
            initDots(0);
            if (hideGroup) {
                portrait = !portrait;
            }
        } else {
            if (hideGroup) {
                // hideGroup means that the requested orientation differs from the current one, so
                // the stored flag is flipped before the layout.
                portrait = !portrait;
            }
            if (portrait) {
                mNumColumns = 4;
                mColumns = 2;
            } else {
                mColumns = 1;
                // In landscape the column count equals the list size, so showCount covers every
                // entry and showPage is 1.
                mNumColumns = allInfos.size();
            }
            int count = allInfos.size();
            int showCount = mNumColumns * mColumns;
            // This is a ceiling division. For example, with 10 tools and 8 per page, 10 / 8 = 1,
            // and the remainder 2 adds one, giving 2 pages.
            int showPage = (count / (showCount)) + ((count % (showCount)) == 0 ? 0 : 1);
            initDots(showPage);
            if (mCurrentPage < 0) {
                updateDots(0);
            } else {
                updateDots(mCurrentPage);
            }
            reLayout(showPage, allInfos, showCount);
        }
    }

    private void initDots(int showPage) {
        if (mDotsLayout != null) {
            // The dots are shown only when there is more than one page.
            mDotsLayout.setVisibility(showPage > 1 ? View.VISIBLE : View.GONE);
            int dotCount = mDotsLayout.getChildCount();
            // Adds or removes dots from the end until there is one dot per page. The dots get
            // their backgrounds from updateDots.
            while (dotCount < showPage) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                float marginBottom = SizeUtils.dp2px(10f);
                params.setMargins(0, 0, (int) marginBottom, 0);
                params.gravity = Gravity.CENTER;
                ImageView imageView = new ImageView(getContext());
                mDotsLayout.addView(imageView, params);

                dotCount = mDotsLayout.getChildCount();
            }

            while (dotCount > showPage) {

                mDotsLayout.removeViewAt(dotCount - 1);

                dotCount = mDotsLayout.getChildCount();
            }
        }
    }

    private void updateDots(int currentPage) {
        if (mDotsLayout != null) {
            int dotCount = mDotsLayout.getChildCount();
            for (int i = 0; i < dotCount; i++) {
                ImageView imageView = (ImageView) mDotsLayout.getChildAt(i);
                setSelected(imageView, i == currentPage);
            }
        }
    }

    private void setSelected(ImageView imageView, boolean selected) {
        if (selected) {
            imageView.setBackgroundResource(R.drawable.xjl_live_loading_dot);
        } else {
            imageView.setBackgroundResource(R.drawable.xjl_live_loading_dot_unselect);
        }
    }


    public void updateOrientation(boolean portrait) {
        boolean hideGroup = false;
        // hideGroup is true exactly when the stored orientation and the requested one differ.
        // updateViews then flips the stored flag.
        if ((this.portrait && portrait) || (!this.portrait && !portrait)) {
            hideGroup = false;
        } else {
            hideGroup = true;
        }
        // If refresh has never been called, mToolList is null and the empty-list path clears the
        // views.
        updateViews(mToolList, hideGroup);
    }

    private void attachListener() {

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float v, int posOffsetPx) {

            }

            @Override
            public void onPageSelected(int pos) {
                // The page is recorded so that later layouts stop forcing the first dot to be
                // highlighted.
                mCurrentPage = pos;
                updateDots(pos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void refresh(List<ToolInfo> allInfos) {
        // The list is stored before the layout, and updateViews stores the same list again.
        mToolList = allInfos;
        updateViews(allInfos, false);
    }

    public void setDotsLayout(LinearLayout dotsLayout) {
        mDotsLayout = dotsLayout;
    }

    private Context getContext() {
        return mContext;
    }


    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        // This sets the flag without laying anything out again. The next updateViews uses it.
        this.portrait = portrait;
    }
}
