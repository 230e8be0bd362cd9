/*
 * Drives the HR home tab through MainActivity, with Retrofit's platform shadowed. It covers a
 * manager's team page, collapsing the header, reporting a tapped new service and the top banner.
 * home() opens the main screen, waits for the first response and then reloads. indexOf and bound
 * find a card of a given class on a page's adapter and create and bind its holder directly, so the
 * card's views can be read without a layout pass. firstPage builds page 0 of a RollPagerView.
 * Birthdays go into the shared HostHomeEndpoints.BIRTHDAYS map, so tearDown takes them out again.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.AnalysisBean;
import com.pingan.hrx.hrhome.bean.CardBaseBean;
import com.pingan.hrx.hrhome.bean.CommonBean;
import com.pingan.hrx.hrhome.bean.GroupBDBean;
import com.pingan.hrx.hrhome.bean.TopBannerBean;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.hrhome.net.GetServiceData;
import com.pingan.hrx.hrhome.ui.hrhome.HrHomeFragment;
import com.pingan.hrx.hrhome.ui.hrhome.HrHomeManagerFragment;
import com.pingan.hrxapp.main.MainActivity;
import com.pingan.stubserver.HostHomeEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.ShadowRetrofitPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Home cards: a manager's team page (birthdays, analysis), the collapsed header, reporting a tapped new service, the top banner. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class HomeCardsTest {

    @After
    public void tearDown() {
        AppTest.close();
        // Other home tests expect the team without birthdays.
        HostHomeEndpoints.BIRTHDAYS.remove("LISI002");
        HostHomeEndpoints.BIRTHDAYS.remove("WANGWU003");
    }

    /** The home tab of the signed-in user, reloaded once its header is shown (as on pull-to-refresh). */
    private static HrHomeFragment home() throws Exception {
        MainActivity activity = AppTest.open(Robolectric.buildActivity(MainActivity.class).setup());
        HrHomeFragment home = (HrHomeFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.pingan.hrx.commons.R.id.main_container);
        // Waits for the first response before calling refreshData(false), so the reload runs on a
        // tab that has already loaded.
        AppTest.until(() -> home.hrHomeResponseBean);
        home.refreshData(false);
        return home;
    }

    /** Where the first card of this kind is on a page's card list, once it is there. */
    private static int indexOf(RecyclerView cards, Class<?> kind) throws Exception {
        HrxHomeCardAdapter adapter = (HrxHomeCardAdapter) cards.getAdapter();
        // Returning null means the card is not there yet, so the poll keeps waiting for a card
        // that arrives late instead of failing. Only the first instance of the class is found.
        return AppTest.until(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                if (kind.isInstance(adapter.getDataList().get(i))) return i;
            }
            return null;
        });
    }

    /** The bound view of the first card of this kind on a page's card list. */
    private static HrBaseViewHolder<CardBaseBean> bound(RecyclerView cards, Class<?> kind) throws Exception {
        HrxHomeCardAdapter adapter = (HrxHomeCardAdapter) cards.getAdapter();
        int at = indexOf(cards, kind);
        // The holder is created from the item's view type and bound at its index without the
        // RecyclerView laying it out. Its class shows which holder the adapter picked for that
        // card.
        HrBaseViewHolder<CardBaseBean> holder = adapter.createViewHolder(cards, adapter.getItemViewType(at));
        adapter.bindViewHolder(holder, at);
        return holder;
    }

    private static View firstPage(View card, int pagerId) {
        ViewPager pager = ((RollPagerView) card.findViewById(pagerId)).getViewPager();
        // The page is built through the pager adapter's instantiateItem, without scrolling.
        // RollPagerView wraps the ViewPager that holds it.
        return (View) pager.getAdapter().instantiateItem(pager, 0);
    }

    /**
     * Unlike indexOf, this does not wait and returns null when no CommonBean is listed. The tests
     * compare the returned instance to tell a reloaded list from the old one.
     */
    private static CommonBean myApplications(RecyclerView cards) {
        for (CardBaseBean c : ((HrxHomeCardAdapter) cards.getAdapter()).getDataList()) {
            if (c instanceof CommonBean) return (CommonBean) c;
        }
        return null;
    }

    @Test
    public void theTeamPageShowsTodaysBirthdaysAndTheTeamAnalysis() throws Exception {
        // Today's date in MM-dd format gives LISI002 a birthday today. WANGWU003's "02-30" matches
        // no day of the year, so exactly one birthday counts.
        HostHomeEndpoints.BIRTHDAYS.put("LISI002", new SimpleDateFormat("MM-dd", Locale.ROOT).format(new Date()));
        HostHomeEndpoints.BIRTHDAYS.put("WANGWU003", "02-30");
        CommonsTestEnv.signIn("ZHANGSAN001");
        HrHomeFragment home = home();
        ViewPager pages = home.getView().findViewById(R.id.view_pager);
        // A count of two means the manager's team page exists, and index 1 is that page.
        AppTest.until(() -> pages.getAdapter().getCount() == 2);
        pages.setCurrentItem(1);
        // Searches the child fragments for an HrHomeManagerFragment that already has a view. Its
        // RecyclerView holds the team's cards.
        RecyclerView cards = AppTest.until(() -> {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof HrHomeManagerFragment && f.getView() != null) {
                    return ((HrHomeManagerFragment) f).getmRecycleView();
                }
            }
            return null;
        });

        HrBaseViewHolder<CardBaseBean> holder = bound(cards, GroupBDBean.class);
        assertEquals(GroupBDHolder.class, holder.getClass());
        ViewGroup page = (ViewGroup) firstPage(holder.itemView, R.id.view_pager);
        // Only the member born today is on the card.
        assertEquals(1, page.getChildCount());
        assertEquals("Li Si", ((TextView) page.findViewById(R.id.tvname)).getText().toString());

        // The team analysis counts the same birthday.
        HrBaseViewHolder<CardBaseBean> analysis = bound(cards, AnalysisBean.class);
        assertEquals(AnalysisHolder.class, analysis.getClass());
        assertEquals("团队分析", ((TextView) analysis.itemView.findViewById(R.id.name)).getText().toString());
        List<String> figures = new ArrayList<>();
        AnalysisBean bean = (AnalysisBean) ((HrxHomeCardAdapter) cards.getAdapter()).getDataList().get(indexOf(cards, AnalysisBean.class));
        for (AnalysisBean.BaseItem item : bean.getSubItem()) {
            figures.add(item.getTitle());
        }
        // The second figure counts the same single birthday that the card above shows.
        assertEquals(Arrays.asList("2名成员", "今日1人生日"), figures);
    }

    /**
     * Runs under native graphics mode, since the check depends on the real laid-out positions of
     * the header and the pager.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCollapsedHeaderKeepsTheListBelowIt() throws Exception {
        CommonsTestEnv.signIn("LISI002");
        HrHomeFragment home = home();
        Object first = home.hrHomeResponseBean;
        // home() already started a reload, so this waits for a second response to replace the
        // first before the header is collapsed.
        AppTest.until(() -> home.hrHomeResponseBean != first);
        // the user pushes the header up as far as it goes
        AppBarLayout bar = home.getView().findViewById(R.id.home_appbar);
        // setExpanded is repeated inside the poll because the scroll range is zero until layout.
        // The poll ends once the bar's top equals minus the full range, meaning it is fully
        // collapsed.
        AppTest.until(() -> {
            bar.setExpanded(false, false);
            return bar.getTotalScrollRange() > 0 && bar.getTop() == -bar.getTotalScrollRange();
        });
        HostStart.assertApart(home.getView().findViewById(R.id.re_top_parent), home.getView().findViewById(R.id.view_pager));
    }

    @Test
    public void aTappedNewServiceIsReportedAndLosesItsMark() throws Exception {
        CommonsTestEnv.signIn("LISI002");
        // The user puts the new service (报销, sequence 5) on the home grid, after 考勤.
        RetrofitManager.getInstance().createReq(GetServiceData.class).saveCommonChanges(RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), "{applicationIds:\"1,5\"}")).execute();
        // The grid is saved before the tab opens, so the first load already lists 报销 second, at
        // index 1, which is tv_name1 on page 0.
        HrHomeFragment home = home();
        RecyclerView cards = AppTest.until(() -> {
            RecyclerView rv = home.getView().findViewById(R.id.hrhome_contentRV);
            return rv != null && rv.getAdapter() != null ? rv : null;
        });
        // Polls until the card lists three entries. Index 1 is the new service whose mark and name
        // the test checks.
        AppTest.until(() -> myApplications(cards) != null && myApplications(cards).getCommons().size() == 3);
        HrBaseViewHolder<CardBaseBean> holder = bound(cards, CommonBean.class);
        CommonBean shown = myApplications(cards);
        View page = firstPage(holder.itemView, R.id.my_application_pager);
        assertEquals("报销", ((TextView) page.findViewById(R.id.tv_name1)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.new_img1).getVisibility());

        // Zeroing the double-click guard's last click time lets this tap through even right after
        // earlier clicks in the same process.
        DoubleClickUtils.lastClickTime = 0;
        page.findViewById(R.id.item_layout1).performClick();
        // The tap clears isNew on the shown bean itself. Only after that does the test look for
        // the started page.
        AppTest.until(() -> !shown.getCommons().get(1).isIsNew());
        Intent opened = AppTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());

        // The backend kept the report: the next load no longer marks it new.
        home.refreshData(false);
        // A new CommonBean instance signals a fresh load. The old bean's flag was changed locally,
        // so only the new bean shows what the backend kept.
        CommonBean reloaded = AppTest.until(() -> myApplications(cards) != shown ? myApplications(cards) : null);
        assertEquals("报销", reloaded.getCommons().get(1).getName());
        assertFalse(reloaded.getCommons().get(1).isIsNew());
    }

    @Test
    public void theTopBannerShowsTheTrainingAndOpensItsPage() throws Exception {
        CommonsTestEnv.signIn("WANGWU003");
        HrHomeFragment home = home();
        RecyclerView cards = AppTest.until(() -> {
            RecyclerView rv = home.getView().findViewById(R.id.hrhome_contentRV);
            return rv != null && rv.getAdapter() != null ? rv : null;
        });
        HrBaseViewHolder<CardBaseBean> holder = bound(cards, TopBannerBean.class);
        assertEquals(TopBannerHolder.class, holder.getClass());
        View page = firstPage(holder.itemView, R.id.view_pager);
        assertEquals("新员工入职培训", ((TextView) page.findViewById(R.id.tvtitle)).getText().toString());
        assertEquals("周一开课", ((TextView) page.findViewById(R.id.top_sub_title)).getText().toString());

        DoubleClickUtils.lastClickTime = 0;
        // The banner page view itself takes the click, not one of its children.
        page.performClick();
        Intent opened = AppTest.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
    }
}
