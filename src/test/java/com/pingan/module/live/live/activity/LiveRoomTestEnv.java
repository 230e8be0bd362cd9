package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.course.module.pahome.activity.base.PANewHomeFragment;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.xjl.sdk.EmptyActivity;
import com.pingan.xjl.sdk.XjlApiManager;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.EventMonitor;
import com.pingan.module.live.live.core.presenter.EventMonitorWrapper;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * A member signed in to the host, who opens the learning app from the host's link and enters a live
 * room, as the tests of the room's parts start.
 */
public final class LiveRoomTestEnv {

    /** The room the last test entered: its parts listen on the app-wide live event bus until it is destroyed. */
    private static ActivityController<LiveActivity> lastRoom;
    /** The learning app's main screen the member opened (closed when the next test signs in). */
    private static ActivityController<MainActivity> main;

    private LiveRoomTestEnv() {
    }

    /** Signs a new member in and opens the learning app; returns the host setting it replaced, for the test to restore. */
    public static String signInMember() {
        if (lastRoom != null) {
            close(lastRoom);
            lastRoom = null;
        }
        if (main != null) {
            close(main);
            main = null;
        }
        StubServer server = StubServer.start();
        // The live login steps an earlier room reached (or failed) are dropped, as the live logout does:
        // a failed step kept here would close the next room on its way in.
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_LOGIN);
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_APPID);
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_SIG);
        String savedHost = XjlTestEnv.initOnBareHost(server);
        String umid = XjlTestEnv.signIn(server, "LIVE", "Member");
        LoginItem me = new LoginItem();
        me.setUmId(umid);
        me.setUserName("Member");
        LoginBusiness.getInstance().saveLoginItem(me);
        LoginBusiness.getInstance().setUmid(me.getUmId());
        LoginBusiness.getInstance().setLoginStatus(1);
        // A new member: the room role that an earlier room left behind is forgotten, as on logout.
        MySelfInfo.getInstance().clearCache(RuntimeEnvironment.getApplication());
        MySelfInfo.initFromDb();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The host's link to the learning app, once its waiting page has signed in, opens the main
        // screen, which asks for the live rooms' IM settings.
        EmptyActivity.isInitApp = true;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XjlApiManager.getInstance().resolveTranslateContent(host, "native/xjl/home");
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        XjlTestEnv.idleUntil(() -> "state_finish_success".equals(EventMonitorWrapper.getInstance().getMonitor().getEventState(EventMonitor.EVENT_APPID)));
        return savedHost;
    }

    /** The learning app's home: its live card opens the list of the live channel. */
    public static ActivityController<DetailActivity> openLiveListFromHome() {
        PANewHomeFragment home = (PANewHomeFragment) main.get().getSupportFragmentManager().findFragmentById(com.pingan.xueyuan.R.id.main_fragment_container);
        RecyclerView cards = home.getRefreshListView().getRecyclerView();
        View cell = null;
        for (int tries = 0; cell == null && tries < 100; tries++) {
            settle();
            layOut(cards);
            for (int i = 0; i < cards.getChildCount(); i++) {
                TextView title = cards.getChildAt(i).findViewById(com.pingan.xueyuan.R.id.pa_home_card_title);
                if (title != null && "直播".contentEquals(title.getText())) {
                    cell = ((ViewGroup) cards.getChildAt(i).findViewById(com.pingan.xueyuan.R.id.pa_home_card_cells)).getChildAt(0);
                }
            }
        }
        cell.performClick();
        ActivityController<DetailActivity> list = Robolectric.buildActivity(DetailActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        settle();
        return list;
    }

    /** Taps the room in row 1 of the list's live (or playback) page; returns the room's detail page. */
    public static Activity openRoomDetail(ActivityController<DetailActivity> list, boolean playback) {
        if (playback) {
            ((ViewPager) list.get().findViewById(com.pingan.xueyuan.R.id.zn_live_live_viewpager)).setCurrentItem(1);
            settle();
        }
        ListView rooms = list.get().findViewById(playback ? com.pingan.xueyuan.R.id.live_back_listview : com.pingan.xueyuan.R.id.live_room_listview);
        layOut(rooms);
        rooms.performItemClick(rooms.getChildAt(1), 1, 1);
        // the room's page now covers the list
        list.pause();
        Activity detail = Robolectric.buildActivity(com.pingan.module.live.temp.base.DetailActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        XjlTestEnv.idleUntil(() -> detail.findViewById(R.id.img_live_detail_play).isShown());
        return detail;
    }

    /** Enters the room the home's live list shows first, from its detail page, and waits until it is joined. */
    public static LiveActivity enterRoomFromHome() {
        Activity detail = openRoomDetail(openLiveListFromHome(), false);
        detail.findViewById(R.id.img_live_detail_play).performClick();
        XjlTestEnv.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return start(shadowOf(detail).getNextStartedActivity());
    }

    public static LiveActivity enterRoom() {
        HostInfoEntity host = new HostInfoEntity();
        host.setAnchorId("H1");
        host.setAnchorName("Host");
        LiveDetailPacket room = new LiveDetailPacket();
        room.setRoomId("4321");
        room.setRoomName("Workshop");
        room.setAnchors(Collections.singletonList(host));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(LiveUtils.enterRoom(from, room));
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static LiveActivity start(Intent intent) {
        lastRoom = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        LiveActivity live = lastRoom.get();
        XjlTestEnv.idleUntil(() -> LiveStatus.myStatus.isbInAvRoom() || live.isFinishing());
        return live;
    }

    private static void close(ActivityController<?> screen) {
        screen.pause().stop();
        try {
            screen.destroy();
        } catch (IllegalStateException staleWindow) {
            // onDestroy has run; removing the window fails when a later test's views scheduled a
            // layout on it and Robolectric then reset the main looper's queue
        }
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** A command the host "H1" sends to the entered room's IM group, then settled. */
    public static void fromHost(int userAction, Object actionParam) throws Exception {
        fromHost(CurLiveInfo.getChatRoomId(), "H1", userAction, actionParam);
    }

    public static void fromHost(String roomId, String host, int userAction, Object actionParam) throws Exception {
        JSONObject msg = new JSONObject().put("userAction", userAction).put("RoomId", roomId)
                .put("NickName", "Host").put("type", "notify").put("actionParam", String.valueOf(actionParam));
        V2TIMManager.getInstance().deliverGroupMessage(roomId, host, "Host", msg.toString().getBytes("UTF-8"));
        settle();
    }

    /** Messages are parsed on their own thread, requests answered on OkHttp's: let both reach the main looper. */
    public static void settle() {
        for (int i = 0; i < 100; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
