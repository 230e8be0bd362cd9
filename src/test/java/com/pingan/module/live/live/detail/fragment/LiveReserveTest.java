/*
 * Signs a viewer in against a fresh stub server, then adds a room with a start time one hour ahead
 * to the stub's live list. The test opens the channel's live list, taps the room's row to open its
 * detail page, and checks the layout of the reserve bar and the countdown digits. It then taps
 * reserve and checks the stub's reservation record and the label, and finally opens "my
 * reservations" to find the room there. After each test the app is closed and the saved host
 * setting restored.
 */
package com.pingan.module.live.live.detail.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.activity.XJLNavigation;
import com.pingan.course.module.livenew.adapter.LiveListTempAdapter;
import com.pingan.course.module.livenew.fragment.LiveListTitleFragment;
import com.pingan.module.live.R;
import com.pingan.module.live.temp.base.DetailActivity;
import com.pingan.module.live.temp.base.Global;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.stubserver.LiveReserveEndpoints;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Live detail and reservations: a coming room in a channel's live list opens its detail
 * page, which reserves the room; the room then shows under "my reservations".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveReserveTest {

    private String savedHost;
    /**
     * The signed-in viewer's id, later used to ask the stub whether this viewer holds a
     * reservation.
     */
    private String umid;

    @Before
    public void signIn() {
        StubServer server = StubServer.start();
        savedHost = XjlTestEnv.initOnBareHost(server);
        umid = XjlTestEnv.signIn(server, "RSV", "Viewer");
    }

    @After
    public void restoreHostSetting() {
        AppTest.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    @Test
    public void reservingAComingRoomListsItUnderMyReservations() {
        LiveListEndpoints.Room room = new LiveListEndpoints.Room();
        // nanoTime suffixes keep the room and host ids distinct from rooms added by other runs or
        // tests.
        room.roomId = "RSV" + System.nanoTime();
        room.roomName = "Friday workshop";
        room.status = "0";
        room.hostUmid = "RSVHOST" + System.nanoTime();
        room.hostName = "Host";
        // 3600_000 ms is one hour, so the room starts in the future and its detail page has a
        // countdown to show.
        room.startTime = System.currentTimeMillis() + 3600_000L;
        LiveListEndpoints.addRoom(room);

        // The channel's live list ("直播") lists the coming room; tapping it opens its detail page.
        Application app = RuntimeEnvironment.getApplication();
        LiveListTitleFragment lives = LiveListTitleFragment.getInstance("直播", 0);
        XJLNavigation.getInstance().pushFragmentToDetail(app, lives);
        // pushFragmentToDetail starts an activity; its intent is built into a DetailActivity and
        // set up, so the fragment gets a view.
        Activity listScreen = AppTest.open(Robolectric.buildActivity(com.pingan.base.activity.DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        RecyclerView rooms = lives.getView().findViewById(com.pingan.xueyuan.R.id.recyclerView);
        // The list loads from the stub asynchronously, so the test idles until the adapter exists
        // and holds the room.
        XjlTestEnv.idleUntil(() -> rooms.getAdapter() != null && indexOf((LiveListTempAdapter) rooms.getAdapter(), room.roomId) >= 0);
        LiveListTempAdapter adapter = (LiveListTempAdapter) rooms.getAdapter();
        int row = indexOf(adapter, room.roomId);
        assertTrue("room listed", row >= 0);
        // A holder is created and bound directly for that row, so that whatever the bind step sets
        // on the row view is in place when it is clicked.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rooms, adapter.getItemViewType(row));
        adapter.bindViewHolder((LiveListTempAdapter.MyViewHolder) holder, row);
        holder.itemView.performClick();
        Fragment detail = (Fragment) Global.getInstance().mDetailFragment;
        assertTrue(detail instanceof LiveDetailFragment);
        // The detail page is the activity the list screen started after the click; building it
        // from that intent attaches the detail fragment.
        Activity page = AppTest.open(Robolectric.buildActivity(DetailActivity.class, shadowOf(listScreen).getNextStartedActivity()).setup());
        View subscribe = detail.getView().findViewById(R.id.layout_subscribe);
        XjlTestEnv.idleUntil(() -> subscribe.isShown() && subscribe.isEnabled());
        assertTrue(subscribe.isShown());
        // the tapped bar holds its alarm and its word; the countdown's digits stand in one row on the screen
        TextView label = detail.getView().findViewById(R.id.tv_subscribe_label);
        // Containment is checked in window coordinates through box, so the label and alarm must
        // lie inside the bar's rectangle.
        assertTrue(box(subscribe).contains(box(label)) && box(subscribe).contains(box(page.findViewById(R.id.iv_subscribe_alarm))));
        View[] digits = {page.findViewById(R.id.tv_number_day), page.findViewById(R.id.tv_number_hour),
                page.findViewById(R.id.tv_number_minute), page.findViewById(R.id.tv_number_second)};
        HostStart.assertApart(digits);
        for (View digit : digits) {
            // Each digit must lie inside the window's decor view and share the day digit's top
            // edge, that is, stand in one row.
            assertTrue(box(page.getWindow().getDecorView()).contains(box(digit)) && box(digit).top == box(digits[0]).top);
        }
        // its teacher card names the room's host
        XjlTestEnv.idleUntil(() -> detail.getView().findViewById(R.id.xjl_live_detail_item_name) != null);
        assertEquals("Host", ((TextView) detail.getView().findViewById(R.id.xjl_live_detail_item_name)).getText().toString());

        subscribe.performClick();
        // Waits for the stub's reservation record and for the label to switch, as these can arrive
        // at different times.
        XjlTestEnv.idleUntil(() -> LiveReserveEndpoints.reserved(umid, room.roomId) && "取消预约".equals(label.getText().toString()));
        assertTrue(LiveReserveEndpoints.reserved(umid, room.roomId));
        assertEquals("取消预约", label.getText().toString());

        LiveListTitleFragment mine = LiveListTitleFragment.getInstance("我的预约", 2);
        XJLNavigation.getInstance().pushFragmentToDetail(app, mine);
        AppTest.open(Robolectric.buildActivity(com.pingan.base.activity.DetailActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        RecyclerView list = mine.getView().findViewById(com.pingan.xueyuan.R.id.recyclerView);
        XjlTestEnv.idleUntil(() -> list.getAdapter() != null && indexOf((LiveListTempAdapter) list.getAdapter(), room.roomId) >= 0);
        assertTrue(indexOf((LiveListTempAdapter) list.getAdapter(), room.roomId) >= 0);
    }

    /**
     * Builds a view's rectangle in window coordinates from its location and size; a 100x40 view at
     * (10,20) gives Rect(10,20,110,60).
     */
    private static Rect box(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Linear search by room id over the adapter's list, returning -1 when the room is absent,
     * which the wait conditions check against 0.
     */
    private static int indexOf(LiveListTempAdapter adapter, String roomId) {
        for (int i = 0; i < adapter.getLiveList().size(); i++) {
            if (roomId.equals(adapter.getLiveList().get(i).getRoomId())) return i;
        }
        return -1;
    }
}
