/*
 * Measures the wrapping flow layouts, AutoNextLineViewgroup and its Ex variant, as a fixed-width
 * parent with an open height would. Each test adds three 40-pixel-high children through
 * measureThreeChildren and measures the group exactly a given width wide. It then checks either
 * the measured height and row count, or, through assertChildrenWithinMeasuredHeight, that layout
 * places no child below that height. The first two tests size the children so they fill the width
 * only when the gaps between them are ignored. That makes measure and layout disagree if measure
 * leaves out the gaps.
 */
package com.pingan.xjl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.xueyuan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The wrapping flow layout measures the rows it lays its children out in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h740dp-xhdpi")
public class AutoNextLineViewgroupTest {

    @Test
    public void threeChildrenThatFillTheRowOnlyWithoutTheirGapsFitInTheMeasuredHeight() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CMGlobal.getInstance().setActivity(activity);
        CMGlobal.getInstance().init();
        // The group's width is the CMGlobal.mWidth value read after setActivity and init, less
        // course_key_margin on both sides.
        int width = CMGlobal.mWidth - 2 * activity.getResources().getDimensionPixelOffset(R.dimen.course_key_margin);
        AutoNextLineViewgroup group = new AutoNextLineViewgroup(activity);
        // Each child is width/3 wide, so three of them fit in the width only when there are no
        // gaps. For example, with a width of 600 each child is 200 wide, the children add up to
        // exactly 600, and any positive gap pushes the third child into a second row.
        measureThreeChildren(group, width / 3, width);
        assertChildrenWithinMeasuredHeight(group, width);
    }

    @Test
    public void theExVariantFitsThreeChildrenThatFillTheRowOnlyWithoutTheirGapsInTheMeasuredHeight() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CMGlobal.getInstance().setActivity(activity);
        CMGlobal.getInstance().init();
        int width = CMGlobal.mWidth - 2 * activity.getResources().getDimensionPixelOffset(R.dimen.course_key_margin);
        AutoNextLineViewgroupEx group = new AutoNextLineViewgroupEx(activity);
        measureThreeChildren(group, width / 3, width);
        assertChildrenWithinMeasuredHeight(group, width);
        // Two rows are expected, because the third child wraps once the gaps are counted.
        assertEquals(2, group.getLen());
    }

    @Test
    public void childrenThatFitOneRowOfTheViewsOwnWidthMeasureOneRowOnTheFirstPass() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int hGap = activity.getResources().getDimensionPixelOffset(R.dimen.course_info_key_height);
        AutoNextLineViewgroup group = new AutoNextLineViewgroup(activity);
        group.setUseMeasuredWidth(true);
        // Three 100-pixel children need 300 pixels plus gaps, well inside 600, so a single row is
        // expected.
        measureThreeChildren(group, 100, 600);
        // This is one 40-pixel row plus a single course_info_key_height gap, whereas the Ex
        // variant below adds that dimension twice.
        assertEquals(40 + hGap, group.getMeasuredHeight());
    }

    @Test
    public void theExVariantCountsOneRowForChildrenThatFitItsOwnWidthOnTheFirstPass() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int margin = activity.getResources().getDimensionPixelOffset(R.dimen.course_info_key_height);
        AutoNextLineViewgroupEx group = new AutoNextLineViewgroupEx(activity);
        group.setUseMeasuredWidth(true);
        measureThreeChildren(group, 100, 600);
        assertEquals(1, group.getLen());
        // For the Ex variant, the expected height is one 40-pixel row plus course_info_key_height
        // above and below it.
        assertEquals(40 + 2 * margin, group.getMeasuredHeight());
    }

    /** Adds three children childWidth wide and 40 high, and measures the group exactly width wide. */
    private static void measureThreeChildren(ViewGroup group, int childWidth, int width) {
        for (int i = 0; i < 3; i++) {
            View child = new View(group.getContext());
            child.setLayoutParams(new ViewGroup.LayoutParams(childWidth, 40));
            group.addView(child);
        }
        // The width is EXACTLY and the height UNSPECIFIED, so the measured height is only what the
        // group computes from its rows.
        group.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    /** Lays the group out width wide at its measured height and checks that no child ends below it. */
    private static void assertChildrenWithinMeasuredHeight(ViewGroup group, int width) {
        // The group is laid out at exactly its measured height. A child whose bottom passes that
        // height means layout placed more rows than measure counted.
        group.layout(0, 0, width, group.getMeasuredHeight());
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            assertTrue("child " + i + " bottom " + child.getBottom() + " within " + group.getMeasuredHeight(),
                    child.getBottom() <= group.getMeasuredHeight());
        }
    }
}
