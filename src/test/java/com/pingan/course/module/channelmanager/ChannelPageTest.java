/*
 * Runs three tests against a stub backend with a signed-in user. The first reaches the finance
 * channel from the host's start screen and checks it column by column on a drawn layout; the
 * second opens a channel link through XJLComponent, plus one column's more page; the third
 * re-sorts a category list by tapping an order label. The host setting changed for the bare-host
 * start is saved before each test and restored after it. Helpers walk view trees depth first to
 * gather texts, click a label, find the first RecyclerView or check vertical order.
 */
package com.pingan.course.module.channelmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.base.util.Global;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment3;
import com.pingan.course.module.channelmanager.detail.XjlChannelDetailFragment;
import com.pingan.xjl.extension.ActivitysKt;
import com.pingan.course.module.channelmanager.showMore.ShowMoreColumnFragment;
import com.pingan.course.module.pahome.activity.fragment.PAHomeChannelFragment;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.sdk.EmptyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


/**
 * A channel link (CHANNEL_PAGE, as home cells give it) opens the channel's page, which
 * loads the channel's columns from the backend and shows them; a category's course list (as a
 * channel's category resource opens it) lists the category's courses in the chosen order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelPageTest {

    /**
     * Host setting returned by initOnBareHost and handed back after each test, so the next test
     * starts from it.
     */
    private String savedHost;

    @Before
    public void signIn() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        XjlTestEnv.signIn(server, "CP", "Channel Page");
    }

    @After
    public void restoreHostSetting() {
        HostStart.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    /**
     * From the host's start, the home's finance channel, with a column of each style the page
     * draws: each column's name heads its cells, and a course cell opens that course's page.
     */
    @Test
    @Config(application = HrxApplication.class, qualifiers = "w360dp-h740dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFinanceChannelNamesEachColumnAboveItsCellsAndACourseCellOpensTheCourse() throws Exception {
        Activity main = HostStart.openFromTheShell("/native/xjl/home");
        AppTest.tap(main, "金融");
        Activity channel = HostStart.follow(main);
        View root = channel.getWindow().getDecorView();
        // The first finance course cell marks the page as loaded; the headings are then checked
        // top to bottom: 快捷入口 above 微分享, above 金融课程, above the cell.
        View course = AppTest.until(() -> AppTest.find(root, "金融课程1"));
        HostStart.show(channel, "channel-finance.png");
        assertAbove(AppTest.find(root, "快捷入口"), AppTest.find(root, "微分享"));
        assertAbove(AppTest.find(root, "微分享"), AppTest.find(root, "金融课程"));
        assertAbove(AppTest.find(root, "金融课程"), course);
        // a column of each style: its name heads its cells
        View list = AppTest.find(root, "快捷入口");
        // Climbs from the 快捷入口 text to the view that is a direct child of a RecyclerView; that
        // parent is the list of columns.
        while (!(list.getParent() instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        RecyclerView columns = (RecyclerView) list.getParent();
        assertEquals(17, columns.getAdapter().getItemCount());
        int times = 0;
        for (int i = 0; i < columns.getAdapter().getItemCount(); i++) {
            ((LinearLayoutManager) columns.getLayoutManager()).scrollToPositionWithOffset(i, 0);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            View column = columns.findViewHolderForAdapterPosition(i).itemView;
            HostStart.show(channel, "channel-column-" + i + ".png");
            View title = column.findViewById(com.pingan.xueyuan.R.id.title_tv);
            // Columns without a visible title are skipped; for the rest, every visible leaf
            // outside the column_title row must sit below the title.
            if (title != null && title.isShown()) {
                assertBelow(title, column.findViewById(com.pingan.xueyuan.R.id.column_title), column);
            }
            // the 1+2 column's big picture and two small ones
            View big = column.findViewById(com.pingan.xueyuan.R.id.item_big_img);
            if (big != null) {
                HostStart.assertApart(big, column.findViewById(com.pingan.xueyuan.R.id.item_small_img1),
                        column.findViewById(com.pingan.xueyuan.R.id.item_small_img2));
            }
            // a newest course's date, a task's description, a training class's sign-up start
            TextView time = column.findViewById(com.pingan.xueyuan.R.id.item_time);
            // Each column with a time field must show a non-empty time, and exactly three of the
            // 17 columns have one.
            if (time != null) {
                assertTrue(column + " shows its cell's time", time.isShown() && time.length() > 0);
                times++;
            }
        }
        assertEquals(3, times);

        AppTest.tap(course);
        Activity page = HostStart.follow(channel);
        AppTest.until(() -> HostStart.texts(page).contains("金融课程1"));
        HostStart.show(page, "channel-finance-course.png");
    }

    /** Each cell shown under the view (its leaf views outside the title's row) is below the title. */
    private static void assertBelow(View title, View titleRow, View view) {
        // Skips the title's own row and any hidden or zero-size view, along with that view's whole
        // subtree.
        if (view == titleRow || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (!(view instanceof ViewGroup)) {
            assertAbove(title, view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertBelow(title, titleRow, ((ViewGroup) view).getChildAt(i));
        }
    }

    private static void assertAbove(View upper, View lower) {
        int[] up = new int[2];
        int[] low = new int[2];
        upper.getLocationInWindow(up);
        lower.getLocationInWindow(low);
        // The bottom of upper must not pass the top of lower: an upper view at y = 100 with height
        // 40 needs lower at y = 140 or further down.
        assertTrue(upper + " " + up[1] + " above " + lower + " " + low[1], up[1] + upper.getHeight() <= low[1]);
    }

    @Test
    public void channelLinkShowsTheColumnsAndAColumnsMorePage() {
        EmptyActivity host = AppTest.open(Robolectric.buildActivity(EmptyActivity.class).setup());
        EnterParams params = EnterParams.create("CH1");
        params.setTitle("Channel One");
        // switchEnter starts DetailActivity and hands the page fragment over through Global's
        // mDetailFragment, which the test reads before building the screen from the intent.
        Components.find(XJLComponent.class).switchEnter(host, LocalEnum.CHANNEL_PAGE, params);

        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        Fragment page = Global.getInstance().mDetailFragment;
        assertTrue(page instanceof PAHomeChannelFragment);
        DetailActivity screen = AppTest.open(Robolectric.buildActivity(DetailActivity.class, detail).setup());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The channel content is the first child fragment of PAHomeChannelFragment, present once
        // the main looper has run.
        Fragment channel = page.getChildFragmentManager().getFragments().get(0);
        assertTrue(channel instanceof XjlChannelDetailFragment);
        XjlTestEnv.idleUntil(() -> columns(channel) > 0);
        assertEquals(2, columns(channel));

        // "more" on the second column (two-column pictures, 4 courses) opens the column's own list
        RecyclerView list = findList(channel.getView());
        // The list has no parent size here, so it is measured and laid out at 1080 by 4000, which
        // creates the holder at position 1 before its more link is clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.pingan.xueyuan.R.id.title_more).performClick();
        Intent more = Shadows.shadowOf(screen).getNextStartedActivity();
        // The click sets a new mDetailFragment; it is read before the second DetailActivity opens,
        // and its list must end with 4 items.
        Fragment morePage = Global.getInstance().mDetailFragment;
        assertTrue(morePage instanceof ShowMoreColumnFragment);
        AppTest.open(Robolectric.buildActivity(DetailActivity.class, more).setup());
        XjlTestEnv.idleUntil(() -> columns(morePage) > 0);
        assertEquals(4, columns(morePage));
    }

    @Test
    public void categoryListShowsItsCoursesInTheChosenOrder() {
        EmptyActivity host = AppTest.open(Robolectric.buildActivity(EmptyActivity.class).setup());
        // The fragment is created with "Sales" and "T2". The screen's texts, in tree order, must
        // show the two expected courses next to each other in this order and leave out 保险基础.
        ActivitysKt.startDetailActivityWithFragment(host, ClassifySubscriptionFragment3.newInstance("Sales", "T2"));
        Intent detail = Shadows.shadowOf(host).getNextStartedActivity();
        DetailActivity screen = AppTest.open(Robolectric.buildActivity(DetailActivity.class, detail).setup());
        View root = screen.getWindow().getDecorView();
        XjlTestEnv.idleUntil(() -> texts(root).contains("[客户开发五步法][产品知识入门]"));
        assertTrue(texts(root), texts(root).contains("[客户开发五步法][产品知识入门]"));
        assertTrue(!texts(root).contains("保险基础"));

        // Tapping the label that reads classify_best's text must swap the two courses' order.
        clickText(root, screen.getString(com.pingan.xueyuan.R.string.classify_best));
        XjlTestEnv.idleUntil(() -> texts(root).contains("[产品知识入门][客户开发五步法]"));
        assertTrue(texts(root), texts(root).contains("[产品知识入门][客户开发五步法]"));
    }

    /**
     * Each visible non-empty TextView's text is wrapped in brackets and appended depth first, so
     * "[A][B]" means A comes right before B in the tree with no visible text between them.
     */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view leaves out its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Finds the first TextView, depth first, whose text equals the given one. It clicks the
     * nearest view from it upward that has a click listener, or the topmost view if none has one.
     * Returns false when no text matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns 0 until the fragment has a view containing a RecyclerView with an adapter, so
     * idleUntil can poll before the page is ready.
     */
    private static int columns(Fragment channel) {
        View view = channel.getView();
        RecyclerView list = view == null ? null : findList(view);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Depth-first search that returns the first RecyclerView, the given view included, or null
     * when there is none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
