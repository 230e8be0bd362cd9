package com.pingan.hrx.hrhome.ui.hrhome;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.pingan.course.module.pahome.activity.base.PANewHomeFragment;
import com.pingan.course.module.startup.activity.support.mainhelper.MainTabManager;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.hrhome.ui.allservice.newedit.NewEditActivity;

import com.pingan.hrx.commons.CommonsTestEnv;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.AttendanceBean;
import com.pingan.hrx.hrhome.bean.CardBaseBean;
import com.pingan.hrx.hrhome.bean.CommonBean;
import com.pingan.hrx.hrhome.bean.MyTeamBean;
import com.pingan.hrx.hrhome.holder.AttendanceViewHolder;
import com.pingan.hrx.hrhome.holder.HrBaseViewHolder;
import com.pingan.hrxapp.main.MainActivity;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The HR home tab opens in the main screen and shows the user's cards from the backend; its 学习 opens the learning app. */
@RunWith(RobolectricTestRunner.class)
public class HrHomeFragmentTest {

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void homeTabShowsTheCardsOfTheSignedInManager() throws Exception {
        XjlTestEnv.freshProcess();
        CommonsTestEnv.signIn("ZHANGSAN001");
        MainActivity activity = AppTest.open(Robolectric.buildActivity(MainActivity.class).setup());

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(com.pingan.hrx.commons.R.id.main_container);
        assertTrue(String.valueOf(shown), shown instanceof HrHomeFragment);
        HrHomeFragment home = (HrHomeFragment) shown;
        // Let the tab lay out its pager, which creates the personal page.
        AppTest.idleFor(500);
        RecyclerView cards = AppTest.until(() -> {
            RecyclerView rv = home.getView().findViewById(R.id.hrhome_contentRV);
            return rv != null && rv.getAdapter() != null ? rv : null;
        });
        AppTest.until(() -> home.hrHomeResponseBean);

        // Reload the way the tab does on a refresh event, now that the personal page exists.
        home.refreshData(false);
        HrxHomeCardAdapter adapter = (HrxHomeCardAdapter) cards.getAdapter();
        AppTest.until(() -> adapter.getItemCount() > 0);
        List<Class<?>> kinds = new ArrayList<>();
        for (CardBaseBean card : adapter.getDataList()) {
            kinds.add(card.getClass());
        }
        assertTrue(kinds.toString(), kinds.contains(CommonBean.class));
        assertTrue(kinds.toString(), kinds.contains(AttendanceBean.class));
        // The attendance card binds through its own view with the entries the backend sent.
        int attendance = kinds.indexOf(AttendanceBean.class);
        HrBaseViewHolder<CardBaseBean> holder = adapter.createViewHolder(cards, adapter.getItemViewType(attendance));
        adapter.bindViewHolder(holder, attendance);
        assertEquals(AttendanceViewHolder.class, holder.getClass());
        assertEquals("打卡", ((TextView) holder.itemView.findViewById(R.id.leaveTV)).getText().toString());
        // The my-applications card ends with "全部服务", which opens the service editor.
        int apps = kinds.indexOf(CommonBean.class);
        HrBaseViewHolder<CardBaseBean> appsHolder = adapter.createViewHolder(cards, adapter.getItemViewType(apps));
        adapter.bindViewHolder(appsHolder, apps);
        ViewPager appPager = ((RollPagerView) appsHolder.itemView.findViewById(R.id.my_application_pager)).getViewPager();
        View lastPage = (View) appPager.getAdapter().instantiateItem(appPager, 1);
        DoubleClickUtils.lastClickTime = 0;
        lastPage.findViewById(R.id.item_layout0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewEditActivity.class.getName(), started.getComponent().getClassName());
        // A service on the grid opens its page: Leave, the second entry.
        View firstPage = (View) appPager.getAdapter().instantiateItem(appPager, 0);
        DoubleClickUtils.lastClickTime = 0;
        firstPage.findViewById(R.id.item_layout1).performClick();
        assertEquals(DetailActivity.class.getName(), AppTest.until(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName());
        assertEquals("您好，Zhang San", home.hrHomeResponseBean.getHead().getHeadContent());
        // A manager also gets the team page, with the team card.
        assertEquals(2, ((ViewPager) home.getView().findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(home.hrHomeResponseBean.getManagerCardList().get(0) instanceof MyTeamBean);
        // 学习, the fourth entry, opens the learning app (its waiting page signs in) on its main screen's home tab,
        // with the university home's cards from the backend, as the shell's /native/xjl/home opens it.
        assertEquals("学习", ((TextView) firstPage.findViewById(R.id.tv_name3)).getText().toString());
        DoubleClickUtils.lastClickTime = 0;
        firstPage.findViewById(R.id.item_layout3).performClick();
        com.pingan.course.module.startup.activity.MainActivity learning = AppTest.follow(activity, com.pingan.course.module.startup.activity.MainActivity.class, 8000);
        assertEquals(HomeNavType.HOME, MainTabManager.getInstance().getCurrentType());
        assertTrue(learning.getSupportFragmentManager().findFragmentById(com.pingan.xueyuan.R.id.main_fragment_container) instanceof PANewHomeFragment);
        AppTest.until(() -> HostStart.texts(learning).containsAll(Arrays.asList("精选课程", "精选课程1", "猜你想学", "猜你想学1")));
    }
}
