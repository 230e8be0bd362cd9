/*
 * Drives the home fragment inside a detail activity against a stub backend and checks both the
 * loaded cards and what a card's change button does. setUp starts the stub server, points the app
 * at it and signs in, keeping the previous host setting. The teardown restores that setting after
 * closing the opened activity. The helper card reads cards from the fragment's data list and is
 * used to wait for data. cardView forces a layout of the RecyclerView so the bound card views can
 * be found by title and clicked.
 */
package com.pingan.course.module.pahome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.course.module.pahome.activity.base.PANewHomeFragment;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * University home: the home page loads the user's home and its cards from the backend,
 * each card's first cells, and "change batch" on a card shows its next cells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UniversityHomeTest {

    /**
     * Host setting returned by initOnBareHost, kept so restoreHostSetting can put it back after
     * each test.
     */
    private String savedHost;

    @Before
    public void setUp() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        XjlTestEnv.signIn(server, "UH", "Home User");
    }

    @After
    public void restoreHostSetting() {
        AppTest.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    /**
     * Returns the first card with this name that already has local cells. It returns null while
     * the list data is absent or while no such card has cells, so it also serves as the readiness
     * check for idleUntil.
     */
    private static CardDataInfo card(PANewHomeFragment home, String name) {
        List<CardDataInfo> cards = home.getListData();
        if (cards == null) {
            return null;
        }
        for (CardDataInfo card : cards) {
            if (name.equals(card.getName()) && !card.getLocalCellList().isEmpty()) {
                return card;
            }
        }
        return null;
    }

    private static View cardView(RecyclerView list, String name) {
        // Exact 1080 by 5000 specs make the RecyclerView create and bind its children without a
        // window, and the tall height lets cards further down the list be laid out as well.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView title = (TextView) child.findViewById(R.id.pa_home_card_title);
            // contentEquals compares against the title's CharSequence without converting it, and
            // rows without a card title view are skipped.
            if (title != null && name.contentEquals(title.getText())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void showsTheHomeCardsAndChangesABatch() throws Exception {
        final PANewHomeFragment home = new PANewHomeFragment();
        Application app = RuntimeEnvironment.getApplication();
        // Pushing the fragment starts an activity rather than showing it, so the started intent is
        // read from the shadow application and used to build the DetailActivity that hosts the
        // fragment.
        XJLNavigation.getInstance().pushFragmentToDetail(app, home);
        Intent next = shadowOf(app).getNextStartedActivity();
        AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());

        // Waits until both cards have cells, since they arrive from the backend asynchronously.
        XjlTestEnv.idleUntil(() -> card(home, "精选课程") != null && card(home, "猜你想学") != null);
        assertEquals(3, card(home, "精选课程").getLocalCellList().size());
        assertEquals("猜你想学1", card(home, "猜你想学").getFirstCell().getTitle());

        RecyclerView list = home.getRefreshListView().getRecyclerView();
        View guess = cardView(list, "猜你想学");
        LinearLayout cells = (LinearLayout) guess.findViewById(R.id.pa_home_card_cells);
        assertEquals("猜你想学1", ((TextView) cells.getChildAt(0).findViewById(R.id.pa_home_cell_title)).getText().toString());

        // After the click, the expected first title moves from 猜你想学1 to 猜你想学4 and localPage
        // becomes 2, so the card's first cell is replaced by the next batch.
        guess.findViewById(R.id.cell_group_change).performClick();
        XjlTestEnv.idleUntil(() -> card(home, "猜你想学") != null && "猜你想学4".equals(card(home, "猜你想学").getFirstCell().getTitle()));
        assertEquals("猜你想学4", card(home, "猜你想学").getFirstCell().getTitle());
        assertEquals(2, card(home, "猜你想学").localPage);
    }
}
