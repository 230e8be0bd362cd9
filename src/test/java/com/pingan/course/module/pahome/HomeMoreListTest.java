/*
 * Walks the university home opened from the H5 shell. Each test finds a card by its visible text,
 * climbs the view tree to the control it needs, taps it and follows the activity that starts. It
 * then checks the fragment shown and the text that loads, and HostStart.show keeps screenshots
 * along the way. The audio test also runs AudioService itself and hands its binder to Robolectric,
 * so the home's bind reaches the same player the test then polls. close destroys that service when
 * one was made, then closes the host.
 */
package com.pingan.course.module.pahome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pingan.base.activity.widget.TitleBar;

import com.pingan.course.module.pahome.activity.fragment.PaHomeMoreListFragment;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioInfo;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioService;
import com.pingan.xjl.module.courseDetail.audiocourse.IAudioPlayer;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.function.Predicate;

/**
 * The university home from the H5 shell: a column's "more" opens the list of all its
 * courses, and a course in it opens that course's page; a course column's "分类" opens the course
 * guide, whose leaf categories list their courses under tabs, the chosen one underlined; a listen
 * card's "play all" plays its audio courses, each under its course's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeMoreListTest {

    /**
     * Null except in the listen test; close destroys it only when it is set.
     */
    private ServiceController<AudioService> service;

    @After
    public void close() {
        if (service != null) {
            service.destroy();
        }
        HostStart.close();
    }

    /** The home from the shell; taps the button of this id on its "精选课程" card; gives the screen it opens. */
    private static FragmentActivity tapOnTheCoursesCard(int button) throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        MainActivity main = XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);
        // This is the card title's text view; its ancestors are climbed until one holds the
        // requested button.
        View title = AppTest.until(() -> AppTest.find(main.getWindow().getDecorView(), "精选课程"));
        while (title.findViewById(button) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(button).performClick();
        return (FragmentActivity) HostStart.follow(main);
    }

    @Test
    public void aColumnsMoreListsItsCoursesAndACourseOpensItsPage() throws Exception {
        FragmentActivity more = tapOnTheCoursesCard(R.id.cell_group_more);
        assertTrue(more.getSupportFragmentManager().getFragments().get(0) instanceof PaHomeMoreListFragment);
        // Waits until the list shows 精选课程5 before capturing and tapping it.
        AppTest.until(() -> AppTest.find(more.getWindow().getDecorView(), "精选课程5"));
        HostStart.show(more, "home-more-list.png");

        XjlTestEnv.tap(more, "精选课程5");
        FragmentActivity page = (FragmentActivity) HostStart.follow(more);
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof PaCourseInfoFragment);
        AppTest.until(() -> AppTest.find(page.getWindow().getDecorView(), "精选课程5"));
        HostStart.show(page, "home-more-course.png");
    }

    @Test
    public void aLeafOfTheCourseGuideListsItsCoursesUnderOneTitle() throws Exception {
        FragmentActivity guide = tapOnTheCoursesCard(R.id.pa_home_classify_tag);
        // Two taps go down the guide to the leaf category, whose list opens in a new activity.
        XjlTestEnv.tap(guide, "管理");
        XjlTestEnv.tap(guide, "沟通");
        FragmentActivity list = (FragmentActivity) HostStart.follow(guide);
        AppTest.until(() -> AppTest.find(list.getWindow().getDecorView(), "高效沟通"));
        HostStart.show(list, "course-guide-list.png");
        // Only one shown TitleBar may be on the screen, so the courses sit under one title.
        assertEquals(1, count(list.getWindow().getDecorView(), v -> v instanceof TitleBar));
        // only the chosen tab (最热) is underlined
        assertEquals(1, count(list.getWindow().getDecorView(), v -> v.getId() == R.id.tab_item_indicator));

        // The text's parent is the row, and the row's parent must be the ListView, whose item
        // click is given the row's own position.
        View row = (View) AppTest.find(list.getWindow().getDecorView(), "高效沟通").getParent();
        ListView rows = (ListView) row.getParent();
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        FragmentActivity page = (FragmentActivity) HostStart.follow(list);
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof PaCourseInfoFragment);
        AppTest.until(() -> HostStart.texts(page).contains("高效沟通"));
    }

    @Test
    public void theListenCardPlaysItsAudioUnderTheCoursesName() throws Exception {
        FragmentActivity shell = XjlTestEnv.openShell();
        // the host runs the app's audio service, which the home binds to
        service = Robolectric.buildService(AudioService.class).create();
        // Binding the created service directly gives the player object; registering it for
        // AudioService's component makes the home's bindService receive this same binder.
        IAudioPlayer player = (IAudioPlayer) service.get().onBind(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), AudioService.class), (IBinder) player);
        MainActivity main = XjlTestEnv.openFromTheShell(shell, "/native/xjl/home", MainActivity.class);
        View cards = AppTest.until(() -> AppTest.find(main.getWindow().getDecorView(), "精选课程"));
        // Climbs from the card title to the RecyclerView that holds the home's cards.
        while (!(cards instanceof RecyclerView)) {
            cards = (View) cards.getParent();
        }
        RecyclerView list = (RecyclerView) cards;
        // Scrolling to the last card gets the listen card (听听) laid out, so its title can be
        // found.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View title = AppTest.until(() -> AppTest.find(main.getWindow().getDecorView(), "听听"));
        // This is the same climb as for the courses card, up to the ancestor holding the listen
        // button.
        while (title.findViewById(R.id.cell_button_listen) == null) {
            title = (View) title.getParent();
        }
        title.findViewById(R.id.cell_button_listen).performClick();
        // Polls until the player reports a current audio; the first one played must carry its
        // course name 听听1.
        AudioInfo playing = AppTest.until(player::getCurrentAudioInfo);
        assertEquals("听听1", playing.getCourseTitle());
    }

    /** The views of this kind shown under the view. */
    private static int count(View view, Predicate<View> kind) {
        // isShown needs the view and every ancestor to be visible and attached to a window, so
        // views under a hidden parent are visited but never counted.
        int count = kind.test(view) && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += count(((ViewGroup) view).getChildAt(i), kind);
        }
        return count;
    }
}
