/*
 * Computes screen rectangles for a strip of small video views that starts at the top-right corner
 * of the screen. layout() rebuilds the rect list: the first rect comes from the corner, and each
 * following one is placed below the previous rect when orientation is 1, or to its left otherwise.
 * The hidden flag of the matching view in viewList picks a full height or a shorter collapsed
 * height for that rect. The finished list goes to the callback. Sizes, offsets, padding, count and
 * the view list must all be set before layout() is called, because they are read only while rects
 * are generated.
 */
package com.pingan.module.live.liveadapter.pabusiness.stream;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.util.NotchScreenUtils;
import com.pingan.module.live.liveadapter.txbusiness.model.ui.video.TCVideoView;
import com.pingan.module.live.temp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveVideoLayout {

    private int orientation = 1;//layout方向 1：纵向移动 其他：横向移动
    private int count = 3;//布局个数
    private List<Rect> rects = null;
    private LayoutCallback callback = null;
    private int topOffset = 0;//最顶部view距顶部偏移
    private int rightOffset = 0;//最右侧view距右侧的偏移
    private int playingCount = 0;

    private int smallViewHeight = 0; //小屏高度
    private int smallViewHiddenHeight = 0; //隐藏时的高度
    private int smallViewWidth = 0;
    private int smallViewPadding = 0;

    /**
     * Entry i supplies the hidden flag for rect i, so the list must hold at least count views or
     * generateRects throws IndexOutOfBoundsException.
     */
    private List<TCVideoView> viewList = new ArrayList<>();
    private final Activity activity;

    public LiveVideoLayout(int orientation, Activity activity) {
        this.orientation = orientation;
        this.activity =  activity;
        this.rects = new ArrayList<>();

        // Both sides default to 90dp converted to pixels, and a collapsed view is 24dp tall.
        smallViewWidth =  SizeUtils.dp2px(90);
        smallViewHeight =  SizeUtils.dp2px(90);
        smallViewHiddenHeight =  SizeUtils.dp2px(24);
    }

    /**
     * The callback receives the layout's own rects list, which is cleared and refilled on the next
     * layout() call. A null callback is replaced by an empty one.
     */
    public void layout(LayoutCallback callback) {
        this.callback = callback;
        generateRects();
        getCallback().onLayout(rects);
    }

    /**
     * Builds the rects in a chain. Example in portrait with a 1080px screen width, 270px sides, no
     * offsets and no padding: rect0 is (810,0,1080,270), rect1 is (810,270,1080,540), and a hidden
     * third view gives (810,540,1080,612) when 24dp is 72px.
     */
    private void generateRects() {
        XJLLog.i("LiveVideoLayout", "count:" + count);
        rects.clear();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                Rect rect = getCornerRect();
                rects.add(rect);
            } else {
                Rect rect = rects.get(rects.size() - 1);
                // rects.size() is the index of the rect being built, so view i decides the height
                // of rect i.
                TCVideoView view = viewList.get(rects.size());
                Rect nextRect = rect.getNextRect(view.isHidden());
                rects.add(nextRect);
            }
        }
    }

    private void reOrderRects() {
        if (this.orientation == 2) {
            if (playingCount == 2)//LEFT_RIGHT布局重新排序
            {
                if (rects.size() == 3) {
                    Rect rect = rects.get(0);
                    rects.set(0, rects.get(1));
                    rects.set(1, rect);
                }
            } else if (playingCount == 3) {
                Collections.reverse(rects);
            }
        }
    }

    private LayoutCallback getCallback() {
        if (callback == null) {
            callback = new EmptyLayoutCallback();
        }
        return callback;
    }

    /**
     * Right-aligns the first rect to the screen width minus rightOffset.
     */
    private Rect getCornerRect() {
        int right = getScreenWidth() - rightOffset;
        int left = right - getRectWidth();

        TCVideoView textureView = viewList.get(0);
        XJLLog.i("LiveVideoLayout", textureView.toString());
        int top;
        // In device landscape a hidden first view is pushed down by height minus hidden height, so
        // its bottom edge lines up with a full view's bottom. With 90dp and 24dp that is a top of
        // topOffset+66dp and a bottom of topOffset+90dp.
        int topHidden = topOffset + 0 + getRectHeight() - smallViewHiddenHeight;
        int topNeat=topOffset + 0;
        if(textureView.isHidden()&& ScreenUtils.isLandscape()){
            top=topHidden;
        }else{
            top=topNeat;
        }


        int bottom;
        // The bottom follows the hidden flag in both orientations; only the top shift depends on
        // landscape.
        if (textureView.isHidden()) {
            bottom = top + smallViewHiddenHeight;
        } else {
            bottom = top + getRectHeight();
        }
        return new Rect(left, top, right, bottom);
    }


    private int getRectWidth() {
        return smallViewWidth;
    }




    public void setRectWidth(int width) {
        this.smallViewWidth = width;
    }

    private int getRectHeight() {
            return smallViewHeight;
    }

    public void setRectHeight(int height) {
        this.smallViewHeight = height;
    }

    /**
     * Portrait (orientation 1) returns the shorter screen side.
     */
    private int getScreenWidth() {
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        int displayWidth=ScreenUtil.getScreenWidth();
        boolean isPortrait = (orientation == 1);

        XJLLog.d("LiveVideoLayout","width:"+width+",displayWidth:"+displayWidth+",isPortrait:"+isPortrait);

        if (isPortrait) {
            return  Math.min(width,height);
        } else {
            // Otherwise it uses the longer side, which is reduced by the notch height only when
            // the display width falls short of the full width by no more than that height.
            // Example: width 2340, height 1080, display width 2250 and notch 90 give 2340 - 90 =
            // 2250. A larger gap returns the display width as it is.
            int screenWidth = Math.max(width, height);

            int notchHeight= NotchScreenUtils.getNotchHeight(activity);
            int statusBarHeight= BarUtils.getStatusBarHeight();

            XJLLog.d("LiveVideoLayout","notchHeight:"+notchHeight+"，statusBarHeight:"+statusBarHeight);

            // Without a reported notch, the status bar height stands in for the cutout.
            if(notchHeight==0){
                notchHeight= statusBarHeight;
            }

            // 显示宽度未包含异形区域时，用屏幕长边减去异形区域高度
            if(width>displayWidth &&(width-notchHeight)<=displayWidth){
                if(notchHeight !=0){
                    screenWidth =screenWidth-notchHeight;
                }
                return screenWidth;
            }

            return displayWidth;
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getCount() {
        return count;
    }

    /**
     * Must not exceed the size of the view list.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public int getRightOffset() {
        return rightOffset;
    }

    public void setRightOffset(int rightOffset) {
        this.rightOffset = rightOffset;
    }

    public List<Rect> getRects() {
        return rects;
    }

    public int getPlayingCount() {
        return playingCount;
    }

    public void setPlayingCount(int playingCount) {
        this.playingCount = playingCount;
    }

    public void setSmallViewPadding(int padding) {
        this.smallViewPadding = padding;
    }

    public interface LayoutCallback {
        void onLayout(List<Rect> rects);
    }

    class EmptyLayoutCallback implements LayoutCallback {
        @Override
        public void onLayout(List<Rect> rects) {
        }
    }

    public List<TCVideoView> getViewList() {
        return viewList;
    }

    /**
     * Copies the given views into this layout's own list, so later changes to the caller's list do
     * not reach the layout.
     */
    public void setViewList(List<TCVideoView> viewList) {
        if (this.viewList.size() > 0) {
            this.viewList.clear();
        }
        this.viewList.addAll(viewList);
    }

    /**
     * Inner class reading the outer sizes. getWidth measures this rect, while getHeight and
     * getHiddenHeight return the configured small-view values whatever this rect's own height is.
     */
    public class Rect {
        public int left = 0;
        public int top = 0;
        public int right = 0;
        public int bottom = 0;

        public Rect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        private Rect getNextRect() {
            if (orientation == 1) {
                return this.getDownRect();
            } else {
                return this.getLeftRect();
            }
        }

        /**
         * Moves down when orientation is 1 and left otherwise, reading the outer orientation each
         * time it is called.
         */
        private Rect getNextRect(boolean hidden) {
            if (orientation == 1) {
                return this.getDownRect(hidden);
            } else {
                return this.getLeftRect(hidden);
            }
        }

        /**
         * The new rect starts one padding below this one's bottom and spans the full or hidden
         * height. Its bottom also adds the padding, so the rect keeps its intended height.
         */
        public Rect getDownRect(boolean hidden) {
            Rect newRect = new Rect(left, top, right, bottom);
            newRect.top = newRect.bottom + getPadding();
            if (hidden) {
                newRect.bottom = newRect.bottom + getHiddenHeight() + getPadding();
            } else {
                newRect.bottom = newRect.bottom + getHeight() + getPadding();
            }
            return newRect;
        }

        public Rect getDownRect() {
            Rect newRect = new Rect(left, top, right, bottom);
            newRect.top = newRect.bottom + getPadding();
            newRect.bottom = newRect.bottom + getHeight() + getPadding();
            return newRect;
        }


        /**
         * Keeps this rect's bottom edge so the views in a horizontal strip line up at the bottom,
         * then shifts left by this rect's width plus padding.
         */
        public Rect getLeftRect(boolean hidden) {
            Rect newRect = new Rect(left, top, right, bottom);

            if (hidden) {
                newRect.top = newRect.bottom - getHiddenHeight();
            } else {
                newRect.top = newRect.bottom - getHeight();
            }
            newRect.left = newRect.left - getWidth() - getPadding();
            newRect.right = newRect.right - getWidth() - getPadding();
            return newRect;
        }


        public Rect getLeftRect() {
            Rect newRect = new Rect(left, top, right, bottom);
            newRect.left = newRect.left - getWidth() - getPadding();
            newRect.right = newRect.right - getWidth() - getPadding();
            return newRect;
        }

        public int getWidth() {
            return right - left;
        }

        public int getHeight() {
            return smallViewHeight;
        }

        public int getHiddenHeight() {
            return smallViewHiddenHeight;
        }

        public int getPadding() {
            return smallViewPadding;
        }
    }

}
