/*
 * The course classification guide: the top-level classes in a column on the left, and for the
 * selected one its sub classes on the right, each with its leaf classes below it. Tapping a top
 * class selects it; tapping a leaf (or a sub class without children) opens its course list
 * through the GoCourseListListener.
 */
package com.pingan.course.module.pahome.activity.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pingan.course.module.pahome.activity.fragment.CourseGuideFragment;
import com.pingan.course.module.pahome.activity.http.AiHomeCourseClassify;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class CourseGuideLayout extends LinearLayout {

    /**
     * Both columns come from course_guide_layout, which must hold LinearLayouts with the ids
     * course_guide_left and course_guide_right.
     */
    private final LinearLayout mLeftLayout;
    private final LinearLayout mRightLayout;
    /**
     * A copy of the list handed to setData, but its items are the caller's own objects, so a tap
     * that changes isSelect changes them for the caller too.
     */
    private final List<AiHomeCourseClassify.Children> mList = new ArrayList<>();
    private CourseGuideFragment.GoCourseListListener mGoCourseListListener;

    public CourseGuideLayout(Context context) {
        this(context, null);
    }

    public CourseGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Inflating with attach set to true puts the layout's views inside this view, which is why
        // findViewById on this finds the two columns.
        LayoutInflater.from(context).inflate(R.layout.course_guide_layout, this, true);
        mLeftLayout = (LinearLayout) findViewById(R.id.course_guide_left);
        mRightLayout = (LinearLayout) findViewById(R.id.course_guide_right);
    }

    public void setGoCourseListListener(CourseGuideFragment.GoCourseListListener listener) {
        mGoCourseListListener = listener;
    }

    public void setData(List<AiHomeCourseClassify.Children> list) {
        // A null list clears both columns. The selection comes only from each item's isSelect, so
        // if no item has it set, the right column stays empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        showLeft();
    }

    private void showLeft() {
        // The left column is rebuilt from scratch on every call, including after each tap. If
        // several items have isSelect set, the last of them is the one passed to showRight.
        mLeftLayout.removeAllViews();
        AiHomeCourseClassify.Children selected = null;
        for (final AiHomeCourseClassify.Children item : mList) {
            TextView view = newText(item.name, R.layout.course_guide_item_top, mLeftLayout);
            view.setSelected(item.isSelect);
            view.setBackgroundColor(item.isSelect ? Color.WHITE : Color.parseColor("#FFF5F5F5"));
            view.setOnClickListener(v -> {
                for (AiHomeCourseClassify.Children other : mList) {
                    // Tapping makes this item the only selected one: tapping the second of three
                    // sets isSelect to false, true, false. Both columns are then redrawn, even
                    // when the item was already selected.
                    other.isSelect = other == item;
                }
                showLeft();
            });
            mLeftLayout.addView(view);
            if (item.isSelect) {
                selected = item;
            }
        }
        showRight(selected);
    }

    private void showRight(AiHomeCourseClassify.Children top) {
        mRightLayout.removeAllViews();
        // A null top class, or one without children, leaves the right column empty.
        if (top == null || top.children == null) {
            return;
        }
        for (AiHomeCourseClassify.Children sub : top.children) {
            TextView title = newText(sub.name, R.layout.course_guide_item_sub, mRightLayout);
            mRightLayout.addView(title);
            // A sub class opens a list itself when it is flagged as a leaf or has no children.
            // Otherwise its title is only a heading and just the leaves below it can be tapped.
            if (sub.isLeaf || sub.children == null || sub.children.isEmpty()) {
                setGoCourseList(title, sub);
                continue;
            }
            // Only one level below the sub class is shown; the leaves' own children are not
            // walked.
            for (AiHomeCourseClassify.Children leaf : sub.children) {
                TextView view = newText(leaf.name, R.layout.course_guide_item_leaf, mRightLayout);
                setGoCourseList(view, leaf);
                mRightLayout.addView(view);
            }
        }
        // When the right column sits directly in a ScrollView, it jumps back to the top, so a
        // newly chosen class starts at its first row.
        if (mRightLayout.getParent() instanceof ScrollView) {
            ((ScrollView) mRightLayout.getParent()).scrollTo(0, 0);
        }
    }

    private void setGoCourseList(TextView view, final AiHomeCourseClassify.Children item) {
        // The listener is read at tap time, so one set after setData still applies. With none set,
        // a tap does nothing.
        view.setOnClickListener(v -> {
            if (mGoCourseListListener != null) {
                mGoCourseListListener.goCourseList(item.id, item.name);
            }
        });
    }

    private TextView newText(String text, int layoutId, LinearLayout parent) {
        // The parent supplies layout params but the view is not attached, so the caller adds it.
        // Each of the three item layouts must have a TextView as its root.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        view.setText(text);
        return view;
    }
}
