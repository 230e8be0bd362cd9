/*
 * Builds the search-result pager with two tabs, video and discussion, each backed by an
 * IMicroShareSearchInterface fragment, and sends keywords and tracking data to every fragment.
 * initHelperView creates the views, tabs and adapter and must run before attachListener, which
 * links page changes to the tab bar and back to this class. Fragments are initialized when they
 * become visible: page 0 during setup, the others when their page is selected.
 */
package com.pingan.course.module.microshare.search.activity.helper;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.course.module.microshare.MicroSharePagerViewAdapter;
import com.pingan.course.module.microshare.search.activity.XjlMsSearchActivity;
import com.pingan.course.module.microshare.search.activity.fragment.MicroShareEssaySearchFragment;
import com.pingan.course.module.microshare.search.activity.fragment.MicroShareVideoSearchFragment;
import com.pingan.course.module.microshare.search.interfaces.IMicroShareSearchInterface;
import com.pingan.course.module.mine.activity.widget.NoScrollViewpager;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.base.SearchNavigatorAdapter;
import com.pingan.jar.utils.ObjectUtils;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description:微享搜索ViewPager布局设置
 */
public class MSResultViewPagerHelper extends BaseSearchHelper implements SearchNavigatorAdapter.OnTabSelectListener, ViewPager.OnPageChangeListener {

    /**
     * Parallel to mFragments: tab i labels fragment i.
     */
    private final List<String> mTabNames = new ArrayList<>();
    private final List<IMicroShareSearchInterface> mFragments = new ArrayList<>();
    private EnhanceTabLayout mTabLayout;
    private NoScrollViewpager mViewPager;
    private final Context mContext;

    public MSResultViewPagerHelper(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getHelperLayout() {
        return R.layout.ms_search_result_layout;
    }

    @Override
    protected void attachListener() {

        // The tab layout's own listener keeps the tab indicator in step with page changes; this
        // class is added second so it can initialize the selected fragment.
        TabLayout.TabLayoutOnPageChangeListener listener = new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout());
        mViewPager.addOnPageChangeListener(listener);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initHelperView() {
        mTabLayout = (EnhanceTabLayout) findView(R.id.ms_search_tab_bar);
        mViewPager = (NoScrollViewpager) findView(R.id.ms_search_view_pager);

        // Clearing before adding means a repeated setup rebuilds two tabs instead of doubling
        // them.
        if (!ObjectUtils.isEmpty(mTabNames)) {
            mTabNames.clear();
            mTabLayout.removeAllTabs();
        }

        mTabNames.add(mContext.getString(R.string.micro_share_video));
        mTabNames.add(mContext.getString(R.string.micro_share_discuss));

        if (!ObjectUtils.isEmpty(mFragments)) {
            mFragments.clear();
        }

        mFragments.add(MicroShareVideoSearchFragment.newInstance());
        mFragments.add(MicroShareEssaySearchFragment.newInstance());

        // The loop runs over the fragment count, so mTabNames needs at least as many entries as
        // mFragments.
        for (int i = 0; i < mFragments.size(); i++) {
            mTabLayout.addTab(mTabNames.get(i));
        }

        try {
            // The host must be an XjlMsSearchActivity to supply the fragment manager. A failure
            // here is only logged and leaves the pager without an adapter.
            MicroSharePagerViewAdapter pagerViewAdapter = new MicroSharePagerViewAdapter(((XjlMsSearchActivity)
                    mContext).getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(pagerViewAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.getTabLayout().setFocusableInTouchMode(true);
            mTabLayout.getTabLayout().setFocusable(true);

        } catch (Exception e1) {
            XJLLog.printStacktrace(e1);
        }

        if (!ObjectUtils.isEmpty(mFragments)) {
            try {
                // Page 0 is initialized and refreshed directly during setup; the other pages get
                // only init, and only when their page is selected.
                mFragments.get(0).init();
                mFragments.get(0).refresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mViewPager.setCurrentItem(0);
    }


    @Override
    public void initHelperData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (!ObjectUtils.isEmpty(mFragments)) {
            try {
                // Runs on every selection, so init can be called many times on the same fragment;
                // position indexes mFragments directly.
                mFragments.get(position).init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelect(int position) {
        // Moving the pager from a tab click also fires onPageSelected, which initializes that
        // fragment.
        mViewPager.setCurrentItem(position);
    }

    /**
     * Sends the keyword to every fragment, including pages that are not visible, so each tab holds
     * the current search text.
     */
    public void getKeyWord(String keyWord) {
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            mFragments.get(i).dispatchKeyword(keyWord);
        }
    }

    /**
     * Tracking data is sent to all fragments the same way as keywords.
     */
    public void setTrackData(String eventName, String eventType, Map<String, String> jsonObject) {
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            mFragments.get(i).dispatchTrackData(eventName, eventType, jsonObject);
        }
    }
}
