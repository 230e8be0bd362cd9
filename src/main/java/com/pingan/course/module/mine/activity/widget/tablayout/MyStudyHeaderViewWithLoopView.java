/*
 * Shows a header bar with three filter labels (source, progress and type). Tapping a label opens a
 * picker popup from LoopViewManager, anchored under the header container. The caller supplies the
 * option lists through the three data setters and receives choices through Listener. On each tap
 * the label's option names are collected and the label is marked open with an up arrow and the
 * primary colour. The popup is shown at the current index, and a picked position is stored, passed
 * to the listener and written back to the label. When the popup is dismissed, the down arrow and
 * the default colour come back. Taps are ignored while the bound SmartRefreshListView is loading.
 * The selected indices are shared between the programmatic setters and the popups.
 */
package com.pingan.course.module.mine.activity.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.course.module.mine.activity.widget.loopview.IPopWindowClickListener;
import com.pingan.course.module.mine.activity.widget.loopview.LoopViewManager;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.xjl.media.player.utils.SizeUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatFrameLayout;

/**
 * 头部下拉栏
 */

public class MyStudyHeaderViewWithLoopView extends SkinCompatFrameLayout implements View.OnClickListener {

    /**
     * Optional; when it is set and reports a loading state, onClick returns before doing anything.
     */
    protected SmartRefreshListView smartRefreshListView;

    /**
     * Root of the inflated header holding the three labels; it also serves as the anchor for every
     * popup.
     */
    private FrameLayout tabContainer;

    private TextView mTvSource;

    private TextView mTvProgress;

    private TextView mTvType;

    /**
     * Position in mSourceData of the current source choice; it is handed to the popup as the
     * starting row and changed by setSourceType or a popup pick.
     */
    private int mSourceSelectedIndex = 0;

    /**
     * Receives the popup position and is copied straight into mSourceSelectedIndex, so after a
     * pick the two are always equal.
     */
    private int mTempSourceSelectedIndex = mSourceSelectedIndex;

    private int mProgressSelectedIndex = 0;

    private int mTempProgressSelectedIndex = mProgressSelectedIndex;

    private int mTypeSelectedIndex = 0;

    private int mTempTypeSelectedIndex = mTypeSelectedIndex;

    /**
     * Source options whose selected flags are rewritten on every pick so that only the chosen
     * entry stays selected.
     */
    private ArrayList<TabMainItem> mSourceData;

    /**
     * Progress options; popup rows follow array order, so a popup position is used directly as an
     * index here.
     */
    private StudyTaskType.Progress[] mProgressData;

    private StudyTaskType.Attribute[] mTypeData;

    /**
     * Receives picks as Object: a TabMainItem, a StudyTaskType.Progress or a
     * StudyTaskType.Attribute, depending on which label opened the popup.
     */
    private Listener outterlistener;


    /**
     * Runs init like the two-argument constructor, so the header layout is inflated and the
     * label fields are assigned.
     */
    public MyStudyHeaderViewWithLoopView(Context context) {
        super(context, null);
        init(context);
    }

