/*
 * Builds the result pager of the course search. showResult turns each tab the reply offers into a
 * fragment: a SearchPreviewFragment for ALL, dropped when there are no preview cards, or otherwise
 * the list fragment XJLAdapterHelper gives for the tab. parseSpecialSearch builds only the
 * push-course list. Both set SearchInfo.key, clear the three parallel lists, add to all three
 * together and then rebuild the pager and indicator in updateViews. The page listener keeps the
 * indicator in step and posts a SearchTabEnterEvent for each selected tab.
 */
package com.pingan.course.module.search.xjl.helper;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.module.search.base.BaseSearchHelper;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.base.SearchNavigatorAdapter;
import com.pingan.course.module.search.base.ViewPagerFragmentAdapter;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.search.xjl.fragment.SearchPreviewFragment;
import com.pingan.course.module.search.xjl.helper.expose.SearchTabEnterEvent;
import com.pingan.course.module.search.xjl.http.XJLTabItem;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.ui.indicatror.CommonNavigator;
import com.pingan.xjl.ui.indicatror.MagicIndicator;
import com.pingan.xueyuan.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The results of the course search: one tab per kind the reply offers ("all" shows the preview
 * cards of every kind, another tab pages through its own kind), or the no-data view. A push-course
 * search (type "push_course") is special: it shows only the push-course tab, which asks for its
 * own pages.
 */
public class XJLResultViewPagerHelper extends BaseSearchHelper implements SearchNavigatorAdapter.OnTabSelectListener {
    /**
     * Compared with the type given to the constructor; only this value makes isSpecialSearch true.
     */
    private static final String TYPE_PUSH_COURSE = "push_course";
    private final String mType;
    private final Bundle mParamsBundle;
    /**
     * mTabs, mTabNames and mFragments are filled together by addTab and emptied together by clear,
     * so index i names the same tab in all three.
     */
    private final List<SearchType> mTabs = new ArrayList<>();
    private final List<String> mTabNames = new ArrayList<>();
    private final List<BaseFragment> mFragments = new ArrayList<>();
    private LinearLayout mNoData;
    private ViewPager mViewPager;
    private MagicIndicator mMagicIndicator;
    private SearchNavigatorAdapter mAdapter;

    public XJLResultViewPagerHelper(Context context, String type, Bundle paramsBundle) {
        super(context);
        mType = type;
        mParamsBundle = paramsBundle;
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
    protected void attachListener() {
        mNoData.setOnClickListener(null);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mMagicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                // i is a pager position; it indexes mTabs because the adapter was built from
                // mFragments, in the same order.
                mMagicIndicator.onPageSelected(i);
                // The tab now shown starts its exposure tracking again.
                EventBus.getDefault().post(new SearchTabEnterEvent(mTabs.get(i)));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mMagicIndicator.onPageScrollStateChanged(i);
            }
        });
    }

    @Override
    public void initHelperData() {
    }

    /**
     * TextUtils.equals also covers a null type, which gives false.
     */
    public boolean isSpecialSearch() {
        return TextUtils.equals(TYPE_PUSH_COURSE, mType);
    }

    /** Shows the push-course results of the key. */
    public void parseSpecialSearch(String key) {
        SearchInfo.key = key;
        // Drops the old tabs and hides the no-data view before the new tab is added.
        clear();
        String title = mContext.getString(R.string.search_push_course_tab);
        CommonListFragment fragment = XJLAdapterHelper.getFragmentByTab(SearchType.PUSH_COURSE, title, key, true);
        // The push-course fragment receives the constructor's bundle extras, while showResult uses
        // the bundle it is passed.
        addParams(fragment.getParams(), mParamsBundle);
        addTab(SearchType.PUSH_COURSE, title, fragment);
        // With a single tab, updateViews hides the indicator and shows only the pager.
        updateViews();
    }

    /** Shows the tabs of a combined search reply, "all" with the preview cards of every kind. */
    public void showResult(SystemResultPacket packet, String key, String type, Bundle bundle) {
        SearchInfo.key = key;
        // The preview cards are computed before the tabs are built, because the ALL tab depends on
        // whether any exist.
        SearchInfo.znSearchCards = XJLSearchViewBind.getAllPreviewList(packet);
        clear();
        for (XJLTabItem tab : packet.getAvailableTags()) {
            SearchType tabType = tab.getTabType();
            BaseFragment fragment;
            EnterParams params;
            if (tabType == SearchType.ALL) {
                // For example, a reply offering ALL, courses and lives but no preview cards yields
                // two tabs: courses and lives.
                if (SearchInfo.znSearchCards.isEmpty()) {
                    continue;
                }
                SearchPreviewFragment preview = new SearchPreviewFragment();
                // The ALL tab's params are created here from the type id and tab name; list
                // fragments bring their own params.
                params = EnterParams.create(tabType.getId()).setTitle(tab.name);
                preview.setParams(params);
                fragment = preview;
            } else {
                CommonListFragment list = XJLAdapterHelper.getFragmentByTab(tabType, tab.name, key, true);
                params = list.getParams();
                fragment = list;
            }
            addParams(params, bundle);
            addTab(tabType, tab.name, fragment);
        }
        // Reached when no tab was offered, or when the only one was an ALL tab without cards.
        if (mFragments.isEmpty()) {
            showNoData();
            return;
        }
        updateViews();
    }

    private void addParams(EnterParams params, Bundle bundle) {
        // Without params or a bundle, the fragment simply gets none of these extras.
        if (params == null || bundle == null) {
            return;
        }
        // Missing strings become "", while a missing sceneType is added as null.
        params.add("tkData_map", bundle.getString("tkData_map", ""));
        params.add("sceneType", bundle.getSerializable("sceneType"));
        params.add("searchConstantsType", bundle.getString("searchConstantsType", ""));
    }

    private void addTab(SearchType type, String name, BaseFragment fragment) {
        mTabs.add(type);
        mTabNames.add(name);
        mFragments.add(fragment);
    }

    private void clear() {
        mTabs.clear();
        mTabNames.clear();
        mFragments.clear();
        mNoData.setVisibility(View.GONE);
    }

    private void updateViews() {
        // The adapter gets copies, so a later clear() of the helper's lists does not empty the
        // pages it is already showing.
        mViewPager.setAdapter(new ViewPagerFragmentAdapter(((BaseActivity) mContext).getSupportFragmentManager(),
                new ArrayList<>(mFragments), new ArrayList<>(mTabNames)));
        CommonNavigator navigator = new CommonNavigator(mContext);
        mAdapter = new SearchNavigatorAdapter(1);
        mAdapter.setData(mTabNames);
        mAdapter.setOnClickListener(this);
        navigator.setAdapter(mAdapter);
        mMagicIndicator.setNavigator(navigator);
        // A single tab needs no indicator; for example, a push-course search always hides it.
        mMagicIndicator.setVisibility(mTabs.size() <= 1 ? View.GONE : View.VISIBLE);
        // Every rebuild starts on the first tab.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onTabSelect(int index) {
        // Indexes beyond the last fragment are ignored; for example, with 3 fragments an index of
        // 3 does nothing.
        if (index > mFragments.size() - 1) return;
        mViewPager.setCurrentItem(index);
    }

    /**
     * Only makes the no-data view visible; the tabs and the pager's adapter are left unchanged.
     */
    public void showNoData() {
        mNoData.setVisibility(View.VISIBLE);
    }
}
