/*
 * Gives each grid item in a RecyclerView spacing offsets. By default every item gets half the
 * horizontal space on its left and right and half the vertical space on its top and bottom, so two
 * neighbours together make one full gap. When a positive column count is given, getItemOffsets
 * uses the item's layout position to spread the left and right offsets so the outer edges get no
 * margin while every column keeps the same total width. It also drops the top margin on the first
 * row and the bottom margin on the last row.
 */
package com.pingan.hrx.commons.adapter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpaceItemDecorator extends RecyclerView.ItemDecoration {

    private int mHorizontalSpace;//横向间距
    private int mVerticalSpace;//竖向间距
    /**
     * A value of 0 or below turns off all per-column handling; the two-argument constructor passes
     * -1 to get that behaviour.
     */
    private int mColumnNum = -1;//列数
    /**
     * Both flags are read only when mColumnNum is positive; false removes that outer margin.
     */
    private boolean mLRMarginSpaceNeed = true;//是否需要左右边距
    private boolean mTBMarginSpaceNeed = true;//是否需要上下边距


    /**
     * 提供列数 需要上下左右都一样宽的情况使用该构造函数
     *
     * @param horizontalSpace     每个item水平方向的宽度
     * @param verticalSpace       每个item竖直方向的高度
     * @param columnNum           用于横向grid的数量数
     * @param leftRightMarginNeed 左右是否需要留出边距
     * @param topBottomMarginNeed 上下是否需要留出边距
     */
    public GridSpaceItemDecorator(int horizontalSpace, int verticalSpace, int columnNum, boolean leftRightMarginNeed, boolean topBottomMarginNeed) {
        this.mColumnNum = columnNum;
        this.mHorizontalSpace = horizontalSpace;
        this.mVerticalSpace = verticalSpace;
        this.mLRMarginSpaceNeed = leftRightMarginNeed;
        this.mTBMarginSpaceNeed = topBottomMarginNeed;
    }


    /**
     * 不提供列数，即默认上下左右都有间隔
     *
     * @param horizontalSpace 每个item水平方向的宽度
     * @param verticalSpace   每个item竖直方向的高度
     */
    public GridSpaceItemDecorator(int horizontalSpace, int verticalSpace) {
        this(horizontalSpace, verticalSpace, -1, true, true);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int leftRightSpacing = 0; // default
        int topBottomSpacing = 0; // default
        if (mHorizontalSpace > 0) {
            // Half of the gap on each side, truncated: a space of 15 gives 7, so two neighbours
            // end up 14 apart.
            leftRightSpacing = (int) (mHorizontalSpace * 0.5);
        }
        if (mVerticalSpace > 0) {
            topBottomSpacing = (int) (mVerticalSpace * 0.5);
        }

        //设置上下左右元素的边距
        outRect.left = leftRightSpacing;
        outRect.right = leftRightSpacing;
        outRect.top = topBottomSpacing;
        outRect.bottom = topBottomSpacing;

        // Without a column count the position is never read, so the outer edges keep their
        // half-gap margins.
        if (mColumnNum > 0) {
            //设置元素上下左右的实际边距
            int pos = parent.getChildLayoutPosition(view);
            if (!mLRMarginSpaceNeed) {
                // Worked example with 3 columns and a space of 30: remain = round(2 × 30 / 3) = 20
                // and step = 30 − 20 = 10. The columns get left/right of 0/20, 10/10 and 20/0, so
                // each item loses 20 in width and every inner gap is 30.
                int leftRightRemain = Math.round((mColumnNum - 1) * 1.0f * mHorizontalSpace / mColumnNum);//左右两边需要加回去的
                //对于第一列和最后一列留出的padding需要加回去
                outRect.left = pos % mColumnNum * (mHorizontalSpace - leftRightRemain);
                outRect.right = leftRightRemain - pos % mColumnNum * (mHorizontalSpace - leftRightRemain);
            }
            if (!mTBMarginSpaceNeed) {
                // Integer division gives the row index, so positions 0 to mColumnNum−1 form the
                // first row.
                if (pos / mColumnNum == 0) {//该列处于第一行，则上部不需要补充
                    outRect.top = 0;
                }
                if (pos >= ((int) Math.ceil(parent.getAdapter().getItemCount() * 1.0 / mColumnNum) - 1) * mColumnNum) {//该列处于最后一行，则下部不需要补充
                    outRect.bottom = 0;
                }
            }
        }
    }
}
