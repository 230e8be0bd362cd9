/*
 * Each test starts a StubServer, points the test environment at its URL and signs a user in, then
 * seeds courses or live rooms whose names carry a word made unique by System.nanoTime(). It opens
 * a search activity through Robolectric with an intent whose "type" extra picks the search mode,
 * types the word and fires the keyboard's search action. Replies arrive asynchronously, so each
 * check first polls with await until the ViewPager adapter or a tab fragment holds data. The
 * checks then read the pager titles, the static SearchInfo.znSearchCards, the tab fragments' first
 * rows and the texts of the history and hot-word flow layouts.
 */
package com.pingan.course.module.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.entity.PreviewCard;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.core.mapping.SearchCourseItem;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;
import com.pingan.course.module.search.school.SchoolSearchActivity;
import com.pingan.course.module.search.school.fragment.SearchLiveFragment;
import com.pingan.course.module.search.xjl.XJLSearchActivity;
import com.pingan.course.module.search.xjl.fragment.SearchMoreContentFragment;
import com.pingan.course.module.search.xjl.fragment.SearchPreviewFragment;
import com.pingan.course.module.search.xjl.fragment.SearchTabDefaultPageFragment;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.CourseDetailEndpoints;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Search through the search screens against the stand-in backend: the course search
 * (result tabs, the preview of every kind, a tab's own page, "more" of a preview card, history
 * and hot words, the push-course search) and the school search (its tabs by kind, a tab's own
 * page and the advertised word of its box).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchFlowTest {

    /**
     * A new server is started before each test and used through its URL and the sign-in.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // The server has to run before init so the environment can take its URL, and signIn needs
        // both the server and the initialised environment.
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "SRC", "Search User");
    }

    /**
     * Polls the condition for up to 10 seconds, running the main-looper tasks queued so far and
     * sleeping 20 ms between checks, so callbacks the app posts get a chance to run. The condition
     * is checked once more after the loop, so a timeout fails with "timed out" instead of passing
     * unnoticed.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }

    /**
     * Builds a room, registers it with LiveListEndpoints so later search replies can include it,
     * and returns it. The start time is the current clock.
     */
    private static LiveListEndpoints.Room room(String id, String name, String status, String hostUmid, String hostName) {
        LiveListEndpoints.Room r = new LiveListEndpoints.Room();
        r.roomId = id;
        r.roomName = name;
        r.status = status;
        r.hostUmid = hostUmid;
        r.hostName = hostName;
        r.startTime = System.currentTimeMillis();
        LiveListEndpoints.addRoom(r);
        return r;
    }

    /**
     * Goes through the same editor-action path as the keyboard's search key. It needs the activity
     * to have R.id.base_search_et.
     */
    private static void search(android.app.Activity activity, String word) {
        EditText box = (EditText) activity.findViewById(R.id.base_search_et);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Reads each page title from the adapter, and String.valueOf turns a null title into "null". A
     * pager with no adapter yields an empty list.
     */
    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            titles.add(String.valueOf(adapter.getPageTitle(i)));
        }
        return titles;
    }

    /**
     * Every child of the flow is cast to TextView, so a child of any other type throws
     * ClassCastException.
     */
    private static List<String> texts(ViewGroup flow) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            texts.add(((TextView) flow.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @After
    public void close() {
        AppTest.close();
    }

    @Test
    public void courseSearchShowsKindsAsTabsAndRemembersTheWord() throws Exception {
        // The nanoTime suffix keeps the word unique, so only the course and rooms seeded here can
        // match it.
        String word = "类星体" + System.nanoTime();
        // addCourse returns the course id, which is compared with the preview card's cell below.
        String course = CourseDetailEndpoints.addCourse(word + " finance basics", 0, 0);
        room("R" + word, word + " live talk", "1", "H" + word, "Host");
        room("P" + word, "Other room", "3", "H" + word, "Host");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XJLSearchActivity.class)
                .putExtra("type", "common").putExtra("param_entrance", 1);
        final XJLSearchActivity activity = AppTest.open(Robolectric.buildActivity(XJLSearchActivity.class, intent).setup());
        search(activity, word);

        final ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // The tabs exist only after the search reply has built the pager adapter.
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.base_search_result_layout).getVisibility());
        // the reply's kinds, "all" first; the play-back room does not match the word
        assertEquals(java.util.Arrays.asList("全部", "课程", "直播"), titles(pager));

        // the "all" tab previews one card per kind with what matched
        List<PreviewCard> cards = SearchInfo.znSearchCards;
        // znSearchCards is static, so it is read only after the await above has seen the reply
        // land. The order expected is the course card, then the live card.
        assertEquals(2, cards.size());
        assertEquals(SearchType.PRIVATE_COURSE, cards.get(0).getSearchType());
        assertEquals(course, ((SearchCourseItem) cards.get(0).getOneCell()).getCourseId());
        assertEquals(SearchType.LIVE, cards.get(1).getSearchType());
        assertEquals("R" + word, ((SearchLiveItem) cards.get(1).getOneCell()).getRoomId());

        // the course tab asks for its own page of courses
        pager.setCurrentItem(1);
        // The cast assumes the second tab of a common search is a SearchTabDefaultPageFragment.
        final SearchTabDefaultPageFragment courses = (SearchTabDefaultPageFragment)
                ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        // The tab loads its own page after it is selected, so the wait covers both its view and
        // its first row.
        await(() -> courses.getView() != null && courses.getFirstData() instanceof PreviewCard);
        PreviewCard first = (PreviewCard) courses.getFirstData();
        assertEquals(word + " finance basics", ((SearchCourseItem) first.getOneCell()).getCourseName());

        // the word went into the history, and a new search screen offers it as a hot word
        assertTrue(texts((ViewGroup) activity.findViewById(R.id.xjl_search_history_flow)).contains(word));
        // The same intent opens a second screen. History is checked right after setup without
        // waiting, while the hot words arrive later and are polled.
        final XJLSearchActivity again = AppTest.open(Robolectric.buildActivity(XJLSearchActivity.class, intent).setup());
        final ViewGroup hot = (ViewGroup) again.findViewById(R.id.xjl_search_hot_flow);
        await(() -> texts(hot).contains(word));
        assertTrue(texts((ViewGroup) again.findViewById(R.id.xjl_search_history_flow)).contains(word));
    }

    @Test
    public void moreOfAPreviewCardOpensItsOwnSearchPage() throws Exception {
        // The 25 courses are more than one preview card holds, so the card offers "more".
        String word = "Vertex" + System.nanoTime();
        for (int i = 1; i <= 25; i++) {
            CourseDetailEndpoints.addCourse(word + " lesson " + i, 0, 0);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XJLSearchActivity.class)
                .putExtra("type", "common").putExtra("param_entrance", 1);
        XJLSearchActivity activity = AppTest.open(Robolectric.buildActivity(XJLSearchActivity.class, intent).setup());
        search(activity, word);
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        final SearchPreviewFragment preview = (SearchPreviewFragment)
                ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        await(() -> preview.getView() != null);

        // 25 courses: the preview card holds the first 20 and offers "more"
        RecyclerView cards = preview.getRefreshListView().getRecyclerView();
        // A measure and a layout at 1080x1920 make the RecyclerView create its child views.
        // Without them getChildAt(0) returns null.
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        View more = cards.getChildAt(0).findViewById(R.id.cell_group_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();

        // Robolectric records the intent started by the click, and that intent is replayed into a
        // DetailActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        final FragmentActivity detail = (FragmentActivity) AppTest.open(Robolectric.buildActivity(DetailActivity.class, next).setup());
        await(() -> pageOf(detail, SearchTabDefaultPageFragment.class) != null);
        assertNotNull(pageOf(detail, SearchMoreContentFragment.class));
        final SearchTabDefaultPageFragment page = pageOf(detail, SearchTabDefaultPageFragment.class);
        // The wait lasts until the list has loaded at least 20 rows.
        await(() -> page.getRefreshListView() != null && page.getRefreshListView().getTotalSize() >= 20);
        // the page's own search box holds the word
        assertEquals(word, ((EditText) page.getView().findViewById(R.id.title_edit_text)).getText().toString());
        // the list opens with the tab's title
        RecyclerView list = page.getRefreshListView().getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView title = (TextView) list.getChildAt(0).findViewById(R.id.cell_group_title);
        assertNotNull(title);
        assertEquals(page.getParams().getTitle(), title.getText().toString());
    }

    /**
     * Returns the first fragment of the given type in the support fragment manager's list, or null
     * if none is attached yet.
     */
    private static <T> T pageOf(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void pushCourseSearchShowsOnlyTheCoursesToPush() throws Exception {
        String word = "Orbit" + System.nanoTime();
        // A matching course and a matching room are both seeded, so the single tab shows that
        // rooms are left out of this mode.
        CourseDetailEndpoints.addCourse(word + " sales skills", 0, 0);
        room("R" + word, word + " live", "1", "H" + word, "Host");

        // The "push_course" type switches the screen to the push-course search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XJLSearchActivity.class)
                .putExtra("type", "push_course").putExtra("param_entrance", 1);
        XJLSearchActivity activity = AppTest.open(Robolectric.buildActivity(XJLSearchActivity.class, intent).setup());
        search(activity, word);

        final ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertEquals(java.util.Collections.singletonList("资源推荐"), titles(pager));
        final SearchTabDefaultPageFragment courses = (SearchTabDefaultPageFragment)
                ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        await(() -> courses.getView() != null && courses.getFirstData() instanceof PreviewCard);
        // In this mode the card's cell is a CoursewareInfo, not the SearchCourseItem the common
        // search gives.
        Object course = ((PreviewCard) courses.getFirstData()).getOneCell();
        assertEquals(word + " sales skills", ((com.pingan.course.module.pahome.core.entity.CoursewareInfo) course).getCourseName());
    }

    /** The push-course page opens the search with its own bundle, which holds no scene type. */
    @Test
    public void searchOpenedWithABundleWithoutASceneTypeOpens() {
        // The bundle holds only PUSH_COURSE_TYPE and is passed as "param_bundle".
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("PUSH_COURSE_TYPE", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XJLSearchActivity.class)
                .putExtra("type", "push_course").putExtra("param_entrance", 1).putExtra("param_bundle", bundle);
        XJLSearchActivity activity = AppTest.open(Robolectric.buildActivity(XJLSearchActivity.class, intent).setup());
        // The test passes if setup does not throw and the search box exists.
        assertNotNull(activity.findViewById(R.id.base_search_et));
    }

    @Test
    public void schoolSearchFindsRoomsAndHostsAndAdvertisesTheWord() throws Exception {
        // Here the host's name is the search word, so rooms match through their host.
        String host = "Zed" + System.nanoTime();
        // Two rooms share the host and differ in status, and the live tab below is expected to
        // list just the first.
        room("L" + host, "Morning show", "1", "U" + host, host);
        room("B" + host, "Evening replay", "3", "U" + host, host);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolSearchActivity.class)
                .putExtra("type", "hint");
        SchoolSearchActivity activity = AppTest.open(Robolectric.buildActivity(SchoolSearchActivity.class, intent).setup());
        search(activity, host);

        final ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // Four tabs are expected, and the no-data layout stays hidden because results came back.
        assertEquals(java.util.Arrays.asList("全部", "直播", "回放", "主播"), titles(pager));
        assertEquals(View.GONE, activity.findViewById(R.id.search_nodata_layout).getVisibility());

        // the live tab asks for its own page of rooms
        pager.setCurrentItem(1);
        final SearchLiveFragment lives = (SearchLiveFragment)
                ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(1);
        await(() -> lives.getView() != null && lives.getFirstData() instanceof SearchLiveItem);
        assertEquals("L" + host, ((SearchLiveItem) lives.getFirstData()).getRoomId());
        // A total size of 1 shows the second room of the same host is not in this tab.
        assertEquals(1, lives.getRefreshListView().getTotalSize());

        // a word nothing matches shows the no-data view
        search(activity, host + "-nothing");
        final View noData = activity.findViewById(R.id.search_nodata_layout);
        await(() -> noData.getVisibility() == View.VISIBLE);

        // the word searched most becomes the hint of the next school search box
        search(activity, host);
        // This screen is opened without an intent, and its hint arrives asynchronously, so it is
        // polled.
        final SchoolSearchActivity next = AppTest.open(Robolectric.buildActivity(SchoolSearchActivity.class).setup());
        final EditText box = (EditText) next.findViewById(R.id.base_search_et);
        await(() -> host.equals(String.valueOf(box.getHint())));
        assertNotNull(next.findViewById(R.id.xjl_search_hot_flow));
    }
}
