/*
 * Exercises the course push flows end to end against a stub backend. It covers the elite list and
 * course search reached from the host's shell, a confirmed leader push followed through its
 * records and details, a push record detail opened directly, and the staff picker's paging after a
 * cancel. Tests that need accounts start their own StubServer into the server field, seed it
 * through account, and host the push fragment in an activity that has a fragment frame. Polling
 * through until or idleUntil waits for the asynchronous backend answers, and HostStart closes what
 * was opened after each test.
 */
package com.pingan.course.module.pushcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.common.ui.customviews.SmartRefreshListView;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.course.module.mine.activity.fragment.MedalWallActivity;
import com.pingan.course.module.pushcourse.activity.PushCourseAndRushLearnRecordActivity;
import com.pingan.course.module.pushcourse.activity.PushCourseRecordDetailActivity;
import com.pingan.course.module.pushcourse.activity.RushLearnRecordDetailActivity;
import com.pingan.course.module.pushcourse.activity.RushLearnRecordFragment;
import com.pingan.course.module.pushcourse.core.api.PushCourseRecordListApi;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.model.push_course.PushRecordHttpResult;
import com.pingan.course.module.pushcourse.push_course.PushCourseQualityFragment;
import com.pingan.stubserver.MineAndTrainingEndpoints;
import com.pingan.stubserver.PushCartEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.CourseDetailEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.pingan.xueyuan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Pushing courses to staff: the H5 shell's urgeCourse link, from the host's start, opens
 * the push-course page, whose elite list shows the backend's courses and puts a ticked one in the
 * cart; the leader's cart opens
 * the push screen, one course is unticked, and confirming pushes the other to the leader's whole
 * team, which the push records then list by its name; the records page it opens lists, under
 * 督学记录, the day's urge with the staff urged; a row of either opens its detail, whose 未完成
 * tab lists the staff by name. The page's
 * search icon opens the course search, which lists the store's courses holding the word (or says
 * it found none), and whose history offers the words searched, with a button that clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushCourseQualityTest {

    /**
     * Set only by the tests that start their own server. account reads it, so it must be assigned
     * before account is called.
     */
    private StubServer server;

    @After
    public void close() {
        HostStart.close();
    }

    private String account(String prefix) {
        // nanoTime keeps each login id and the derived numeric fields distinct across calls. For
        // example, prefix PA gives a login starting with PA and the display name PA User, which
        // the record screens are later searched for.
        String umid = prefix + System.nanoTime();
        server.accounts.add(umid, "7" + System.nanoTime() % 10000000, prefix + " User", "137" + System.nanoTime() % 100000000, null, "Passw0rd!", 1);
        return umid;
    }

    /**
     * A cart entry with the given id and the name Course plus the id. The push record later
     * reports the backend course's own name, such as Team safety, and not this one.
     */
    private static CourseCart cart(String id) {
        CourseCart c = new CourseCart();
        c.setCourseId(id);
        c.setCourseName("Course " + id);
        return c;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theUrgeCourseLinkListsTheEliteCoursesAndTicksOneIntoTheCart() throws Exception {
        // The first course is put on the quality elite list. The second course holds the course id
        // in its name to stay unique and is only in the course store, so finding it shows that the
        // search reads the store.
        String courseId = CourseDetailEndpoints.addCourse("Elite course", 0, 0);
        PushCartEndpoints.addBoutiqueCourse("quality", courseId);
        String found = "Elite fire drill " + courseId;
        CourseDetailEndpoints.addCourse(found, 0, 0);
        FragmentActivity shell = XjlTestEnv.openShell();

        DetailActivity page = XjlTestEnv.openFromTheShell(shell, "/native/xjl/urgeCourse", DetailActivity.class);
        // Polled until the first row exists. Measure and layout are repeated on each try, because
        // rows are only created by a layout pass after the backend's answer has filled the
        // adapter.
        View row = AppTest.until(() -> {
            RecyclerView list = ((SmartRefreshListView) page.findViewById(R.id.fragment_elite_push_course_list_recyclerView)).getRecyclerView();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list.getLayoutManager().findViewByPosition(0);
        });
        assertEquals("Elite course", ((TextView) row.findViewById(R.id.item_title)).getText().toString());

        row.findViewById(R.id.item_add_class_ll).performClick();
        // The commit button is enabled once the cart holds a course. The count label then reads
        // the cart count string formatted with 1.
        AppTest.until(() -> page.findViewById(R.id.push_cart_commit).isEnabled());
        assertEquals(page.getString(R.string.push_course_cart_count, 1),
                ((TextView) page.findViewById(R.id.push_cart_count)).getText().toString());

        // header_right_1 is the page's search icon, and the search opens as another
        // DetailActivity.
        AppTest.tap(page.findViewById(R.id.header_right_1));
        DetailActivity search = (DetailActivity) AppTest.follow(page, null, 2000);
        EditText box = AppTest.until(() -> search.findViewById(R.id.searchkeyEditText));
        box.setText("Elite");
        // A key-down Enter event on the box submits the typed word.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // the search lists the store's course that holds the word
        AppTest.until(() -> AppTest.find(search.findViewById(R.id.fragment_elite_push_course_list_recyclerView), found));
        // Polls until the clean icon is shown, then taps it to leave the results and show the
        // history, which should now hold the word just searched.
        AppTest.tap(AppTest.until(() -> search.findViewById(R.id.iv_clean_search).isShown() ? search.findViewById(R.id.iv_clean_search) : null));
        ViewGroup history = search.findViewById(R.id.search_history_flow);
        View word = AppTest.until(() -> AppTest.find(history, "Elite"));
        View delete = search.findViewById(R.id.iv_delete);
        HostStart.show(search, "push-course-search.png");
        HostStart.assertApart(box, word, delete);

        // Deleting asks for confirmation. After confirming, the history has no children and the
        // delete icon is hidden.
        AppTest.tap(delete);
        AppTest.tap(search, search.getString(R.string.confirm));
        assertEquals(0, history.getChildCount());
        assertFalse(delete.isShown());

        // a word no course holds: the search says it found none
        box.setText("qqzz");
        // A word no course holds must end with the empty-search message somewhere in the window.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppTest.until(() -> AppTest.text(search.getWindow().getDecorView(), search.getString(R.string.search_empty)));
    }

    @Test
    @Config(application = Application.class)
    public void confirmedPushReachesTheWholeTeamForTheTickedCourseOnly() throws Exception {
        // The leader gets two subordinates, PA and PB. The session header is set to the leader's
        // access token, so the fragment's calls and the records API's calls run as the leader.
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        String leader = account("PL");
        MineAndTrainingEndpoints.setSubordinates(leader, account("PA"), account("PB"));
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(leader)).accessToken);

        ArrayList<CourseCart> carts = new ArrayList<>();
        String first = CourseDetailEndpoints.addCourse("Team safety", 0, 0);
        carts.add(cart(first));
        carts.add(cart(CourseDetailEndpoints.addCourse("Team budget", 0, 0)));
        // MedalWallActivity serves only as a host with a fragment_frame container. commitNow
        // attaches the fragment synchronously, so its view exists on the next line.
        MedalWallActivity activity = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        PushCourseQualityFragment fragment = (PushCourseQualityFragment) PushCourseQualityFragment.newInstance(PushCourse.PushCourseType.LEADER, carts);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commitNow();
        final RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.push_course_list);
        // measure(0, 0) followed by an explicit layout makes the RecyclerView bind its holders, so
        // positions can be read directly.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount()); // the message row and the two courses

        ((CheckBox) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.push_course_select)).performClick();
        // Position 0 is the message row, so position 2 is the second course, Team budget. Clicking
        // its box unticks it and leaves only Team safety selected.
        XjlTestEnv.idleUntil(() -> fragment.getView().findViewById(R.id.to_push).isEnabled());
        assertFalse(fragment.getPushCourseList().get(2).isSelected());

        fragment.getView().findViewById(R.id.to_push).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.push_confirm_ok).performClick();

        // A one-element array carries the response out of the lambda, which can only capture
        // effectively final locals.
        final GenericResp<PushRecordHttpResult>[] records = new GenericResp[1];
        // Page 1 of the records is fetched again on each poll until the push shows up, since it is
        // handled asynchronously.
        XjlTestEnv.idleUntil(() -> {
            records[0] = new PushCourseRecordListApi(1).build().blockingFirst();
            return records[0].getBody() != null && records[0].getBody().getTotal() > 0;
        });
        assertTrue(records[0].isSuccess());
        assertEquals(1, records[0].getBody().getTotal());
        PushRecordHttpResult.PushRecordItem record = records[0].getBody().getList().get(0);
        assertEquals(first, record.getCourseId());
        assertEquals("Team safety", record.getCourseName());
        // There is one record, for Team safety only, and its total count of 2 equals the two
        // subordinates. So the push reached the whole team and left out the unticked course.
        assertEquals(2, record.getTotalCount());

        // the push opens the records, whose row opens the push's detail, and whose 督学记录 lists
        // the day's urge with the two staff, whose row opens the urge's detail; each detail's
        // 未完成 tab lists the two staff by name
        FragmentActivity recordsPage = AppTest.follow(activity, PushCourseAndRushLearnRecordActivity.class, 0);
        AppTest.tap(recordsPage, "Team safety");
        FragmentActivity pushDetail = AppTest.follow(recordsPage, PushCourseRecordDetailActivity.class, 0);
        // The unfinished tab's label is its string plus the staff count, (2) here for PA and PB.
        AppTest.tap(pushDetail, pushDetail.getString(R.string.mine_study_task_unfinish) + "(2)");
        AppTest.until(() -> AppTest.text(pushDetail.getWindow().getDecorView(), "PA User"));
        assertNotNull(AppTest.text(pushDetail.getWindow().getDecorView(), "PB User"));
        AppTest.tap(recordsPage, recordsPage.getString(R.string.rush_learn_record_tab));
        // The rush records are taken as the view of the RushLearnRecordFragment in the records
        // page, so texts are searched only inside that tab.
        View rush = AppTest.until(() -> {
            for (Fragment f : recordsPage.getSupportFragmentManager().getFragments()) {
                if (f instanceof RushLearnRecordFragment) return f.getView();
            }
            return null;
        });
        AppTest.until(() -> AppTest.text(rush, "PB User"));
        assertNotNull(AppTest.text(rush, "PA User"));
        AppTest.tap(AppTest.text(rush, "PB User"));
        FragmentActivity rushDetail = AppTest.follow(recordsPage, RushLearnRecordDetailActivity.class, 0);
        // The tab label is formatted with 2, the number of staff the urge covered.
        AppTest.tap(rushDetail, rushDetail.getString(R.string.study_team_is_rushing, 2));
        AppTest.until(() -> AppTest.text(rushDetail.getWindow().getDecorView(), "PA User"));
        assertNotNull(AppTest.text(rushDetail.getWindow().getDecorView(), "PB User"));
    }

    @Test
    @Config(application = Application.class)
    public void aPushRecordWithATotalOfNoStaffOpensItsDetail() throws Exception {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        XjlTestEnv.signIn(server, "PZ", "Leader");
        // The record is built by hand with no total count set and passed as the ITEM_DATA extra,
        // so the detail opens without the records list. Only the course name is checked on screen.
        PushRecordHttpResult.PushRecordItem record = new PushRecordHttpResult.PushRecordItem();
        record.setCourseId(CourseDetailEndpoints.addCourse("Team ethics", 0, 0));
        record.setCourseName("Team ethics");
        record.setCourseType("0");
        record.setDate("2026-12-01");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushCourseRecordDetailActivity.class)
                .putExtra(PushCourseRecordDetailActivity.ITEM_DATA, record);
        PushCourseRecordDetailActivity detail = AppTest.open(Robolectric.buildActivity(PushCourseRecordDetailActivity.class, intent).setup());
        assertNotNull(AppTest.text(detail.getWindow().getDecorView(), "Team ethics"));
    }

    @Test
    @Config(application = Application.class)
    public void aCancelledPickerLeavesNoStaffPageUnlistedWhenItOpensAgain() throws Exception {
        server = StubServer.start();
        XjlTestEnv.init(server.url());
        String leader = account("PL");
        // 25 subordinates give one picker page of 20 plus a second page of 5, as the item counts
        // below expect.
        String[] staff = new String[25];
        for (int i = 0; i < staff.length; i++) {
            staff[i] = account("PS");
        }
        MineAndTrainingEndpoints.setSubordinates(leader, staff);
        HeaderParam.setxHrxSession(server.sessions.open(server.accounts.find(leader)).accessToken);
        ArrayList<CourseCart> carts = new ArrayList<>();
        carts.add(cart(CourseDetailEndpoints.addCourse("Team safety", 0, 0)));
        MedalWallActivity activity = AppTest.open(Robolectric.buildActivity(MedalWallActivity.class).setup());
        PushCourseQualityFragment fragment = (PushCourseQualityFragment) PushCourseQualityFragment.newInstance(PushCourse.PushCourseType.LEADER, carts);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commitNow();
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.push_course_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the single course row after the message row, and its users view opens the
        // staff picker.
        View users = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.push_course_users);

        // the picker lists the first 20 staff, which are kept; opened again it lists the other 5
        // when scrolled to its end, and is cancelled; opened once more, its end lists them again
        Fragment first = openPicker(fragment, users, null);
        RecyclerView firstList = (RecyclerView) first.getView().findViewById(R.id.push_user_list);
        // The first page lists 20 staff. Confirming keeps that selection and closes the picker.
        AppTest.until(() -> firstList.getAdapter().getItemCount() == 20);
        first.getView().findViewById(R.id.push_user_confirm).performClick();
        Fragment second = openPicker(fragment, users, first);
        RecyclerView secondList = (RecyclerView) second.getView().findViewById(R.id.push_user_list);
        // Scrolling to the last of the 20 rows makes the picker load the next page, which brings
        // the count to 25.
        secondList.scrollToPosition(19);
        AppTest.until(() -> secondList.getAdapter().getItemCount() == 25);
        second.getView().findViewById(R.id.push_user_cancel).performClick();
        Fragment third = openPicker(fragment, users, second);
        RecyclerView thirdList = (RecyclerView) third.getView().findViewById(R.id.push_user_list);
        // After the cancel, the reopened picker is back to the first 20, and scrolling to its end
        // must still load the remaining 5.
        assertEquals(20, thirdList.getAdapter().getItemCount());
        thirdList.scrollToPosition(19);
        AppTest.until(() -> thirdList.getAdapter().getItemCount() == 25);
    }

    /**
     * Taps the users view and polls for the fragment tagged PushUserSelectFragment. The fragment
     * must differ from the one opened before and must have its view, so a previously closed picker
     * is never returned.
     */
    private static Fragment openPicker(Fragment screen, View users, Fragment before) throws Exception {
        AppTest.tap(users);
        return AppTest.until(() -> {
            Fragment f = screen.getFragmentManager().findFragmentByTag("PushUserSelectFragment");
            return f != null && f != before && f.getView() != null ? f : null;
        });
    }
}
