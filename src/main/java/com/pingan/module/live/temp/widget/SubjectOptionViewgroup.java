/*
 * The answer options of one quiz question, one SubjectOptionItemView per option stacked
 * vertically. While choosable, a tap toggles an option (in single-select mode choosing one clears
 * the others) and tells the listener the option's position and new state; getSelectOptions gives
 * the indexes (e.g. "A", "C") of the chosen options in display order.
 */
package com.pingan.module.live.temp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.module.live.live.core.model.SubjectOption;

import java.util.ArrayList;
import java.util.List;

public class SubjectOptionViewgroup extends LinearLayout {

    public interface OnOptionSelectListener {
        void onOptionSelect(int index, boolean isChecked);
    }

    /**
     * Kept in step with mItemViews: index i of both lists is the same option, since setOptions
     * fills them together and getSelectOptions reads one list by the other's index.
     */
    private final List<SubjectOption> mOptions = new ArrayList<>();
    private final List<SubjectOptionItemView> mItemViews = new ArrayList<>();
    private OnOptionSelectListener mListener;
    private boolean mSingleSelect = true;
    /**
     * While false, taps change nothing and reach no listener, but choices made earlier stay
     * selected and are still reported by getSelectOptions.
     */
    private boolean mChoiceAble = true;

    public SubjectOptionViewgroup(Context context) {
        this(context, null);
    }

    public SubjectOptionViewgroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOptionSelectListener(OnOptionSelectListener listener) {
        mListener = listener;
    }

    /**
     * Applies from the next tap on; options already selected stay selected when switching to
     * single-select.
     */
    public void setIsSingleSelect(boolean singleSelect) {
        mSingleSelect = singleSelect;
    }

    public void setChoiceAble(boolean choiceAble) {
        mChoiceAble = choiceAble;
    }

    /** Replaces the shown options; nothing is chosen afterwards. */
    public void setOptions(List<SubjectOption> options) {
        // Views and both lists are emptied first so that positions start again from 0; a null list
        // leaves the group empty.
        removeAllViews();
        mOptions.clear();
        mItemViews.clear();
        if (options == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            // A final copy of i, so each item's click listener reports its own position.
            final int position = i;
            SubjectOption option = options.get(i);
            SubjectOptionItemView itemView = new SubjectOptionItemView(getContext());
            // Whether an option is chosen lives only in the item view's selected flag, not in the
            // SubjectOption.
            itemView.setOption(option);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });
            mOptions.add(option);
            mItemViews.add(itemView);
            addView(itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onItemClick(int position) {
        if (!mChoiceAble) {
            return;
        }
        SubjectOptionItemView clicked = mItemViews.get(position);
        // The new state is the opposite of the current one, so tapping a chosen option unchooses
        // it, in single-select mode too.
        boolean checked = !clicked.isSelected();
        // Only a check in single-select mode clears the others first; e.g. with B chosen, tapping
        // C clears A, B and C, then selects C and reports (2, true).
        if (mSingleSelect && checked) {
            for (SubjectOptionItemView itemView : mItemViews) {
                itemView.setSelected(false);
            }
        }
        clicked.setSelected(checked);
        if (mListener != null) {
            // Only the tapped option is reported; options cleared by a single-select tap get no
            // callback.
            mListener.onOptionSelect(position, checked);
        }
    }

    public List<String> getSelectOptions() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < mItemViews.size(); i++) {
            // For options A, B, C with the first and third selected, this gives ["A", "C"].
            if (mItemViews.get(i).isSelected()) {
                selected.add(mOptions.get(i).optionIndex);
            }
        }
        return selected;
    }

    /** Clears every choice. */
    public void resetOptionState() {
        // No listener call is made for the options cleared here.
        for (SubjectOptionItemView itemView : mItemViews) {
            itemView.setSelected(false);
        }
    }
}
