/*
 * Builds a view pager with a fixed, non-scrolling tab row, one tab per TabInfo, each showing a
 * HomeSecFragment of one block type filtered by that tab's query condition. Instances must come
 * from newInstance (or a subclass's equivalent), which stores the params, block type and tab list
 * before initViewPager reads them. A sort-type event is sent for the initially selected tab and
 * again on every tab change, carrying the tab's title.
 */
package com.pingan.course.module.pahome.activity.fragment;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.pahome.activity.base.BaseHomeSecVpFragment;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

public class HomeSecFixTabVpFragment extends BaseHomeSecVpFragment {

    /**
     * Tab titles and query conditions, in tab order; the pager's pages are created in the same
     * order.
     */
    protected ArrayList<TabInfo> mTabInfos;
    private HomeBlockType mType;


    public static HomeSecFixTabVpFragment newInstance(HomeBlockType homeBlockType,
                                           ArrayList<TabInfo> tabInfos,
                                           EnterParams params) {
        HomeSecFixTabVpFragment fragment = new HomeSecFixTabVpFragment();
        // Sets the flag on the caller's params object itself, which is then kept as mParams.
        params.add("scrollableTab", false);
        fragment.setFrom(params.getFrom());
        fragment.mParams = params;
        fragment.mType = homeBlockType;
        fragment.mTabInfos = tabInfos;
        return fragment;
    }




    /**
     * Each tab gets its own copy of the params with an empty title and the tab's query condition;
     * subclasses override this to build other pages.
     */
    public Fragment createTabItemFragmet(String title, String queryCondition, int pos) {
        return HomeSecFragment.newInstance(mType, EnterParams.createNew(mParams).setTitle("").add("api_queryCondition", queryCondition));
    }


    @Override
    protected void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();

        // With no tabs there is nothing to show, so a no-data toast is shown and the screen
        // closes.
        if (mTabInfos == null || mTabInfos.size() == 0) {
            ToastN.show(getContext(), R.string.no_data, Toast.LENGTH_SHORT);
            finish();
            return;
        }

        int size = mTabInfos.size();
        for (int i = 0; i < mTabInfos.size(); i++) {
            TabInfo tabInfo = mTabInfos.get(i);
            mTabLayout.addTab(tabInfo.title);
            fragments.add(createTabItemFragmet(tabInfo.title, tabInfo.queryCondition, i));
        }

        int select = mParams.getExtInt("select");
        // An index at or past the end falls back to the first tab; for example select 5 with three
        // tabs opens tab 0.
        select = select >= size ? 0 : select;
        setUpPagers(fragments, select);

        // The tab listener is added only after setUpPagers, so the initially selected tab is
        // reported here directly.
        EventHelp.create(R.string.ai_home, R.string.home_course_list)
                .put($(R.string.key_sort_type), mTabInfos.get(select).title)
                .send(getFrom());

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                EventHelp.create(R.string.ai_home, R.string.home_course_list)
                        .put($(R.string.key_sort_type), mTabInfos.get(tab.getPosition()).title)
                        .send(getFrom());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }



    /**
     * Parcelable pair of a tab title and its query condition.
     */
    public static class TabInfo implements Parcelable {
        private final String title;
        private final String queryCondition;

        public TabInfo(String title, String queryCondition) {
            this.queryCondition = queryCondition;
            this.title = title;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the query condition before the title; the Parcel constructor must read them back
         * in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.queryCondition);
            dest.writeString(this.title);
        }

        protected TabInfo(Parcel in) {
            this.queryCondition = in.readString();
            this.title = in.readString();
        }

        public static final Creator<TabInfo> CREATOR = new Creator<TabInfo>() {
            @Override
            public TabInfo createFromParcel(Parcel source) {
                return new TabInfo(source);
            }

            @Override
            public TabInfo[] newArray(int size) {
                return new TabInfo[size];
            }
        };
    }

}
