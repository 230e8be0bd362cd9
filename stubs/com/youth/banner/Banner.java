/*
 * Stand-in for the Banner library 1.4.x (com.youth.banner, that API is not served): a ViewPager
 * that shows one page per item of setImages through the image loader, with a row of dots, going
 * on to the next page every delayTime ms while auto play is on; a tap reports the page.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<Object> items = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int style = BannerConfig.CIRCLE_INDICATOR;
    private int gravity = BannerConfig.CENTER;
    private boolean autoPlay = true;
    private boolean scrollable = true;
    private int delayTime = 2000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1 && autoPlay) {
                // From the last page this jumps back to page 0 and scrolls across every page
                // between, whereas the library loops forward through extra edge pages it adds to
                // the adapter.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size(), true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return scrollable && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return scrollable && super.onTouchEvent(ev);
            }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface loader) {
        this.imageLoader = loader;
        return this;
    }

    public Banner setImages(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerStyle(int style) {
        this.style = style;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            pager.setPageTransformer(true, null);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setViewPagerIsScroll(boolean scrollable) {
        this.scrollable = scrollable;
        return this;
    }

    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View view = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
                // Where the loader creates no view, this stub shows a TextView, where the library
                // falls back to an ImageView.
                if (view == null) {
                    view = new TextView(getContext());
                }
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), items.get(position), view);
                }
                view.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicator();
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        removeCallbacks(next);
        if (autoPlay && delayTime > 0) {
            postDelayed(next, delayTime);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(next);
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        indicator.setGravity(gravity == BannerConfig.LEFT ? Gravity.LEFT : gravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER);
        if (style == BannerConfig.NOT_INDICATOR || items.size() < 2) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            TextView dot = new TextView(getContext());
            // The dots are a text character tinted white or half-transparent white, not the
            // library's selected and unselected indicator drawables.
            dot.setText("\u25CF");
            dot.setPadding(4, 0, 4, 0);
            indicator.addView(dot);
        }
        markIndicator(pager.getCurrentItem());
    }

    private void markIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((TextView) indicator.getChildAt(i)).setTextColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
