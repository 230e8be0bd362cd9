package com.pingan.module.live.live.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pingan.base.activity.DetailActivity;
import com.pingan.course.module.pahome.activity.base.PANewHomeFragment;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.webview.JSNativeInterface;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.LiveStatus;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.EventMonitor;
import com.pingan.module.live.live.core.presenter.EventMonitorWrapper;
import com.pingan.stubserver.LiveListEndpoints;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.AppTest;
import com.pingan.testing.HostStart;
import com.pingan.testing.XjlTestEnv;
import com.tencent.imsdk.v2.V2TIMManager;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A new member's way into the live rooms, as the user goes: the host's start with a stored login
 * reaches the H5 shell, whose page opens /native/xjl/home; the home's live card opens the live
 * list, a room's row its detail page, whose play button the room.
 */
public final class LiveRoomTestEnv {

    /** The learning app's screens opened after the start (closed by close()). */
    private static final List<ActivityController<?>> screens = new ArrayList<>();
    private static MainActivity main;
    private static final String REFRESH = "auth/refreshToken.do";
    private static final String SETTINGS = "clientapi/misc/common/config/getCommonConfig.do";

    private LiveRoomTestEnv() {
    }

    /** Starts the app for a new member up to the learning app's home; returns the host setting it replaced, for close(). */
    public static String signInMember() throws Exception {
        String savedHost = System.getProperty(com.thirdlib.config.ConfigManager.HOST_SETTING);
        XjlTestEnv.freshProcess();
        // The live login steps and the room role of an earlier test's process are gone in a new one.
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_LOGIN);
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_APPID);
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_SIG);
        MySelfInfo.getInstance().clearCache(RuntimeEnvironment.getApplication());
        StubServer backend = AppTest.backend();
        HostStart.storeLogin(backend);
        // the device has granted what the rooms use
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // a slow first start: the host's refresh of its session as it came up is answered once the
        // learning app has signed in (its waiting page asks for the main screen's settings)
        StubServer.Handler refresh = backend.handler(REFRESH);
        StubServer.Handler settings = backend.handler(SETTINGS);
        CountDownLatch signedIn = new CountDownLatch(1);
        backend.handle(SETTINGS, req -> {
            signedIn.countDown();
            return settings.handle(req);
        });
        backend.handle(REFRESH, req -> {
            signedIn.await(20, TimeUnit.SECONDS);
            return refresh.handle(req);
        });
        try {
            FragmentActivity shell = (FragmentActivity) HostStart.launch();
            WebViewFragment page = (WebViewFragment) shell.getSupportFragmentManager().findFragmentById(com.pingan.hrx.commons.R.id.ll_detail_panel);
            ((JSNativeInterface) shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("hrxapi"))
                    .openWindow("{\"hrxCallbackName\":\"w1\",\"url\":\"/native/xjl/home\"}");
            main = (MainActivity) AppTest.follow(shell, MainActivity.class, 8000);
        } finally {
            signedIn.countDown();
            backend.handle(SETTINGS, settings);
            backend.handle(REFRESH, refresh);
        }
        // the main screen asks for the live rooms' IM settings
        XjlTestEnv.idleUntil(() -> "state_finish_success".equals(EventMonitorWrapper.getInstance().getMonitor().getEventState(EventMonitor.EVENT_APPID)));
        return savedHost;
    }

    /** Closes what the test opened and gives the host setting back. */
    public static void close(String savedHost) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException closedAlready) {
                // the screen finished itself
            }
        }
        screens.clear();
        HostStart.close();
        XjlTestEnv.restoreHostSetting(savedHost);
    }

    /** A room of the home's live channel (status "1" live, "3" recorded), hosted by hostUmid. */
    public static LiveListEndpoints.Room homeRoom(String status, String hostUmid) {
        LiveListEndpoints.Room room = new LiveListEndpoints.Room();
        room.roomId = String.valueOf(6000 + System.nanoTime() % 1000000);
        room.roomName = "Room " + room.roomId;
        room.status = status;
        room.sourseId = LiveListEndpoints.HOME_CHANNEL;
        room.hostUmid = hostUmid;
        room.hostName = "Host";
        room.startTime = System.currentTimeMillis();
        LiveListEndpoints.addRoom(room);
        return room;
    }

    /** Opens the screen that from has started. */
    public static <T extends Activity> T open(Class<T> type, Activity from) {
        XjlTestEnv.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        ActivityController<T> screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The learning app's home: its live card opens the list of the live channel. */
    public static ActivityController<DetailActivity> openLiveListFromHome() {
        PANewHomeFragment home = (PANewHomeFragment) main.getSupportFragmentManager().findFragmentById(com.pingan.xueyuan.R.id.main_fragment_container);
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
        open(DetailActivity.class, main);
        settle();
        @SuppressWarnings("unchecked")
        ActivityController<DetailActivity> list = (ActivityController<DetailActivity>) screens.get(screens.size() - 1);
        return list;
    }

    /** Taps the row of the room in the list's live (or playback) page; returns the room's detail page. */
    public static Activity openRoomDetail(ActivityController<DetailActivity> list, String roomName, boolean playback) {
        if (playback) {
            ((ViewPager) list.get().findViewById(com.pingan.xueyuan.R.id.zn_live_live_viewpager)).setCurrentItem(1);
            settle();
        }
        ListView rooms = list.get().findViewById(playback ? com.pingan.xueyuan.R.id.live_back_listview : com.pingan.xueyuan.R.id.live_room_listview);
        View row = null;
        for (int tries = 0; row == null && tries < 100; tries++) {
            settle();
            layOut(rooms);
            for (int i = 0; i < rooms.getChildCount(); i++) {
                if (HostStart.texts(rooms.getChildAt(i)).contains(roomName)) row = rooms.getChildAt(i);
            }
        }
        int at = rooms.indexOfChild(row) + rooms.getFirstVisiblePosition();
        rooms.performItemClick(row, at, at);
        // the room's page now covers the list
        list.pause();
        Activity detail = open(com.pingan.module.live.temp.base.DetailActivity.class, list.get());
        XjlTestEnv.idleUntil(() -> detail.findViewById(R.id.img_live_detail_play).isShown());
        return detail;
    }

    /** Enters the home's live room (the one the backend has live now), waits until it is joined. */
    public static LiveActivity enterRoom() {
        return enterRoom("Weekly live class");
    }

    /** Enters the room of this name from the home's live list and its detail page, waits until it is joined. */
    public static LiveActivity enterRoom(String roomName) {
        Activity detail = openRoomDetail(openLiveListFromHome(), roomName, false);
        detail.findViewById(R.id.img_live_detail_play).performClick();
        LiveActivity live = open(LiveActivity.class, detail);
        XjlTestEnv.idleUntil(() -> LiveStatus.myStatus.isbInAvRoom() || live.isFinishing());
        return live;
    }

    /**
     * The room's host taps 点击上麦, rehearses in the audition and starts from its network test;
     * waits out the countdown and the host's going up; gives the room.
     */
    public static LiveActivity goLive(LiveActivity live) throws Exception {
        return startAnyway(live, netTest(openAudition(live)));
    }

    /** The room's host taps 点击上麦: the audition opens. */
    public static LiveAuditionActivity openAudition(LiveActivity live) throws Exception {
        live.findViewById(R.id.zn_live_host_up_event).performClick();
        LiveAuditionActivity audition = open(LiveAuditionActivity.class, live);
        settle();
        HostStart.show(audition, "live-audition.png");
        return audition;
    }

    /** The audition's next step: its network test shows. */
    public static Dialog netTest(LiveAuditionActivity audition) {
        AppTest.find(audition.getWindow().getDecorView(), audition.getString(R.string.next_step)).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** The host starts whatever the network test found; waits out the countdown and the host's going up. */
    public static LiveActivity startAnyway(LiveActivity live, Dialog netTest) {
        netTest.findViewById(R.id.xjl_live_net_no_matter).performClick();
        // the countdown, the host's going up, and the publishing told half a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return live;
    }

    /** Another screen comes over the activity and goes (a permission prompt): Android pauses it, then resumes it. */
    public static void coverAndUncover(Activity activity) {
        for (ActivityController<?> screen : screens) {
            if (screen.get() == activity) screen.pause().resume();
        }
        settle();
    }

    /**
     * Home, 20 s away and the return to the room, on a network where the room's check of the
     * return (user/syncRoomInfo), sent with the session the room had, reaches the backend only
     * once the host's refresh of that session on the return has been answered; gives the session
     * the check carried.
     */
    public static String homeWaitAndReturn(Activity room) throws Exception {
        StubServer backend = StubServer.get();
        String path = "clientapi/live/user/syncRoomInfo/" + CurLiveInfo.getChatRoomId();
        StubServer.Handler check = backend.handler(path);
        CountDownLatch sent = new CountDownLatch(1);
        CountDownLatch refreshed = new CountDownLatch(1);
        String[] carried = new String[1];
        backend.handle(path, req -> {
            carried[0] = req.header("X-HRX-SESSION");
            sent.countDown();
            refreshed.await(20, TimeUnit.SECONDS);
            return check.handle(req);
        });
        try {
            String before = LoginBusiness.getInstance().getPaFa5Session();
            AppTest.background();
            for (int i = screens.size() - 1; i >= 0; i--) {
                if (!screens.get(i).get().isFinishing()) screens.get(i).pause().stop();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            for (ActivityController<?> screen : screens) {
                if (screen.get() == room) screen.restart().resume().windowFocusChanged(true);
            }
            // the main looper stays still until the check is on its way, so it carries the session it had
            sent.await(20, TimeUnit.SECONDS);
            AppTest.until(() -> !before.equals(LoginBusiness.getInstance().getPaFa5Session()));
            refreshed.countDown();
            settle();
        } finally {
            refreshed.countDown();
            backend.handle(path, check);
        }
        return carried[0];
    }

    /** Android destroys the screens that finished. */
    public static void destroyFinished() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (screens.get(i).get().isFinishing()) screens.remove(i).pause().stop().destroy();
        }
        settle();
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** The room's host opens the sign-in at the backend and tells the room (command 4109). */
    public static void hostOpensSignIn() throws Exception {
        StubServer server = StubServer.get();
        HttpURLConnection open = (HttpURLConnection) new URL(server.url() + "clientapi/live/signin/open.do?roomId=" + CurLiveInfo.getChatRoomId()).openConnection();
        open.setRequestMethod("POST");
        open.setRequestProperty("X-HRX-SESSION", server.sessions.open(server.accounts.find(CurLiveInfo.getHostID())).accessToken);
        if (open.getResponseCode() != 200) throw new AssertionError("the backend did not open the sign-in");
        fromHost(4109, new JSONObject().put("enable", true));
    }

    /** A command the room's host sends to the entered room's IM group, then settled. */
    public static void fromHost(int userAction, Object actionParam) throws Exception {
        fromHost(CurLiveInfo.getChatRoomId(), CurLiveInfo.getHostID(), userAction, actionParam);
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
