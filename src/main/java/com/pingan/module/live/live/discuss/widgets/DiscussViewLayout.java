/*
 * Computes a grid of square cell rectangles and hands them to a callback. Callers set divider
 * width, view count and columns; setmViewCount also picks the column count. They then call layout,
 * which sizes cells from the shorter screen side, rebuilds the rect list and passes it to
 * LayoutCallback.onLayout. The same list is cleared and reused on every layout, so a receiver that
 * keeps it sees it change.
 */
package com.pingan.module.live.live.discuss.widgets;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.util.DpOrSp2PxUtil;
import com.pingan.module.live.temp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscussViewLayout {
    private final static String TAG = "DiscussViewLayout";
    private int mViewWidth;
    private int mViewHeight;
    private int mDividerWidth;//竖向、横向分割宽度
    private int mViewCount;
    private int mColumn; // 列数

    private List<Rect> rects = null;
    private LayoutCallback callback;
    private final Context mContext;

    public DiscussViewLayout(Context context, int dividerWidth, int viewCount, int column) {
        mContext = context;
        // This 76dp size holds only until layout, which recomputes it from the screen.
        mViewWidth = DpOrSp2PxUtil.dp2pxConvertInt(context, (float)76);
        mViewHeight = mViewWidth;
        mDividerWidth = dividerWidth;
        mViewCount = viewCount;
        mColumn = column;
        rects = new ArrayList<>();
    }

    public void layout(LayoutCallback layoutCallback) {
        callback = layoutCallback;
        generateViewSize();
        generateRects();
        callback.onLayout(rects);
    }

    private void generateViewSize() {
         // Splits the width left after mColumn+1 dividers evenly, using integer division. For
         // example, 1080px, 3 columns and 10px dividers give (1080-40)/3 = 346. mColumn must be
         // positive.
         mViewWidth = (getScreenWidth() - (mColumn + 1) * mDividerWidth) / (mColumn);
        mViewHeight = mViewWidth;
        XJLLog.d(TAG, " generateViewSize ---->viewWidth = " + mViewWidth);
    }

    private void generateRects() {
        rects.clear();
        //生成每个格子的rect
        int curLine = 0;
        int curColumn;
        for (int i = 0; i < mViewCount; i++) {
            // Rows are 1-based and a new row starts at each multiple of mColumn, so with 3 columns
            // indices 0-2 fall in row 1 and 3-5 in row 2.
            if (i % mColumn == 0) {
                curLine++;
            }
            curColumn = i % mColumn + 1;
            XJLLog.d(TAG, " generateRects---->curLine = " + curLine + " curColumn = " + curColumn);
            rects.add(generateRects(curColumn, curLine));
        }
    }

    private Rect generateRects(int curColumn, int curLine) {
        // Every cell is preceded by one divider per row and column, so dividers sit before each
        // cell. For example, with width 346 and divider 10, column 2 of row 1 gives left 366,
        // right 712, top 10 and bottom 356.
        int top =  ( curLine - 1) * mViewHeight + mDividerWidth * (curLine);
        int left = (curColumn - 1) * mViewWidth + mDividerWidth * curColumn;
        int right =  curColumn * mViewWidth + mDividerWidth * curColumn;
        int bottom = curLine * mViewHeight + mDividerWidth * curLine;
        return new Rect(left, top, right, bottom, mViewWidth, mViewHeight);
    }

    private int getScreenWidth(){
        int sreenWidth = ScreenUtils.getScreenWidth();
        int sreenHeight = ScreenUtils.getScreenHeight();
        ScreenUtil.getScreenWidth();
        // Taking the smaller side keeps cell sizes the same in portrait and landscape.
        sreenWidth = (sreenWidth < sreenHeight) ? sreenWidth : sreenHeight;
        return sreenWidth;
    }

    public interface LayoutCallback {
        void onLayout(List<Rect> rectList);
    }

    /**
     * After this the list is null, and generateRects needs a non-null list, so layout must not be
     * called again.
     */
    public void release() {
        if (null != rects) {
            rects.clear();
            rects = null;
        }
        callback = null;
    }

    /**
     * Pixel cell bounds; right-left equals viewWidth and bottom-top equals viewHeight.
     */
    public class Rect {
        public int left = 0;
        public int top = 0;
        public int right = 0;
        public int bottom = 0;
        public int viewWidth;
        public int viewHeight;

        public Rect(int left, int top, int right, int bottom, int viewWidth, int viewHeight) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.viewWidth = viewWidth;
            this.viewHeight = viewHeight;
        }

        @Override
        public String toString() {
            return "Rect{" +
                    "left=" + left +
                    ", top=" + top +
                    ", right=" + right +
                    ", bottom=" + bottom +
                    ", viewWidth=" + viewWidth +
                    ", viewHeight=" + viewHeight +
                    '}';
        }
    }

    public int getmViewWidth() {
        return mViewWidth;
    }

    /**
     * The next layout call overwrites this width, and the height too.
     */
    public void setmViewWidth(int mViewWidth) {
        this.mViewWidth = mViewWidth;
    }

    public int getmViewHeight() {
        return mViewHeight;
    }

    public void setmViewHeight(int mViewHeight) {
        this.mViewHeight = mViewHeight;
    }

    public int getmDividerWidth() {
        return mDividerWidth;
    }

    public void setmDividerWidth(int mDividerWidth) {
        this.mDividerWidth = mDividerWidth;
    }

    public int getmViewCount() {
        return mViewCount;
    }

    public void setmViewCount(int mViewCount) {
        this.mViewCount = mViewCount;

        // More than 4 views gives 3 columns, otherwise 2; for example, 5 views make rows of 3 and
        // 2. A later setmColumn call overrides this.
        if (mViewCount > 4){
            setmColumn(3);
        } else {
            setmColumn(2);
        }
    }

    public int getmColumn() {
        return mColumn;
    }

    public void setmColumn(int mColumn) {
        this.mColumn = mColumn;
    }
}
