/*
 * Builds and drives an auto-scrolling banner. build inflates the layout once and wires up the
 * pager, and setAdapter must be given an AbstractBannerAdapter before refreshData copies items
 * into it and creates one indicator view per item. With two or more items the adapter loops, and a
 * java.util.Timer advances the pager one page every 3.5 seconds on the UI thread; touching pauses
 * it and lifting resumes it. onPageSelected keeps the indicator on the real item index, and
 * onDestory stops the timer and drops all references.
 */
package com.pingan.xjl.module.public_area.banner;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.module.public_area.entity.BannerItemInfo;
import com.pingan.xjl.ui.FixedSpeedScroller;
import com.pingan.xueyuan.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * banner容器
 */

public class BannerView implements ViewPager.OnPageChangeListener {

    private Activity activity;

    private View banner;

    private ViewPager bannerPager;

    private LinearLayout bannerRadioLayout;

    private AbstractBannerAdapter bannerAdapter;

    private Timer timer;

    private TimerTask timerTask;

    /**
     * Layout used by build; 0 means the default nomal_banner layout, so setReslayout has to be
     * called before the first build.
     */
    private int reslayout;

    public BannerView(Activity activity) {
        this.activity = activity;
    }

    public void setAdapter(AbstractBannerAdapter bannerAdapter) {
        this.bannerAdapter = bannerAdapter;
    }

    public View build() {
        // Inflates only once; later calls return the same view, so a layout set afterwards has no
        // effect.
        if (banner == null){
            if (reslayout != 0){
                banner = LayoutInflater.from(activity).inflate(reslayout, null);
            }else {
                banner = LayoutInflater.from(activity).inflate(R.layout.nomal_banner,null);
            }
            bannerPager = (ViewPager) banner.findViewById(R.id.bannerPager);
            bannerRadioLayout = (LinearLayout) banner.findViewById(R.id.bannerRadioLayout);
            bannerPager.setOnPageChangeListener(this);
            bannerPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Pressing or dragging stops the auto-advance so it does not fight the user's
                    // swipe. Lifting schedules a fresh task, which waits a full 3.5 seconds.
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            pauseTimer();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            pauseTimer();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            resumeTimer();
                            break;
                    }
                    // Returning false leaves the event to the ViewPager, so swiping still works.
                    return false;
                }
            });
            try {
                //设置轮播图滑动速度
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                FixedSpeedScroller fixedSpeedScroller = new FixedSpeedScroller(activity,
                        new AccelerateInterpolator());
                field.set(bannerPager, fixedSpeedScroller);
                //设置滑动时间
                fixedSpeedScroller.setmDuration(300);
            } catch (Exception e) {
                XJLLog.printStacktrace(e);
            }
        }
        return banner;
    }

    public void refreshData( List<BannerItemInfo> bannerData){
        // Null or empty input leaves the banner unchanged. build and setAdapter must have run
        // first, since the pager, indicator layout and adapter are used directly.
        if (bannerData != null && bannerData.size() > 0 ){
            // Taken before the list is cleared, so this is an index into the old data, used below
            // to stay on the same item after the refresh.
            int newPosition = bannerAdapter.getNewPosition(bannerPager.getCurrentItem());
            int databSize = bannerData.size();
            bannerAdapter.getData().clear();
            bannerRadioLayout.removeAllViews();
            for (int idx = 0; idx < databSize; idx++) {
                bannerAdapter.getData().add(bannerData.get(idx));
                View radi = LayoutInflater.from(activity).inflate(
                        R.layout.radio_head, null);
                bannerRadioLayout.addView(radi, idx);
            }
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            bannerRadioLayout.measure(widthMeasureSpec, heightMeasureSpec);
            if (databSize > 1){
                bannerRadioLayout.setVisibility(View.VISIBLE);
            }else {
                bannerRadioLayout.setVisibility(View.INVISIBLE);
            }
            bannerPager.setAdapter(bannerAdapter);
            if (databSize == 1){
                // A single item neither loops nor auto-advances.
                bannerAdapter.setLoop(false);
                bannerAdapter.notifyDataSetChanged();
                bannerPager.setCurrentItem(0);
                pauseTimer();
            }else {
                //设置为可循环
                bannerAdapter.setLoop(true);
                bannerAdapter.notifyDataSetChanged();
                //起始位置取1000之后的第一个整轮，并保留当前页
                int newposition;
                if (newPosition>0 && newPosition<databSize){
                    // Worked example with 3 items: 1000 % 3 = 1, so 3 - 1 + 1000 = 1002, a
                    // multiple of 3 that maps to item 0, and adding an old index of 2 gives 1004,
                    // which maps to item 2. An old index of 0, -1 or beyond the new size starts at
                    // item 0.
                    newposition = databSize - 1000 % databSize + 1000 + newPosition;
                }else {
                    newposition = databSize - 1000 % databSize + 1000;
                }
                XJLLog.e("banner","newPosition = "+newposition);
                bannerPager.setCurrentItem(newposition);
                //添加定时器
                resumeTimer();
            }
        }
    }


    public void resumeTimer(){
        startAutoFlowTimer();
    }

    /**
     * Cancels only the task; the timer thread stays so that resumeTimer can schedule again.
     * Setting timerTask to null is what lets startAutoFlowTimer create a new task, while a
     * non-null task keeps repeated resumes from stacking.
     */
    public void pauseTimer(){
        if (null != timerTask){
            timerTask.cancel();
        }
        timerTask = null;
    }

    public void startAutoFlowTimer(){
        if(null==timer){
            timer = new Timer("Banner-Timer");
        }
        if(null==timerTask){
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer ticks run on the timer's own thread, so the page change is posted to
                    // the UI thread, and the null check covers ticks that arrive after onDestory.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(null != bannerPager){
                                bannerPager.setCurrentItem((bannerPager.getCurrentItem() + 1));
                            }

                        }
                    });
                }
            };
            timer.schedule(timerTask, 3500, 3500);
        }
    }

    public void endAutoFlowTimer(){
        if(null != timer){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Afterwards activity is null, so build and refreshData must not be called on this object
     * again.
     */
    public void onDestory(){
        endAutoFlowTimer();
        activity = null;
        banner = null;
        bannerAdapter = null;
        bannerPager = null;
        bannerRadioLayout = null;
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps the looping page to a real index, so with 3 items page 1004 selects dot 2. An empty
        // list gives -1, and then no dot is selected.
        int newPosition = bannerAdapter.getNewPosition(position);
        for (int i = 0, size = bannerRadioLayout.getChildCount(); i < size; i++) {
            View child = bannerRadioLayout.getChildAt(i);
            child.setSelected(i == newPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public LinearLayout getBannerRadioLayout() {
        return bannerRadioLayout;
    }

    public int getReslayout() {
        return reslayout;
    }

    public void setReslayout(int reslayout) {
        this.reslayout = reslayout;
    }
}