    /**
     * Inflation constructor; init runs here so the labels and click handlers are in place once
     * construction ends.
     */
    public MyStudyHeaderViewWithLoopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflated with this as parent only to get matching layout params, then added explicitly
        // with addView.
        tabContainer = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_study_task_header, this, false);
        tabContainer.setBackgroundColor(SkinCompatResources.getColor(getContext(), R.color.white));
        addView(tabContainer);
        mTvSource = tabContainer.findViewById(R.id.tv_source);
        mTvProgress = tabContainer.findViewById(R.id.tv_progress);
        mTvType = tabContainer.findViewById(R.id.tv_type);
        // All three labels share one handler, which branches on the view id.
        mTvSource.setOnClickListener(this);
        mTvProgress.setOnClickListener(this);
        mTvType.setOnClickListener(this);
    }

    /**
     * 设置背景颜色
     *
     * @param tabContainerColor
     */
    public void setTabContainerColor(int tabContainerColor) {
        tabContainer.setBackgroundColor(tabContainerColor);
    }

    /**
     * 隐藏左右下拉组件，仅仅展示中间下拉组件
     */
    public void justShowSecondOption() {
        mTvSource.setVisibility(GONE);
        mTvType.setVisibility(GONE);
        // Adds a 10dp gap between the progress text and its arrow drawable.
        mTvProgress.setCompoundDrawablePadding(SizeUtils.dp2pix(getContext(), 10.0F));
        ViewGroup.LayoutParams params = mTvProgress.getLayoutParams();
        // The new params keep only the old width and height, so any earlier rules and margins are
        // dropped; only vertical centring and a zero left margin remain.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(params.width, params.height);
        layoutParams.leftMargin = 0;
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        mTvProgress.setLayoutParams(layoutParams);
    }

    /**
     * setProgressData must come first and index must lie inside that array. The label text
     * changes, but the listener is not notified.
     */
    public void setProgressIndex(int index) {
        mProgressSelectedIndex = index;
        StudyTaskType.Progress progress = mProgressData[mProgressSelectedIndex];
        mTvProgress.setText(StudyTaskType.Progress.getTypeName(progress.getType()));
    }

    public void setBindingRefreshLayout(SmartRefreshListView refreshListView) {
        this.smartRefreshListView = refreshListView;
    }

    /**
     * Linear search on type; for types [1, 2, 3] and sourceType 2 the index becomes 1. With no
     * match the previous index is kept and its name is shown again. Selected flags and the
     * listener are left untouched.
     */
    public void setSourceType(int sourceType) {
        for (int i = 0; i < mSourceData.size(); i++) {
            if (sourceType == mSourceData.get(i).getType()) {
                mSourceSelectedIndex = i;
                break;
            }
        }
        mTvSource.setText(mSourceData.get(mSourceSelectedIndex).getName());
    }

    public void setListener(Listener listener) {
        this.outterlistener = listener;
    }

    @Override
    public void onClick(View v) {
        // Blocks filter changes while the list is still loading.
        if (smartRefreshListView != null && smartRefreshListView.isLoadingState()) {
            return;
        }

        List<String> data = new ArrayList<>();
        final Context context = tabContainer.getContext();
        int viewId = v.getId();
        // Resets the other two labels to the down arrow, so only the tapped label can end up
        // showing the up arrow.
        restoreArrow(viewId);

        if (viewId == R.id.tv_source) {
            // With null data the tap does nothing beyond the arrow reset above.
            if (mSourceData != null) {
                for (int i = 0; i < mSourceData.size(); i++) {
                    data.add(mSourceData.get(i).getName());
                }

                // Bounds must be set explicitly because setCompoundDrawables uses the drawable's
                // own bounds rather than sizing it.
                Drawable drawable = SkinCompatResources.getDrawable(context, R.drawable.study_task_head_filter_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTvSource.setCompoundDrawables(null, null, drawable, null);
                mTvSource.setTextColor(SkinCompatResources.getColor(getContext(), R.color.xjl_primary_color));

                // The popup opens on the current choice; the callbacks below update state only
                // when the user picks a row.
                LoopViewManager.getInstance().showStudyTaskPopupWindow(context, data, mSourceSelectedIndex, tabContainer, new IPopWindowClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mTempSourceSelectedIndex = position;
                        mSourceSelectedIndex = mTempSourceSelectedIndex;
                        // Marks only the picked entry as selected, keeping the list's flags
                        // consistent with mSourceSelectedIndex.
                        for (int i = 0; i < mSourceData.size(); i++) {
                            mSourceData.get(i).setSelected(i == mSourceSelectedIndex);
                        }
                        TabMainItem item = mSourceData.get(mSourceSelectedIndex);
                        // The listener sees the new item before the label text is changed.
                        if (MyStudyHeaderViewWithLoopView.this.outterlistener != null) {
                            MyStudyHeaderViewWithLoopView.this.outterlistener.onSelected(item);
                        }
                        mTvSource.setText(item.getName());
                    }

                    @Override
                    public void onDismiss() {
                        // Restores the closed look: a down arrow, null-checked before sizing, and
                        // the default text colour.
                        Drawable drawableT = context.getDrawable(R.drawable.study_task_head_filter_down);
                        if (drawableT != null) {
                            drawableT.setBounds(0, 0, drawableT.getIntrinsicWidth(), drawableT.getIntrinsicHeight());
                        }
                        mTvSource.setCompoundDrawables(null, null, drawableT, null);
                        mTvSource.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_373B49));
                    }

                    @Override
                    public void onWidowVisible(boolean isVisible) {
                        // Popup visibility is forwarded unchanged to the outer listener.
                        if (MyStudyHeaderViewWithLoopView.this.outterlistener != null) {
                            MyStudyHeaderViewWithLoopView.this.outterlistener.onWindowVisible(isVisible);
                        }
                    }
                });
            }
        } else if (viewId == R.id.tv_progress) {
            // Same flow as the source branch, but it indexes the array and keeps no selection
            // flags.
            if (mProgressData != null) {
                for (StudyTaskType.Progress progress : mProgressData) {
                    data.add(StudyTaskType.Progress.getTypeName(progress.getType()));
                }

                Drawable drawable = SkinCompatResources.getDrawable(context, R.drawable.study_task_head_filter_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTvProgress.setCompoundDrawables(null, null, drawable, null);
                mTvProgress.setTextColor(SkinCompatResources.getColor(getContext(), R.color.xjl_primary_color));

                LoopViewManager.getInstance().showStudyTaskPopupWindow(context, data, mProgressSelectedIndex, tabContainer, new IPopWindowClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mTempProgressSelectedIndex = position;
                        mProgressSelectedIndex = mTempProgressSelectedIndex;
                        // The popup position is used directly as the array index, so rows must
                        // match the array order.
                        StudyTaskType.Progress itemType = mProgressData[mProgressSelectedIndex];
                        if (MyStudyHeaderViewWithLoopView.this.outterlistener != null) {
                            MyStudyHeaderViewWithLoopView.this.outterlistener.onSelected(itemType);
                        }
                        mTvProgress.setText(StudyTaskType.Progress.getTypeName(itemType.getType()));
                    }

                    @Override
                    public void onDismiss() {
                        Drawable drawableT = context.getDrawable(R.drawable.study_task_head_filter_down);
                        if (drawableT != null) {
                            drawableT.setBounds(0, 0, drawableT.getIntrinsicWidth(), drawableT.getIntrinsicHeight());
                        }
                        mTvProgress.setCompoundDrawables(null, null, drawableT, null);
                        mTvProgress.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_373B49));
                    }

                    @Override
                    public void onWidowVisible(boolean isVisible) {
                        if (MyStudyHeaderViewWithLoopView.this.outterlistener != null) {
                            MyStudyHeaderViewWithLoopView.this.outterlistener.onWindowVisible(isVisible);
                        }
                    }
                });
            }
        } else if (viewId == R.id.tv_type) {
            // Same flow again for the type attributes.
            if (mTypeData != null) {
                for (StudyTaskType.Attribute attribute : mTypeData) {
                    data.add(StudyTaskType.Attribute.getTypeName(attribute.getType()));
                }

                Drawable drawable = SkinCompatResources.getDrawable(context, R.drawable.study_task_head_filter_up);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTvType.setCompoundDrawables(null, null, drawable, null);
                mTvType.setTextColor(SkinCompatResources.getColor(getContext(), R.color.xjl_primary_color));

                LoopViewManager.getInstance().showStudyTaskPopupWindow(context, data, mTypeSelectedIndex, tabContainer, new IPopWindowClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        mTempTypeSelectedIndex = position;
                        mTypeSelectedIndex = mTempTypeSelectedIndex;
                        StudyTaskType.Attribute type = mTypeData[mTypeSelectedIndex];
                        if (MyStudyHeaderViewWithLoopView.this.outterlistener != null) {
                            MyStudyHeaderViewWithLoopView.this.outterlistener.onSelected(type);
                        }
                        mTvType.setText(StudyTaskType.Attribute.getTypeName(type.getType()));
                    }

                    @Override
                    public void onDismiss() {
                        Drawable drawableT = context.getDrawable(R.drawable.study_task_head_filter_down);
                        if (drawableT != null) {
                            drawableT.setBounds(0, 0, drawableT.getIntrinsicWidth(), drawableT.getIntrinsicHeight());
                        }
                        mTvType.setCompoundDrawables(null, null, drawableT, null);
                        mTvType.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_373B49));
                    }

                    @Override
                    public void onWidowVisible(boolean isVisible) {
                        if (MyStudyHeaderViewWithLoopView.this.outterlistener != null) {
                            MyStudyHeaderViewWithLoopView.this.outterlistener.onWindowVisible(isVisible);
                        }
                    }
                });
            }
        }
    }

    /**
     * One drawable instance is shared by the two labels being reset. Any id other than the three
     * labels resets nothing.
     */
    private void restoreArrow(int viewId) {
        Drawable drawableT = getContext().getDrawable(R.drawable.study_task_head_filter_down);
        if (drawableT != null) {
            drawableT.setBounds(0, 0, drawableT.getIntrinsicWidth(), drawableT.getIntrinsicHeight());
        }
        if (viewId == R.id.tv_progress) {
            mTvType.setCompoundDrawables(null, null, drawableT, null);
            mTvSource.setCompoundDrawables(null, null, drawableT, null);
        } else if (viewId == R.id.tv_source) {
            mTvType.setCompoundDrawables(null, null, drawableT, null);
            mTvProgress.setCompoundDrawables(null, null, drawableT, null);
        } else if (viewId == R.id.tv_type) {
            mTvProgress.setCompoundDrawables(null, null, drawableT, null);
            mTvSource.setCompoundDrawables(null, null, drawableT, null);
        }
    }

    /**
     * Keeps the caller's list itself, so later picks change selected flags that the caller can
     * see.
     */
    public void setSourceData(ArrayList<TabMainItem> sourceData) {
        this.mSourceData = sourceData;
    }

    public void setProgressData(StudyTaskType.Progress[] progressData) {
        this.mProgressData = progressData;
    }

    public void setTypeData(StudyTaskType.Attribute[] typeData) {
        this.mTypeData = typeData;
    }

    /**
     * Callback for picks and for popup show or dismiss events; both are called only when a
     * listener has been set.
     */
    public interface Listener {
        //选中项回调
        void onSelected(Object item);

        //弹窗是否显示，true:show,false:dismiss
        void onWindowVisible(boolean show);
    }
}
