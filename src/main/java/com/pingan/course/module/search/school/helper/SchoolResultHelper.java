/*
 * Turns a school search response into a swipeable set of result tabs. showResult passes the
 * response to parseResult, which rebuilds three lists that stay index-aligned: the tab items,
 * their display names and one fragment per tab. updataViews then feeds the fragments and names to
 * a pager adapter and the names to an indicator navigator. It links the two both ways: a tab click
 * moves the pager through onTabSelect, and pager scrolls move the indicator. The index lookups let
 * callers find the live or small-video page, because a fragment's list position is also its pager
 * position.
 */
package com.pingan.course.module.search.school.helper;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseFragment;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.base.SearchNavigatorAdapter;
import com.pingan.course.module.search.base.ViewPagerFragmentAdapter;
import com.pingan.course.module.search.school.SchoolSearchActivity;
import com.pingan.course.module.search.school.fragment.LifeSearchSmallVideoFragment;
import com.pingan.course.module.search.school.fragment.SearchAllFragment;
import com.pingan.course.module.search.school.fragment.SearchHostFragment;
import com.pingan.course.module.search.school.fragment.SearchLiveFragment;
import com.pingan.course.module.search.school.fragment.SearchPlayBackFragment;
import com.pingan.course.module.search.school.http.SchoolTabItem;
import com.pingan.course.module.search.school.http.SearchAllEntity;
import com.pingan.xjl.ui.indicatror.CommonNavigator;
import com.pingan.xjl.ui.indicatror.MagicIndicator;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class SchoolResultHelper extends BaseSearchHelper implements SearchNavigatorAdapter.OnTabSelectListener {
    /**
     * Entry i of mTabs, mTabNames and mFragments always describe the same tab, because parseResult
     * adds to all three together or to none.
     */
    private final List<SchoolTabItem> mTabs = new ArrayList<>();
    private final List<String> mTabNames = new ArrayList<>();
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private LinearLayout mNoData;
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    private PagerAdapter mPagerAdapter;
    private CommonNavigator mCommonNavigator;
    private SearchNavigatorAdapter mAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public SchoolResultHelper(Context context) {
        super(context);
    }

    @Override
    protected int getHelperLayout() {
        return R.layout.search_result_layout;
    }

    @Override
    protected void initHelperView() {
        mNoData = (LinearLayout) findView(R.id.search_nodata_layout);
        mViewPager = (ViewPager) findView(R.id.view_pager);
        mMagicIndicator = (MagicIndicator) findView(R.id.magic_indicator);
    }

    @Override
    public void initHelperData() {
    }

    @Override
    protected void attachListener() {
        // Calling setOnClickListener, even with null, marks the layout clickable, so taps on the
        // no-data view are consumed rather than reaching views beneath it.
        mNoData.setOnClickListener(null);
        mNoData.setOnTouchListener(null);
    }

    /**
     * A null response shows the no-data view at once. Otherwise the view is built only if parsing
     * left at least one usable tab.
     */
    public void showResult(SearchAllEntity result) {

        if (result == null) {
            showNoData();
            return;
        }

        parseResult(result);

        // If every tag was of an unknown type, or the first tag was null or unnamed, the lists end
        // up empty and the no-data view is shown instead of an empty pager. A reply without tags
        // keeps the previous pages under the no-data view rather than building them again.
        if (CollectionUtil.isEmpty(result.tags) || CollectionUtil.isEmpty(mTabs) || CollectionUtil.isEmpty(mTabNames) || CollectionUtil.isEmpty(mFragments)) {
            showNoData();
        } else {
            updataViews();
        }

    }

    private void updataViews() {
        // The context must be a SchoolSearchActivity for this cast to succeed. The adapter
        // receives the same list objects, so the pager positions match the indexes in mFragments.
        mPagerAdapter = new ViewPagerFragmentAdapter(((SchoolSearchActivity) mContext).getSupportFragmentManager(), mFragments, mTabNames);
        mViewPager.setAdapter(mPagerAdapter);
        mCommonNavigator = new CommonNavigator(mContext);
        mAdapter = new SearchNavigatorAdapter(1);
        mAdapter.setData(mTabNames);
        // Routes indicator tab clicks to onTabSelect, which moves the pager.
        mAdapter.setOnClickListener(this);
        mCommonNavigator.setAdapter(mAdapter);
        if (mMagicIndicator != null) {
            mMagicIndicator.setNavigator(mCommonNavigator);
        }
        // One tab needs no tab strip. For example, a response with only the ALL tab gives a size
        // of 1, so the indicator is hidden.
        if (mTabs.size() <= 1) {
            mMagicIndicator.setVisibility(View.GONE);
        } else {
            mMagicIndicator.setVisibility(View.VISIBLE);
        }
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Forwards every pager callback so the indicator follows swipes as well as clicks.
                mMagicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                mMagicIndicator.onPageSelected(i);
                // The pager position can be used directly as an index into mTabs because both come
                // from the same aligned lists.
                SchoolTabItem tab = mTabs.get(i);
                if (TextUtils.equals(SchoolTabItem.TabId.ALL.getId(), tab.type)) {
                    mContext.getString(R.string.life_search_click_all_tab);
                } else if (TextUtils.equals(SchoolTabItem.TabId.LIVE.getId(), tab.type)) {
                    mContext.getString(R.string.life_search_click_live_tab);
                } else if (TextUtils.equals(SchoolTabItem.TabId.PLAY_BACK.getId(), tab.type)) {
                    mContext.getString(R.string.life_search_click_playback_tab);
                } else if (TextUtils.equals(SchoolTabItem.TabId.HOST.getId(), tab.type)) {
                    mContext.getString(R.string.life_search_click_host_tab);
                } else if (TextUtils.equals(SchoolTabItem.TabId.SMALL_VIDEO.getId(), tab.type)) {
                    mContext.getString(R.string.life_search_click_small_video_tab);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mMagicIndicator.onPageScrollStateChanged(i);
            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    /**
     * Builds the tabs, tab names and fragments from the search result
     *
     * @param trdata Data
     */
    private void parseResult(SearchAllEntity trdata) {
        List<SchoolTabItem> tabs = trdata.tags;
        if (CollectionUtil.isEmpty(tabs)) {
            showNoData();
            return;
        } else {
            mNoData.setVisibility(View.GONE);
        }
        // The lists are cleared only after tags are known to be non-empty, so a new response
        // replaces the previous tabs as a whole.
        mTabs.clear();
        mTabNames.clear();
        mFragments.clear();
        if (CollectionUtil.isEmpty(tabs)) return;
        for (SchoolTabItem o : tabs) {
            // A null or blank-named tag ends parsing, and the tabs already added are kept. For
            // example, tags [ALL "All", null, LIVE "Live"] give only the ALL tab.
            if (o != null && !StringUtils.isBlank(o.name)) {
                BaseFragment item = getFragment(o.type, trdata);
                // getFragment returns null for unrecognised types. Such a tag is skipped, and the
                // loop goes on to the next one.
                if (item != null) {
                    mTabs.add(o);
                    mTabNames.add(o.name);
                    mFragments.add(item);
                }
            } else {
                return;
            }
        }
    }

    /**
     * Return the corresponding Fragment
     *
     * @param name tab type
     * @return Fragment
     */
    private BaseFragment getFragment(String name, SearchAllEntity result) {
        // Matches the tab type against each TabId. Only the ALL fragment is given the response
        // itself; the other fragments are created empty.
        if (StringUtils.equalsString(name, SchoolTabItem.TabId.LIVE.getId())) {
            return new SearchLiveFragment();
        } else if (StringUtils.equalsString(name, SchoolTabItem.TabId.PLAY_BACK.getId())) {
            return new SearchPlayBackFragment();
        } else if (StringUtils.equalsString(name, SchoolTabItem.TabId.HOST.getId())) {
            return new SearchHostFragment();
        } else if (StringUtils.equalsString(name, SchoolTabItem.TabId.ALL.getId())) {
            return SearchAllFragment.newInstance(result);
        } else if (StringUtils.equalsString(name, SchoolTabItem.TabId.SMALL_VIDEO.getId())) {
            return new LifeSearchSmallVideoFragment();
        }
        return null;
    }

    /**
     * 获取直播 Fragment 的索引
     *
     * @return index in {@link #mFragments}, -1 if no LiveFragment
     */
    public int getLiveFragmentIndex() {
        // Returns the first match. Because mFragments backs the pager adapter, the result can be
        // passed straight to the pager as a page index.
        if (!CollectionUtil.isEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                BaseFragment fragment = mFragments.get(i);
                if (fragment instanceof SearchLiveFragment) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取小视频 Fragment 的索引
     *
     * @return index in {@link #mFragments}, -1 if no LifeSearchSmallVideoFragment
     */
    public int getSmallVideoFragmentIndex() {
        // Works the same way as getLiveFragmentIndex, but matches LifeSearchSmallVideoFragment.
        if (!CollectionUtil.isEmpty(mFragments)) {
            for (int i = 0; i < mFragments.size(); i++) {
                BaseFragment fragment = mFragments.get(i);
                if (fragment instanceof LifeSearchSmallVideoFragment) {
                    return i;

                }
            }
        }
        return -1;
    }

    @Override
    public void onTabSelect(int index) {
        // Ignores indexes past the last fragment. For example, with 3 fragments an index of 3 is
        // dropped.
        if (index > mFragments.size() - 1) return;
        mViewPager.setCurrentItem(index);
    }

    public void showNoData() {
        // Only shows the overlay and leaves the pager as it is. parseResult hides the overlay
        // again when the next response has tags.
        mNoData.setVisibility(View.VISIBLE);
    }

}
