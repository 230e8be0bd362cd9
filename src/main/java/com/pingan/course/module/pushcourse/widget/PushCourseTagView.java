/*
 * The course tags of a push ("all" and the push's tags) as a row that opens into the full list:
 * tapping a tag selects it and tells the OnClickListener; open/close show or fold the list and tell
 * the OnOpenListener.
 */
package com.pingan.course.module.pushcourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags are rebuilt from mTags on every change; the selected tag and the open state are kept as
 * fields that survive the rebuild.
 */
public class PushCourseTagView extends LinearLayout {

    public interface OnClickListener {
        void click(String tagName);
    }

    public interface OnOpenListener {
        void open(boolean open);
    }

    /** Tags shown while folded. */
    static final int FOLDED_COUNT = 4;

    /**
     * A copy of the tags in order; selection matches by string equality, so tags with the same
     * name light up together.
     */
    private final List<String> mTags = new ArrayList<>();
    /**
     * Null until setData first receives a non-empty list.
     */
    private String mSelected;
    private boolean mOpen;
    private OnClickListener mClickListener;
    private OnOpenListener mOpenListener;

    public PushCourseTagView(Context context) {
        this(context, null);
    }

    public PushCourseTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnCLickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public void setOnOpenListener(OnOpenListener listener) {
        mOpenListener = listener;
    }

    public void setData(List<String> tags) {
        mTags.clear();
        if (tags != null) {
            mTags.addAll(tags);
        }
        // Only the first setData that brings tags picks the first tag. Later calls keep the
        // current selection, even if that tag is no longer in the list.
        if (mSelected == null && !mTags.isEmpty()) {
            mSelected = mTags.get(0);
        }
        bind();
    }

    /**
     * This does not call the OnClickListener; only a tap does.
     */
    public void setSelectedTag(String tagName) {
        mSelected = tagName;
        bind();
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    /** Shows the list unfolded at once (the pinned copy under the title). */
    public void showDown() {
        // Unlike open(), this sets mOpen without calling the OnOpenListener, so the pinned copy
        // does not start the header's handoff.
        mOpen = true;
        bind();
    }

    private void setOpen(boolean open) {
        mOpen = open;
        bind();
        if (mOpenListener != null) {
            // The listener is told on every call, even when the state has not changed.
            mOpenListener.open(open);
        }
    }

    private void bind() {
        // All views are dropped and rebuilt, so listeners set up in an earlier bind are discarded.
        removeAllViews();
        // With 10 tags, folded shows 4 and open shows all 10.
        int shown = mOpen ? mTags.size() : Math.min(FOLDED_COUNT, mTags.size());
        LinearLayout row = null;
        for (int i = 0; i < shown; i++) {
            // A new row starts every FOLDED_COUNT tags, so 10 tags give rows of 4, 4 and 2. The
            // two tags in the last row share its width and come out wider.
            if (i % FOLDED_COUNT == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            final String tag = mTags.get(i);
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(12, 8, 12, 8);
            tv.setBackgroundResource(R.drawable.selector_my_file_radio);
            tv.setSelected(tag.equals(mSelected));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap selects the tag, folds an open list (close() tells the
                    // OnOpenListener false), then reports the tag.
                    setSelectedTag(tag);
                    if (mOpen) {
                        close();
                    }
                    if (mClickListener != null) {
                        mClickListener.click(tag);
                    }
                }
            });
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // The more/fold toggle appears only when there are more than 4 tags; with exactly 4 there
        // is none.
        if (mTags.size() > FOLDED_COUNT) {
            TextView more = new TextView(getContext());
            more.setText(getContext().getString(mOpen ? R.string.push_course_tag_fold : R.string.push_course_tag_more));
            more.setGravity(Gravity.CENTER);
            more.setPadding(0, 8, 0, 8);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setOpen(!mOpen);
                }
            });
            addView(more);
        }
    }
}
