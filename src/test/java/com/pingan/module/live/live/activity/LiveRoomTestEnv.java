package com.pingan.module.live.live.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.pingan.common.core.bean.HostInfoEntity;
import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.EventMonitor;
import com.pingan.module.live.live.core.presenter.EventMonitorWrapper;
import com.pingan.module.live.live.core.presenter.LiveUtils;
import com.pingan.module.live.liveadapter.pabusiness.module.PALiveInfo;
import com.pingan.stubserver.StubServer;
import com.pingan.testing.XjlTestEnv;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.thirdlib.config.ConfigManager;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** A member signed in to the learning app and entering a live room, as the tests of the room's parts start. */
public final class LiveRoomTestEnv {

    /** The room the last test entered: its parts listen on the app-wide live event bus until it is destroyed. */
    private static ActivityController<LiveActivity> lastRoom;

    private LiveRoomTestEnv() {
    }

    /** Signs a new member in; returns the host setting it cleared, for the test to restore. */
    public static String signInMember() {
        if (lastRoom != null) {
            ActivityController<LiveActivity> room = lastRoom;
            lastRoom = null;
            room.pause().stop();
            try {
                room.destroy();
            } catch (IllegalStateException staleWindow) {
                // onDestroy has run; removing the window fails when a later test's views scheduled a
                // layout on it and Robolectric then reset the main looper's queue
            }
        }
        StubServer server = StubServer.start();
        String savedHost = System.clearProperty(ConfigManager.HOST_SETTING);
        XjlTestEnv.init(server.url().replaceAll("/$", ""));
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
        // The live login steps an earlier room reached (or failed) are dropped, as the live logout does:
        // a failed step kept here would close the next room on its way in.
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_LOGIN);
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_APPID);
        EventMonitorWrapper.getInstance().removeEvent(EventMonitor.EVENT_SIG);
        // The IM SDK and the live rooms' IM application, as LiveComponentImpl's init leaves them after sign-in.
        TIMManager.getInstance().init(RuntimeEnvironment.getApplication(), new TIMSdkConfig(1400000001));
        PALiveInfo.getInstance().mAppID = 1400000001;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return savedHost;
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
        lastRoom = Robolectric.buildActivity(LiveActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        LiveActivity live = lastRoom.get();
        shadowOf(Looper.getMainLooper()).idle();
        return live;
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
