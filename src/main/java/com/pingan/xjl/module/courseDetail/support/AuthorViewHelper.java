/*
 * Builds an author carousel: the constructor inflates the layout and wires a ViewPager to an
 * HGalleryPagerAdapter, and setData sizes the pager for the new list before handing that list to
 * the adapter. With more than one author the pager is narrower than the screen, and every scroll
 * step redraws the inflated root. getView returns that root for the caller to attach.
 */
package com.pingan.xjl.module.courseDetail.support;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.xjl.module.courseDetail.adapter.HGalleryPagerAdapter;
import com.pingan.xjl.module.courseDetail.entity.AuthorItem;
import com.pingan.xueyuan.R;

import java.util.List;

public class AuthorViewHelper {

    private final Context mContext;
    private View view;
    private ViewPager viewPager;
    private HGalleryPagerAdapter mAdapter;
    /**
     * Last width applied to the pager, either in pixels or MATCH_PARENT; it is set only by
     * setViewPagerLayoutParams.
     */
    private int pagerWidth = 0;

    public AuthorViewHelper(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        view  = LayoutInflater.from(mContext).inflate(R.layout.author_layout, null);
        viewPager = (ViewPager) view.findViewById(R.id.vp_author);
        mAdapter = new HGalleryPagerAdapter(mContext);
        // Keeps up to four pages on each side of the current one attached, and the next line puts
        // a 10-pixel gap between pages.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setPageMargin(10);
        viewPager.setAdapter(mAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Redraws the whole inflated layout, not only the pager, on every scroll step
                // while pages move.
                if (view != null) {
                    view.invalidate();
                }
            }
        });
    }

    private void setViewPagerLayoutParams(List<AuthorItem> list) {
        viewPager.measure(0, 0);
        // The cast requires the pager's parent to be a LinearLayout; a null result means the pager
        // has no params yet, so new ones are built below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        if (list != null) {
            if (list.size() > 1) {
                // With several authors the width is 5/6 of the screen, so 1080 px gives 900 px and
                // the pager does not fill the row. A single author gets MATCH_PARENT.
                pagerWidth = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 5.0f / 6.0f);
            } else {
                pagerWidth = LinearLayout.LayoutParams.MATCH_PARENT;
            }
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(pagerWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                layoutParams.width = pagerWidth;
            }
            viewPager.setLayoutParams(layoutParams);
            viewPager.setVisibility(View.VISIBLE);
        } else {
            // A null list hides the pager. An empty list is not null, so it takes the MATCH_PARENT
            // branch above.
            viewPager.setVisibility(View.GONE);
        }
    }

    public void setData(List<AuthorItem> list) {
        // Sizing runs before the adapter gets the list, so the width already matches the new item
        // count.
        setViewPagerLayoutParams(list);
        mAdapter.setData(list);
    }


    public void getAuthorList(String banner, int show) {

    }

    public interface onListener {
        void onClick(MineItemEntity data, int position);
    }

    public View getView() {
        return view;
    }
}
